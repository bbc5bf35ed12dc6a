/*
 * Maps one row of nova_push_notification to a JPA entity. The entity holds a notification's time
 * window, its status, order references and audit stamps. It links to one customer profile, two
 * lookup-detail rows and the NovaUserNotification rows that point back to it. Jackson leaves out
 * all four associations through the class-level ignore list, so JSON carries only the scalar
 * columns. addNovaUserNotification and removeNovaUserNotification keep the collection in step from
 * both ends by writing the back-reference, which is the side JPA persists.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.GenericGenerator;

/**
 * The persistent class for the nova_push_notification database table.
 * 
 */
@Entity
@Table(name="nova_push_notification")
@NamedQuery(name="NovaPushNotification.findAll", query="SELECT n FROM NovaPushNotification n")
@JsonIgnoreProperties({ "novaUserNotifications","novaCustomerProfile", "novaLookupsDetail2", "novaLookupsDetail1"})
public class NovaPushNotification implements Serializable {
	private static final long serialVersionUID = 1L;

	// Hibernate's increment strategy sets the key to the highest existing notificationid plus one
	// when an insert needs it; for example, a table whose largest id is 41 gets 42 next. Until
	// then the primitive long reads 0.
	@GenericGenerator(name = "generator", strategy = "increment")
	@Id
	@GeneratedValue(generator = "generator")
	@Column(name="notificationid", unique=true, nullable=false, precision=10)
	private long notificationID;

	@Column(name="createdby")
	private BigDecimal createdBy;

	// TIMESTAMP keeps both the date and the time of day; the start, end and updated moments below
	// are mapped the same way.
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="creationmoment")
	private Date creationMoment;

	// The field and the column both use the spelling notficationstatus, and the column name must
	// stay exactly as written to match the table.
	@Column(name="notficationstatus")
	private BigDecimal notficationStatus;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="notificationendtime")
	private Date notificationEndTime;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="notificationstarttime")
	private Date notificationStartTime;

	@Column(name="orderid")
	private BigDecimal orderID;
	
	@Column(name="recurring_order")
	private BigDecimal recurring_order;

	// Boxed Integer, so an unset flag stays null in Java and in the column instead of becoming 0;
	// isDelete below behaves the same way.
	@Column(name="isread")
	private Integer isRead;
	
	@Column(name="isdelete")
	private Integer isDelete;

	@Column(name="updatedby")
	private BigDecimal updatedBy;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="updatedmoment")
	private Date updatedMoment;

	//many-to-one association to NovaCustomerProfile
	@ManyToOne
	@JoinColumn(name="customerprofileid")
	@JsonIgnoreProperties("novaPushNotifications")
	private NovaCustomerProfile novaCustomerProfile;

	//bi-directional one-to-many association to NovaUserNotification
	@OneToMany(mappedBy="novaPushNotification",fetch = FetchType.LAZY)
	@JsonIgnoreProperties("novaPushNotification")
	private List<NovaUserNotification> novaUserNotifications;

	//many-to-one association to NovaLookupsDetail
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name="notificationdescriptionid")
	private NovaLookupsDetail novaLookupsDetail1;

	//many-to-one association to NovaLookupsDetail
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name="notificationtypeid")
	private NovaLookupsDetail novaLookupsDetail2;

	// JPA needs this no-argument constructor to build instances when it loads rows; it leaves
	// novaUserNotifications null.
	public NovaPushNotification() {
	}

	public long getNotificationID() {
		return this.notificationID;
	}

	public void setNotificationID(long notificationID) {
		this.notificationID = notificationID;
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

	public BigDecimal getNotficationStatus() {
		return this.notficationStatus;
	}

	public void setNotficationStatus(BigDecimal notficationStatus) {
		this.notficationStatus = notficationStatus;
	}

	public Date getNotificationEndTime() {
		return this.notificationEndTime;
	}

	public void setNotificationEndTime(Date notificationEndTime) {
		this.notificationEndTime = notificationEndTime;
	}

	public Date getNotificationStartTime() {
		return this.notificationStartTime;
	}

	public void setNotificationStartTime(Date notificationStartTime) {
		this.notificationStartTime = notificationStartTime;
	}

	public BigDecimal getOrderID() {
		return this.orderID;
	}

	public void setOrderID(BigDecimal orderID) {
		this.orderID = orderID;
	}
	
    public BigDecimal getRecurring_order() {
		return recurring_order;
	}

	public void setRecurring_order(BigDecimal recurring_order) {
		this.recurring_order = recurring_order;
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

	// The customer profile is a ManyToOne with default eager fetching, so it loads together with
	// the notification, unlike the lazy lookup details and user notifications.
	public NovaCustomerProfile getNovaCustomerProfile() {
		return this.novaCustomerProfile;
	}

	public void setNovaCustomerProfile(NovaCustomerProfile novaCustomerProfile) {
		this.novaCustomerProfile = novaCustomerProfile;
	}

	public List<NovaUserNotification> getNovaUserNotifications() {
		return this.novaUserNotifications;
	}

	public void setNovaUserNotifications(List<NovaUserNotification> novaUserNotifications) {
		this.novaUserNotifications = novaUserNotifications;
	}

	// Appends the child to this notification's list and sets the child's novaPushNotification,
	// which is the owning side (mappedBy), so its notificationid column is what JPA writes. The
	// list must already exist, either set through setNovaUserNotifications or loaded from the
	// database, because a freshly constructed instance has none. Returns the same child.
	public NovaUserNotification addNovaUserNotification(NovaUserNotification novaUserNotification) {
		getNovaUserNotifications().add(novaUserNotification);
		novaUserNotification.setNovaPushNotification(this);

		return novaUserNotification;
	}

	// Takes the child out of the list and clears its back-reference, so on flush its
	// notificationid is written as null. The child row itself stays, because the mapping declares
	// no cascade or orphan removal.
	public NovaUserNotification removeNovaUserNotification(NovaUserNotification novaUserNotification) {
		getNovaUserNotifications().remove(novaUserNotification);
		novaUserNotification.setNovaPushNotification(null);

		return novaUserNotification;
	}

	// novaLookupsDetail1 is joined on notificationdescriptionid and novaLookupsDetail2 on
	// notificationtypeid. Both fetch lazily, so they must first be read while the Hibernate
	// session is still open.
	public NovaLookupsDetail getNovaLookupsDetail1() {
		return this.novaLookupsDetail1;
	}

	public void setNovaLookupsDetail1(NovaLookupsDetail novaLookupsDetail1) {
		this.novaLookupsDetail1 = novaLookupsDetail1;
	}

	public NovaLookupsDetail getNovaLookupsDetail2() {
		return this.novaLookupsDetail2;
	}

	public void setNovaLookupsDetail2(NovaLookupsDetail novaLookupsDetail2) {
		this.novaLookupsDetail2 = novaLookupsDetail2;
	}

	public Integer getIsRead() {
		return isRead;
	}

	public void setIsRead(Integer isRead) {
		this.isRead = isRead;
	}

	public Integer getIsDelete() {
		return isDelete;
	}

	public void setIsDelete(Integer isDelete) {
		this.isDelete = isDelete;
	}

}
