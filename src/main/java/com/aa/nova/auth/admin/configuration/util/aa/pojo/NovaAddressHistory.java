/*
 * Maps one row of nova_address_history: address text, approval and audit values, a numeric status
 * and a webAddressID string, tied to a customer profile and a district. It is a plain holder, and
 * no code here creates history rows or copies values from an address. Every method just reads or
 * writes one field, and Jackson is told to skip both links, so the JSON carries only the scalar
 * columns.
 */
package com.aa.nova.auth.admin.configuration.util.aa.pojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The class-level list names novaCustomerProfile and novaDistrict, so Jackson skips those links
 * when reading or writing this entity. As a result, the field-level annotations below never take
 * effect for it.
 */
@Entity
@Table(name="nova_address_history")
@NamedQuery(name="NovaAddressHistory.findAll", query="SELECT n FROM NovaAddressHistory n")
@JsonIgnoreProperties({"novaCity","novaCustomerProfile","novaDistrict","novaAddressHistories"})
public class NovaAddressHistory implements Serializable {
	private static final long serialVersionUID = 1L;

	// GenerationType.AUTO lets the JPA provider pick the key strategy, unlike the increment
	// generator used for addresses. The id source therefore depends on the provider and database
	// settings, and the id stays 0 until the row is saved.
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name="addresshisid")
    private long addressHisID;

    @Column(name="addresstitle")
    private String addressTitle;

    @Column(name="appartmentno")
    private String appartmentNo;

    @Column(name="buildingno")
    private String buildingNo;

    @Column(name="city")
    private String city;

    @Column(name="companyname")
    private String companyName;

    // createdBy and updatedBy are numbers. Both moments are stored as full timestamps via
    // TemporalType.TIMESTAMP, keeping the time of day as well as the date.
    @Column(name="createdby")
    private BigDecimal createdBy;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="creationmoment")
    private Date creationMoment;

    @Column(name="defaultaddress")
    private BigDecimal defaultAddress;

    @Column(name="district")
    private String district;

    @Column(name="isapproved")
    private BigDecimal isApproved;

    @Column(name="rejectedreason")
    private String rejectedReason;

    @Column(name="routeno")
    private String routeNo;

    // statusAddress is numeric here, while the address table's status is a string, so values do
    // not carry over between the two without conversion.
    @Column(name="statusaddress")
    private BigDecimal statusAddress;

    @Column(name="street")
    private String street;

    @Column(name="updatedby")
    private BigDecimal updatedBy;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="updatedmoment")
    private Date updatedMoment;

    // webAddressID is a plain string column with no join to an address row, so any link back is by
    // value only.
    @Column(name="webaddressid")
    private String webAddressID;

    //bi-directional many-to-one association to NovaCustomerProfile
    @ManyToOne
    @JoinColumn(name="customerprofileid")
    @JsonIgnoreProperties("novaAddressHistories")
    private NovaCustomerProfile novaCustomerProfile;

    //bi-directional many-to-one association to NovaDistrict
    @ManyToOne
    @JoinColumn(name="districtid")
    @JsonIgnoreProperties("novaAddressHistories")
    private NovaDistrict novaDistrict;

    // JPA needs this no-argument constructor to build instances when it loads rows.
    public NovaAddressHistory() {
    }

    public long getAddressHisID() {
        return addressHisID;
    }

    public void setAddressHisID(long addressHisID) {
        this.addressHisID = addressHisID;
    }

    public String getAddressTitle() {
        return addressTitle;
    }

    public void setAddressTitle(String addressTitle) {
        this.addressTitle = addressTitle;
    }

    public String getAppartmentNo() {
        return appartmentNo;
    }

    public void setAppartmentNo(String appartmentNo) {
        this.appartmentNo = appartmentNo;
    }

    public String getBuildingNo() {
        return buildingNo;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public BigDecimal getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(BigDecimal createdBy) {
        this.createdBy = createdBy;
    }

    public Date getCreationMoment() {
        return creationMoment;
    }

    public void setCreationMoment(Date creationMoment) {
        this.creationMoment = creationMoment;
    }

    public BigDecimal getDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(BigDecimal defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public BigDecimal getIsApproved() {
        return isApproved;
    }

    public void setIsApproved(BigDecimal isApproved) {
        this.isApproved = isApproved;
    }

    public String getRejectedReason() {
        return rejectedReason;
    }

    public void setRejectedReason(String rejectedReason) {
        this.rejectedReason = rejectedReason;
    }

    public String getRouteNo() {
        return routeNo;
    }

    public void setRouteNo(String routeNo) {
        this.routeNo = routeNo;
    }

    public BigDecimal getStatusAddress() {
        return statusAddress;
    }

    public void setStatusAddress(BigDecimal statusAddress) {
        this.statusAddress = statusAddress;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public BigDecimal getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(BigDecimal updatedBy) {
        this.updatedBy = updatedBy;
    }

    public Date getUpdatedMoment() {
        return updatedMoment;
    }

    public void setUpdatedMoment(Date updatedMoment) {
        this.updatedMoment = updatedMoment;
    }

    public String getWebAddressID() {
        return webAddressID;
    }

    public void setWebAddressID(String webAddressID) {
        this.webAddressID = webAddressID;
    }

    // Many-to-one links load eagerly by default, so reading a history row also loads its profile,
    // and its district, whenever customerprofileid and districtid are set.
    public NovaCustomerProfile getNovaCustomerProfile() {
        return novaCustomerProfile;
    }

    public void setNovaCustomerProfile(NovaCustomerProfile novaCustomerProfile) {
        this.novaCustomerProfile = novaCustomerProfile;
    }

    public NovaDistrict getNovaDistrict() {
        return novaDistrict;
    }

    public void setNovaDistrict(NovaDistrict novaDistrict) {
        this.novaDistrict = novaDistrict;
    }
}
