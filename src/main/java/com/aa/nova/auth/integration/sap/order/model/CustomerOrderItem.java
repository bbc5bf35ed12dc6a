/*
 * A single order line holding a product ID and a quantity, both strings, written under capitalized
 * JSON names.
 */
package com.aa.nova.auth.integration.sap.order.model;

import com.fasterxml.jackson.annotation.JsonProperty;

@lombok.Builder
@lombok.Getter
@lombok.Setter
@lombok.NoArgsConstructor
@lombok.AllArgsConstructor
public class CustomerOrderItem {
    @JsonProperty("ProductID")
    public String productID;
    @JsonProperty("Quantity")
    public String quantity;
}
