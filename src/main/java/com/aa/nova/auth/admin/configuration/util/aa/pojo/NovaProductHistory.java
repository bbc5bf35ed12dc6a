/*
 * Maps a row of nova_product_history with product columns like NovaProduct's, but the category is
 * held as a bare number instead of a lookup entity. The row also links to one NovaProduct and to
 * packaging history rows, and each link is loaded eagerly. Jackson output leaves out the packaging
 * history list. The product is written through NovaProduct's own ignore list, which keeps it from
 * recursing into its histories.
 */
package com.aa.nova.auth.admin.configuration.util.aa.pojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the nova_product_history database table.
 */
@Entity
@Table(name = "nova_product_history")
@NamedQuery(name = "NovaProductHistory.findAll", query = "SELECT n FROM NovaProductHistory n")
@JsonIgnoreProperties({"orderItems", "novaProductPackagingHistories"})
public class NovaProductHistory implements Serializable {

    private static final long serialVersionUID = 1L;

    // IDENTITY leaves the key to the database's auto-increment column, so the id is known only
    // after the insert runs. Until then the long reads 0.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "producthisid")
    private long productHisID;

    @Column(name = "active")
    private BigDecimal active;

    // Plain numeric column, not a relation. Setting it does not check that the category exists,
    // and reading it loads no category.
    @Column(name = "categoryid")
    private BigDecimal categoryID;

    @Column(name = "createdby")
    private BigDecimal createdBy;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "creationmoment")
    private Date creationMoment;

    @Column(name = "product_ar")
    private String product_ar;

    @Column(name = "product_en")
    private String product_en;

    @Column(name = "updatedby")
    private BigDecimal updatedBy;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "updatedmoment")
    private Date updatedMoment;

    // Owning side of NovaProduct.novaProductHistories, so setting this field is what writes
    // productid. The join column keeps the default nullable setting, so a history row may have no
    // product.
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "productid")
    private NovaProduct novaProduct;

    // Inverse side keyed on NovaProductPackagingHistory.novaProductHistory. There is no add or
    // remove helper, and edits to this list alone do not change producthisid in the database.
    @OneToMany(mappedBy = "novaProductHistory", fetch = FetchType.EAGER)
    private List<NovaProductPackagingHistory> novaProductPackagingHistories;

    public NovaProductHistory() {
    }

    public long getProductHisID() {
        return this.productHisID;
    }

    public void setProductHisID(long productHisID) {
        this.productHisID = productHisID;
    }

    public BigDecimal getActive() {
        return this.active;
    }

    public void setActive(BigDecimal active) {
        this.active = active;
    }

    public BigDecimal getCategoryID() {
        return this.categoryID;
    }

    public void setCategoryID(BigDecimal categoryID) {
        this.categoryID = categoryID;
    }

    public BigDecimal getCreatedBy() {
        return this.createdBy;
    }

    public void setCreatedBy(BigDecimal createdBy) {
        this.createdBy = createdBy;
    }

    public Date getCreationMoment() {
        return this.creationMoment;
    }

    public void setCreationMoment(Date creationMoment) {
        this.creationMoment = creationMoment;
    }

    public String getProduct_ar() {
        return this.product_ar;
    }

    public void setProduct_ar(String product_ar) {
        this.product_ar = product_ar;
    }

    public String getProduct_en() {
        return this.product_en;
    }

    public void setProduct_en(String product_en) {
        this.product_en = product_en;
    }

    public BigDecimal getUpdatedBy() {
        return this.updatedBy;
    }

    public void setUpdatedBy(BigDecimal updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Date getUpdatedMoment() {
        return this.updatedMoment;
    }

    public void setUpdatedMoment(Date updatedMoment) {
        this.updatedMoment = updatedMoment;
    }

    public NovaProduct getNovaProduct() {
        return this.novaProduct;
    }

    public void setNovaProduct(NovaProduct novaProduct) {
        this.novaProduct = novaProduct;
    }

    public List<NovaProductPackagingHistory> getNovaProductPackagingHistories() {
        return this.novaProductPackagingHistories;
    }

    public void setNovaProductPackagingHistories(List<NovaProductPackagingHistory> novaProductPackagingHistories) {
        this.novaProductPackagingHistories = novaProductPackagingHistories;
    }

}
