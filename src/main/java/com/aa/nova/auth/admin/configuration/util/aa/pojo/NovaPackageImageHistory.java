/*
 * Maps nova_package_image_history, a per-history record pairing an image with a product packaging
 * history row. Order lines refer back to it through their novaPackageImageHistory field, which
 * owns that link; the list here is only the inverse view. packageImageId is a plain column, not an
 * association. The image and the order lines are left out of JSON by the class-level list.
 */
package com.aa.nova.auth.admin.configuration.util.aa.pojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "nova_package_image_history")
@NamedQuery(name = "NovaPackageImageHistory.findAll", query = "SELECT n FROM NovaPackageImageHistory n")
@JsonIgnoreProperties({"novaPackageImageHistories","novaImage","novaOrderDetails",""})
public class NovaPackageImageHistory implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "package_image_his_id")
	private long package_image_his_id;

	// This is a boxed Long mapped as an ordinary column, so it may be null and it is not checked
	// against nova_package_image.
	@Column(name = "package_image_id")
	private Long packageImageId;

	// A ManyToOne without a fetch setting loads eagerly, so the image comes with every history
	// row.
	@ManyToOne
	@JoinColumn(name = "imageid")
	private NovaImage novaImage;

	@ManyToOne
	@JoinColumn(name = "productpackagehisid")
	private NovaProductPackagingHistory novaProductPackagingHistory;

	// Nothing in this class cascades to or writes this list. Adding a line here does not set its
	// productpackageimagehisid; only NovaOrderDetail's field does.
	@OneToMany(mappedBy = "novaPackageImageHistory",fetch = FetchType.LAZY)
	private List<NovaOrderDetail> novaOrderDetails;

	public long getPackage_image_his_id() {
		return package_image_his_id;
	}

	public void setPackage_image_his_id(long package_image_his_id) {
		this.package_image_his_id = package_image_his_id;
	}

	public NovaImage getNovaImage() {
		return this.novaImage;
	}

	public void setNovaImage(NovaImage novaImage) {
		this.novaImage = novaImage;
	}


	public NovaProductPackagingHistory getNovaProductPackagingHistory() {
		return this.novaProductPackagingHistory;
	}

	public void setNovaProductPackagingHistory(NovaProductPackagingHistory novaProductPackagingHistory) {
		this.novaProductPackagingHistory = novaProductPackagingHistory;
	}

	public List<NovaOrderDetail> getNovaOrderDetails() {
		return novaOrderDetails;
	}

	public void setNovaOrderDetails(List<NovaOrderDetail> novaOrderDetails) {
		this.novaOrderDetails = novaOrderDetails;
	}
}
