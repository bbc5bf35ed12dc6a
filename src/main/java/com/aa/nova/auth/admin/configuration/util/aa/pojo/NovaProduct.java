/*
 * Maps one row of the nova_product table to a JPA entity and links it to a category lookup, to its
 * packaging rows and to its history rows. The packaging and history lists are the inverse sides of
 * links whose foreign keys live in NovaProductPackaging and NovaProductHistory. For that reason
 * addNovaProductPackaging and removeNovaProductPackaging update both ends in one call. When
 * Jackson writes a product, the class-level ignore list leaves out the packagings, histories and
 * category. So a history serialized together with its product does not recurse back into the
 * history list.
 */
package com.aa.nova.auth.admin.configuration.util.aa.pojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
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
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * The persistent class for the nova_product database table.
 */
@Entity
@Table(name = "nova_product")
@NamedQuery(name = "NovaProduct.findAll", query = "SELECT n FROM NovaProduct n")
@JsonIgnoreProperties({"novaProductHistories", "novaProductPackagings", "novaLookupsDetail"})
public class NovaProduct implements Serializable {

    private static final long serialVersionUID = 1L;

    // AUTO lets the persistence provider pick how the key is generated. As a primitive long it
    // reads 0 until the entity is persisted and an id is assigned.
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(unique = true, nullable = false, precision = 10, name = "productid")
    private long productID;

    @Column(precision = 10, name = "active")
    private BigDecimal active;

    @Column(precision = 10, name = "createdby")
    private BigDecimal createdBy;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "creationmoment")
    private Date creationMoment;

    @Column(length = 100, name = "productname")
    private String productName;

    @Column(length = 100, name = "productnamear")
    private String productNameAr;

    @Column(precision = 10, name = "updatedby")
    private BigDecimal updatedBy;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "updatedmoment")
    private Date updatedMoment;

    // Not mapped to any column, so JPA neither loads nor stores it. It stays null unless a caller
    // sets it through setNovaOrderDetails.
    @Transient
    private List<NovaOrderDetail> novaOrderDetails;

    // Owning side of the category link. The categoryid column is declared not null, so a product
    // needs a NovaLookupsDetail before it is inserted, and EAGER loads the category with every
    // product.
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "categoryid", nullable = false)
    @JsonIgnoreProperties(value = {"novaProducts"})
    private NovaLookupsDetail novaLookupsDetail;

    // Inverse side keyed on NovaProductPackaging.novaProduct, which alone writes productid, so
    // edits made only to this list are not saved. SUBSELECT loads the packagings of all products
    // from one query with a single extra query, not one per product.
    @OneToMany(mappedBy = "novaProduct", fetch = FetchType.EAGER)
    @Fetch(FetchMode.SUBSELECT)
    @JsonIgnoreProperties(value = {"novaProduct"})
    private List<NovaProductPackaging> novaProductPackagings;

    // Inverse side of NovaProductHistory.novaProduct, loaded the same way as the packagings. With
    // no add or remove helper, callers set each history's novaProduct themselves.
    @OneToMany(mappedBy = "novaProduct", fetch = FetchType.EAGER)
    @Fetch(FetchMode.SUBSELECT)
    @JsonIgnoreProperties(value = {"novaProduct"})
    private List<NovaProductHistory> novaProductHistories;

    public NovaProduct() {
    }

    public long getProductID() {
        return this.productID;
    }

    public void setProductID(long productID) {
        this.productID = productID;
    }

    public BigDecimal getActive() {
        return this.active;
    }

    public void setActive(BigDecimal active) {
        this.active = active;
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

    public String getProductName() {
        return this.productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductNameAr() {
        return this.productNameAr;
    }

    public void setProductNameAr(String productNameAr) {
        this.productNameAr = productNameAr;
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

    public List<NovaOrderDetail> getNovaOrderDetails() {
        return novaOrderDetails;
    }

    public void setNovaOrderDetails(List<NovaOrderDetail> novaOrderDetails) {
        this.novaOrderDetails = novaOrderDetails;
    }

    public NovaLookupsDetail getNovaLookupsDetail() {
        return this.novaLookupsDetail;
    }

    public void setNovaLookupsDetail(NovaLookupsDetail novaLookupsDetail) {
        this.novaLookupsDetail = novaLookupsDetail;
    }

    public List<NovaProductPackaging> getNovaProductPackagings() {
        return this.novaProductPackagings;
    }

    public void setNovaProductPackagings(List<NovaProductPackaging> novaProductPackagings) {
        this.novaProductPackagings = novaProductPackagings;
    }

    // Creates the list when null, appends the packaging and points it back at this product, so the
    // owning side is set and the link is saved. There is no duplicate check, so adding the same
    // packaging twice leaves two entries.
    public NovaProductPackaging addNovaProductPackaging(NovaProductPackaging novaProductPackaging) {
        if (getNovaProductPackagings() == null)
            setNovaProductPackagings(new ArrayList<>());
        getNovaProductPackagings().add(novaProductPackaging);
        novaProductPackaging.setNovaProduct(this);

        return novaProductPackaging;
    }

    // Unlike the add helper it does not create the list, so it throws NullPointerException while
    // the list is null. The packaging's product is cleared even when the packaging was not in the
    // list, which then stays unchanged.
    public NovaProductPackaging removeNovaProductPackaging(NovaProductPackaging novaProductPackaging) {
        getNovaProductPackagings().remove(novaProductPackaging);
        novaProductPackaging.setNovaProduct(null);

        return novaProductPackaging;
    }

    public List<NovaProductHistory> getNovaProductHistories() {
        return this.novaProductHistories;
    }

    public void setNovaProductHistories(List<NovaProductHistory> novaProductHistories) {
        this.novaProductHistories = novaProductHistories;
    }

}
