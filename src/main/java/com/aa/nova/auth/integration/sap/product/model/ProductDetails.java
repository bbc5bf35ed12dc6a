/*
 * Holds one product record read from JSON. Each scalar value is kept as a String and bound to its
 * exact JSON key through @JsonProperty, and a nested list carries the product's attachments.
 * Lombok generates the accessors, a builder and both constructors, so the same type serves Jackson
 * deserialization and hand-built instances in code.
 */
package com.aa.nova.auth.integration.sap.product.model;

import com.aa.nova.auth.integration.sap.product.model.product.attachment.ProductAttachment;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ProductDetails {
    /**
     * The annotation string, not the Java field name, decides which JSON key fills the field, so
     * renaming a field is harmless but editing the string changes the mapping.
     */
    @JsonProperty("ObjectID")
    public String objectID;

    @JsonProperty("ProductID")
    public String productID;

    @JsonProperty("UUID")
    public String uUID;

    @JsonProperty("Language")
    public String language;

    @JsonProperty("LanguageText")
    public String languageText;

    @JsonProperty("Description")
    public String description;

    @JsonProperty("ProductNameEn_KUT")
    public String productNameEn_KUT;

    @JsonProperty("ProductCategoryID")
    public String productCategoryID;

    @JsonProperty("Status")
    public String status;

    @JsonProperty("StatusText")
    public String statusText;

    @JsonProperty("Usage")
    public String usage;

    @JsonProperty("UsageText")
    public String usageText;

    @JsonProperty("Division")
    public String division;

    @JsonProperty("DivisionText")
    public String divisionText;

    @JsonProperty("BaseUOM")
    public String baseUOM;

    @JsonProperty("BaseUOMText")
    public String baseUOMText;

    @JsonProperty("CreatedBy")
    public String createdBy;

    @JsonProperty("LastChangedBy")
    public String lastChangedBy;

    /**
     * Timestamps stay as raw strings, so no date parsing or time-zone conversion happens in this
     * class.
     */
    @JsonProperty("CreatedOn")
    public String createdOn;

    @JsonProperty("LastChangedOn")
    public String lastChangedOn;

    @JsonProperty("EntityLastChangedOn")
    public String entityLastChangedOn;

    @JsonProperty("ETag")
    public String eTag;

    @JsonProperty("CategoryNameAr_EX_KUT")
    public String categoryNameAr_EX_KUT;

    @JsonProperty("CategoryNameEn_EX_KUT")
    public String categoryNameEn_EX_KUT;

    @JsonProperty("PackageDetailDescriptionAR_EX_KUT")
    public String packageDetailDescriptionAR_EX_KUT;

    @JsonProperty("PackageDetailDescription_EX_KUT")
    public String packageDetailDescription_EX_KUT;

    @JsonProperty("ProductNameAr_EX_KUT")
    public String productNameAr_EX_KUT;

    @JsonProperty("ProductPackageDescriptionAr_EX_KUT")
    public String productPackageDescriptionAr_EX_KUT;

    @JsonProperty("ProductPackageDescriptionEn_EX_KUT")
    public String productPackageDescriptionEn_EX_KUT;

    @JsonProperty("ProductPackageNameAr_EX_KUT")
    public String productPackageNameAr_EX_KUT;

    @JsonProperty("ProductPackageNameEn_EX_KUT")
    public String productPackageNameEn_EX_KUT;

    @JsonProperty("ProductQuantity_EXContent_KUT")
    public String productQuantity_EXContent_KUT;

    @JsonProperty("ProductQuantity_EXUnitCode_KUT")
    public String productQuantity_EXUnitCode_KUT;

    @JsonProperty("ProductQuantity_EXUnitCode_KUTText")
    public String productQuantity_EXUnitCode_KUTText;

    @JsonProperty("ProductSizeAr_EXContent_KUT")
    public String productSizeAr_EXContent_KUT;

    @JsonProperty("ProductSizeAr_EXUnitCode_KUT")
    public String productSizeAr_EXUnitCode_KUT;

    @JsonProperty("ProductSizeAr_EXUnitCode_KUTText")
    public String productSizeAr_EXUnitCode_KUTText;

    @JsonProperty("ProductSize_EXContent_KUT")
    public String productSize_EXContent_KUT;

    @JsonProperty("ProductSize_EXUnitCode_KUT")
    public String productSize_EXUnitCode_KUT;

    @JsonProperty("ProductSize_EXUnitCode_KUTText")
    public String productSize_EXUnitCode_KUTText;

    @JsonProperty("SKUIDProductID_KUT")
    public String sKUIDProductID_KUT;

    /**
     * The price amount is a String, so callers must do any numeric parsing themselves.
     */
    @JsonProperty("UnitPriceContent_KUT")
    public String unitPriceContent_KUT;

    /**
     * Jackson matches keys case-sensitively by default, so the lowercase "c" in this key must
     * match the payload exactly.
     */
    @JsonProperty("UnitPricecurrencyCode_KUT")
    public String unitPricecurrencyCode_KUT;

    @JsonProperty("UnitPricecurrencyCode_KUTText")
    public String unitPricecurrencyCode_KUTText;

    /**
     * Unlike the other fields this one is private, so it is reached only through the Lombok getter
     * and setter. It stays null when the key is missing from the JSON or not set on the builder.
     */
    @JsonProperty("ProductAttachmentFolder")
    private List<ProductAttachment> productAttachmentFolder;
}
