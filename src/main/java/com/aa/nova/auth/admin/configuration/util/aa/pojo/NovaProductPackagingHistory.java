/*
 * Maps a row of nova_product_packaging_history with the same packaging columns as
 * NovaProductPackaging, plus the packaging's id kept as a plain number. It belongs to a
 * NovaProductHistory through producthisid and also points at a NovaProduct through productid.
 * NovaPackageImageHistory and NovaOrderDetail rows refer back to it. Image histories and the
 * parent history load eagerly, while the product and order details load only on first access.
 * Jackson leaves out the order details, image histories and parent history, so only the scalar
 * columns and the product reach JSON.
 */
package com.aa.nova.auth.admin.configuration.util.aa.pojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.math.BigDecimal;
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
 * The persistent class for the nova_product_packaging_history database table.
 */
@Entity
@Table(name = "nova_product_packaging_history")
@NamedQuery(name = "NovaProductPackagingHistory.findAll", query = "SELECT n FROM NovaProductPackagingHistory n")
@JsonIgnoreProperties(value = {"novaOrderDetails", "novaPackageImageHistories", "novaProductHistory"})
public class NovaProductPackagingHistory implements Serializable {

    private static final long serialVersionUID = 1L;

    // AUTO id chosen by the provider, reading 0 until the row is persisted.
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "productpackagehisid")
    private long productPackageHisID;

    // Stored as a bare number with no relation. It is not checked against nova_product_packaging
    // and loads no packaging.
    @Column(name = "productpackageid")
    private long ProductPackageID;

    @Column(name = "productsize")
    private String productSize;

    @Column(name = "productsizear")
    private String productSizeAr;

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

    @Column(name = "unitprice")
    private BigDecimal unitPrice;

    // Primitive long, so a NULL totalquantity cannot be loaded into it. Unsaved objects start at
    // 0.
    @Column(name = "totalquantity")
    private long totalQuanity;

    // Inverse side keyed on NovaPackageImageHistory.novaProductPackagingHistory, loaded with every
    // row.
    @OneToMany(mappedBy = "novaProductPackagingHistory", fetch = FetchType.EAGER)
    @JsonIgnoreProperties(value = {"novaProductPackagingHistory"})
    private List<NovaPackageImageHistory> novaPackageImageHistories;

    // Owning side of NovaProductHistory.novaProductPackagingHistories, so setting it writes
    // producthisid. It has no fetch setting, so JPA's ManyToOne default loads it eagerly.
    @ManyToOne
    @JoinColumn(name = "producthisid")
    @JsonIgnoreProperties(value = {"novaProductPackagingHistories"})
    private NovaProductHistory novaProductHistory;

    // LAZY: the product loads on first access. That needs the persistence context that loaded this
    // row to still be open, or Hibernate throws LazyInitializationException.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "productid")
    private NovaProduct novaProduct;

    // Inverse side keyed on NovaOrderDetail.novaProductPackagingHistory. It is fetched only when
    // first read, under the same open-context rule as novaProduct.
    @OneToMany(mappedBy = "novaProductPackagingHistory", fetch = FetchType.LAZY)
    private List<NovaOrderDetail> novaOrderDetails;

    @Column(name = "packagedetaildescription")
    private String packageDetailDescription;

    @Column(name = "packagedetaildescriptionar")
    private String packageDetailDescriptionAr;

    public NovaProductPackagingHistory() {
    }

    public List<NovaOrderDetail> getNovaOrderDetails() {
        return novaOrderDetails;
    }

    public void setNovaOrderDetails(List<NovaOrderDetail> novaOrderDetails) {
        this.novaOrderDetails = novaOrderDetails;
    }

    public long getProductPackageHisID() {
        return this.productPackageHisID;
    }

    public void setProductPackageHisID(long productPackageHisID) {
        this.productPackageHisID = productPackageHisID;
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

    public BigDecimal getUnitPrice() {
        return this.unitPrice;
    }

    public void setUnitPrice(BigDecimal unitPrice) {
        this.unitPrice = unitPrice;
    }

    public List<NovaPackageImageHistory> getNovaPackageImageHistories() {
        return this.novaPackageImageHistories;
    }

    public void setNovaPackageImageHistories(List<NovaPackageImageHistory> novaPackageImageHistories) {
        this.novaPackageImageHistories = novaPackageImageHistories;
    }

    // Unlike the helpers in NovaProduct and NovaProductPackaging, this does not create the list.
    // On a new object whose list is still null it throws NullPointerException, so callers must set
    // the list first. It then sets the image history's parent to this row so the foreign key is
    // written.
    public NovaPackageImageHistory addNovaPackageImageHistory(NovaPackageImageHistory novaPackageImageHistory) {
        getNovaPackageImageHistories().add(novaPackageImageHistory);
        novaPackageImageHistory.setNovaProductPackagingHistory(this);

        return novaPackageImageHistory;
    }

    // Throws NullPointerException if the list is null. The image history's parent is cleared even
    // when it was not in the list.
    public NovaPackageImageHistory removeNovaPackageImageHistory(NovaPackageImageHistory novaPackageImageHistory) {
        getNovaPackageImageHistories().remove(novaPackageImageHistory);
        novaPackageImageHistory.setNovaProductPackagingHistory(null);

        return novaPackageImageHistory;
    }

    public NovaProductHistory getNovaProductHistory() {
        return this.novaProductHistory;
    }

    public void setNovaProductHistory(NovaProductHistory novaProductHistory) {
        this.novaProductHistory = novaProductHistory;
    }

    public NovaProduct getNovaProduct() {
        return this.novaProduct;
    }

    public void setNovaProduct(NovaProduct novaProduct) {
        this.novaProduct = novaProduct;
    }

    public String getProductSize() {
        return this.productSize;
    }

    public void setProductSize(String productSize) {
        this.productSize = productSize;
    }

    public String getProductSizeAr() {
        return this.productSizeAr;
    }

    public void setProductSizeAr(String productSizeAr) {
        this.productSizeAr = productSizeAr;
    }

    public long getTotalQuanity() {
        return this.totalQuanity;
    }

    public void setTotalQuanity(long totalQuanity) {
        this.totalQuanity = totalQuanity;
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

    // Reads only the stored productpackageid number and does not follow any link to a
    // NovaProductPackaging.
    public long getProductPackageID() {
        return ProductPackageID;
    }

    public void setProductPackageID(long productPackageID) {
        ProductPackageID = productPackageID;
    }
}
