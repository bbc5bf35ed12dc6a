/*
 * Maps one row of the nova_device table to a JPA entity holding a device name, a token, an OS name
 * and audit columns, tied to one customer profile through customerprofileid. Keys come from an
 * increment generator rather than the database. Jackson skips the profile and any novaDevices
 * property, so serializing a device does not walk back into the profile and its device list.
 */
package com.aa.nova.auth.admin.configuration.util.aa.pojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.GenericGenerator;

/**
 * The persistent class for the nova_device database table.
 * 
 * 
 */
@Entity
@Table(name = "nova_device")
@NamedQuery(name = "NovaDevice.findAll", query = "SELECT n FROM NovaDevice n")
@JsonIgnoreProperties({ "novaCustomerProfile", "novaDevices" })
public class NovaDevice implements Serializable {
	private static final long serialVersionUID = 1L;

	// Increment takes the current highest deviceid and adds one inside this process, e.g. after
	// device 41 the next insert gets 42.
	@GenericGenerator(name = "generator", strategy = "increment")
	@Id
	@GeneratedValue(generator = "generator")
	@Column(unique = true, nullable = false, precision = 10, name = "deviceid")
	private long deviceID;

	@Column(name = "createdby")
	private BigDecimal createdBy;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "creationmoment")
	private Date creationMoment;

	@Column(name = "devicename")
	private String deviceName;

	// Stored as given; the class neither checks nor prevents duplicate tokens across rows.
	@Column(name = "devicetoken")
	private String deviceToken;

	@Column(name = "osname")
	private String osName;

	@Column(name = "updatedby")
	private BigDecimal updatedBy;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "updatedmoment")
	private Date updatedMoment;

	// This side owns customerprofileid, so setting or clearing this field is what changes the
	// stored link; it loads eagerly by default.
	@ManyToOne
	@JoinColumn(name = "customerprofileid")
	private NovaCustomerProfile novaCustomerProfile;

	// Needed by JPA to create instances when loading rows.
	public NovaDevice() {
	}

	public long getDeviceID() {
		return this.deviceID;
	}

	public void setDeviceID(long deviceID) {
		this.deviceID = deviceID;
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

	public String getDeviceName() {
		return this.deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public String getDeviceToken() {
		return this.deviceToken;
	}

	public void setDeviceToken(String deviceToken) {
		this.deviceToken = deviceToken;
	}

	public String getOsName() {
		return this.osName;
	}

	public void setOsName(String osName) {
		this.osName = osName;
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

	public NovaCustomerProfile getNovaCustomerProfile() {
		return this.novaCustomerProfile;
	}

	public void setNovaCustomerProfile(NovaCustomerProfile novaCustomerProfile) {
		this.novaCustomerProfile = novaCustomerProfile;
	}

}
