/*
 * Maps one row of the nova_coupon_utilization_ledger table to a JPA entity that records an
 * activity date and a rewarded flag for one customer profile. The profile is joined through
 * customerprofileid and is left out of Jackson output, so serializing an entry does not pull in
 * the profile. The class only stores values.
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
 * The persistent class for the nova_coupon_utilization_ledger database table.
 * 
 * 
 */
@Entity
@Table(name = "nova_coupon_utilization_ledger")
@NamedQuery(name = "NovaCouponUtilizationLedger.findAll", query = "SELECT n FROM NovaCouponUtilizationLedger n")
@JsonIgnoreProperties({ "novaCustomerProfile", "novaCouponUtilizationLedgers" })
public class NovaCouponUtilizationLedger implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "couponledgerid")
	private long couponLedgerID;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "activitydate")
	private Date activityDate;

	// Kept as a BigDecimal rather than a boolean, so any number or null is accepted; the class
	// does not limit it to two values.
	@Column(name = "isrewarded")
	private BigDecimal isRewarded;

	// Owning side of the link: this field's customerprofileid column is what stores which profile
	// an entry belongs to. It is loaded eagerly by default and may be null.
	@ManyToOne
	@JoinColumn(name = "customerprofileid")
	@JsonIgnoreProperties("novaCouponUtilizationLedgers")
	private NovaCustomerProfile novaCustomerProfile;

	public NovaCouponUtilizationLedger() {
	}

	public long getCouponLedgerID() {
		return this.couponLedgerID;
	}

	public void setCouponLedgerID(long couponLedgerID) {
		this.couponLedgerID = couponLedgerID;
	}

	public Date getActivityDate() {
		return this.activityDate;
	}

	public void setActivityDate(Date activityDate) {
		this.activityDate = activityDate;
	}

	public BigDecimal getIsRewarded() {
		return this.isRewarded;
	}

	public void setIsRewarded(BigDecimal isRewarded) {
		this.isRewarded = isRewarded;
	}

	public NovaCustomerProfile getNovaCustomerProfile() {
		return this.novaCustomerProfile;
	}

	public void setNovaCustomerProfile(NovaCustomerProfile novaCustomerProfile) {
		this.novaCustomerProfile = novaCustomerProfile;
	}

}
