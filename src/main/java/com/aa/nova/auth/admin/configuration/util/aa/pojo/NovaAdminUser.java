/*
 * JPA entity for nova_admin_user that holds only its increment-generated key and the access group
 * the user belongs to. The group is joined through the accessgroupid column. It can be set but not
 * read through this class.
 */
package com.aa.nova.auth.admin.configuration.util.aa.pojo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * The persistent class for the nova_admin_user database table: the back office's users.
 * 
 */
@Entity
@Table(name = "nova_admin_user")
public class NovaAdminUser implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * A primitive long key, so a user that has not yet been saved carries 0.
	 */
	@GenericGenerator(name = "generator", strategy = "increment")
	@Id
	@GeneratedValue(generator = "generator")
	@Column(name = "adminuserid")
	private long adminUserID;

	// bi-directional many-to-one association to NovaAccessGroup
	@ManyToOne
	@JoinColumn(name = "accessgroupid")
	private NovaAccessGroup novaAccessGroup;

	public NovaAdminUser() {
	}

	public void setNovaAccessGroup(NovaAccessGroup novaAccessGroup) {
		this.novaAccessGroup = novaAccessGroup;
	}

}
