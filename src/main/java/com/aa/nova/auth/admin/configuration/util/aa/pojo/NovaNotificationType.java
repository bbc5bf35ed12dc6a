/*
 * JPA entity for nova_notification_type, holding a generated id and an Arabic and an English type
 * name. It has no associations and no logic beyond plain getters and setters, so reads and writes
 * map directly to the three columns.
 */
package com.aa.nova.auth.admin.configuration.util.aa.pojo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The persistent class for the nova_notification_type database table.
 * 
 */
@Entity
@Table(name = "nova_notification_type")
@NamedQuery(name = "NovaNotificationType.findAll", query = "SELECT n FROM NovaNotificationType n")
public class NovaNotificationType implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The id is generated with the provider's AUTO strategy; until the provider assigns one, the
	 * primitive field reads 0.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "notificationtypeid")
	private long notificationTypeID;

	@Column(name = "notificationtypenamear")
	private String notificationTypeNameAr;

	@Column(name = "notificationtypenameen")
	private String notificationTypeNameEn;

	public long getNotificationTypeID() {
		return this.notificationTypeID;
	}

	public void setNotificationTypeID(long notificationTypeID) {
		this.notificationTypeID = notificationTypeID;
	}

	public String getNotificationTypeNameAr() {
		return this.notificationTypeNameAr;
	}

	public void setNotificationTypeNameAr(String notificationTypeNameAr) {
		this.notificationTypeNameAr = notificationTypeNameAr;
	}

	public String getNotificationTypeNameEn() {
		return this.notificationTypeNameEn;
	}

	public void setNotificationTypeNameEn(String notificationTypeNameEn) {
		this.notificationTypeNameEn = notificationTypeNameEn;
	}

}
