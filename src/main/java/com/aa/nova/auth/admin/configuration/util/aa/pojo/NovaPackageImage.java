/*
 * Maps nova_package_image, where each row joins one image to one product packaging under its own
 * generated id. Both links load eagerly, and neither appears in JSON because of the class-level
 * ignore list.
 */
package com.aa.nova.auth.admin.configuration.util.aa.pojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "nova_package_image")
@NamedQuery(name = "NovaPackageImage.findAll", query = "SELECT n FROM NovaPackageImage n")
@JsonIgnoreProperties({"novaPackageImages","novaProductPackaging"})
public class NovaPackageImage implements Serializable {
	private static final long serialVersionUID = 1L;

	// GenerationType.AUTO leaves the choice of key generation strategy to the JPA provider and its
	// dialect.
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private long package_image_id;

	// Eager fetch loads the image and the packaging in the same read as this row. The column is
	// named ImageID in mixed case.
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "ImageID")
	@JsonIgnoreProperties("novaPackageImages")
	private NovaImage novaImage;

	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "productpackageid")
	private NovaProductPackaging novaProductPackaging;

	public long getPackage_image_id() {
		return package_image_id;
	}

	public void setPackage_image_id(long package_image_id) {
		this.package_image_id = package_image_id;
	}

	public NovaImage getNovaImage() {
		return this.novaImage;
	}

	public void setNovaImage(NovaImage novaImage) {
		this.novaImage = novaImage;
	}


	public NovaProductPackaging getNovaProductPackaging() {
		return this.novaProductPackaging;
	}

	public void setNovaProductPackaging(NovaProductPackaging novaProductPackaging) {
		this.novaProductPackaging = novaProductPackaging;
	}

}
