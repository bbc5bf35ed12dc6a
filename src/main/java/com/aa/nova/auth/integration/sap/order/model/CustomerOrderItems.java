/*
 * Wraps order lines in a "results" array. This is the JSON shape Root uses for its
 * CustomerOrderItem property.
 */
package com.aa.nova.auth.integration.sap.order.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@lombok.Builder
@lombok.Getter
@lombok.Setter
@lombok.NoArgsConstructor
@lombok.AllArgsConstructor
public class CustomerOrderItems {
    @JsonProperty("results")
    public List<CustomerOrderItem> results;
}
