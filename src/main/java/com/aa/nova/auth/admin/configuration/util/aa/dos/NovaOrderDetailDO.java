/*
 * Holds one line of an order: the line's and item's IDs, SKU, name, unit and total price, two
 * separate quantity fields, and the product in two forms, a NovaProduct and a NovaProductDO. The
 * class has no logic. Every field is read and written only through its getter and setter, so
 * whatever fills it decides which fields are set.
 */
package com.aa.nova.auth.admin.configuration.util.aa.dos;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaProduct;

import java.math.BigDecimal;

/**
 * An order's item as the app sends and reads it.
 * 
 */
public class NovaOrderDetailDO {

	/**
	 * A primitive long, so an ID that was never set reads as 0 rather than null.
	 */
	private long orderDetailID;

	/**
	 * quantity is a BigDecimal while itemQuantity below is a long. The class keeps no link between
	 * the two.
	 */
	private BigDecimal quantity;

	private long itemId;

	private String skuId;

	private String itemName;

	private BigDecimal itemUnitPrice;

	private long itemQuantity;

	/**
	 * totalPrice is stored as given; nothing here computes it from itemUnitPrice and a quantity.
	 */
	private BigDecimal totalPrice;

	private NovaProduct novaProduct;

	private NovaProductDO novaProductDO;

	public long getOrderDetailID() {
		return orderDetailID;
	}

	public void setOrderDetailID(long orderDetailID) {
		this.orderDetailID = orderDetailID;
	}

	public BigDecimal getQuantity() {
		return quantity;
	}

	public void setQuantity(BigDecimal quantity) {
		this.quantity = quantity;
	}

	public long getItemId() {
		return itemId;
	}

	public void setItemId(long itemId) {
		this.itemId = itemId;
	}

	public String getSkuId() {
		return skuId;
	}

	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public BigDecimal getItemUnitPrice() {
		return itemUnitPrice;
	}

	public void setItemUnitPrice(BigDecimal itemUnitPrice) {
		this.itemUnitPrice = itemUnitPrice;
	}

	public long getItemQuantity() {
		return itemQuantity;
	}

	public void setItemQuantity(long itemQuantity) {
		this.itemQuantity = itemQuantity;
	}

	public BigDecimal getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(BigDecimal totalPrice) {
		this.totalPrice = totalPrice;
	}

	public NovaProduct getNovaProduct() {
		return novaProduct;
	}

	public void setNovaProduct(NovaProduct novaProduct) {
		this.novaProduct = novaProduct;
	}

	public NovaProductDO getNovaProductDO() {
		return novaProductDO;
	}

	public void setNovaProductDO(NovaProductDO novaProductDO) {
		this.novaProductDO = novaProductDO;
	}

}
