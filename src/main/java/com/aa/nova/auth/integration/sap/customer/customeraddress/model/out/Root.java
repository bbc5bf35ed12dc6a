/*
 * Outer envelope of the out model; its field d holds the D layer, so JSON nests as d.results.
 */
package com.aa.nova.auth.integration.sap.customer.customeraddress.model.out;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class Root implements Serializable {

    private D d;
}
