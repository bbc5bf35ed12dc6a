/*
 * Maps one row of the nova_audit_trails table to a JPA entity with a generated key, text columns
 * describing an action and its screen, numeric creator and updater columns, and three timestamps.
 * Every field is read and written only through its getter and setter. The class sets no value
 * itself and validates nothing, so callers fill each column before persisting. The named query
 * NovaAuditTrail.findAll loads every row with no filter or ordering.
 */
package com.aa.nova.auth.admin.configuration.util.aa.pojo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the nova_audit_trails database table.
 * 
 * 
 */
@Entity
@Table(name = "nova_audit_trails")
@NamedQuery(name = "NovaAuditTrail.findAll", query = "SELECT n FROM NovaAuditTrail n")
public class NovaAuditTrail implements Serializable {
	/**
	 * Fixed serialization version; changing it makes previously serialized instances fail to
	 * deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * AUTO lets the JPA provider pick the key strategy; the key is assigned at persist, so a new
	 * instance reads 0 until then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "auditid")
	private long auditID;

	/**
	 * Neither this column nor actionEn declares a length, so the database column definition alone
	 * decides what happens to long text.
	 */
	@Column(name = "actionar")
	private String actionAr;

	@Column(name = "actionen")
	private String actionEn;

	@Column(name = "applicationscreen")
	private String applicationScreen;

	@Column(name = "comments")
	private String comments;

	/**
	 * Held as BigDecimal, so null is allowed and numeric values keep the database's exact scale.
	 */
	@Column(name = "createdby")
	private BigDecimal createdBy;

	/**
	 * TIMESTAMP keeps both date and time; DATE would drop the time of day.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "creationmoment")
	private Date creationMoment;

	/**
	 * Set independently of creationMoment; nothing here copies one into the other.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "datetimeaction")
	private Date dateTimeAction;

	@Column(name = "updatedby")
	private BigDecimal updatedBy;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "updatedmoment")
	private Date updatedMoment;

	@Column(name = "username")
	private String userName;

	/**
	 * JPA needs a public or protected no-argument constructor to build instances when loading
	 * rows.
	 */
	public NovaAuditTrail() {
	}

	public long getAuditID() {
		return this.auditID;
	}

	public void setAuditID(long auditID) {
		this.auditID = auditID;
	}

	public String getActionAr() {
		return this.actionAr;
	}

	public void setActionAr(String actionAr) {
		this.actionAr = actionAr;
	}

	public String getActionEn() {
		return this.actionEn;
	}

	public void setActionEn(String actionEn) {
		this.actionEn = actionEn;
	}

	public String getApplicationScreen() {
		return this.applicationScreen;
	}

	public void setApplicationScreen(String applicationScreen) {
		this.applicationScreen = applicationScreen;
	}

	public String getComments() {
		return this.comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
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

	public Date getDateTimeAction() {
		return this.dateTimeAction;
	}

	public void setDateTimeAction(Date dateTimeAction) {
		this.dateTimeAction = dateTimeAction;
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

	public String getUserName() {
		return this.userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}
