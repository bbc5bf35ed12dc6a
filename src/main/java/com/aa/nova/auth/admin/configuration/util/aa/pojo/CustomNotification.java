/*
 * Maps a row of the custom_notification table to a JPA entity holding a message title, Arabic and
 * English texts, language, platform, sent flag and audit fields. Two child collections,
 * city-district targets and per-recipient send statuses, are each owned by the child's
 * customNotification field, so the join column is written from the child side. The add and remove
 * helpers keep both sides of each link in step: they change this entity's list and set or clear
 * the child's back-reference, which is what actually persists.
 */
package com.aa.nova.auth.admin.configuration.util.aa.pojo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "custom_notification")
@NamedQuery(name = "CustomNotification.findAll", query = "SELECT c FROM CustomNotification c")
public class CustomNotification implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Hibernate's increment strategy computes ids inside the application by counting up from the
	 * table's highest existing id, not by a database sequence or identity column.
	 */
	@GenericGenerator(name = "generator", strategy = "increment")
	@Id
	@GeneratedValue(generator = "generator")
	@Column(name = "custom_notification_id")
	private long customNotificationId;

	@Column(name = "created_by")
	private int createdBy;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "creation_date")
	private Date creationDate;

	private int custom;

	@Column(name = "custom_notification_ar")
	private String customNotificationAr;

	@Column(name = "custom_notification_eng")
	private String customNotificationEng;

	/**
	 * An int column, so nothing here limits it to 0 and 1.
	 */
	@Column(name = "is_sent")
	private int isSent;

	private String lang;

	@Column(name = "message_title")
	private String messageTitle;

	@Column(name = "modified_by")
	private int modifiedBy;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "modified_date")
	private Date modifiedDate;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "notification_sent_date")
	private Date notificationSentDate;

	private int platform;

	// bi-directional one-to-many association to CustomNotificationCityDistrict
	@OneToMany(mappedBy = "customNotification")
	private List<CustomNotificationCityDistrict> customNotificationCityDistricts;

	// bi-directional one-to-many association to CustomNotificationSendStatus
	@OneToMany(mappedBy = "customNotification")
	private List<CustomNotificationSendStatus> customNotificationSendStatuses;

	/**
	 * JPA instantiates entities through this no-argument constructor before filling fields from
	 * the row; it leaves both child lists null.
	 */
	public CustomNotification() {
	}

	public long getCustomNotificationId() {
		return this.customNotificationId;
	}

	public void setCustomNotificationId(long customNotificationId) {
		this.customNotificationId = customNotificationId;
	}

	public int getCreatedBy() {
		return this.createdBy;
	}

	public void setCreatedBy(int createdBy) {
		this.createdBy = createdBy;
	}

	public Date getCreationDate() {
		return this.creationDate;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public int getCustom() {
		return this.custom;
	}

	public void setCustom(int custom) {
		this.custom = custom;
	}

	public String getCustomNotificationAr() {
		return this.customNotificationAr;
	}

	public void setCustomNotificationAr(String customNotificationAr) {
		this.customNotificationAr = customNotificationAr;
	}

	public String getCustomNotificationEng() {
		return this.customNotificationEng;
	}

	public void setCustomNotificationEng(String customNotificationEng) {
		this.customNotificationEng = customNotificationEng;
	}

	public int getIsSent() {
		return this.isSent;
	}

	public void setIsSent(int isSent) {
		this.isSent = isSent;
	}

	public String getLang() {
		return this.lang;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public String getMessageTitle() {
		return this.messageTitle;
	}

	public void setMessageTitle(String messageTitle) {
		this.messageTitle = messageTitle;
	}

	public int getModifiedBy() {
		return this.modifiedBy;
	}

	public void setModifiedBy(int modifiedBy) {
		this.modifiedBy = modifiedBy;
	}

	public Date getModifiedDate() {
		return this.modifiedDate;
	}

	public void setModifiedDate(Date modifiedDate) {
		this.modifiedDate = modifiedDate;
	}

	public Date getNotificationSentDate() {
		return this.notificationSentDate;
	}

	public void setNotificationSentDate(Date notificationSentDate) {
		this.notificationSentDate = notificationSentDate;
	}

	public int getPlatform() {
		return this.platform;
	}

	public void setPlatform(int platform) {
		this.platform = platform;
	}

	public List<CustomNotificationCityDistrict> getCustomNotificationCityDistricts() {
		return this.customNotificationCityDistricts;
	}

	public void setCustomNotificationCityDistricts(List<CustomNotificationCityDistrict> customNotificationCityDistricts) {
		this.customNotificationCityDistricts = customNotificationCityDistricts;
	}

	/**
	 * The list must already be set or loaded, since on a new instance the field is null and add
	 * would throw NullPointerException. Setting the child's back-reference is required because the
	 * child owns the link; adding to the list alone would not write the foreign key.
	 */
	public CustomNotificationCityDistrict addCustomNotificationCityDistrict(
			CustomNotificationCityDistrict customNotificationCityDistrict) {
		getCustomNotificationCityDistricts().add(customNotificationCityDistrict);
		customNotificationCityDistrict.setCustomNotification(this);

		return customNotificationCityDistrict;
	}

	/**
	 * Removes the child from the list by equals and nulls its back-reference, so the link stored
	 * on the child is cleared; this method does not delete the child itself.
	 */
	public CustomNotificationCityDistrict removeCustomNotificationCityDistrict(
			CustomNotificationCityDistrict customNotificationCityDistrict) {
		getCustomNotificationCityDistricts().remove(customNotificationCityDistrict);
		customNotificationCityDistrict.setCustomNotification(null);

		return customNotificationCityDistrict;
	}

	public List<CustomNotificationSendStatus> getCustomNotificationSendStatuses() {
		return this.customNotificationSendStatuses;
	}

	public void setCustomNotificationSendStatuses(
			List<CustomNotificationSendStatus> customNotificationSendStatuses) {
		this.customNotificationSendStatuses = customNotificationSendStatuses;
	}

	/**
	 * Same contract as addCustomNotificationCityDistrict: the send-status list must be non-null,
	 * and the child's setCustomNotification call sets the custom_notification_id it owns.
	 */
	public CustomNotificationSendStatus addCustomNotificationSendStatus(
			CustomNotificationSendStatus customNotificationSendStatus) {
		getCustomNotificationSendStatuses().add(customNotificationSendStatus);
		customNotificationSendStatus.setCustomNotification(this);

		return customNotificationSendStatus;
	}

	/**
	 * Detaches a send status by removing it from the list and nulling its customNotification
	 * field, which is the mapped join column; the status entity itself is left in place.
	 */
	public CustomNotificationSendStatus removeCustomNotificationSendStatus(
			CustomNotificationSendStatus customNotificationSendStatus) {
		getCustomNotificationSendStatuses().remove(customNotificationSendStatus);
		customNotificationSendStatus.setCustomNotification(null);

		return customNotificationSendStatus;
	}

}
