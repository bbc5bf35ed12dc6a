/*
 * Maps the nova_access_group table: a named group with Arabic and English titles and descriptions
 * plus audit fields, linked to its access rights and to the admin users assigned to it. Both
 * collections are lazily loaded and owned by the child's novaAccessGroup field. When a group is
 * serialized by Jackson, each child's novaAccessGroup property is skipped, so group and children
 * do not recurse into each other.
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

@Entity
@Table(name = "nova_access_group")
@NamedQuery(name = "NovaAccessGroup.findAll", query = "SELECT n FROM NovaAccessGroup n")
public class NovaAccessGroup implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key from Hibernate's increment strategy, which counts up from the highest
	 * accessgroupid already in the table inside the application.
	 */
	@GenericGenerator(name = "generator", strategy = "increment")
	@Id
	@GeneratedValue(generator = "generator")
	@Column(name = "accessgroupid")
	private long accessGroupID;

	/**
	 * createdBy is a BigDecimal while updatedBy below is a String, so the two audit columns are
	 * read and written with different Java types.
	 */
	@Column(name = "createdby")
	private BigDecimal createdBy;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "creationmoment")
	private Date creationMoment;

	@Column(name = "desar")
	private String desAr;

	@Column(name = "desen")
	private String desEn;

	@Column(name = "titlear")
	private String titleAr;

	@Column(name = "titleen")
	private String titleEn;

	@Column(name = "updatedby")
	private String updatedBy;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "updatedmoment")
	private Date updatedMoment;

	// bi-directional one-to-many association to NovaAccessGroupRight
	@OneToMany(mappedBy = "novaAccessGroup", fetch = FetchType.LAZY)
	@JsonIgnoreProperties("novaAccessGroup")
	private List<NovaAccessGroupRight> novaAccessGroupRights;

	// bi-directional one-to-many association to NovaAdminUser
	@OneToMany(mappedBy = "novaAccessGroup", fetch = FetchType.LAZY)
	@JsonIgnoreProperties("novaAccessGroup")
	private List<NovaAdminUser> novaAdminUsers;

	/**
	 * Required by JPA for instantiation; both child lists start null until set or loaded.
	 */
	public NovaAccessGroup() {
	}

	public long getAccessGroupID() {
		return this.accessGroupID;
	}

	public void setAccessGroupID(long accessGroupID) {
		this.accessGroupID = accessGroupID;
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

	public String getDesAr() {
		return this.desAr;
	}

	public void setDesAr(String desAr) {
		this.desAr = desAr;
	}

	public String getDesEn() {
		return this.desEn;
	}

	public void setDesEn(String desEn) {
		this.desEn = desEn;
	}

	public String getTitleAr() {
		return this.titleAr;
	}

	public void setTitleAr(String titleAr) {
		this.titleAr = titleAr;
	}

	public String getTitleEn() {
		return this.titleEn;
	}

	public void setTitleEn(String titleEn) {
		this.titleEn = titleEn;
	}

	public String getUpdatedBy() {
		return this.updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public Date getUpdatedMoment() {
		return this.updatedMoment;
	}

	public void setUpdatedMoment(Date updatedMoment) {
		this.updatedMoment = updatedMoment;
	}

	public List<NovaAccessGroupRight> getNovaAccessGroupRights() {
		return this.novaAccessGroupRights;
	}

	public void setNovaAccessGroupRights(List<NovaAccessGroupRight> novaAccessGroupRights) {
		this.novaAccessGroupRights = novaAccessGroupRights;
	}

	/**
	 * Adds to the rights list and points the right back at this group; the back-reference sets the
	 * foreign key, since the right side owns the mapping. The list must be non-null, so call this
	 * only on a loaded group or after setNovaAccessGroupRights.
	 */
	public NovaAccessGroupRight addNovaAccessGroupRight(NovaAccessGroupRight novaAccessGroupRight) {
		getNovaAccessGroupRights().add(novaAccessGroupRight);
		novaAccessGroupRight.setNovaAccessGroup(this);

		return novaAccessGroupRight;
	}

	/**
	 * Unlinks a right by removing it from the list and clearing its group reference; the right
	 * entity itself is not deleted here.
	 */
	public NovaAccessGroupRight removeNovaAccessGroupRight(NovaAccessGroupRight novaAccessGroupRight) {
		getNovaAccessGroupRights().remove(novaAccessGroupRight);
		novaAccessGroupRight.setNovaAccessGroup(null);

		return novaAccessGroupRight;
	}

	public List<NovaAdminUser> getNovaAdminUsers() {
		return this.novaAdminUsers;
	}

	public void setNovaAdminUsers(List<NovaAdminUser> novaAdminUsers) {
		this.novaAdminUsers = novaAdminUsers;
	}

	/**
	 * Assigns an admin user to this group by updating both sides; the user's novaAccessGroup field
	 * is what persistence writes, and the list must already exist.
	 */
	public NovaAdminUser addNovaAdminUser(NovaAdminUser novaAdminUser) {
		getNovaAdminUsers().add(novaAdminUser);
		novaAdminUser.setNovaAccessGroup(this);

		return novaAdminUser;
	}

	public NovaAdminUser removeNovaAdminUser(NovaAdminUser novaAdminUser) {
		getNovaAdminUsers().remove(novaAdminUser);
		novaAdminUser.setNovaAccessGroup(null);

		return novaAdminUser;
	}

}
