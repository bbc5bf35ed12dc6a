/*
 * Maps one row of nova_global_setting: a record with a reference code, two title columns, six
 * free-text flex columns and created/updated audit values. It has no associations and no JSON
 * annotations. Because the mapping is on fields, the provider bypasses the accessors.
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
 * The persistent class for the nova_global_setting database table.
 * 
 */
@Entity
@Table(name = "nova_global_setting")
@NamedQuery(name = "NovaGlobalSetting.findAll", query = "SELECT n FROM NovaGlobalSetting n")
public class NovaGlobalSetting implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * GenerationType.AUTO leaves the id strategy to the persistence provider and its database
	 * dialect, unlike the increment generator used by the district and image entities.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "globalsettingid")
	private long globalSettingID;

	@Column(name = "createdby")
	private BigDecimal createdBy;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "createdmoment")
	private Date createdMoment;

	/**
	 * The six flex fields map one-to-one onto upper-case FLEX_n columns. The column name in the
	 * annotation, not the field name, decides which column is used, so a field can be renamed
	 * without touching the table.
	 */
	@Column(name = "FLEX_1")
	private String flex1;

	@Column(name = "FLEX_2")
	private String flex2;

	@Column(name = "FLEX_3")
	private String flex3;

	@Column(name = "FLEX_4")
	private String flex4;

	@Column(name = "FLEX_5")
	private String flex5;

	@Column(name = "FLEX_6")
	private String flex6;

	@Column(name = "refcode")
	private String refCode;

	/**
	 * The field keeps the spelling titileAr, and getTitileAr/setTitileAr follow it, while the
	 * column is titlear. Renaming the accessors would also rename the JSON property that Jackson
	 * derives from the getter by default.
	 */
	@Column(name = "titlear")
	private String titileAr;

	@Column(name = "titleen")
	private String titleEn;

	@Column(name = "updatedby")
	private BigDecimal updatedBy;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "updatedmoment")
	private Date updatedMoment;

	/**
	 * On a new instance the id stays 0 until the provider assigns one at persist time.
	 */
	public long getGlobalSettingID() {
		return globalSettingID;
	}

	public void setGlobalSettingID(long globalSettingID) {
		this.globalSettingID = globalSettingID;
	}

	public BigDecimal getCreatedBy() {
		return this.createdBy;
	}

	public void setCreatedBy(BigDecimal createdBy) {
		this.createdBy = createdBy;
	}

	public Date getCreatedMoment() {
		return this.createdMoment;
	}

	public void setCreatedMoment(Date createdMoment) {
		this.createdMoment = createdMoment;
	}

	public String getFlex1() {
		return this.flex1;
	}

	public void setFlex1(String flex1) {
		this.flex1 = flex1;
	}

	public String getFlex2() {
		return this.flex2;
	}

	public void setFlex2(String flex2) {
		this.flex2 = flex2;
	}

	public String getFlex3() {
		return this.flex3;
	}

	public void setFlex3(String flex3) {
		this.flex3 = flex3;
	}

	public String getFlex5() {
		return this.flex5;
	}

	public void setFlex5(String flex5) {
		this.flex5 = flex5;
	}

	public String getFlex6() {
		return this.flex6;
	}

	public void setFlex6(String flex6) {
		this.flex6 = flex6;
	}

	public String getRefCode() {
		return this.refCode;
	}

	public void setRefCode(String refCode) {
		this.refCode = refCode;
	}

	public String getTitileAr() {
		return this.titileAr;
	}

	public void setTitileAr(String titileAr) {
		this.titileAr = titileAr;
	}

	public String getTitleEn() {
		return this.titleEn;
	}

	public void setTitleEn(String titleEn) {
		this.titleEn = titleEn;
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

	public String getFlex4() {
		return flex4;
	}

	public void setFlex4(String flex4) {
		this.flex4 = flex4;
	}

}
