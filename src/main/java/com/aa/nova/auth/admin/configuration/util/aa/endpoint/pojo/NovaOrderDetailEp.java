/*
 * JPA entity for one row of the nova_order_detail_ep table: a line item with name, quantity, unit
 * price, SKU and total price, linked to its parent NovaOrderEp through the order_id join column.
 * This side owns that link and loads the parent lazily. The order_id written to the database
 * therefore comes from the novaOrderEp field, which NovaOrderEp.addNovaOrderDetailEp sets and
 * removeNovaOrderDetailEp clears.
 */
package com.aa.nova.auth.admin.configuration.util.aa.endpoint.pojo;

import java.io.Serializable;
import java.math.BigInteger;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The persistent class for the nova_order_detail_ep database table.
 * 
 */
@Entity
@NamedQuery(name = "NovaOrderDetailEp.findAll", query = "SELECT n FROM NovaOrderDetailEp n")
@Table(name = "nova_order_detail_ep")
public class NovaOrderDetailEp implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The key has no generated value, so a caller must assign id before the entity is persisted.
	 */
	@Id
	private String id;

	private BigInteger item_Id;

	@Column(name = "item_name")
	private String itemName;

	@Column(name = "item_quantity")
	private BigInteger itemQuantity;

	@Column(name = "item_unit_price")
	private double itemUnitPrice;

	private String sku_Id;

	/**
	 * totalPrice is stored as set; nothing here derives it from itemUnitPrice and itemQuantity.
	 */
	@Column(name = "total_price")
	private double totalPrice;

	// bi-directional many-to-one association to NovaOrderEp
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "order_id")
	private NovaOrderEp novaOrderEp;

	/**
	 * JPA needs this no-argument constructor to build instances when it loads rows.
	 */
	public NovaOrderDetailEp() {
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public BigInteger getItem_Id() {
		return item_Id;
	}

	public void setItem_Id(BigInteger item_Id) {
		this.item_Id = item_Id;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public BigInteger getItemQuantity() {
		return itemQuantity;
	}

	public void setItemQuantity(BigInteger itemQuantity) {
		this.itemQuantity = itemQuantity;
	}

	public double getItemUnitPrice() {
		return itemUnitPrice;
	}

	public void setItemUnitPrice(double itemUnitPrice) {
		this.itemUnitPrice = itemUnitPrice;
	}

	public String getSku_Id() {
		return sku_Id;
	}

	public void setSku_Id(String sku_Id) {
		this.sku_Id = sku_Id;
	}

	public double getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(double totalPrice) {
		this.totalPrice = totalPrice;
	}

	public NovaOrderEp getNovaOrderEp() {
		return this.novaOrderEp;
	}

	public void setNovaOrderEp(NovaOrderEp novaOrderEp) {
		this.novaOrderEp = novaOrderEp;
	}

}
