/*
 * Holds one customer order item as JSON text, mapped by Jackson. Each field is a public String
 * whose JSON key is set by its @JsonProperty annotation. Fields without one use their Java name as
 * the key. Lombok generates the builder, getters, setters, both constructors and toString, so the
 * class has no hand-written logic. Jackson can create an empty instance through the no-argument
 * constructor and then fill in the fields.
 */
package com.aa.nova.auth.integration.sap.order.model.creation.out;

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
public class CustomerOrderItem {
    @JsonProperty("ObjectID")
    public String objectID;
    @JsonProperty("ParentObjectID")
    public String parentObjectID;
    @JsonProperty("Description")
    public String description;
    public String languageCode;
    public String languageCodeText;
    @JsonProperty("CreationDate")
    public String creationDate;
    @JsonProperty("ParentItemID")
    public String parentItemID;
    /**
     * The annotation fixes the JSON key as "ID", whatever spelling the field or its Lombok
     * accessors use.
     */
    @JsonProperty("ID")
    public String iD;
    @JsonProperty("ProcessingTypeCode")
    public String processingTypeCode;
    @JsonProperty("ProcessingTypeCodeText")
    public String processingTypeCodeText;
    @JsonProperty("ProductID")
    public String productID;
    @JsonProperty("ProductStandardID")
    public String productStandardID;
    @JsonProperty("ProductInternalID")
    public String productInternalID;
    /**
     * Quantities, measures and amounts are kept as raw text. Nothing here parses or checks them,
     * and a missing key leaves the field null.
     */
    @JsonProperty("Quantity")
    public String quantity;
    @JsonProperty("QuantityMeasureUnitCode")
    public String quantityMeasureUnitCode;
    @JsonProperty("QuantityMeasureUnitCodeText")
    public String quantityMeasureUnitCodeText;
    @JsonProperty("TimeZoneCode")
    public String timeZoneCode;
    @JsonProperty("TimeZoneCodeText")
    public String timeZoneCodeText;
    @JsonProperty("SalesTermsCancellationReasonCode")
    public String salesTermsCancellationReasonCode;
    @JsonProperty("SalesTermsCancellationReasonCodeText")
    public String salesTermsCancellationReasonCodeText;
    @JsonProperty("MaintenanceModeInternalOnlyItemMainDiscount")
    public String maintenanceModeInternalOnlyItemMainDiscount;
    @JsonProperty("ItemProductRecipientBusinessPartnerInternalID")
    public String itemProductRecipientBusinessPartnerInternalID;
    @JsonProperty("BuyerID")
    public String buyerID;
    @JsonProperty("ProductBuyerID")
    public String productBuyerID;
    @JsonProperty("SalesOrderID")
    public String salesOrderID;
    /**
     * Each amount travels with separate currency code and currency text fields. Nothing here ties
     * them together, so callers must read them as a set.
     */
    @JsonProperty("NetAmount")
    public String netAmount;
    @JsonProperty("NetAmountCurrencyCode")
    public String netAmountCurrencyCode;
    @JsonProperty("NetAmountCurrencyCodeText")
    public String netAmountCurrencyCodeText;
    @JsonProperty("NetPriceAmount")
    public String netPriceAmount;
    @JsonProperty("NetPriceAmountCurrencyCode")
    public String netPriceAmountCurrencyCode;
    @JsonProperty("NetPriceAmountCurrencyCodeText")
    public String netPriceAmountCurrencyCodeText;
    @JsonProperty("TaxAmount")
    public String taxAmount;
    @JsonProperty("TaxAmountCurrencyCode")
    public String taxAmountCurrencyCode;
    @JsonProperty("TaxAmountCurrencyCodeText")
    public String taxAmountCurrencyCodeText;
    @JsonProperty("NetWeightMeasure")
    public String netWeightMeasure;
    @JsonProperty("NetWeightUnitCode")
    public String netWeightUnitCode;
    @JsonProperty("NetWeightUnitCodeText")
    public String netWeightUnitCodeText;
    @JsonProperty("GrossWeightMeasure")
    public String grossWeightMeasure;
    @JsonProperty("GrossWeightUnitCode")
    public String grossWeightUnitCode;
    @JsonProperty("GrossWeightUnitCodeText")
    public String grossWeightUnitCodeText;
    @JsonProperty("VolumeMeasure")
    public String volumeMeasure;
    @JsonProperty("VolumeUnitCode")
    public String volumeUnitCode;
    @JsonProperty("VolumeUnitCodeText")
    public String volumeUnitCodeText;
    @JsonProperty("NetPriceBaseQuantity")
    public String netPriceBaseQuantity;
    /**
     * Jackson matches keys case-sensitively by default. These two keys must therefore keep the
     * lowercase "unit" exactly as written to bind.
     */
    @JsonProperty("NetPriceBaseQuantityunitCode")
    public String netPriceBaseQuantityunitCode;
    @JsonProperty("NetPriceBaseQuantityunitCodeText")
    public String netPriceBaseQuantityunitCodeText;
    @JsonProperty("PlantPartyID")
    public String plantPartyID;
    @JsonProperty("PlantName")
    public String plantName;
    /**
     * Status and reason codes stay plain strings rather than enums. Any value, including an
     * unknown one, passes through unchanged.
     */
    @JsonProperty("LifeCycleStatusCode")
    public String lifeCycleStatusCode;
    @JsonProperty("LifeCycleStatusCodeText")
    public String lifeCycleStatusCodeText;
    @JsonProperty("CancellationStatusCode")
    public String cancellationStatusCode;
    @JsonProperty("CancellationStatusCodeText")
    public String cancellationStatusCodeText;
    @JsonProperty("FulfilmentProcessingStatusCode")
    public String fulfilmentProcessingStatusCode;
    @JsonProperty("FulfilmentProcessingStatusCodeText")
    public String fulfilmentProcessingStatusCodeText;
    @JsonProperty("InvoiceProcessingStatusCode")
    public String invoiceProcessingStatusCode;
    /**
     * The last field ends the mapping. A key added to the payload needs a matching field here, or
     * whatever the mapper is configured to do with unknown properties applies.
     */
    @JsonProperty("InvoiceProcessingStatusCodeText")
    public String invoiceProcessingStatusCodeText;
}
