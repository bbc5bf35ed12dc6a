/*
 * JPA entity for one row of nova_lookups_detail: a lookup value with Arabic and English names, a
 * reference code, sort order, status and audit columns, tied to its parent NovaLookup through the
 * non-null lookupid column. It is also the inverse side of one-to-many links from access group
 * rights, products and two separate push-notification columns, so those foreign keys are written
 * from the child entities. The add and remove helpers keep both ends of a link in step in memory.
 * Jackson annotations on several associations skip the child's back-reference, so serialising a
 * detail does not loop between parent and child.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the nova_lookups_detail database table.
 * 
 */
@Entity
@Table(name = "nova_lookups_detail")
@NamedQuery(name = "NovaLookupsDetail.findAll", query = "SELECT n FROM NovaLookupsDetail n")
public class NovaLookupsDetail implements Serializable {

	/**
	 * Fixed serialization version, so serialized instances stay readable as long as this value is
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The provider picks the generation strategy (AUTO); a new instance holds 0 in this primitive
	 * field until the provider assigns an id.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "lookupdetailsid", unique = true, nullable = false, precision = 10)
	private long lookUpDetailsID;

	@Column(name = "createdby", precision = 10)
	private BigDecimal createdBy;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "creationmoment")
	private Date creationMoment;

	@Column(name = "namear", length = 100)
	private String nameAr;

	@Column(name = "nameen", length = 100)
	private String nameEn;

	@Column(name = "refcode", length = 50)
	private String refCode;

	@Column(name = "sortorder", precision = 10)
	private BigDecimal sortOrder;

	@Column(name = "status", precision = 10)
	private BigDecimal status;

	@Column(name = "updatedby", precision = 10)
	private BigDecimal updatedBy;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "updatedmoment")
	private Date updatedMoment;

	// bi-directional many-to-one association to NovaAccessGroupRight
	@OneToMany(mappedBy = "novaLookupsDetail", fetch = FetchType.LAZY)
	@JsonIgnoreProperties(value = "novaLookupsDetail")
	private List<NovaAccessGroupRight> novaAccessGroupRights;

	// bi-directional many-to-one association to NovaLookup
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "lookupid", nullable = false)
	@JsonIgnoreProperties(value = "novaLookupsDetails")
	private NovaLookup novaLookup;

	// bi-directional many-to-one association to NovaProduct
	@OneToMany(mappedBy = "novaLookupsDetail", fetch = FetchType.LAZY)
	@JsonIgnoreProperties(value = "novaLookupsDetail")
	private List<NovaProduct> novaProducts;

	// bi-directional many-to-one association to NovaPushNotification
	@OneToMany(mappedBy = "novaLookupsDetail1")
	private List<NovaPushNotification> novaPushNotifications1;

	// bi-directional many-to-one association to NovaPushNotification
	@OneToMany(mappedBy = "novaLookupsDetail2")
	private List<NovaPushNotification> novaPushNotifications2;

	public long getLookUpDetailsID() {
		return this.lookUpDetailsID;
	}

	public void setLookUpDetailsID(long lookUpDetailsID) {
		this.lookUpDetailsID = lookUpDetailsID;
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

	public String getNameAr() {
		return this.nameAr;
	}

	public void setNameAr(String nameAr) {
		this.nameAr = nameAr;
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

	public BigDecimal getSortOrder() {
		return this.sortOrder;
	}

	public void setSortOrder(BigDecimal sortOrder) {
		this.sortOrder = sortOrder;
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

	/**
	 * The list is supplied by the persistence provider when the entity is loaded and is fetched
	 * lazily on first access; on an instance built with new it stays null until a list is set.
	 */
	public List<NovaAccessGroupRight> getNovaAccessGroupRights() {
		return this.novaAccessGroupRights;
	}

	public void setNovaAccessGroupRights(List<NovaAccessGroupRight> novaAccessGroupRights) {
		this.novaAccessGroupRights = novaAccessGroupRights;
	}

	/**
	 * The child's setNovaLookupsDetail is the call that matters for the database, because the
	 * child owns the foreign key; adding to the list only keeps this side's view consistent. The
	 * list must already exist, since a null list makes the add call throw NullPointerException.
	 */
	public NovaAccessGroupRight addNovaAccessGroupRight(NovaAccessGroupRight novaAccessGroupRight) {
		getNovaAccessGroupRights().add(novaAccessGroupRight);
		novaAccessGroupRight.setNovaLookupsDetail(this);

		return novaAccessGroupRight;
	}

	/**
	 * List.remove drops the first element equal to the argument, and the child's back-reference is
	 * cleared even when nothing matched, which unlinks it from this detail when the child is
	 * saved.
	 */
	public NovaAccessGroupRight removeNovaAccessGroupRight(NovaAccessGroupRight novaAccessGroupRight) {
		getNovaAccessGroupRights().remove(novaAccessGroupRight);
		novaAccessGroupRight.setNovaLookupsDetail(null);

		return novaAccessGroupRight;
	}

	public NovaLookup getNovaLookup() {
		return this.novaLookup;
	}

	/**
	 * This side owns the lookupid join column, which is declared non-null, so a detail needs a
	 * lookup set here before it is stored.
	 */
	public void setNovaLookup(NovaLookup novaLookup) {
		this.novaLookup = novaLookup;
	}

	public List<NovaProduct> getNovaProducts() {
		return this.novaProducts;
	}

	public void setNovaProducts(List<NovaProduct> novaProducts) {
		this.novaProducts = novaProducts;
	}

	/**
	 * Same pattern as addNovaAccessGroupRight: the list must exist, and setting the product's
	 * back-reference is what writes the link.
	 */
	public NovaProduct addNovaProduct(NovaProduct novaProduct) {
		getNovaProducts().add(novaProduct);
		novaProduct.setNovaLookupsDetail(this);

		return novaProduct;
	}

	/**
	 * The product's back-reference is cleared whether or not it was found in the list.
	 */
	public NovaProduct removeNovaProduct(NovaProduct novaProduct) {
		getNovaProducts().remove(novaProduct);
		novaProduct.setNovaLookupsDetail(null);

		return novaProduct;
	}

	/**
	 * The first and second lists are mapped by two different fields of NovaPushNotification, so
	 * one notification can reach this detail through either column. Neither list has add or remove
	 * helpers, so callers set the notification's field themselves.
	 */
	public List<NovaPushNotification> getNovaPushNotifications1() {
		return this.novaPushNotifications1;
	}

	public void setNovaPushNotifications1(List<NovaPushNotification> novaPushNotifications1) {
		this.novaPushNotifications1 = novaPushNotifications1;
	}

	public List<NovaPushNotification> getNovaPushNotifications2() {
		return this.novaPushNotifications2;
	}

	public void setNovaPushNotifications2(List<NovaPushNotification> novaPushNotifications2) {
		this.novaPushNotifications2 = novaPushNotifications2;
	}

}
