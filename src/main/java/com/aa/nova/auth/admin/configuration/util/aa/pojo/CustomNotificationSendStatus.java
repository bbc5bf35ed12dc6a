/*
 * Maps one row of custom_notification_send_status, recording for a customer profile and device
 * whether a given custom notification was sent, read or deleted. It is the owning side of the link
 * to CustomNotification: setCustomNotification sets the custom_notification_id join column, which
 * CustomNotification's send-status list reads through mappedBy.
 */
package com.aa.nova.auth.admin.configuration.util.aa.pojo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "custom_notification_send_status")
@NamedQuery(name = "CustomNotificationSendStatus.findAll", query = "SELECT c FROM CustomNotificationSendStatus c")
public class CustomNotificationSendStatus implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Ids come from Hibernate's increment strategy, counted up in the application from the table's
	 * highest send_status_id.
	 */
	@GenericGenerator(name = "generator", strategy = "increment")
	@Id
	@GeneratedValue(generator = "generator")
	@Column(name = "send_status_id")
	private long sendStatusId;

	@Column(name = "customerprofileid")
	private BigInteger customerProfileID;

	private BigDecimal deviceID;

	/**
	 * The three flags are single bytes; nothing in this class restricts them to 0 or 1.
	 */
	@Column(name = "is_delete")
	private byte isDelete;

	@Column(name = "is_read")
	private byte isRead;

	@Column(name = "is_sent")
	private byte isSent;

	// bi-directional many-to-one association to CustomNotification
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "custom_notification_id")
	private CustomNotification customNotification;

	public CustomNotificationSendStatus() {
	}

	public long getSendStatusId() {
		return this.sendStatusId;
	}

	public void setSendStatusId(long sendStatusId) {
		this.sendStatusId = sendStatusId;
	}

	public BigInteger getCustomerProfileID() {
		return this.customerProfileID;
	}

	public void setCustomerProfileID(BigInteger customerProfileID) {
		this.customerProfileID = customerProfileID;
	}

	public BigDecimal getDeviceID() {
		return this.deviceID;
	}

	public void setDeviceID(BigDecimal deviceID) {
		this.deviceID = deviceID;
	}

	public byte getIsDelete() {
		return this.isDelete;
	}

	public void setIsDelete(byte isDelete) {
		this.isDelete = isDelete;
	}

	public byte getIsRead() {
		return this.isRead;
	}

	public void setIsRead(byte isRead) {
		this.isRead = isRead;
	}

	public byte getIsSent() {
		return this.isSent;
	}

	public void setIsSent(byte isSent) {
		this.isSent = isSent;
	}

	/**
	 * Because the many-to-one is LAZY, the returned notification may be a proxy loaded on first
	 * access, which needs an open persistence context.
	 */
	public CustomNotification getCustomNotification() {
		return this.customNotification;
	}

	public void setCustomNotification(CustomNotification customNotification) {
		this.customNotification = customNotification;
	}

}
