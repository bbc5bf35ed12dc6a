/*
 * Carries one order, with its timing, delivery, pricing, recurrence and customer data plus its
 * line items, as a serializable bean with plain getters and setters. Only orderDate has a Jackson
 * format; the other dates follow whatever date handling the ObjectMapper is configured with.
 * Several values appear twice in different forms, such as the dispatch date as a Date and as a
 * String, and the totals as a BigDecimal and as a String. No accessor here derives one form from
 * the other, so callers must set each form themselves.
 */
package com.aa.nova.auth.admin.configuration.util.aa.dos;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaAddress;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCustomerProfile;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Defines the data object contract for an order.
 */

public class NovaOrderDO implements Serializable {

	/**
	 * A fixed serial version lets Java serialization read back stored instances after recompiling,
	 * as long as field changes stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The capitalised field is reached through getId and setId, so bean-based mappers such as
	 * Jackson expose it as the property id. This field and the other primitive long fields default
	 * to 0 and can never be null.
	 */
	private long Id;
	private String orderId;
	private String orderChannel;
	private BigDecimal creationBy;
	private Date creationMoment;
	private Date delieveryDate;
	private BigDecimal discount;
	private BigDecimal discountIfAny;
	private String driverName;
	private BigDecimal isCancel;
	/**
	 * Written as text made of the date, a literal T, hours:minutes:seconds and an ISO 8601 offset,
	 * where X prints Z for a zero offset. With no timezone attribute, the zone comes from the
	 * mapper, which in Jackson defaults to UTC.
	 */
	@JsonFormat(shape = JsonFormat.Shape.STRING,
			pattern = "yyyy-MM-dd'T'HH:mm:ssX"
	)
	private Date orderDate;
	private String orderStatus;
	private String deliveryPersonName;
	private Date deliveryDispatchDate;
	/**
	 * Independent of deliveryDispatchDate, so setting one never updates the other.
	 */
	private String deliveryDispatchDateStr;
	private long deliveryInvoiceNumber;
	/**
	 * A long, so it holds whole numbers only, unlike the BigDecimal discount and totalCost fields.
	 */
	private long deliveryInvoiceAmmount;
	private String escalationLevel;
	private long baseRecurringOrderId;
	private String customerMobileNumber;

	private String rating;

	private long totalNumberOfItems;

	private BigDecimal totalCost;
	private long recurringFrequency;

	/**
	 * A String kept separately from the BigDecimal totalCost, and nothing here converts between
	 * them.
	 */
	private String totalAmount;

	private BigDecimal updatedBy;
	private Date updatedMoment;

	private BigDecimal customerprofileid;


	/**
	 * Exposed through isRecurringOrder and setRecurringOrder, so Jackson's default naming treats
	 * the property as recurringOrder, not isRecurringOrder.
	 */
	private boolean isRecurringOrder;
	private NovaCustomerProfile novaCustomerProfile;

	private NovaAddress address;

	/**
	 * Line items have no other copy; getOrderItems and setOrderItems pass the same list reference
	 * in and out, so edits made through either side show in both.
	 */
	private List<NovaOrderDetailDO> orderItems;

	/**
	 * Leaves object fields null, longs at 0 and the boolean false, and gives reflective mappers
	 * such as Jackson an instance they can fill through the setters.
	 */
	public NovaOrderDO() {
	}

	public BigDecimal getCreationBy() {
		return creationBy;
	}

	public void setCreationBy(BigDecimal creationBy) {
		this.creationBy = creationBy;
	}

	public Date getCreationMoment() {
		return creationMoment;
	}

	public void setCreationMoment(Date creationMoment) {
		this.creationMoment = creationMoment;
	}

	public Date getDelieveryDate() {
		return delieveryDate;
	}

	public void setDelieveryDate(Date delieveryDate) {
		this.delieveryDate = delieveryDate;
	}

	public BigDecimal getDiscount() {
		return discount;
	}

	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}

	public BigDecimal getDiscountIfAny() {
		return discountIfAny;
	}

	public void setDiscountIfAny(BigDecimal discountIfAny) {
		this.discountIfAny = discountIfAny;
	}

	public String getDriverName() {
		return driverName;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	public BigDecimal getIsCancel() {
		return isCancel;
	}

	public void setIsCancel(BigDecimal isCancel) {
		this.isCancel = isCancel;
	}

	public Date getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getRating() {
		return rating;
	}

	public void setRating(String rating) {
		this.rating = rating;
	}

	/**
	 * @return the recurringFrequency
	 */
	public long getRecurringFrequency() {
		return recurringFrequency;
	}

	/**
	 * @param recurringFrequency the recurringFrequency to set
	 */
	public void setRecurringFrequency(long recurringFrequency) {
		this.recurringFrequency = recurringFrequency;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	public BigDecimal getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(BigDecimal updatedBy) {
		this.updatedBy = updatedBy;
	}

	public Date getUpdatedMoment() {
		return updatedMoment;
	}

	public void setUpdatedMoment(Date updatedMoment) {
		this.updatedMoment = updatedMoment;
	}

	public NovaCustomerProfile getNovaCustomerProfile() {
		return novaCustomerProfile;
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

	public void setOrderItems(List<NovaOrderDetailDO> orderItems) {
		this.orderItems = orderItems;
	}

	public long getId() {
		return Id;
	}

	public void setId(long id) {
		// The field differs in case from the parameter, so the bare name Id needs no this
		// qualifier.
		Id = id;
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

	public long getDeliveryInvoiceNumber() {
		return deliveryInvoiceNumber;
	}

	public void setDeliveryInvoiceNumber(long deliveryInvoiceNumber) {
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

	public long getBaseRecurringOrderId() {
		return baseRecurringOrderId;
	}

	public void setBaseRecurringOrderId(long baseRecurringOrderId) {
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

	public boolean isRecurringOrder() {
		return isRecurringOrder;
	}

	public void setRecurringOrder(boolean recurringOrder) {
		isRecurringOrder = recurringOrder;
	}


	/**
	 * Returns the stored list itself, or null if setOrderItems was never called.
	 */
	public List<NovaOrderDetailDO> getOrderItems() {
		return orderItems;
	}

	public String getDeliveryDispatchDateStr() {
		return deliveryDispatchDateStr;
	}

	public void setDeliveryDispatchDateStr(String deliveryDispatchDateStr) {
		this.deliveryDispatchDateStr = deliveryDispatchDateStr;
	}
}
