/*
 * Jackson-bound recurring-order record holding the buyer, sales order, creation date and
 * re-creation rate, read from the JSON keys BuyerID, SalesOrderID, CreationDate and
 * ReCreationRate.
 */
package com.aa.nova.auth.integration.sap.recurringorder.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@AllArgsConstructor
@NoArgsConstructor
@Setter
public class Root {

    @JsonProperty("BuyerID")
    private String buyerID;

    @JsonProperty("SalesOrderID")
    private String salesOrderID;

    @JsonProperty("CreationDate")
    private String creationDate;

    @JsonProperty("ReCreationRate")
    private Long reCreationRate;


}
