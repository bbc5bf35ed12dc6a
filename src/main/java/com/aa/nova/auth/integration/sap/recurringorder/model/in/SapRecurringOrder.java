/*
 * Holds one recurring order as mapped from JSON: buyer and sales order ids, a creation date kept
 * as raw text, and a re-creation rate stored as a nullable Long. Lombok supplies accessors,
 * builder, constructors and toString.
 */
package com.aa.nova.auth.integration.sap.recurringorder.model.in;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class SapRecurringOrder {
    @JsonProperty("BuyerID")
    private String buyerID;
    @JsonProperty("SalesOrderID")
    private String salesOrderID;
    @JsonProperty("CreationDate")
    private String creationDate;
    @JsonProperty("ReCreationRate")
    private Long reCreationRate;
}
