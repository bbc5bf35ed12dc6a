/*
 * Serializable record of the identifiers for one customer address, bound to capitalized JSON keys
 * through @JsonProperty.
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
public class SapCustomerAddressOut implements Serializable {

    @JsonProperty("ObjectID")
    private String objectId;

    /**
     * Identifier of the parent object, kept beside the address's own ObjectID.
     */
    @JsonProperty("ParentObjectID")
    private String parentObjectId;

    @JsonProperty("CustomerID")
    private String customerId;

}
