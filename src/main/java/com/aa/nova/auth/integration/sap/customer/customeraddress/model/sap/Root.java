/*
 * Outer envelope of the sap model; JSON shaped as {"d":{"results":[...]}} binds through d to the
 * address list.
 */
package com.aa.nova.auth.integration.sap.customer.customeraddress.model.sap;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class Root {

    private D d;
}
