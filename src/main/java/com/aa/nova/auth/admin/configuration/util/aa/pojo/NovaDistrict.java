/*
 * Maps one row of the nova_district table to a JPA entity that is linked to one NovaCity through
 * the cityid column and to the address and address-history rows that point back at it. The mapping
 * annotations sit on fields, so the persistence provider reads and writes the fields directly and
 * the accessors carry no persistence logic. The add and remove helpers keep both sides of each
 * link in step in memory. The stored foreign key follows the child's novaDistrict field, because
 * the collections here are the mappedBy side. Jackson omits the city and both collections, so JSON
 * for a district holds only its own columns.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.GenericGenerator;

/**
 * The persistent class for the nova_district database table.
 * 
 */
@Entity
@Table(name = "nova_district")
@NamedQueries({
		// findAll returns every row. findDistrictContainingKeywordAnywhere matches on the district
		// column, not on districtName, and wraps the :district parameter in % on both sides, so it
		// finds a substring anywhere in the value. For example, a parameter of "ab" matches a
		// stored "xaby".
		@NamedQuery(name = "NovaDistrict.findAll", query = "SELECT n FROM NovaDistrict n"),
		@NamedQuery(name = "NovaDistrict.findDistrictContainingKeywordAnywhere", query = "select gcw from NovaDistrict gcw where gcw.district "
				+ " LIKE CONCAT('%',:district,'%') ") })
@JsonIgnoreProperties({ "novaAddresses", "novaAddressHistories", "novaCity" })
public class NovaDistrict implements Serializable {
	private static final long serialVersionUID = 1L;
	// The increment strategy has Hibernate compute each new id as one above the highest id it has
	// read from the table, rather than having the database generate it.
	@GenericGenerator(name = "generator", strategy = "increment")
	@Id
	@GeneratedValue(generator = "generator")
	@Column(name = "districtid")
	private long districtID;

	@Column(name = "active")
	private byte active;

	@Column(name = "createdby")
	private BigDecimal createdBy;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "creationmoment")
	private Date creationMoment;

	@Column(name = "districtname")
	private String districtName;

	@Column(name = "districtnamear")
	private String districtNameAR;

	@Column(name = "updatedby")
	private BigDecimal updatedBy;
	
	// This column is separate from districtName and districtNameAR, and it is the one the keyword
	// query searches.
	@Column(name = "district")
	private String district;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "updatedmoment")
	private Date updatedMoment;

	// bi-directional many-to-one association to NovaAddress
	@OneToMany(mappedBy = "novaDistrict", fetch = FetchType.LAZY)
	@JsonIgnoreProperties({ "novaDistrict" })
	private List<NovaAddress> novaAddresses;

	// bi-directional many-to-one association to NovaAddressHistory
	@OneToMany(mappedBy = "novaDistrict", fetch = FetchType.LAZY)
	@JsonIgnoreProperties({ "novaDistrict" })
	private List<NovaAddressHistory> novaAddressHistories;

	// bi-directional many-to-one association to NovaCity
	@ManyToOne
	@JoinColumn(name = "cityid")
	private NovaCity novaCity;

	public long getDistrictID() {
		return districtID;
	}

	public void setDistrictID(long districtID) {
		this.districtID = districtID;
	}

	public byte getActive() {
		return this.active;
	}

	public void setActive(byte active) {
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

	public String getDistrictName() {
		return this.districtName;
	}

	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}

	public String getDistrictNameAR() {
		return this.districtNameAR;
	}

	public void setDistrictNameAR(String districtNameAR) {
		this.districtNameAR = districtNameAR;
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

	public List<NovaAddress> getNovaAddresses() {
		return this.novaAddresses;
	}

	public void setNovaAddresses(List<NovaAddress> novaAddresses) {
		this.novaAddresses = novaAddresses;
	}

	// Appends to the already loaded list and sets the address's novaDistrict, which is the side
	// the foreign key is written from. The list must already be present, either loaded or given
	// through setNovaAddresses, because the field starts null and add would then throw
	// NullPointerException.
	public NovaAddress addNovaAddress(NovaAddress novaAddress) {
		getNovaAddresses().add(novaAddress);
		novaAddress.setNovaDistrict(this);

		return novaAddress;
	}

	// List.remove drops the first equal element and does nothing if none matches. The address's
	// district is cleared in either case, so the owning side loses the link even when the list did
	// not hold it.
	public NovaAddress removeNovaAddress(NovaAddress novaAddress) {
		getNovaAddresses().remove(novaAddress);
		novaAddress.setNovaDistrict(null);

		return novaAddress;
	}

	public List<NovaAddressHistory> getNovaAddressHistories() {
		return this.novaAddressHistories;
	}

	public void setNovaAddressHistories(List<NovaAddressHistory> novaAddressHistories) {
		this.novaAddressHistories = novaAddressHistories;
	}

	// Follows the same pattern as addNovaAddress for history rows: the history's own novaDistrict
	// is what links it to this district when flushed.
	public NovaAddressHistory addNovaAddressHistory(NovaAddressHistory novaAddressHistory) {
		getNovaAddressHistories().add(novaAddressHistory);
		novaAddressHistory.setNovaDistrict(this);

		return novaAddressHistory;
	}

	public NovaAddressHistory removeNovaAddressHistory(NovaAddressHistory novaAddressHistory) {
		getNovaAddressHistories().remove(novaAddressHistory);
		novaAddressHistory.setNovaDistrict(null);

		return novaAddressHistory;
	}

	public NovaCity getNovaCity() {
		return this.novaCity;
	}

	// ManyToOne is eager by default, so the city loads together with the district, and the cityid
	// column is written from this field.
	public void setNovaCity(NovaCity novaCity) {
		this.novaCity = novaCity;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

}
