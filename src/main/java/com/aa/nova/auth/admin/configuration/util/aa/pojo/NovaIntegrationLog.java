/*
 * JPA entity for one row of nova_integration_log: an exception code, a customer mobile number or
 * ID, a timestamp, the local and Nova API involved, the API status code and an order ID. It has
 * setters and no getters. Every column is a string except the key and the date.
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
 * The persistent class for the nova_integration_log database table: failed calls to the Nova server.
 * 
 */
@Entity
@Table(name = "nova_integration_log")
public class NovaIntegrationLog implements Serializable {
	private static final long serialVersionUID = 1L;

	@GenericGenerator(name = "generator", strategy = "increment")
	@Id
	@GeneratedValue(generator = "generator")
	@Column(name = "id")
	private long id;

	@Column(name = "exceptioncode")
	private String exceptioncode;

	/**
	 * One column holds either a mobile number or an ID, so a reader cannot tell which without
	 * other context.
	 */
	@Column(name = "customermobilenoorid")
	private String customerMobileNoOrID;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date")
	private Date date;

	@Column(name = "localapi")
	private String localapi;

	@Column(name = "novaapi")
	private String novaapi;

	/**
	 * The status code and the order ID are stored as text, not as numbers.
	 */
	@Column(name = "apistatuscode")
	private String apiStatusCode;

	@Column(name = "orderid")
	private String orderId;

	public NovaIntegrationLog() {
	}

	public void setExceptioncode(String exceptioncode) {
		this.exceptioncode = exceptioncode;
	}

	public void setCustomerMobileNoOrID(String customerMobileNoOrID) {
		this.customerMobileNoOrID = customerMobileNoOrID;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public void setLocalapi(String localapi) {
		this.localapi = localapi;
	}

	public void setNovaapi(String novaapi) {
		this.novaapi = novaapi;
	}

	public void setApiStatusCode(String apiStatusCode) {
		this.apiStatusCode = apiStatusCode;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

}
