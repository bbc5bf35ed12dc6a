/*
 * Maps one row of the nova_coupon table to a JPA entity holding a coupon code, two description
 * strings, a discount amount and audit columns. It only stores values; no method checks or
 * computes anything. The named query NovaCoupon.findAll loads every coupon.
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
 * The persistent class for the nova_coupon database table.
 * 
 * 
 */
@Entity
@Table(name = "nova_coupon")
@NamedQuery(name = "NovaCoupon.findAll", query = "SELECT n FROM NovaCoupon n")
public class NovaCoupon implements Serializable {

	/**
	 * Fixed serialization version; changing it breaks reading instances serialized before.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Key chosen by the provider under AUTO and assigned at persist; a new coupon reads 0 before
	 * that.
	 */
	@Id

	@GeneratedValue(strategy = GenerationType.AUTO)

	@Column(name = "couponcodeid")
	private long couponCodeID;

	/**
	 * No unique constraint is declared here, so whether two coupons may share a code depends on
	 * the table itself.
	 */
	@Column(name = "couponcode")
	private String couponCode;

	@Column(name = "coupondesar")
	private String couponDesAr;

	@Column(name = "coupondesen")
	private String couponDesEn;

	@Column(name = "createdby")
	private BigDecimal createdBy;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "creationmoment")
	private Date creationMoment;

	/**
	 * BigDecimal keeps the exact decimal value; no range or sign is enforced, so zero, negative or
	 * null are all accepted.
	 */
	@Column(name = "discount")
	private BigDecimal discount;

	@Column(name = "updatedby")
	private BigDecimal updatedBy;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "updatedmoment")
	private Date updatedMoment;

	/**
	 * Required by JPA for loading rows.
	 */
	public NovaCoupon() {
	}

	public long getCouponCodeID() {
		return this.couponCodeID;
	}

	public void setCouponCodeID(long couponCodeID) {
		this.couponCodeID = couponCodeID;
	}

	public String getCouponCode() {
		return this.couponCode;
	}

	public void setCouponCode(String couponCode) {
		this.couponCode = couponCode;
	}

	public String getCouponDesAr() {
		return this.couponDesAr;
	}

	public void setCouponDesAr(String couponDesAr) {
		this.couponDesAr = couponDesAr;
	}

	public String getCouponDesEn() {
		return this.couponDesEn;
	}

	public void setCouponDesEn(String couponDesEn) {
		this.couponDesEn = couponDesEn;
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

	public BigDecimal getDiscount() {
		return this.discount;
	}

	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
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

}
