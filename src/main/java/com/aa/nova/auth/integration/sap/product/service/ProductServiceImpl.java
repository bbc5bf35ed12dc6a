/*
 * Fetches the product list from the SAP endpoint configured by nova.app.sap.products.url and
 * converts each entry into a NovaProductDO. It keeps the converted list in memory so
 * getAllCachedProducts can return it without a remote call. Mapping fills text fields with empty
 * strings and numeric fields with zero when SAP leaves them null. For each attachment it builds a
 * file path, prefixed by the Flex1 value of the global setting found by
 * Constants.IMAGE_UPLOAD_DIRECTORY. It then reuses or creates a NovaImage row for that path and
 * passes the attachment binary and path to ImageConverter.saveFile. The cache starts empty, and
 * only getAllProducts replaces it.
 */
package com.aa.nova.auth.integration.sap.product.service;

import com.aa.nova.auth.admin.configuration.util.aa.dos.NovaProductDO;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaGlobalSetting;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaImage;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaGlobalSettingRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaImageRepository;
import com.aa.nova.auth.common.classes.Constants;
import com.aa.nova.auth.integration.sap.product.model.ProductDetails;
import com.aa.nova.auth.integration.sap.product.model.Root;
import com.aa.nova.auth.integration.sap.util.ImageConverter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class ProductServiceImpl implements ProductService {

    private static final Logger log = LoggerFactory.getLogger(ProductServiceImpl.class);

    /**
     * Qualified injection, so requests go through the RestTemplate bean registered as
     * SapRestTemplate rather than any other RestTemplate in the context.
     */
    @Autowired
    @Qualifier("SapRestTemplate")
    private RestTemplate restTemplate;

    @Value("${nova.app.sap.products.url}")
    private String productsUrl;

    @Autowired
    private NovaGlobalSettingRepository novaGlobalSettingRepository;

    @Autowired
    private NovaImageRepository novaImageRepository;

    /**
     * Last mapped product list. It is empty until getAllProducts succeeds, and each call replaces
     * it as a whole rather than appending to it.
     */
    private List<NovaProductDO> cachedProducts = new ArrayList<>();

    /**
     * This method is responsible to get all products from sap
     *
     * @return list of NovaProductDO
     */
    @Override
    public List<NovaProductDO> getAllProducts() {
        log.info("Product url " + productsUrl);
        ResponseEntity<Root> result = restTemplate.getForEntity(productsUrl, Root.class);
        log.info(result.toString());

        // Mapping finishes before the assignment, so if the body chain or any mapping step throws,
        // the previously cached list stays in place.
        this.cachedProducts = this.getNovaProductsMappedFromSap(result.getBody().getD().getResults());
        return this.cachedProducts;
    }

    /**
     * This method is to get list of cached products in memory
     *
     * @return list
     */
    @Override
    public List<NovaProductDO> getAllCachedProducts() {
        // Returns the stored list object itself, not a copy, and makes no remote call; before any
        // fetch this is the empty initial list.
        return this.cachedProducts;
    }

    /**
     * This method is to map list of sap product to list of nova product
     *
     * @param productDetails
     * @return list
     */
    public List<NovaProductDO> getNovaProductsMappedFromSap(List<ProductDetails> productDetails) {
        // Produces one NovaProductDO per ProductDetails in SAP order; each mapping may read and
        // save image rows and pass attachment binaries to ImageConverter.
        return  productDetails.stream().map(p -> mapProductDetailsToDo(p)).collect(Collectors.toList());
    }

    /**
     * This method is to map sap Product to nova product
     *
     * @param productDetail
     * @return NovaProductDo
     */
    public NovaProductDO mapProductDetailsToDo(ProductDetails productDetail) {
        NovaProductDO novaProductDO = new NovaProductDO();
        // A null text field becomes an empty string so the DO never holds null there; the same
        // pattern repeats for the fields below.
        novaProductDO.setCategory(productDetail.getProductCategoryID() == null ? "" : productDetail.getProductCategoryID());
        novaProductDO.setCategoryNameAr(productDetail.getCategoryNameAr_EX_KUT() == null ? "" : productDetail.getCategoryNameAr_EX_KUT());
        novaProductDO.setCategoryNameEn(productDetail.categoryNameEn_EX_KUT == null ? "" : productDetail.getCategoryNameEn_EX_KUT());
        novaProductDO.setProductSize(productDetail.getProductSize_EXContent_KUT() == null ? "" : productDetail.getProductSize_EXContent_KUT());
        novaProductDO.setProductSizeAr(productDetail.getProductSizeAr_EXContent_KUT() == null ? "" : productDetail.getProductSizeAr_EXContent_KUT());
        novaProductDO.setPackageDetailDescription(productDetail.getPackageDetailDescription_EX_KUT() == null ? "" : productDetail.getPackageDetailDescription_EX_KUT());
        novaProductDO.setPackageDetailDescriptionAr(productDetail.getPackageDetailDescriptionAR_EX_KUT() == null ? "" :  productDetail.getPackageDetailDescriptionAR_EX_KUT());
        // A null id maps to zero instead of failing the whole mapping.
        novaProductDO.setProductId(productDetail.productID == null ? new BigDecimal(0): new BigDecimal(productDetail.productID));
        novaProductDO.setSkuId(productDetail.getSKUIDProductID_KUT() == null ? "" :  productDetail.getSKUIDProductID_KUT());
        novaProductDO.setProductNameAr(productDetail.getProductNameAr_EX_KUT() == null ? "" :productDetail.getProductNameAr_EX_KUT());
        novaProductDO.setProductNameEn(productDetail.getProductNameEn_KUT() == null ? "" :productDetail.getProductNameEn_KUT());
        novaProductDO.setProductPackageNameEn(productDetail.getProductPackageNameEn_EX_KUT() == null ? "" :productDetail.getProductPackageNameEn_EX_KUT());
        novaProductDO.setProductPackageNameAr(productDetail.getProductPackageNameAr_EX_KUT() == null ? "" :productDetail.getProductPackageNameAr_EX_KUT());
        novaProductDO.setProductPackageDescriptionEn(productDetail.getProductPackageDescriptionEn_EX_KUT() == null ? "" :productDetail.getProductPackageDescriptionEn_EX_KUT());
        novaProductDO.setProductPackageDescriptionAr(productDetail.getProductPackageDescriptionAr_EX_KUT() == null ? "" :productDetail.getProductPackageDescriptionAr_EX_KUT());
        novaProductDO.setUnitPrice(productDetail.unitPriceContent_KUT == null ? new BigDecimal(0) : new BigDecimal(productDetail.unitPriceContent_KUT));
        // Quantity arrives as text, is parsed as a double and cast to long, which truncates toward
        // zero, so "2.9" becomes 2. Null gives 0, and a non-numeric string throws
        // NumberFormatException.
        double productQuantity  = productDetail.getProductQuantity_EXContent_KUT() ==null ? 0 : Double.parseDouble(productDetail.getProductQuantity_EXContent_KUT());
        novaProductDO.setProductQuantity((long) productQuantity);

        // Every mapped product gets zero for the history ids, the active flag and the parent id;
        // none of these values are read from SAP here.
        novaProductDO.setProductHisId(new BigDecimal(0));
        novaProductDO.setProductPackageHisId(new BigDecimal(0));
        novaProductDO.setProductPackageImageHisId(new BigDecimal(0));
        novaProductDO.setActive(new BigDecimal(0));
        novaProductDO.setProductParentId(new BigDecimal(0));

        // Stays empty when the product has no attachments, so the DO always receives a list, never
        // null.
        List<NovaImage> attachments = new ArrayList<>();
        if(productDetail.getProductAttachmentFolder().size() > 0){
            // Looked up once per product, and only when there is at least one attachment; if the
            // setting is missing, the directory prefix is dropped below.
            NovaGlobalSetting novaGlobalSetting = novaGlobalSettingRepository.findByRefCode(Constants.IMAGE_UPLOAD_DIRECTORY);
            productDetail.getProductAttachmentFolder().forEach(productAttachment -> {
                String filePath = "";
                String mimeType = productAttachment.getMimeType() == null ? "" : productAttachment.getMimeType();
                // Takes the part after the first slash, so "image/png" gives "png". With no slash,
                // indexOf returns -1 and the whole string is kept, and an empty mime type yields
                // an empty extension.
                String extension = mimeType.substring(mimeType.indexOf('/') + 1);
                if(novaGlobalSetting != null){
                    // The path has the shape Flex1/ParentObjectID/UUID.extension; the else branch
                    // builds the same path without the Flex1 segment.
                    filePath = novaGlobalSetting.getFlex1() + "/" +  productAttachment.getParentObjectID() + "/" +  productAttachment.getUUID() + "." + extension;
                }else{
                    filePath = productAttachment.getParentObjectID() + "/" +  productAttachment.getUUID() + "." + extension;
                }
                NovaImage novaImage;
                // The image path serves as the lookup key. An unseen path creates and saves a new
                // NovaImage stamped with the current time, while an existing path reuses the first
                // match instead of saving another row.
                if(novaImageRepository.findByImagePath(filePath).isEmpty()){
                    novaImage = new NovaImage();
                    novaImage.setImagePath(filePath);
                    novaImage.setUpdatedMoment(new Date());
                    novaImage = novaImageRepository.save(novaImage);
                }else{novaImage = novaImageRepository.findByImagePath(filePath).get(0);}
                // Called for new and existing images alike, so the binary is passed to
                // ImageConverter on every fetch.
                ImageConverter.saveFile(productAttachment.binary, filePath);
                attachments.add(novaImage);

            });
        }
        novaProductDO.setNovaImageList(attachments);
        return novaProductDO;
    }

}
