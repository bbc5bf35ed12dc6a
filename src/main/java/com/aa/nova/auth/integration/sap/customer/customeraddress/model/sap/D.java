/*
 * Middle layer of the sap model: a list of SapCustomerAddress entries read from the "results" key.
 */
package com.aa.nova.auth.integration.sap.customer.customeraddress.model.sap;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class D {

    /**
     * Stays null if the key is absent from the input.
     */
    @JsonProperty("results")
    private List<SapCustomerAddress> sapCustomerAddresses;

}
