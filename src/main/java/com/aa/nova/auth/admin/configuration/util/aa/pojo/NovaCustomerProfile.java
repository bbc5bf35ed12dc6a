/*
 * JPA entity for a customer profile, joined to a city and an image, with a list of addresses that
 * NovaAddress maps back to it. It keeps the mobile number and password, names in several forms,
 * contact and home details, device OS, notification and water-consumption settings, SAP
 * identifiers, and creation and update times. Every method is a plain getter or setter. Nothing
 * here fills the timestamps or keeps the address list in step with each address's back-reference.
 * The findAll named query loads every row without a filter.
 */
package com.aa.nova.auth.admin.configuration.util.aa.pojo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.GenericGenerator;

/**
 * The persistent class for the nova_customer_profile database table.
 * 
 */
@Entity
@Table(name = "nova_customer_profile")
@NamedQuery(name = "NovaCustomerProfile.findAll", query = "SELECT n FROM NovaCustomerProfile n")
public class NovaCustomerProfile implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Increment generation reads the table's maximum id and adds one, so ids stay consistent only
	 * while one process writes this table. unique and nullable=false restate the key constraints
	 * for schema generation.
	 */
	@GenericGenerator(name = "generator", strategy = "increment")
	@Id
	@GeneratedValue(generator = "generator")
	@Column(unique = true, nullable = false, precision = 10, name = "customerprofileid")
	private long customerProfileID;

	/**
	 * The field is mobileNumber but the column is mobile. JPQL queries use the field name and
	 * native SQL uses the column name.
	 */
	@Column(name = "mobile")
	private String mobileNumber;

	/**
	 * The value is stored and returned exactly as set; any encoding is up to the code that calls
	 * the setter.
	 */
	@Column(name = "password")
	private String password;

	@Column(name = "firstname")
	private String firstName;

	@Column(name = "middlename")
	private String middleName;

	@Column(name = "lastname")
	private String lastName;

	@Column(name = "email")
	private String email;

	@Column(name = "gender")
	private String gender;

	@Column(name = "companyname")
	private String companyName;

	/**
	 * city is a free-text column separate from both homeCity and the novaCity association, and
	 * this class does not keep the three in step.
	 */
	@Column(name = "city")
	private String city;

	@Column(name = "homecity")
	private String homeCity;

	@Column(name = "homestreet")
	private String homeStreet;

	@Column(name = "mobileos")
	private String mobileOs;

	/**
	 * The English and Arabic customer names are kept apart from the first, middle and last names;
	 * no setter derives one from the others.
	 */
	@Column(name = "customername_eng")
	private String customerName_Eng;

	@Column(name = "customername_arabic")
	private String customerName_Arabic;

	/**
	 * A primitive boolean cannot hold null, so it reads false until set.
	 */
	@Column(name = "mobileregistration")
	private boolean mobileRegistration;

	/**
	 * A BigDecimal rather than a boolean, so its meaning rests on the numeric value the caller
	 * stores.
	 */
	@Column(name = "notificationisenabled")
	private BigDecimal notificationIsEnabled;

	/**
	 * Target water consumption is stored as text, so callers must parse it before using it as a
	 * number.
	 */
	@Column(name = "targetwaterconsumption")
	private String targetWaterConsumption;

	/**
	 * The two SAP identifiers are independent strings, and nothing here requires either one to be
	 * set.
	 */
	@Column(name = "sapcustomerid")
	private String sapCustomerId;

	@Column(name = "sapobjectid")
	private String sapObjectId;

	/**
	 * Both moments are TIMESTAMP columns holding date and time, and neither is filled
	 * automatically by this class.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "creationmoment")
	private Date creationMoment;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "updatedmoment")
	private Date updatedMoment;

	// bi-directional many-to-one association to NovaCity
	@ManyToOne
	@JoinColumn(name = "cityid")
	private NovaCity novaCity;

	// bi-directional many-to-one association to NovaImage
	@ManyToOne
	@JoinColumn(name = "imageid")
	private NovaImage novaImage;

	// bi-directional one-to-many association to NovaAddress
	@OneToMany(mappedBy = "novaCustomerProfile")
	private List<NovaAddress> addresses;

	public NovaCustomerProfile() {
	}

	public long getCustomerProfileID() {
		return this.customerProfileID;
	}

	public void setCustomerProfileID(long customerProfileID) {
		this.customerProfileID = customerProfileID;
	}

	public String getMobileNumber() {
		return this.mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public String getPassword() {
		return this.password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getFirstName() {
		return this.firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getMiddleName() {
		return this.middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public String getLastName() {
		return this.lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getEmail() {
		return this.email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getGender() {
		return this.gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getCompanyName() {
		return this.companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getCity() {
		return this.city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getHomeCity() {
		return this.homeCity;
	}

	public void setHomeCity(String homeCity) {
		this.homeCity = homeCity;
	}

	public String getHomeStreet() {
		return this.homeStreet;
	}

	public void setHomeStreet(String homeStreet) {
		this.homeStreet = homeStreet;
	}

	public String getMobileOs() {
		return this.mobileOs;
	}

	public void setMobileOs(String mobileOs) {
		this.mobileOs = mobileOs;
	}

	public String getCustomerName_Eng() {
		return this.customerName_Eng;
	}

	public void setCustomerName_Eng(String customerName_Eng) {
		this.customerName_Eng = customerName_Eng;
	}

	public String getCustomerName_Arabic() {
		return this.customerName_Arabic;
	}

	public void setCustomerName_Arabic(String customerName_Arabic) {
		this.customerName_Arabic = customerName_Arabic;
	}

	public boolean isMobileRegistration() {
		return this.mobileRegistration;
	}

	public void setMobileRegistration(boolean mobileRegistration) {
		this.mobileRegistration = mobileRegistration;
	}

	public BigDecimal getNotificationIsEnabled() {
		return this.notificationIsEnabled;
	}

	public void setNotificationIsEnabled(BigDecimal notificationIsEnabled) {
		this.notificationIsEnabled = notificationIsEnabled;
	}

	public String getTargetWaterConsumption() {
		return this.targetWaterConsumption;
	}

	public void setTargetWaterConsumption(String targetWaterConsumption) {
		this.targetWaterConsumption = targetWaterConsumption;
	}

	public String getSapCustomerId() {
		return this.sapCustomerId;
	}

	public void setSapCustomerId(String sapCustomerId) {
		this.sapCustomerId = sapCustomerId;
	}

	public String getSapObjectId() {
		return this.sapObjectId;
	}

	public void setSapObjectId(String sapObjectId) {
		this.sapObjectId = sapObjectId;
	}

	public Date getCreationMoment() {
		return this.creationMoment;
	}

	public void setCreationMoment(Date creationMoment) {
		this.creationMoment = creationMoment;
	}

	public Date getUpdatedMoment() {
		return this.updatedMoment;
	}

	public void setUpdatedMoment(Date updatedMoment) {
		this.updatedMoment = updatedMoment;
	}

	public NovaCity getNovaCity() {
		return this.novaCity;
	}

	/**
	 * The city is saved through the cityid join column.
	 */
	public void setNovaCity(NovaCity novaCity) {
		this.novaCity = novaCity;
	}

	public NovaImage getNovaImage() {
		return this.novaImage;
	}

	public void setNovaImage(NovaImage novaImage) {
		this.novaImage = novaImage;
	}

	/**
	 * Returns the entity's own list, not a copy. The association is mapped by novaCustomerProfile
	 * on NovaAddress, so adding to this list alone does not set an address's owner column.
	 */
	public List<NovaAddress> getAddresses() {
		return this.addresses;
	}

	/**
	 * Replacing the list changes only this side of the mapping. Each NovaAddress must point back
	 * to this profile for the link to be saved.
	 */
	public void setAddresses(List<NovaAddress> addresses) {
		this.addresses = addresses;
	}

}
