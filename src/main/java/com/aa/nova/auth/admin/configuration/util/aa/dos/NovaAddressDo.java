/*
 * Holds one customer address as a mutable bean; Lombok generates its getters, setters, no-argument
 * and all-argument constructors and a builder at compile time. Being a JPA mapped superclass, it
 * is not an entity itself but passes its fields on to the mappings of entity subclasses.
 */
package com.aa.nova.auth.admin.configuration.util.aa.dos;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCity;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCustomerProfile;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaDistrict;
import com.aa.nova.auth.integration.sap.database.city.model.SapCity;
import com.aa.nova.auth.integration.sap.database.district.model.SapDistrict;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.MappedSuperclass;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Defines the data object contract for a customer address.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
@MappedSuperclass
public class NovaAddressDo implements Serializable {

	/**
	 * A primitive long, so an unset id reads as 0 rather than null.
	 */
	private long             			id;
	private String addressId;
	private String status;
	private String addressTitle;

	private String appartmentNumber;
	private String buildingNumber;
	private String addressType;

	private String city;
	private String companyName;

	private BigDecimal createdBy;
	private Date createdOn;
	/**
	 * Lombok keeps the underscore as written, so the accessors are getDefault_address and
	 * setDefault_address.
	 */
	private BigDecimal default_address;
	private String district;
	private BigDecimal isApproved;
	private String rejectionReason;
	private String routeNo;
	private String street;
	private String latitude;
	private String longitude;

	private BigDecimal updatedBy;
	private Date updatedMoment;
	
	/**
	 * The plain-string city and district fields sit beside these object references, and nothing in
	 * this class keeps them in step.
	 */
	private NovaCity novaCity;
	private NovaCustomerProfile novaCustomerProfile;
	private NovaDistrict novaDistrict;
	private String sapAddressId;
	private String sapObjectId;
	private SapCity sapCity;
	private SapDistrict sapDistrict;

}
