/*
 * JPA entity for one nova_order row, holding order and external ids, channel, dates, delivery and
 * invoice details, costs, discounts, status, rating, recurrence and audit columns. It owns a lazy
 * many-to-one link to a NovaAddress and is the inverse side of a one-to-many list of
 * NovaOrderDetail line items, which are persisted and removed together with the order. The
 * customer profile object lives only in memory; the stored link is the plain customerprofileid
 * number. The class-level Jackson annotation leaves novaOrders and novaCustomerProfile out of JSON
 * in both directions.
 */
package com.aa.nova.auth.admin.configuration.util.aa.pojo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.annotations.GenericGenerator;

/**
 * The persistent class for the nova_order database table.
 * 
 */
@Entity
@Table(name = "nova_order")
@NamedQueries({
		// Selects every order with no filter or ordering.
		@NamedQuery(name = "NovaOrder.findAll", query = "SELECT n FROM NovaOrder n")
  })
@JsonIgnoreProperties({ "novaOrders", "novaCustomerProfile" })
public class NovaOrder implements Serializable {

	private static final long serialVersionUID = 1L;
	// Hibernate's "increment" strategy takes the highest id already in the table and adds one, so
	// the first order in an empty table gets 1. The field is named Id and is reached through getId
	// and setId.
	@GenericGenerator(name = "generator", strategy = "increment")
	@Id
	@GeneratedValue(generator = "generator")
	@Column(name = "id", unique = true, nullable = false, precision = 10)
	private long Id;

	@Column(name = "orderid")
	private String orderId;

	@Column(name = "orderchannel")
	private String orderChannel;

	// The precision and default value come from columnDefinition, which only shapes a schema the
	// provider generates; the Java field itself starts as null.
	@Column(name = "creationby", columnDefinition = "Decimal(10,2) default '0.00'")
	private BigDecimal creationBy;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "creationmoment")
	private Date creationMoment;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "delieverydate")
	private Date delieveryDate;

	@Column(name = "discount")
	private BigDecimal discount;

	@Column(name = "discountifany")
	private BigDecimal discountIfAny;

	@Column(name = "drivername")
	private String driverName;

	@Column(name = "iscancel")
	private BigDecimal isCancel;

	// Jackson writes this date as text made of the date, a literal T, the time and an ISO offset,
	// which is Z for a zero offset; the same format is used for deliveryDispatchDate.
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "orderdate")
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ssX")
	private Date orderDate;

	@Column(name = "orderstatus")
	private String orderStatus;

	@Column(name = "deliverypersonname")
	private String deliveryPersonName;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "deliverydispatchdate")
	@JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ssX")
	private Date deliveryDispatchDate;

	@Column(name = "deliveryinvoicenumber")
	private String deliveryInvoiceNumber;

	// A primitive long, so the amount holds whole numbers only and is 0 on a new order.
	@Column(name = "deliveryinvoiceamount")
	private long deliveryInvoiceAmmount;

	@Column(name = "escalationlevel")
	private String escalationLevel;

	@Column(name = "baserecurringorderid")
	private String baseRecurringOrderId;

	@Column(name = "customermobilenumber")
	private String customerMobileNumber;

	@Column(name = "rating")
	private String rating;

	// A primitive long that is 0 on a new order; it is set by callers and not computed from
	// orderItems.
	@Column(name = "totalnumberofitems")
	private long totalNumberOfItems;

	@Column(name = "totalcost")
	private BigDecimal totalCost;

	@Column(name = "recurringorderfrequency")
	private long recurringFrequency;

	// Kept as text, unlike totalCost, so no numeric check is made when it is set.
	@Column(name = "totalamount")
	private String totalAmount;

	@Column(name = "updatedby")
	private BigDecimal updatedBy;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "updatedmoment")
	private Date updatedMoment;

	@Column(name = "customerprofileid")
	private BigDecimal customerprofileid;

	// @JsonProperty pins the JSON name; the getter isRecurringOrder() alone would give Jackson the
	// name recurringOrder.
	@Column(name = "isrecurringorder")
	@JsonProperty("isRecurringOrder")
	private boolean isRecurringOrder;

	// Not stored in a column, so this object is lost when the order is reloaded; the persisted
	// link is customerprofileid.
	@Transient
	private NovaCustomerProfile novaCustomerProfile;

	// The cascade has no REMOVE, so saving an order with a new address also stores the address,
	// but deleting the order leaves the address row in place.
	@ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH})
	@JoinColumn(name = "addressid")
	@JsonIgnoreProperties(value = "novaOrders")
	private NovaAddress address;

	// mappedBy means NovaOrderDetail.novaOrder holds the foreign key, so each item needs its
	// back-reference set, which addNovaOrderDetail does. CascadeType.ALL persists, merges and
	// deletes items together with the order.
	@OneToMany(mappedBy = "novaOrder", fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@JsonIgnoreProperties(value = "novaOrder")
	private List<NovaOrderDetail> orderItems;
	
	// unique=true places a unique constraint on the column in a generated schema; sapOrderId below
	// gets the same.
	@Column(name = "SapObjectId",  unique = true)
	private String sapObjectId;
	
	@Column(name = "SapOrderId",  unique = true)	
	private String sapOrderId;

	public BigDecimal getCreationBy() {
		return this.creationBy;
	}

	public void setCreationBy(BigDecimal creationBy) {
		this.creationBy = creationBy;
	}

	public Date getCreationMoment() {
		return this.creationMoment;
	}

	public void setCreationMoment(Date creationMoment) {
		this.creationMoment = creationMoment;
	}

	public Date getDelieveryDate() {
		return this.delieveryDate;
	}

	public void setDelieveryDate(Date delieveryDate) {
		this.delieveryDate = delieveryDate;
	}

	public BigDecimal getDiscount() {
		return this.discount;
	}

	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}

	public BigDecimal getDiscountIfAny() {
		return this.discountIfAny;
	}

	public void setDiscountIfAny(BigDecimal discountIfAny) {
		this.discountIfAny = discountIfAny;
	}

	public String getDriverName() {
		return this.driverName;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	public BigDecimal getIsCancel() {
		return this.isCancel;
	}

	public void setIsCancel(BigDecimal isCancel) {
		this.isCancel = isCancel;
	}

	public Date getOrderDate() {
		return this.orderDate;
	}

	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
	}

	public String getOrderStatus() {
		return this.orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getRating() {
		return this.rating;
	}

	public void setRating(String rating) {
		this.rating = rating;
	}

	public long getRecurringFrequency() {
		return recurringFrequency;
	}

	public void setRecurringFrequency(long recurringOrderFrequency) {
		this.recurringFrequency = recurringOrderFrequency;
	}

	public String getTotalAmount() {
		return this.totalAmount;
	}

	public void setTotalAmount(String string) {
		this.totalAmount = string;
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

	public NovaAddress getAddress() {
		return address;
	}

	public void setAddress(NovaAddress address) {
		this.address = address;
	}

	// Returns the same orderItems list as getOrderItems, and setNovaOrderDetails replaces it for
	// both accessor pairs.
	public List<NovaOrderDetail> getNovaOrderDetails() {
		return this.orderItems;
	}

	public void setNovaOrderDetails(List<NovaOrderDetail> novaOrderDetails) {
		this.orderItems = novaOrderDetails;
	}

	// Creates the list when it is null, so this works on a new order. Example: a new order plus
	// one call gives a list of size 1 whose item reports this order, and saving the order then
	// also saves the item.
	public NovaOrderDetail addNovaOrderDetail(NovaOrderDetail novaOrderDetail) {
		if (getNovaOrderDetails() == null)
			setNovaOrderDetails(new ArrayList<>());
		getNovaOrderDetails().add(novaOrderDetail);
		novaOrderDetail.setNovaOrder(this);

		return novaOrderDetail;
	}

	// Unlike the add helper, this does not create a missing list, so on an order with a null list
	// it throws NullPointerException. The cascade includes no orphan removal, so this call unlinks
	// the item but does not delete its row.
	public NovaOrderDetail removeNovaOrderDetail(NovaOrderDetail novaOrderDetail) {
		getNovaOrderDetails().remove(novaOrderDetail);
		novaOrderDetail.setNovaOrder(null);

		return novaOrderDetail;
	}

	public long getId() {
		return Id;
	}

	public void setId(long id) {
		this.Id = id;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderChannel() {
		return orderChannel;
	}

	public void setOrderChannel(String orderChannel) {
		this.orderChannel = orderChannel;
	}

	public String getDeliveryPersonName() {
		return deliveryPersonName;
	}

	public void setDeliveryPersonName(String deliveryPersonName) {
		this.deliveryPersonName = deliveryPersonName;
	}

	public Date getDeliveryDispatchDate() {
		return deliveryDispatchDate;
	}

	public void setDeliveryDispatchDate(Date deliveryDispatchDate) {
		this.deliveryDispatchDate = deliveryDispatchDate;
	}

	public String getDeliveryInvoiceNumber() {
		return deliveryInvoiceNumber;
	}

	public void setDeliveryInvoiceNumber(String deliveryInvoiceNumber) {
		this.deliveryInvoiceNumber = deliveryInvoiceNumber;
	}

	public long getDeliveryInvoiceAmmount() {
		return deliveryInvoiceAmmount;
	}

	public void setDeliveryInvoiceAmmount(long deliveryInvoiceAmmount) {
		this.deliveryInvoiceAmmount = deliveryInvoiceAmmount;
	}

	public String getEscalationLevel() {
		return escalationLevel;
	}

	public void setEscalationLevel(String escalationLevel) {
		this.escalationLevel = escalationLevel;
	}

	public String getBaseRecurringOrderId() {
		return baseRecurringOrderId;
	}

	public void setBaseRecurringOrderId(String baseRecurringOrderId) {
		this.baseRecurringOrderId = baseRecurringOrderId;
	}

	public String getCustomerMobileNumber() {
		return customerMobileNumber;
	}

	public void setCustomerMobileNumber(String customerMobileNumber) {
		this.customerMobileNumber = customerMobileNumber;
	}

	public long getTotalNumberOfItems() {
		return totalNumberOfItems;
	}

	public void setTotalNumberOfItems(long totalNumberOfItems) {
		this.totalNumberOfItems = totalNumberOfItems;
	}

	public BigDecimal getTotalCost() {
		return totalCost;
	}

	public void setTotalCost(BigDecimal totalCost) {
		this.totalCost = totalCost;
	}

	public BigDecimal getCustomerprofileid() {
		return customerprofileid;
	}

	public void setCustomerprofileid(BigDecimal customerprofileid) {
		this.customerprofileid = customerprofileid;
	}

	public List<NovaOrderDetail> getOrderItems() {
		return orderItems;
	}

	public void setOrderItems(List<NovaOrderDetail> orderItems) {
		this.orderItems = orderItems;
	}

	// The accessor pair is named isRecurringOrder and setRecurringOrder, while the field keeps the
	// is prefix.
	public boolean isRecurringOrder() {
		return isRecurringOrder;
	}

	public void setRecurringOrder(boolean isRecurringOrder) {
		this.isRecurringOrder = isRecurringOrder;
	}
	
	public String getSapObjectId() {
		return sapObjectId;
	}

	public void setSapObjectId(String sapObjectId) {
		this.sapObjectId = sapObjectId;
	}

	public String getSapOrderId() {
		return sapOrderId;
	}

	public void setSapOrderId(String sapOrderId) {
		this.sapOrderId = sapOrderId;
	}

}
