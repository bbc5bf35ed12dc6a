/*
 * JPA entity for nova_order_sequence_genertor that links a customer ID to an order ID string and
 * its creation time. Only the customer ID can be read back; the order ID and the creation date can
 * only be set.
 */
package com.aa.nova.auth.admin.configuration.util.aa.pojo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.GenericGenerator;

/**
 * The persistent class for the nova_order_sequence_genertor database table: the day's order numbers.
 * 
 */
@Entity
@Table(name = "nova_order_sequence_genertor")
public class NovaOrderSequenceGenertor implements Serializable {
	private static final long serialVersionUID = 1L;

	@GenericGenerator(name = "generator", strategy = "increment")
	@Id
	@GeneratedValue(generator = "generator")
	@Column(name = "id")
	private long id;

	@Column(name = "custid")
	private Long custId;

	/**
	 * The order ID is a string, so sorting by this column orders the values as text, not as
	 * numbers.
	 */
	@Column(name = "orderid")
	private String orderid;

	/**
	 * TIMESTAMP keeps the time of day as well as the date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "creationdate")
	private Date creationdate;

	public NovaOrderSequenceGenertor() {
	}

	public Long getCustId() {
		return this.custId;
	}

	public void setCustId(Long custId) {
		this.custId = custId;
	}

	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}

	public void setCreationdate(Date creationdate) {
		this.creationdate = creationdate;
	}

}
