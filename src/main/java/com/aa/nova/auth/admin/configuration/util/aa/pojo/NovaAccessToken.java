/*
 * JPA entity for nova_access_token that stores a token string against a mobile number and a device
 * ID, with its creation time and creator. The mobile number and the token can be read back. The
 * device, creation moment and creator can only be written.
 */
package com.aa.nova.auth.admin.configuration.util.aa.pojo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.GenericGenerator;

/**
 * The persistent class for the nova_access_token database table: the one-time codes sent by SMS.
 * 
 */
@Entity
@Table(name = "nova_access_token")
public class NovaAccessToken implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Increment ids are computed from the table's current maximum, so concurrent inserts from more
	 * than one process can produce the same id.
	 */
	@GenericGenerator(name = "generator", strategy = "increment")
	@Id
	@GeneratedValue(generator = "generator")
	@Column(name = "id")
	private Long id;

	@Column(name = "mobile_no")
	private String mobileNo;

	@Column(name = "token_id")
	private String tokenId;

	@Column(name = "deviceid")
	private String deviceId;

	/**
	 * TIMESTAMP keeps both the date and the time of day.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "creationmoment")
	private Date creationMoment;

	/**
	 * createdBy is stored as a BigDecimal number, not as a link to another entity.
	 */
	@Column(name = "createdby")
	private BigDecimal createdBy;

	public NovaAccessToken() {
	}

	public String getMobileNo() {
		return this.mobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public String getTokenId() {
		return this.tokenId;
	}

	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setCreationMoment(Date creationMoment) {
		this.creationMoment = creationMoment;
	}

	public void setCreatedBy(BigDecimal createdBy) {
		this.createdBy = createdBy;
	}

}
