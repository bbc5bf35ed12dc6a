/*
 * Maps one row of the nova_city table to a JPA entity with three name columns, audit columns, and
 * three lazily loaded lists of customer profiles, addresses and districts that point back to the
 * city. Each list is mapped by the other side's novaCity field, so those entities own the join
 * columns. The add and remove helpers update both the list and the back reference together.
 * Jackson skips all three lists and any novaCity property, which keeps serialization from
 * following the back references or loading lazy lists.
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
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.GenericGenerator;

/**
 * The persistent class for the nova_city database table.
 * 
 * 
 */
@Entity
@Table(name = "nova_city")
@NamedQuery(name = "NovaCity.findAll", query = "SELECT n FROM NovaCity n")
@JsonIgnoreProperties({ "novaCity", "novaCustomerProfiles", "novaAddresses", "novaDistricts" })
public class NovaCity implements Serializable {
	private static final long serialVersionUID = 1L;

	// The increment generator takes the highest existing cityid and adds one in this process, e.g.
	// rows 1 to 7 give 8 for the next insert.
	@GenericGenerator(name = "generator", strategy = "increment")
	@Id
	@GeneratedValue(generator = "generator")
	@Column(unique = true, nullable = false, precision = 10, name = "cityid")
	private long cityID;

	// cityName, city and cityNameAR are three separate columns; nothing here keeps them in step
	// with each other.
	@Column(name = "cityname")
	private String cityName;

	@Column(name = "city")
	private String city;

	@Column(name = "citynamear")
	private String cityNameAR;

	@Column(name = "createdby")
	private BigDecimal createdBy;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "creationmoment")
	private Date creationMoment;

	@Column(name = "updatedby")
	private BigDecimal updatedBy;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "updatedmoment")
	private Date updatedMoment;

	// bi-directional many-to-one association to NovaCustomerProfile
	@OneToMany(mappedBy = "novaCity", fetch = FetchType.LAZY)
	private List<NovaCustomerProfile> novaCustomerProfiles;

	// bi-directional many-to-one association to NovaAddress
	@OneToMany(mappedBy = "novaCity", fetch = FetchType.LAZY)
	@JsonIgnoreProperties("novaCity")
	private List<NovaAddress> novaAddresses;

	// bi-directional many-to-one association to NovaDistrict
	@OneToMany(mappedBy = "novaCity", fetch = FetchType.LAZY)
	private List<NovaDistrict> novaDistricts;

	public NovaCity() {
	}

	public long getCityID() {
		return this.cityID;
	}

	public void setCityID(long cityID) {
		this.cityID = cityID;
	}

	public String getCityName() {
		return this.cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getCityNameAR() {
		return this.cityNameAR;
	}

	public void setCityNameAR(String cityNameAR) {
		this.cityNameAR = cityNameAR;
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

	// Lazy list, so it is fetched on first access; touching it after the persistence context has
	// closed can throw a lazy initialization error.
	public List<NovaCustomerProfile> getNovaCustomerProfiles() {
		return this.novaCustomerProfiles;
	}

	public void setNovaCustomerProfiles(List<NovaCustomerProfile> novaCustomerProfiles) {
		this.novaCustomerProfiles = novaCustomerProfiles;
	}

	public List<NovaAddress> getNovaAddresses() {
		return this.novaAddresses;
	}

	public void setNovaAddresses(List<NovaAddress> novaAddresses) {
		this.novaAddresses = novaAddresses;
	}

	// Links an address to this city on both sides in memory and returns the same address for
	// chaining.
	public NovaAddress addNovaAddress(NovaAddress novaAddress) {
		// The list must be non-null: on a city made with new and never given a list, this throws
		// NullPointerException.
		getNovaAddresses().add(novaAddress);
		// The address side holds the join column, so this back reference is what actually stores
		// the link; adding only to the list would not persist it.
		novaAddress.setNovaCity(this);

		return novaAddress;
	}

	// Removes by equals; if the address is not in the list the list is unchanged, but its city is
	// still cleared.
	public NovaAddress removeNovaAddress(NovaAddress novaAddress) {
		getNovaAddresses().remove(novaAddress);
		// Clearing the owning side is what writes a null join column on flush.
		novaAddress.setNovaCity(null);

		return novaAddress;
	}

	public List<NovaDistrict> getNovaDistricts() {
		return this.novaDistricts;
	}

	public void setNovaDistricts(List<NovaDistrict> novaDistricts) {
		this.novaDistricts = novaDistricts;
	}

	// Same two-sided linking as addNovaAddress, with the same non-null list requirement.
	public NovaDistrict addNovaDistrict(NovaDistrict novaDistrict) {
		getNovaDistricts().add(novaDistrict);
		novaDistrict.setNovaCity(this);

		return novaDistrict;
	}

	public NovaDistrict removeNovaDistrict(NovaDistrict novaDistrict) {
		getNovaDistricts().remove(novaDistrict);
		novaDistrict.setNovaCity(null);

		return novaDistrict;
	}

	// Plain column value, separate from cityName and cityNameAR.
	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

}
