/*
 * Groups a list of product attachments in one object; Lombok generates accessors, no-arg and
 * all-args constructors, and a builder.
 */
package com.aa.nova.auth.integration.sap.product.model;

import com.aa.nova.auth.integration.sap.product.model.product.attachment.ProductAttachment;

import java.util.List;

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
public class ProductAttachmentFolder {

    private List<ProductAttachment> productAttachmentList;

}
