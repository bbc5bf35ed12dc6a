/*
 * Maps one attachment record whose JSON keys start with a capital letter, such as ObjectID,
 * MimeType or ETag, onto Java fields through JsonProperty. Every field is a String, including the
 * timestamps and the Binary content, so nothing is parsed, converted or decoded here. The fields
 * are public and also get Lombok getters and setters, so callers may use either. A builder and
 * both constructors are generated as well.
 */
package com.aa.nova.auth.integration.sap.product.model.product.attachment;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ProductAttachment {

    @JsonProperty("ObjectID")
    public String objectID;
    @JsonProperty("ParentObjectID")
    public String parentObjectID;
    @JsonProperty("ProductInternalID")
    public String productInternalID;
    @JsonProperty("UUID")
    public String uUID;
    @JsonProperty("TypeCode")
    public String typeCode;
    @JsonProperty("TypeCodeText")
    public String typeCodeText;
    @JsonProperty("MimeType")
    public String mimeType;
    @JsonProperty("Binary")
    public String binary;
    @JsonProperty("DocumentLink")
    public String documentLink;
    @JsonProperty("Name")
    public String name;
    @JsonProperty("CategoryCode")
    public String categoryCode;
    @JsonProperty("CategoryCodeText")
    public String categoryCodeText;
    @JsonProperty("LinkWebURI")
    public String linkWebURI;
    @JsonProperty("CreatedOn")
    public String createdOn;
    @JsonProperty("LastUpdatedOn")
    public String lastUpdatedOn;
    @JsonProperty("CreatedBy")
    public String createdBy;
    @JsonProperty("LastUpdatedBy")
    public String lastUpdatedBy;
    @JsonProperty("ETag")
    public String eTag;
}
