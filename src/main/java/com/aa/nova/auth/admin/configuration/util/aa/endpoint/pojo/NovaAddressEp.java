/*
 * JPA entity mapped to nova_address_ep that holds only a generated int key. The AUTO strategy lets
 * the persistence provider choose between a sequence, an identity column or a table.
 */
package com.aa.nova.auth.admin.configuration.util.aa.endpoint.pojo;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The persistent class for the nova_address_ep database table.
 * 
 */
@Entity
@Table(name = "nova_address_ep")
public class NovaAddressEp implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private int id;

	public NovaAddressEp() {
	}

}
