/*
 * Maps one row of nova_image, which describes a stored image by name, extension and path along
 * with audit values. It also lists the customer profiles, branding advertisements, package images
 * and package-image history rows that refer to it. Two transient fields, imageInString and
 * imageHistoryId, travel with the object in memory but are never written to the table. Jackson
 * skips all four collections, so serializing an image does not pull in the lazy associations. The
 * add and remove helpers set or clear the child's novaImage field, which decides the stored
 * foreign key.
 */
package com.aa.nova.auth.admin.configuration.util.aa.pojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.annotations.GenericGenerator;

/**
 * The persistent class for the nova_image database table.
 * 
 */
@Entity
@Table(name = "nova_image")
@NamedQuery(name = "NovaImage.findAll", query = "SELECT n FROM NovaImage n")
@JsonIgnoreProperties({ "novaImage", "novaCustomerProfiles", "novaBrandingAdvertisements", "novaPackageImageHistories",
		"novaPackageImages" })
public class NovaImage implements Serializable {
	private static final long serialVersionUID = 1L;
	// Ids come from Hibernate's increment generator, one above the highest id read from
	// nova_image. The unique and nullable settings only shape generated schema.
	@GenericGenerator(name = "generator", strategy = "increment")
	@Id
	@GeneratedValue(generator = "generator")
	@Column(name = "imageid", unique = true, nullable = false, precision = 10)
	private long imageID;

	@Column(name = "createdby")
	private BigDecimal createdBy;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "creationmoment")
	private Date creationMoment;

	@Column(name = "imageextension")
	private String imageExtension;

	@Column(name = "imagename")
	private String imageName;

	@Column(name = "imagepath")
	private String imagePath;

	// This is not a column. Any string placed here exists only on this instance and is gone once
	// the image is reloaded from the database.
	@Transient
	private String imageInString;

	@Column(name = "updatedby")
	private BigDecimal updatedBy;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "updatedmoment")
	private Date updatedMoment;

	// bi-directional many-to-one association to NovaCustomerProfile
	@OneToMany(mappedBy = "novaImage", fetch = FetchType.LAZY)
	private List<NovaCustomerProfile> novaCustomerProfiles;

	// bi-directional many-to-one association to NovaBrandingAdvertisement
	@OneToMany(mappedBy = "novaImage")
	private List<NovaBrandingAdvertisement> novaBrandingAdvertisements;

	// All four collections are lazy. OneToMany defaults to LAZY, so the two without a fetch
	// attribute load the same way as the explicit ones, on first access within an open persistence
	// context.
	@OneToMany(mappedBy = "novaImage", fetch = FetchType.LAZY)
	private List<NovaPackageImage> novaPackageImages;

	@OneToMany(mappedBy = "novaImage")
	private List<NovaPackageImageHistory> novaPackageImageHistories;

	// Transient like imageInString. It is 0 until set, since a primitive long cannot be null.
	@Transient
	private long imageHistoryId;

	public long getImageID() {
		return imageID;
	}

	public void setImageID(long imageID) {
		this.imageID = imageID;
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

	public String getImageExtension() {
		return this.imageExtension;
	}

	public void setImageExtension(String imageExtension) {
		this.imageExtension = imageExtension;
	}

	public String getImageName() {
		return this.imageName;
	}

	public void setImageName(String imageName) {
		this.imageName = imageName;
	}

	public String getImagePath() {
		return this.imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public BigDecimal getUpdatedBy() {
		return this.updatedBy;
	}

	public void setUpdatedBy(BigDecimal updatedBy) {
		this.updatedBy = updatedBy;
	}

	public Date getUpdatedMoment() {
		return this.updatedMoment;
	}

	public void setUpdatedMoment(Date updatedMoment) {
		this.updatedMoment = updatedMoment;
	}

	public List<NovaCustomerProfile> getNovaCustomerProfiles() {
		return this.novaCustomerProfiles;
	}

	public void setNovaCustomerProfiles(List<NovaCustomerProfile> novaCustomerProfiles) {
		this.novaCustomerProfiles = novaCustomerProfiles;
	}

	// Needs a non-null list, because the collection fields start null. The profile's setNovaImage
	// is what ties it to this image when flushed; adding it to the list alone would not.
	public NovaCustomerProfile addNovaCustomerProfile(NovaCustomerProfile novaCustomerProfile) {
		getNovaCustomerProfiles().add(novaCustomerProfile);
		novaCustomerProfile.setNovaImage(this);

		return novaCustomerProfile;
	}

	public NovaCustomerProfile removeNovaCustomerProfile(NovaCustomerProfile novaCustomerProfile) {
		getNovaCustomerProfiles().remove(novaCustomerProfile);
		novaCustomerProfile.setNovaImage(null);

		return novaCustomerProfile;
	}

	public List<NovaBrandingAdvertisement> getNovaBrandingAdvertisements() {
		return this.novaBrandingAdvertisements;
	}

	public void setNovaBrandingAdvertisements(List<NovaBrandingAdvertisement> novaBrandingAdvertisements) {
		this.novaBrandingAdvertisements = novaBrandingAdvertisements;
	}

	public NovaBrandingAdvertisement addNovaBrandingAdvertisement(NovaBrandingAdvertisement novaBrandingAdvertisement) {
		getNovaBrandingAdvertisements().add(novaBrandingAdvertisement);
		novaBrandingAdvertisement.setNovaImage(this);

		return novaBrandingAdvertisement;
	}

	// Clears the advertisement's image even when it was not in the list, because the result of
	// List.remove is not checked.
	public NovaBrandingAdvertisement removeNovaBrandingAdvertisement(
			NovaBrandingAdvertisement novaBrandingAdvertisement) {
		getNovaBrandingAdvertisements().remove(novaBrandingAdvertisement);
		novaBrandingAdvertisement.setNovaImage(null);

		return novaBrandingAdvertisement;
	}

	public List<NovaPackageImage> getNovaPackageImages() {
		return this.novaPackageImages;
	}

	public void setNovaPackageImages(List<NovaPackageImage> novaPackageImages) {
		this.novaPackageImages = novaPackageImages;
	}

	public NovaPackageImage addNovaPackageImage(NovaPackageImage novaPackageImage) {
		getNovaPackageImages().add(novaPackageImage);
		novaPackageImage.setNovaImage(this);

		return novaPackageImage;
	}

	public NovaPackageImage removeNovaPackageImage(NovaPackageImage novaPackageImage) {
		getNovaPackageImages().remove(novaPackageImage);
		novaPackageImage.setNovaImage(null);

		return novaPackageImage;
	}

	public List<NovaPackageImageHistory> getNovaPackageImageHistories() {
		return this.novaPackageImageHistories;
	}

	public void setNovaPackageImageHistories(List<NovaPackageImageHistory> novaPackageImageHistories) {
		this.novaPackageImageHistories = novaPackageImageHistories;
	}

	// Same as the other add helpers: appends to the history list, which must already be present,
	// and points the history row at this image.
	public NovaPackageImageHistory addNovaPackageImageHistory(NovaPackageImageHistory novaPackageImageHistory) {
		getNovaPackageImageHistories().add(novaPackageImageHistory);
		novaPackageImageHistory.setNovaImage(this);

		return novaPackageImageHistory;
	}

	public NovaPackageImageHistory removeNovaPackageImageHistory(NovaPackageImageHistory novaPackageImageHistory) {
		getNovaPackageImageHistories().remove(novaPackageImageHistory);
		novaPackageImageHistory.setNovaImage(null);

		return novaPackageImageHistory;
	}

    // With field access, JPA takes its mappings from the fields, so the field's own @Transient is
    // what keeps this value out of the table.
    @Transient
	public String getImageInString() {
		return imageInString;
	}

	public void setImageInString(String imageInString) {
		this.imageInString = imageInString;
	}

	public long getImageHistoryId() {
		return imageHistoryId;
	}

	public void setImageHistoryId(long imageHistoryId) {
		this.imageHistoryId = imageHistoryId;
	}

}
