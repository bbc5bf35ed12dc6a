/*
 * Maps a customer address in nova_address. It holds free-text parts such as street, building and
 * apartment, and optional links to city and district rows from two separate sources. It also holds
 * inverse lists of the orders and order details that point at it. addNovaOrder and removeNovaOrder
 * keep both sides of the order link in step, and compareTo orders addresses by building, apartment
 * and street. Jackson leaves out the owner and both order lists, and toString prints the owner
 * only by its ID, so neither walks back into the profile or the orders.
 */
package com.aa.nova.auth.admin.configuration.util.aa.pojo;

import com.aa.nova.auth.integration.sap.database.city.model.SapCity;
import com.aa.nova.auth.integration.sap.database.district.model.SapDistrict;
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
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "nova_address")
@NamedQuery(name = "NovaAddress.findAll", query = "SELECT n FROM NovaAddress n")
@JsonIgnoreProperties({"novaCustomerProfile","novaOrders","novaOrderDetails"})
public class NovaAddress implements Serializable, Comparable<NovaAddress>{
	private static final long serialVersionUID = 1L;

	// The increment strategy gives each new row the highest stored id plus one, tracked in memory
	// by Hibernate. An unsaved address keeps the default 0.
	@GenericGenerator(name = "generator", strategy = "increment")
	@Id
	@GeneratedValue(generator = "generator")
	@Column(name = "id")
	private long id;

	@Column(name = "addressid")
	private String addressId;

	@Column(name = "status")
	private String status;

	@Column(name = "addresstitleen")
	private String addressTitle;

	@Column(name = "appartmentno")
	private String appartmentNumber;

	@Column(name = "buildingno")
	private String buildingNumber;

	@Column(name = "addresstype")
	private String addressType;

	// The plain city and district strings are stored apart from the novaCity, novaDistrict,
	// sapCity and sapDistrict links, and no code here keeps them consistent.
	@Column(name = "city")
	private String city;

	@Column(name = "companyname")
	private String companyName;

	@Column(name = "createdby")
	private BigDecimal createdBy;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "creationmoment")
	private Date createdOn;

	// These flags are stored as BigDecimal, so a missing value is null rather than zero. Callers
	// must check for null before comparing them.
	@Column(name = "default_address")
	private BigDecimal default_address;

	@Column(name = "district")
	private String district;

	@Column(name = "isapproved")
	private BigDecimal isApproved;

	@Column(name = "rejectedreason")
	private String rejectionReason;

	@Column(name = "routeno")
	private String routeNo;

	@Column(name = "street")
	private String street;
	
	// Latitude and longitude are kept as text, so this class does no numeric parsing or range
	// check on them.
	@Column(name = "latitude")
	private String latitude;
	
	@Column(name = "longitude")
	private String longitude;
	 

	@Column(name = "updatedby")
	private BigDecimal updatedBy;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "updatedmoment")
	private Date updatedMoment;

	// bi-directional many-to-one association to NovaCity
	@ManyToOne(optional = true)
	@JoinColumn(name = "cityid", nullable=true)
	private NovaCity novaCity;

	// bi-directional many-to-one association to NovaCustomerProfile
	@ManyToOne
	@JoinColumn(name = "customerprofileid")
	private NovaCustomerProfile novaCustomerProfile;

	// bi-directional many-to-one association to NovaDistrict
	@ManyToOne(optional = true)
	@JoinColumn(name = "districtid", nullable=true)
	private NovaDistrict novaDistrict;

	// bi-directional one-to-many association to NovaOrder
	@OneToMany(mappedBy = "address", fetch = FetchType.LAZY)
	private List<NovaOrder> novaOrders;

	// bi-directional one-to-many association to NovaOrderDetail
	@OneToMany(mappedBy = "address", fetch = FetchType.LAZY)
	private List<NovaOrderDetail> novaOrderDetails;
	
	// The two Sap* identifiers are plain string columns with no association to any other entity.
	@Column(name = "SapAddressId")
	private String sapAddressId;
	
	@Column(name = "SapObjectId")
	private String sapObjectId;
	
	
	// Many-to-one links load eagerly by default, so loading an address also loads its SapCity and
	// SapDistrict rows when the join columns are set. Both columns accept null.
	@ManyToOne
	@JoinColumn(name = "sapCityid", nullable = true)
	private SapCity sapCity;

	// bi-directional many-to-one association to SapDistrict
	@ManyToOne
	@JoinColumn(name = "sapDistrictid", nullable = true)
	private SapDistrict sapDistrict;
	
	
	// This field is not mapped to any column, so mobile is never saved. It is null on every
	// address loaded from the database until code sets it.
	@Transient
	private String mobile;
	

	// JPA needs this no-argument constructor to build instances when it loads rows.
	public NovaAddress() {
	}

	public String getAddressId() {
		return addressId;
	}

	public void setAddressId(String addressId) {
		this.addressId = addressId;
	}


	public String getAddressTitle() {
		return addressTitle;
	}

	public void setAddressTitle(String addessTitleEn) {
		this.addressTitle = addessTitleEn;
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

	public BigDecimal getDefault_address() {
		return default_address;
	}

	public void setDefault_address(BigDecimal default_address) {
		this.default_address = default_address;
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

	


	public String getRouteNo() {
		return routeNo;
	}

	public void setRouteNo(String routeNo) {
		this.routeNo = routeNo;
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

	// This list is the inverse side, mapped by address, so the foreign key lives on each
	// NovaOrder. Adding to or removing from the list alone changes nothing in the database, which
	// is why addNovaOrder and removeNovaOrder also set the order's address. The list is fetched
	// lazily and may be null on a new object.
	public List<NovaOrder> getNovaOrders() {
		return novaOrders;
	}

	public void setNovaOrders(List<NovaOrder> novaOrders) {
		this.novaOrders = novaOrders;
	}

	// Creates the list on first use, so a fresh address with no orders can take one. It then
	// points the order's address at this object, so the owning side will write the link, and
	// returns the same order.
	public NovaOrder addNovaOrder(NovaOrder novaOrder) {
		if (getNovaOrders() == null)
			setNovaOrders(new ArrayList<>());
		getNovaOrders().add(novaOrder);
		novaOrder.setAddress(this);

		return novaOrder;
	}

	// Expects the order list to be non-null, because it is used without a check and a null list
	// throws NullPointerException. Removing an order that is not in the list leaves the list
	// unchanged but still clears that order's address.
	public NovaOrder removeNovaOrder(NovaOrder novaOrder) {
		getNovaOrders().remove(novaOrder);
		novaOrder.setAddress(null);

		return novaOrder;
	}

	public NovaCity getNovaCity() {
		return novaCity;
	}

	public void setNovaCity(NovaCity novaCity) {
		this.novaCity = novaCity;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getAppartmentNumber() {
		return appartmentNumber;
	}

	public void setAppartmentNumber(String appartmentNumber) {
		this.appartmentNumber = appartmentNumber;
	}

	public String getBuildingNumber() {
		return buildingNumber;
	}

	public void setBuildingNumber(String buildingNumber) {
		this.buildingNumber = buildingNumber;
	}

	public Date getCreatedOn() {
		return createdOn;
	}

	public void setCreatedOn(Date createdOn) {
		this.createdOn = createdOn;
	}


	public String getRejectionReason() {
		return rejectionReason;
	}

	public void setRejectionReason(String rejectionReason) {
		this.rejectionReason = rejectionReason;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
	
	@Transient
	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getAddressType() {
		return addressType;
	}

	public void setAddressType(String addressType) {
		this.addressType = addressType;
	}

	// Compares building number, then apartment number, then street, each as a string. It moves on
	// to the next field whenever either side's value is null or both values are equal. Example:
	// buildings "12" and "9" give a negative result because "1" sorts before "9", so "12" comes
	// first. With equal buildings "4", apartments "B" and "A" give a positive result.
	@Override
	public int compareTo(NovaAddress o) {
		if (this.buildingNumber != null && o.buildingNumber != null) {
			if (!this.buildingNumber.equals(o.buildingNumber)) {
				return this.buildingNumber.compareTo(o.buildingNumber);
			}
		}
		
		if (this.appartmentNumber != null && o.appartmentNumber != null) {
			if (!this.appartmentNumber.equals(o.appartmentNumber)) {
				return this.appartmentNumber.compareTo(o.appartmentNumber);
			}
		}

		if (this.street != null && o.street != null) {
			if (!this.street.equals(o.street)) {
				return this.street.compareTo(o.street);
			}
		}

		
		

		// Reached when every field pair was equal or had a null on one side. So two addresses
		// whose three fields are all null compare as 0, even if they differ elsewhere.
		return 0;
	}
	
	// This list is also mapped by address on NovaOrderDetail and fetched lazily. There is no add
	// or remove helper, so the link is stored only when the detail's own address is set.
	public List<NovaOrderDetail> getNovaOrderDetails() {
		return novaOrderDetails;
	}

	public void setNovaOrderDetails(List<NovaOrderDetail> novaOrderDetails) {
		this.novaOrderDetails = novaOrderDetails;
	}

	public String getSapAddressId() {
		return sapAddressId;
	}

	public void setSapAddressId(String sapAddressId) {
		this.sapAddressId = sapAddressId;
	}

	
	public String getSapObjectId() {
		return sapObjectId;
	}

	public void setSapObjectId(String sapObjectId) {
		this.sapObjectId = sapObjectId;
	}

	public SapCity getSapCity() {
		return sapCity;
	}

	public void setSapCity(SapCity sapCity) {
		this.sapCity = sapCity;
	}

	public SapDistrict getSapDistrict() {
		return sapDistrict;
	}

	public void setSapDistrict(SapDistrict sapDistrict) {
		this.sapDistrict = sapDistrict;
	}

	// Prints novaCity, novaDistrict, sapCity and sapDistrict through their own toString. The
	// profile appears only as its customer profile ID, or null when unset. The order lists are
	// left out, so the lazy collections are not touched.
	@Override
	public String toString() {
		return "NovaAddress(id=" + this.getId() + ", addressId=" + this.getAddressId() + ", status=" + this.getStatus() + ", addressTitle=" + this.getAddressTitle() + ", appartmentNumber=" + this.getAppartmentNumber() + ", buildingNumber=" + this.getBuildingNumber() + ", addressType=" + this.getAddressType() + ", city=" + this.getCity() + ", companyName=" + this.getCompanyName() + ", createdBy=" + this.getCreatedBy() + ", createdOn=" + this.getCreatedOn() + ", default_address=" + this.getDefault_address() + ", district=" + this.getDistrict() + ", isApproved=" + this.getIsApproved() + ", rejectionReason=" + this.getRejectionReason() + ", routeNo=" + this.getRouteNo() + ", street=" + this.getStreet() + ", latitude=" + this.getLatitude() + ", longitude=" + this.getLongitude() + ", updatedBy=" + this.getUpdatedBy() + ", updatedMoment=" + this.getUpdatedMoment() + ", novaCity=" + this.getNovaCity() + ", novaCustomerProfileID=" + (this.getNovaCustomerProfile() == null ? null : this.getNovaCustomerProfile().getCustomerProfileID()) + ", novaDistrict=" + this.getNovaDistrict() + ", sapAddressId=" + this.getSapAddressId() + ", sapObjectId=" + this.getSapObjectId() + ", sapCity=" + this.getSapCity() + ", sapDistrict=" + this.getSapDistrict() + ", mobile=" + this.getMobile() + ")";
	}

	
	

}
