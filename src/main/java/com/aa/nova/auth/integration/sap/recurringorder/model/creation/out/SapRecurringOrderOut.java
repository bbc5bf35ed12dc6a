/*
 * Recurring order returned in the creation response, with the same buyer, sales order, creation
 * date and re-creation rate keys as recurringorder.model.Root, plus an ObjectID key.
 */
package com.aa.nova.auth.integration.sap.recurringorder.model.creation.out;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@NoArgsConstructor
@AllArgsConstructor
@Setter
public class SapRecurringOrderOut {

    @JsonProperty("ObjectID")
    private String objectId;

    @JsonProperty("BuyerID")
    private String buyerID;

    @JsonProperty("SalesOrderID")
    private String salesOrderID;

    @JsonProperty("CreationDate")
    private String creationDate;

    @JsonProperty("ReCreationRate")
    private Long reCreationRate;

}
