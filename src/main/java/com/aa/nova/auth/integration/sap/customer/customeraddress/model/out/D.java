/*
 * Middle layer of the out envelope, between Root and one SapCustomerAddressOut.
 */
package com.aa.nova.auth.integration.sap.customer.customeraddress.model.out;

import com.fasterxml.jackson.annotation.JsonProperty;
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
public class D implements Serializable {

    /**
     * Here "results" binds a single object rather than a list.
     */
    @JsonProperty("results")
    private SapCustomerAddressOut sapCustomerAddresses;
}
