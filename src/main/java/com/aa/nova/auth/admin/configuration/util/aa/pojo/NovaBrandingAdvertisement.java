/*
 * Maps one row of the nova_branding_advertisement table to a JPA entity holding titles,
 * descriptions, media links, timing numbers, a status string and a display window given by start
 * and end timestamps. An advertisement may point to one NovaImage through the imageid join column,
 * loaded with the row. imageInString exists only in memory and is never stored, so it has to be
 * filled again after each load. When this object is turned into JSON by Jackson, any property
 * named novaBrandingAdvertisements is left out. The named query returns all rows unfiltered.
 */
package com.aa.nova.auth.admin.configuration.util.aa.pojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The persistent class for the nova_branding_advertisement database table.
 * 
 * 
 */
@Entity
@Table(name = "nova_branding_advertisement")
@NamedQuery(name = "NovaBrandingAdvertisement.findAll", query = "SELECT n FROM NovaBrandingAdvertisement n")
@JsonIgnoreProperties("novaBrandingAdvertisements")
public class NovaBrandingAdvertisement implements Serializable {
	/**
	 * Fixed serialization version; changing it breaks deserializing instances written with the old
	 * value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * AUTO lets the provider pick the key strategy; until persist the key reads 0.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "brandingid")
	private long brandingID;

	@Column(name = "adclickevent")
	private String adClickEvent;

	/**
	 * The close time and the frequency below are plain BigDecimal values with no unit or range
	 * enforced here; either may be null.
	 */
	@Column(name = "brandingadclosetime")
	private BigDecimal brandingAdCloseTime;

	@Column(name = "brandingadfrequency")
	private BigDecimal brandingADFrequency;

	@Column(name = "createdby")
	private BigDecimal createdBy;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "creationmoment")
	private Date creationMoment;

	@Column(name = "descriptionar")
	private String descriptionAr;

	@Column(name = "descriptionen")
	private String descriptionEn;

	/**
	 * No code here checks that startDateTime comes before endDateTime, so an inverted window is
	 * stored as given.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "enddatetime")
	private Date endDateTime;

	@Column(name = "imageurl")
	private String imageUrl;

	@Column(name = "mediaclickurl")
	private String mediaClickUrl;

	@Column(name = "mediafilepath")
	private String mediaFilePath;

	/**
	 * Stored as a number rather than a string; the class puts no limit on which values are
	 * allowed.
	 */
	@Column(name = "mediatype")
	private BigDecimal mediaType;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "startdatetime")
	private Date startDateTime;

	@Column(name = "status")
	private String status;

	@Column(name = "titlear")
	private String titleAr;

	@Column(name = "titleen")
	private String titleEn;

	@Column(name = "updatedby")
	private BigDecimal updatedBy;

	/**
	 * Many advertisements can share one image. JPA loads a ManyToOne eagerly by default, so
	 * reading an advertisement also reads its image, and a null image stores a null imageid.
	 */
	@ManyToOne
	@JoinColumn(name = "imageid")
	private NovaImage novaImage;

	/**
	 * Transient, so it is never written to or read from the table; after a load it is null until
	 * set.
	 */
	@Transient
	private String imageInString;

	/**
	 * Needed by JPA to build instances when loading rows.
	 */
	public NovaBrandingAdvertisement() {
	}

	public long getBrandingID() {
		return this.brandingID;
	}

	public void setBrandingID(long brandingID) {
		this.brandingID = brandingID;
	}

	public String getAdClickEvent() {
		return this.adClickEvent;
	}

	public void setAdClickEvent(String adClickEvent) {
		this.adClickEvent = adClickEvent;
	}

	public BigDecimal getBrandingAdCloseTime() {
		return this.brandingAdCloseTime;
	}

	public void setBrandingAdCloseTime(BigDecimal brandingAdCloseTime) {
		this.brandingAdCloseTime = brandingAdCloseTime;
	}

	public BigDecimal getBrandingADFrequency() {
		return this.brandingADFrequency;
	}

	public void setBrandingADFrequency(BigDecimal brandingADFrequency) {
		this.brandingADFrequency = brandingADFrequency;
	}

	public BigDecimal getCreatedBy() {
		return this.createdBy;
	}

	public void setCreatedBy(BigDecimal createdBy) {
		this.createdBy = createdBy;
	}

	public Date getCreationMoment() {
		return this.creationMoment;
	}

	public void setCreationMoment(Date creationMoment) {
		this.creationMoment = creationMoment;
	}

	public String getDescriptionAr() {
		return this.descriptionAr;
	}

	public void setDescriptionAr(String descriptionAr) {
		this.descriptionAr = descriptionAr;
	}

	public String getDescriptionEn() {
		return this.descriptionEn;
	}

	public void setDescriptionEn(String descriptionEn) {
		this.descriptionEn = descriptionEn;
	}

	public Date getEndDateTime() {
		return this.endDateTime;
	}

	public void setEndDateTime(Date endDateTime) {
		this.endDateTime = endDateTime;
	}

	public String getImageUrl() {
		return this.imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getMediaClickUrl() {
		return this.mediaClickUrl;
	}

	public void setMediaClickUrl(String mediaClickUrl) {
		this.mediaClickUrl = mediaClickUrl;
	}

	public String getMediaFilePath() {
		return this.mediaFilePath;
	}

	public void setMediaFilePath(String mediaFilePath) {
		this.mediaFilePath = mediaFilePath;
	}

	public BigDecimal getMediaType() {
		return this.mediaType;
	}

	public void setMediaType(BigDecimal mediaType) {
		this.mediaType = mediaType;
	}

	public Date getStartDateTime() {
		return this.startDateTime;
	}

	public void setStartDateTime(Date startDateTime) {
		this.startDateTime = startDateTime;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTitleAr() {
		return this.titleAr;
	}

	public void setTitleAr(String titleAr) {
		this.titleAr = titleAr;
	}

	public String getTitleEn() {
		return this.titleEn;
	}

	public void setTitleEn(String titleEn) {
		this.titleEn = titleEn;
	}

	public BigDecimal getUpdatedBy() {
		return this.updatedBy;
	}

	public void setUpdatedBy(BigDecimal updatedBy) {
		this.updatedBy = updatedBy;
	}

	public NovaImage getNovaImage() {
		return novaImage;
	}

	public void setNovaImage(NovaImage novaImage) {
		this.novaImage = novaImage;
	}

	@Transient
	public String getImageInString() {
		return imageInString;
	}

	public void setImageInString(String imageInString) {
		this.imageInString = imageInString;
	}

}
