/*
 * Maps one row of nova_lookups: a coded entry with two name columns, a numeric status and audit
 * values, which owns a list of NovaLookupsDetail rows. Unlike the district and image entities, it
 * has no class-level JSON ignore, so Jackson includes the detail list. Each detail's novaLookup is
 * left out of that output so the reference does not loop back. The add and remove helpers keep the
 * detail's novaLookup field, which the foreign key is written from, in step with the list.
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
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the nova_lookups database table.
 * 
 */
@Entity
@Table(name = "nova_lookups")
@NamedQuery(name = "NovaLookup.findAll", query = "SELECT n FROM NovaLookup n")
public class NovaLookup implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * AUTO leaves id generation to the provider. The unique, nullable and precision attributes
	 * only take effect when the schema is generated.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "lookupid", unique = true, nullable = false, precision = 10)
	private long lookUpID;

	@Column(name = "createdby", precision = 10)
	private BigDecimal createdBy;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "creationmoment")
	private Date creationMoment;

	/**
	 * The length limits of 100 here and 50 on refCode apply to generated DDL; nothing in this
	 * class checks a value's length before it is written.
	 */
	@Column(name = "namear", length = 100)
	private String nameAR;

	@Column(name = "nameen", length = 100)
	private String nameEn;

	@Column(name = "refcode", length = 50)
	private String refCode;

	/**
	 * Status is held as a BigDecimal, and no set of allowed values is defined or checked in this
	 * class.
	 */
	@Column(name = "status", precision = 10)
	private BigDecimal status;

	@Column(name = "updatedby", precision = 10)
	private BigDecimal updatedBy;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "updatedmoment", precision = 10)
	private Date updatedMoment;

	// bi-directional many-to-one association to NovaLookupsDetail
	@OneToMany(mappedBy = "novaLookup", fetch = FetchType.LAZY)
	@JsonIgnoreProperties({ "novaLookup" })
	private List<NovaLookupsDetail> novaLookupsDetails;

	public long getLookUpID() {
		return lookUpID;
	}

	public void setLookUpID(long lookUpID) {
		this.lookUpID = lookUpID;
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

	public String getNameAR() {
		return this.nameAR;
	}

	public void setNameAR(String nameAR) {
		this.nameAR = nameAR;
	}

	public String getNameEn() {
		return this.nameEn;
	}

	public void setNameEn(String nameEn) {
		this.nameEn = nameEn;
	}

	public String getRefCode() {
		return this.refCode;
	}

	public void setRefCode(String refCode) {
		this.refCode = refCode;
	}

	public BigDecimal getStatus() {
		return this.status;
	}

	public void setStatus(BigDecimal status) {
		this.status = status;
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

	public List<NovaLookupsDetail> getNovaLookupsDetails() {
		return this.novaLookupsDetails;
	}

	public void setNovaLookupsDetails(List<NovaLookupsDetail> novaLookupsDetails) {
		this.novaLookupsDetails = novaLookupsDetails;
	}

	/**
	 * The list must be non-null first, either loaded or set through setNovaLookupsDetails. Adding
	 * to the list alone would not link the row, because the mappedBy side is not used when the
	 * foreign key is written; setNovaLookup on the detail is.
	 */
	public NovaLookupsDetail addNovaLookupsDetail(NovaLookupsDetail novaLookupsDetail) {
		getNovaLookupsDetails().add(novaLookupsDetail);
		novaLookupsDetail.setNovaLookup(this);

		return novaLookupsDetail;
	}

	/**
	 * The detail's lookup is cleared even if the detail was not in the list. On the next flush its
	 * foreign key is written as null.
	 */
	public NovaLookupsDetail removeNovaLookupsDetail(NovaLookupsDetail novaLookupsDetail) {
		getNovaLookupsDetails().remove(novaLookupsDetail);
		novaLookupsDetail.setNovaLookup(null);

		return novaLookupsDetail;
	}

}
