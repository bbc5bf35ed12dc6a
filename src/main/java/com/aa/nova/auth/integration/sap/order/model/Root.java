/*
 * Top-level JSON body of a customer order. Jackson maps each Java field to the exact capitalized
 * property name given in its annotation, including the _KUT suffixed names. The order lines are
 * nested as CustomerOrderItems inside CustomerOrderItem.
 */
package com.aa.nova.auth.integration.sap.order.model;

import com.fasterxml.jackson.annotation.JsonProperty;

@lombok.Builder
@lombok.Getter
@lombok.Setter
@lombok.NoArgsConstructor
@lombok.AllArgsConstructor
public class Root {
    @JsonProperty("BuyerID")
    public String buyerID;
    @JsonProperty("ProcessingTypeCode")
    public String processingTypeCode;
    @JsonProperty("BuyerPartyID")
    public String buyerPartyID;
    @JsonProperty("ProductRecipientPartyID")
    public String productRecipientPartyID;
    @JsonProperty("OrderChannel_KUT")
    public String orderChannel_KUT;
    @JsonProperty("AddressObjectID_KUT")
    public String addressObjectID_KUT;
    @JsonProperty("PaymentType_KUT")
    public String paymentType_KUT;
    @JsonProperty("DeliveryNote_KUT")
    public String deliveryNote_KUT;
    @JsonProperty("LogiNextStatus_EX_KUT")
    public String logiNextStatus_EX_KUT;
    /**
     * This is a primitive boolean, so it defaults to false when a builder or a deserialized
     * payload does not set it.
     */
    @JsonProperty("Simulate")
    public boolean simulate;
    @JsonProperty("IntegrationAddress_KUT")
    public String integrationAddress_KUT;
    /**
     * Serialized as an object with a "results" array of order lines, not as a bare array.
     */
    @JsonProperty("CustomerOrderItem")
    public CustomerOrderItems customerOrderItem;

}
