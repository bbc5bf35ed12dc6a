/*
 * Maps a row of nova_product_packaging: text columns, a quantity, a decimal unit price and a list
 * of NovaPackageImage rows for one product. It holds the foreign key to NovaProduct through
 * novaProduct, which NovaProduct.addNovaProductPackaging sets. The image list is the inverse side
 * of NovaPackageImage.novaProductPackaging, so addNovaPackageImage and removeNovaPackageImage
 * change both ends together. Jackson leaves out novaProduct, so serializing a packaging never
 * walks back up to its product, while the images are written in full.
 */
package com.aa.nova.auth.admin.configuration.util.aa.pojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * The persistent class for the nova_product_packaging database table.
 */
@Entity
@Table(name = "nova_product_packaging")
@NamedQuery(name = "NovaProductPackaging.findAll", query = "SELECT n FROM NovaProductPackaging n")
@JsonIgnoreProperties(value = {"novaProductPackaging", "novaProduct"})
public class NovaProductPackaging implements Serializable {

    private static final long serialVersionUID = 1L;

    // AUTO id, left to the provider. As a long it reads 0 before the first persist.
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(unique = true, nullable = false, precision = 10, name = "productpackageid")
    private long productPackageID;

    // Held as text here, while NovaProduct keeps its active column as a BigDecimal. Values are not
    // interchangeable between the two without conversion.
    @Column(name = "active")
    private String active;

    @Column(name = "itemcode")
    private String itemCode;

    @Column(name = "packaging_des_ar")
    private String packaging_Des_ar;

    @Column(name = "packaging_des_en")
    private String packaging_Des_en;

    @Column(name = "product_package_name_ar")
    private String product_package_name_ar;

    @Column(name = "product_package_name_en")
    private String product_package_name_en;

    @Column(name = "productsize")
    private String productSize;

    @Column(name = "productsizear")
    private String productSizeAr;

    // A primitive long cannot hold NULL, so loading a row whose totalquantity is NULL fails. New
    // objects default to 0.
    @Column(name = "totalquantity")
    private long totalQuanity;

    @Column(name = "unitprice")
    private BigDecimal unitPrice;

    @Column(name = "packagedetaildescription")
    private String packageDetailDescription;

    @Column(name = "packagedetaildescriptionar")
    private String packageDetailDescriptionAr;

    // Inverse side, where the images' own field writes the foreign key. EAGER loads the images
    // together with each packaging.
    @OneToMany(mappedBy = "novaProductPackaging", fetch = FetchType.EAGER)
    private List<NovaPackageImage> novaPackageImages;

    // Owning side of NovaProduct.novaProductPackagings and writer of productid. A ManyToOne with
    // no fetch setting loads eagerly by JPA default.
    @ManyToOne
    @JoinColumn(name = "productid")
    private NovaProduct novaProduct;

    public NovaProductPackaging() {
    }

    public long getProductPackageID() {
        return this.productPackageID;
    }

    public void setProductPackageID(long productPackageID) {
        this.productPackageID = productPackageID;
    }

    public String getActive() {
        return this.active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getItemCode() {
        return this.itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getPackaging_Des_ar() {
        return this.packaging_Des_ar;
    }

    public void setPackaging_Des_ar(String packaging_Des_ar) {
        this.packaging_Des_ar = packaging_Des_ar;
    }

    public String getPackaging_Des_en() {
        return this.packaging_Des_en;
    }

    public void setPackaging_Des_en(String packaging_Des_en) {
        this.packaging_Des_en = packaging_Des_en;
    }

    public String getProduct_package_name_ar() {
        return this.product_package_name_ar;
    }

    public void setProduct_package_name_ar(String product_package_name_ar) {
        this.product_package_name_ar = product_package_name_ar;
    }

    public String getProduct_package_name_en() {
        return this.product_package_name_en;
    }

    public void setProduct_package_name_en(String product_package_name_en) {
        this.product_package_name_en = product_package_name_en;
    }

    public String getProductSize() {
        return this.productSize;
    }

    public void setProductSize(String productSize) {
        this.productSize = productSize;
    }

    public BigDecimal getUnitPrice() {
        return this.unitPrice;
    }

    public void setUnitPrice(BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    public List<NovaPackageImage> getNovaPackageImages() {
        return this.novaPackageImages;
    }

    public void setNovaPackageImages(List<NovaPackageImage> novaPackageImages) {
        this.novaPackageImages = novaPackageImages;
    }

    // Creates the list if null, appends the image and sets the image's packaging to this one so
    // the owning side is saved. Calling it twice with the same image adds it twice.
    public NovaPackageImage addNovaPackageImage(NovaPackageImage novaPackageImage) {
        if (getNovaPackageImages() == null)
            setNovaPackageImages(new ArrayList<>());
        getNovaPackageImages().add(novaPackageImage);
        novaPackageImage.setNovaProductPackaging(this);

        return novaPackageImage;
    }

    // Needs a non-null list or it throws NullPointerException. ArrayList.remove drops only the
    // first equal element, and the image's packaging is set to null whether or not it was found.
    public NovaPackageImage removeNovaPackageImage(NovaPackageImage novaPackageImage) {
        getNovaPackageImages().remove(novaPackageImage);
        novaPackageImage.setNovaProductPackaging(null);

        return novaPackageImage;
    }

    public NovaProduct getNovaProduct() {
        return this.novaProduct;
    }

    public void setNovaProduct(NovaProduct novaProduct) {
        this.novaProduct = novaProduct;
    }

    public long getTotalQuanity() {
        return totalQuanity;
    }

    public void setTotalQuanity(long totalQuanity) {
        this.totalQuanity = totalQuanity;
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
