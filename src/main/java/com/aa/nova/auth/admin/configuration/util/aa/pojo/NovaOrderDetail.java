/*
 * Maps one row of nova_order_detail to an order line item. Scalar columns hold the line's item,
 * SKU, name, prices and quantities. Many-to-one links tie the line to its order, its product, its
 * address and to product, packaging and package-image history rows. @Transient fields carry ids, a
 * product name and a product DO for callers; they are never written to the table. The class-level
 * Jackson list drops the order, product and both packaging-history links from JSON, so only
 * scalars, the address, the product history and the transient values are exchanged.
 */
package com.aa.nova.auth.admin.configuration.util.aa.pojo;

import com.aa.nova.auth.admin.configuration.util.aa.dos.NovaProductDO;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 * The ignore list applies both when writing and when reading JSON, so a client cannot set the
 * order or product through a request body. Those links must be set in code with the setters.
 */
@Entity
@Table(name = "nova_order_detail")
@NamedQuery(name = "NovaOrderDetail.findAll", query = "SELECT n FROM NovaOrderDetail n")
@JsonIgnoreProperties({"novaOrder","orderItems","novaOrderDetails","novaProduct","novaProductPackagingHistory","novaPackageImageHistory"})
public class NovaOrderDetail implements Serializable {
	private static final long serialVersionUID = 1L;
	// Hibernate's increment strategy assigns the key as the highest stored value plus one. A new
	// row should therefore leave the primitive id at its default 0.
	@GenericGenerator(name = "generator", strategy = "increment")
	@Id
	@GeneratedValue(generator = "generator")
	@Column(unique = true, nullable = false, precision = 10, name = "orderdetailid")
	private long orderDetailID;

	// quantity (BigDecimal) and itemQuantity (long) are separate columns, and nothing in this
	// class keeps them equal. Callers must decide which one they read and write.
	@Column(name = "quantity")
	private BigDecimal quantity;

	@Column(name = "itemid")
	private long itemId;

	@Column(name = "skuid")
	private String skuId;

	@Column(name = "itemname")
	private String itemName;

	@Column(name = "itemunitprice")
	private BigDecimal itemUnitPrice;

	@Column(name = "itemquantity")
	private long itemQuantity;

	// Stored as given. No code here multiplies itemUnitPrice by itemQuantity, so the caller has to
	// keep the three values consistent.
	@Column(name = "totalprice")
	private BigDecimal totalPrice;

	// The cascade set has no REMOVE, so deleting a line leaves its order row in place. Persisting
	// or merging the line does carry a new or detached order along with it.
	@ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH})
	@JoinColumn(name = "orderid")
	@JsonIgnoreProperties("orderItems")
	private NovaOrder novaOrder;

	@ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH})
	@JoinColumn(name = "productid")
	@JsonIgnoreProperties("novaOrderDetails")
	private NovaProduct novaProduct;


	// With NotFound IGNORE, a producthisid that points at no row loads as null instead of raising
	// an error. With cascade ALL, removing this line also removes the referenced history row.
	@ManyToOne(fetch = FetchType.EAGER, cascade = CascadeType.ALL)
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "producthisid")
	private NovaProductHistory novaProductHistory;

	// The join column in this table is literally named "id" and holds the address key. Cascade ALL
	// means deleting the line deletes that address too.
	@ManyToOne(fetch = FetchType.LAZY, cascade = CascadeType.ALL)
	@JoinColumn(name = "id")
	@JsonIgnoreProperties("novaOrderDetails")
	private NovaAddress address;
	
	// Because this is transient, the value exists only in memory and is null on every entity
	// loaded from the database.
	@Transient
	private NovaProductDO novaProductDO;
	
	
	@ManyToOne(fetch = FetchType.EAGER, cascade = CascadeType.ALL)
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "productpackagehisid")
	@JsonIgnoreProperties("novaProductPackagingHistory")
	NovaProductPackagingHistory novaProductPackagingHistory;

	
	@ManyToOne(fetch = FetchType.EAGER, cascade = CascadeType.ALL)
	@NotFound(action = NotFoundAction.IGNORE)
	@JsonIgnoreProperties("novaOrderDetails")
	@JoinColumn(name = "productpackageimagehisid")
	NovaPackageImageHistory novaPackageImageHistory;


	// These transient ids are not linked to the mapped associations. Setting one does not change
	// orderid, productid or any history foreign key, and they all read back as null after a load.
	@Transient
	private BigDecimal productParentId;
	
	@Transient
	private BigDecimal productId;
	
	@Transient
	private BigDecimal productHisId;
	
	@Transient
	private BigDecimal productPackageHisId;
	
	@Transient
	private BigDecimal productPackageImageHisId;


	// Transient as well, so this is separate from the persisted itemName and is lost when the
	// entity is reloaded.
	@Transient
	private String productName;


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

	public NovaOrder getNovaOrder() {
		return novaOrder;
	}

	public void setNovaOrder(NovaOrder novaOrder) {
		this.novaOrder = novaOrder;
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

	public NovaAddress getAddress() {
		return address;
	}

	public void setAddress(NovaAddress address) {
		this.address = address;
	}

	public NovaProductHistory getNovaProductHistory() {
		return novaProductHistory;
	}

	public void setNovaProductHistory(NovaProductHistory novaProductHistory) {
		this.novaProductHistory = novaProductHistory;
	}

	@Transient
	public NovaProductDO getNovaProductDO() {
		return novaProductDO;
	}

	public void setNovaProductDO(NovaProductDO novaProductDO) {
		this.novaProductDO = novaProductDO;
	}

	public BigDecimal getProductParentId() {
		return productParentId;
	}

	public void setProductParentId(BigDecimal productParentId) {
		this.productParentId = productParentId;
	}

	public BigDecimal getProductId() {
		return productId;
	}

	public void setProductId(BigDecimal productId) {
		this.productId = productId;
	}

	public BigDecimal getProductHisId() {
		return productHisId;
	}

	public void setProductHisId(BigDecimal productHisId) {
		this.productHisId = productHisId;
	}

	public BigDecimal getProductPackageHisId() {
		return productPackageHisId;
	}

	public void setProductPackageHisId(BigDecimal productPackageHisId) {
		this.productPackageHisId = productPackageHisId;
	}

	public BigDecimal getProductPackageImageHisId() {
		return productPackageImageHisId;
	}

	public void setProductPackageImageHisId(BigDecimal productPackageImageHisId) {
		this.productPackageImageHisId = productPackageImageHisId;
	}

	public NovaProductPackagingHistory getNovaProductPackagingHistory() {
		return novaProductPackagingHistory;
	}

	public void setNovaProductPackagingHistory(NovaProductPackagingHistory novaProductPackagingHistory) {
		this.novaProductPackagingHistory = novaProductPackagingHistory;
	}

	public NovaPackageImageHistory getNovaPackageImageHistory() {
		return novaPackageImageHistory;
	}

	public void setNovaPackageImageHistory(NovaPackageImageHistory novaPackageImageHistory) {
		this.novaPackageImageHistory = novaPackageImageHistory;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

}
