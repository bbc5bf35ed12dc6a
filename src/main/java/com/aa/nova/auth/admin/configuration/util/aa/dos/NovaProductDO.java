/*
 * Holds one product record as a mutable bean in which every field has a plain getter and setter,
 * with no validation, defaults or derived values. Most text fields come in English and Arabic
 * pairs (category name, product name, package name and description, size, detail description), so
 * callers read the member of the pair for the language they need. It implements Serializable so
 * instances can pass through Java serialization. That also needs every NovaImage held in the image
 * list to be serializable at runtime, or writing fails with NotSerializableException.
 */
package com.aa.nova.auth.admin.configuration.util.aa.dos;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaImage;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it, and bytes written before the change can then no longer be read
 * back.
 */
public class NovaProductDO implements Serializable {

    private String category;
    private String categoryNameEn;
    private String categoryNameAr;
    /**
     * Held by reference: the setter keeps the caller's list and the getter hands out that same
     * list, so a change made through either side is seen by both. It stays null until set.
     */
    private List<NovaImage> novaImageList;
    private String productSize;
    private String productSizeAr;
    private String packageDetailDescription;
    private String packageDetailDescriptionAr;
    /**
     * The identifier fields are BigDecimal, so compare them with compareTo rather than equals. For
     * example, new BigDecimal("5") and new BigDecimal("5.0") give compareTo 0, but equals returns
     * false because their scales differ.
     */
    private BigDecimal productId;
    private BigDecimal productParentId;
    private BigDecimal productHisId;
    private BigDecimal productPackageHisId;
    private BigDecimal productPackageImageHisId;
    /**
     * A primitive long defaults to 0, so a quantity that was never set looks the same as an
     * explicit zero. The BigDecimal fields default to null instead.
     */
    private long productQuantity;
    /**
     * Stored as BigDecimal and null until set. Nothing in this class gives its values a meaning,
     * so any check must handle null before calling intValue or compareTo.
     */
    private BigDecimal active;
    private String skuId;
    /**
     * The scale is kept as given, so 2.5 and 2.50 print differently and are not equals, though
     * compareTo finds them equal. Any rounding or currency scale must be applied by the caller
     * before setting.
     */
    private BigDecimal unitPrice;
    private String productNameEn;
    private String productNameAr;
    private String productPackageNameEn;
    private String productPackageNameAr;
    private String productPackageDescriptionEn;
    private String productPackageDescriptionAr;



    public BigDecimal getActive() {
        return active;
    }

    public void setActive(BigDecimal active) {
        this.active = active;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategoryNameEn() {
        return categoryNameEn;
    }

    public void setCategoryNameEn(String categoryNameEn) {
        this.categoryNameEn = categoryNameEn;
    }

    public String getCategoryNameAr() {
        return categoryNameAr;
    }

    public void setCategoryNameAr(String categoryNameAr) {
        this.categoryNameAr = categoryNameAr;
    }

    /**
     * Returns the stored list itself, not a copy, and may return null, so callers must check
     * before iterating.
     */
    public List<NovaImage> getNovaImageList() {
        return novaImageList;
    }

    public void setNovaImageList(List<NovaImage> novaImageList) {
        this.novaImageList = novaImageList;
    }

    public String getProductSize() {
        return productSize;
    }

    public void setProductSize(String productSize) {
        this.productSize = productSize;
    }

    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getProductNameEn() {
        return productNameEn;
    }

    public void setProductNameEn(String productNameEn) {
        this.productNameEn = productNameEn;
    }

    public String getProductNameAr() {
        return productNameAr;
    }

    public void setProductNameAr(String productNameAr) {
        this.productNameAr = productNameAr;
    }

    public String getProductPackageNameEn() {
        return productPackageNameEn;
    }

    public void setProductPackageNameEn(String productPackageNameEn) {
        this.productPackageNameEn = productPackageNameEn;
    }

    public String getProductPackageNameAr() {
        return productPackageNameAr;
    }

    public void setProductPackageNameAr(String productPackageNameAr) {
        this.productPackageNameAr = productPackageNameAr;
    }

    public BigDecimal getProductId() {
        return productId;
    }

    public void setProductId(BigDecimal productId) {
        this.productId = productId;
    }

    public String getProductPackageDescriptionEn() {
        return productPackageDescriptionEn;
    }

    public void setProductPackageDescriptionEn(String productPackageDescriptionEn) {
        this.productPackageDescriptionEn = productPackageDescriptionEn;
    }

    public String getProductPackageDescriptionAr() {
        return productPackageDescriptionAr;
    }

    public void setProductPackageDescriptionAr(String productPackageDescriptionAr) {
        this.productPackageDescriptionAr = productPackageDescriptionAr;
    }


    /**
     * Returns 0 when setProductQuantity was never called, because the field is a primitive.
     */
    public long getProductQuantity() {
        return productQuantity;
    }

    public void setProductQuantity(long productQuantity) {
        this.productQuantity = productQuantity;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public BigDecimal getProductHisId() {
        return productHisId;
    }

    public void setProductHisId(BigDecimal productHisId) {
        this.productHisId = productHisId;
    }

    public BigDecimal getProductPackageHisId() {
        return productPackageHisId;
    }

    public void setProductPackageHisId(BigDecimal productPackageHisId) {
        this.productPackageHisId = productPackageHisId;
    }

    public BigDecimal getProductPackageImageHisId() {
        return productPackageImageHisId;
    }

    public void setProductPackageImageHisId(BigDecimal productPackageImageHisId) {
        this.productPackageImageHisId = productPackageImageHisId;
    }

    public BigDecimal getProductParentId() {
        return productParentId;
    }

    public void setProductParentId(BigDecimal productParentId) {
        this.productParentId = productParentId;
    }

    public String getProductSizeAr() {
        return productSizeAr;
    }

    public void setProductSizeAr(String productSizeAr) {
        this.productSizeAr = productSizeAr;
    }

    public String getPackageDetailDescription() {
        return packageDetailDescription;
    }

    public void setPackageDetailDescription(String packageDetailDescription) {
        this.packageDetailDescription = packageDetailDescription;
    }

    public String getPackageDetailDescriptionAr() {
        return packageDetailDescriptionAr;
    }

    public void setPackageDetailDescriptionAr(String packageDetailDescriptionAr) {
        this.packageDetailDescriptionAr = packageDetailDescriptionAr;
    }
}
