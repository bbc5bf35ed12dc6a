/*
 * JPA entity for one row of the nova_order_ep table: an order with the customer's mobile number,
 * order and dispatch dates, invoice and delivery data, status and totals. It also holds a lazily
 * loaded NovaAddressEp, joined through address_id, and its NovaOrderDetailEp line items. The item
 * list is the inverse side, mapped by NovaOrderDetailEp.novaOrderEp, so the database link is
 * written only from each detail's own reference. addNovaOrderDetailEp and removeNovaOrderDetailEp
 * keep the list and that reference in step. Editing the list alone leaves order_id unchanged.
 */
package com.aa.nova.auth.admin.configuration.util.aa.endpoint.pojo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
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
 * The persistent class for the nova_order_ep database table.
 * 
 */
@Entity
@NamedQuery(name = "NovaOrderEp.findAll", query = "SELECT n FROM NovaOrderEp n")
@Table(name = "nova_order_ep")
public class NovaOrderEp implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * With AUTO the provider chooses the generation strategy; until the entity is persisted the
	 * int id stays 0.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private int id;

	@Column(name = "base_recurring_order_id")
	private BigInteger baseRecurringOrderId;

	@Column(name = "customer_mobile_number")
	private String customerMobileNumber;

	/**
	 * TemporalType.DATE keeps only the calendar date, so any time of day on the Date is dropped
	 * when stored.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name = "delivery_dispatch_date")
	private Date deliveryDispatchDate;

	@Column(name = "delivery_invoice_amount")
	private BigDecimal deliveryInvoiceAmount;

	@Column(name = "delivery_invoice_number")
	private BigInteger deliveryInvoiceNumber;

	@Column(name = "delivery_person_name")
	private String deliveryPersonName;

	@Column(name = "escalation_level")
	private String escalationLevel;

	@Column(name = "order_channel")
	private String orderChannel;

	@Temporal(TemporalType.DATE)
	@Column(name = "order_date")
	private Date orderDate;

	/**
	 * This String column is separate from the key: the detail table's order_id join column refers
	 * by default to the primary key id, not to this field.
	 */
	@Column(name = "order_id")
	private String orderId;

	@Column(name = "order_status")
	private String orderStatus;

	@Column(name = "total_cost")
	private BigDecimal totalCost;

	/**
	 * The count is stored as set and is not computed from the size of novaOrderDetailEps.
	 */
	@Column(name = "total_numberof_items")
	private int totalNumberofItems;

	// bi-directional one-to-many association to NovaOrderDetailEp
	@OneToMany(mappedBy = "novaOrderEp")
	private List<NovaOrderDetailEp> novaOrderDetailEps;

	// bi-directional many-to-one association to NovaAddressEp
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "address_id")
	private NovaAddressEp novaAddressEp;

	/**
	 * JPA needs this no-argument constructor to build instances when it loads rows.
	 */
	public NovaOrderEp() {
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public BigInteger getBaseRecurringOrderId() {
		return baseRecurringOrderId;
	}

	public void setBaseRecurringOrderId(BigInteger baseRecurringOrderId) {
		this.baseRecurringOrderId = baseRecurringOrderId;
	}

	public String getCustomerMobileNumber() {
		return customerMobileNumber;
	}

	public void setCustomerMobileNumber(String customerMobileNumber) {
		this.customerMobileNumber = customerMobileNumber;
	}

	public Date getDeliveryDispatchDate() {
		return deliveryDispatchDate;
	}

	public void setDeliveryDispatchDate(Date deliveryDispatchDate) {
		this.deliveryDispatchDate = deliveryDispatchDate;
	}

	public BigDecimal getDeliveryInvoiceAmount() {
		return deliveryInvoiceAmount;
	}

	public void setDeliveryInvoiceAmount(BigDecimal deliveryInvoiceAmount) {
		this.deliveryInvoiceAmount = deliveryInvoiceAmount;
	}

	public BigInteger getDeliveryInvoiceNumber() {
		return deliveryInvoiceNumber;
	}

	public void setDeliveryInvoiceNumber(BigInteger deliveryInvoiceNumber) {
		this.deliveryInvoiceNumber = deliveryInvoiceNumber;
	}

	public String getDeliveryPersonName() {
		return deliveryPersonName;
	}

	public void setDeliveryPersonName(String deliveryPersonName) {
		this.deliveryPersonName = deliveryPersonName;
	}

	public String getEscalationLevel() {
		return escalationLevel;
	}

	public void setEscalationLevel(String escalationLevel) {
		this.escalationLevel = escalationLevel;
	}

	public String getOrderChannel() {
		return orderChannel;
	}

	public void setOrderChannel(String orderChannel) {
		this.orderChannel = orderChannel;
	}

	public Date getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public BigDecimal getTotalCost() {
		return totalCost;
	}

	public void setTotalCost(BigDecimal totalCost) {
		this.totalCost = totalCost;
	}

	public int getTotalNumberofItems() {
		return totalNumberofItems;
	}

	public void setTotalNumberofItems(int totalNumberofItems) {
		this.totalNumberofItems = totalNumberofItems;
	}

	/**
	 * Returns null until a list is set or addNovaOrderDetailEp creates one, because the field has
	 * no initial value.
	 */
	public List<NovaOrderDetailEp> getNovaOrderDetailEps() {
		return this.novaOrderDetailEps;
	}

	public void setNovaOrderDetailEps(List<NovaOrderDetailEp> novaOrderDetailEps) {
		this.novaOrderDetailEps = novaOrderDetailEps;
	}

	/**
	 * Creates the list on first use, then sets the back-reference, since only the detail's
	 * novaOrderEp decides the stored order_id. For example, adding two details to a new order
	 * leaves a list of size 2 with both details pointing at this order. Adding the same detail
	 * twice puts it in the list twice.
	 */
	public NovaOrderDetailEp addNovaOrderDetailEp(NovaOrderDetailEp novaOrderDetailEp) {
		if (getNovaOrderDetailEps() == null)
			setNovaOrderDetailEps(new ArrayList<>());
		getNovaOrderDetailEps().add(novaOrderDetailEp);
		novaOrderDetailEp.setNovaOrderEp(this);

		return novaOrderDetailEp;
	}

	/**
	 * Reads the list without a null check, so calling this before any list exists throws
	 * NullPointerException. List.remove drops the first matching entry, compared by identity
	 * because NovaOrderDetailEp does not override equals. The back-reference is cleared even when
	 * the detail was not in the list.
	 */
	public NovaOrderDetailEp removeNovaOrderDetailEp(NovaOrderDetailEp novaOrderDetailEp) {
		getNovaOrderDetailEps().remove(novaOrderDetailEp);
		novaOrderDetailEp.setNovaOrderEp(null);

		return novaOrderDetailEp;
	}

	public NovaAddressEp getNovaAddressEp() {
		return this.novaAddressEp;
	}

	/**
	 * This side owns the address_id join column and loads the address lazily.
	 */
	public void setNovaAddressEp(NovaAddressEp novaAddressEp) {
		this.novaAddressEp = novaAddressEp;
	}

}
