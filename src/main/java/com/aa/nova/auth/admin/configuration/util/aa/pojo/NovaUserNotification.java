/*
 * Maps nova_user_notification, where each row ties one customer profile to one push notification
 * and carries its own read flag. This class owns the link: its notificationid column, set through
 * setNovaPushNotification, is what JPA persists, and the list on NovaPushNotification only mirrors
 * it.
 */
package com.aa.nova.auth.admin.configuration.util.aa.pojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The persistent class for the nova_user_notification database table.
 * 
 */
@Entity
@Table(name="nova_user_notification")
@NamedQuery(name="NovaUserNotification.findAll", query="SELECT n FROM NovaUserNotification n")
public class NovaUserNotification implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * GenerationType.AUTO leaves the key strategy to the persistence provider, unlike the
	 * increment generator used on the push notification table.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name="customernotificationid")
	private long customerNotificationID;

	/**
	 * A bare numeric column, not an association, so the value is not tied to a loaded profile
	 * entity.
	 */
	@Column(name="customerprofileid")
	private BigDecimal customerProfileID;

	/**
	 * BigDecimal here, while NovaPushNotification keeps its own isread as an Integer, so values
	 * copied between them need converting.
	 */
	@Column(name="isread")
	private BigDecimal isRead;

	//bi-directional many-to-one association to NovaPushNotification
	@ManyToOne
	@JoinColumn(name="notificationid")
	@JsonIgnoreProperties("novaUserNotifications")
	private NovaPushNotification novaPushNotification;

	public NovaUserNotification() {
	}

	public long getCustomerNotificationID() {
		return this.customerNotificationID;
	}

	public void setCustomerNotificationID(long customerNotificationID) {
		this.customerNotificationID = customerNotificationID;
	}

	public BigDecimal getCustomerProfileID() {
		return this.customerProfileID;
	}

	public void setCustomerProfileID(BigDecimal customerProfileID) {
		this.customerProfileID = customerProfileID;
	}

	public BigDecimal getIsRead() {
		return this.isRead;
	}

	public void setIsRead(BigDecimal isRead) {
		this.isRead = isRead;
	}

	public NovaPushNotification getNovaPushNotification() {
		return this.novaPushNotification;
	}

	/**
	 * Passing null detaches the row from its notification on the next flush;
	 * removeNovaUserNotification on the parent calls this with null.
	 */
	public void setNovaPushNotification(NovaPushNotification novaPushNotification) {
		this.novaPushNotification = novaPushNotification;
	}

}
