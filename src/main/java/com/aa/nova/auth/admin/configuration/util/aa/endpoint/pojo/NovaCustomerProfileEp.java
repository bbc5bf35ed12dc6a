/*
 * Serializable carrier for a customer's profile data: names, contact details, home city and
 * street, mobile registration facts, company and a list of addresses. It has no persistence
 * mapping and no logic, only fields with getters and setters and a no-argument constructor. It can
 * therefore be built empty and filled one field at a time.
 */
package com.aa.nova.auth.admin.configuration.util.aa.endpoint.pojo;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaAddress;

import java.io.Serializable;
import java.util.List;

/**
 * The customer profile as the Nova server sends and takes it.
 * 
 */
public class NovaCustomerProfileEp implements Serializable {
	private static final long serialVersionUID = 1L;

	private String firstName;

	private String middleName;

	private String lastName;

	private String email;

	private String gender;

	private String homeCity;

	private String homeStreet;

	/**
	 * A primitive boolean, so a profile that never sets this reads as false.
	 */
	private boolean mobileRegistration;

	private String mobileOs;

	private String mobileNumber;

	private String companyName;

	/**
	 * Holds NovaAddress objects rather than an endpoint type. The setter stores the list reference
	 * it is given, so later changes to that list show through getAddresses.
	 */
	private List<NovaAddress> addresses;

	/**
	 * The empty constructor lets serializers and mappers create the object first and then set
	 * fields one by one.
	 */
	public NovaCustomerProfileEp() {
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getHomeCity() {
		return homeCity;
	}

	public void setHomeCity(String homeCity) {
		this.homeCity = homeCity;
	}

	public String getHomeStreet() {
		return homeStreet;
	}

	public void setHomeStreet(String homeStreet) {
		this.homeStreet = homeStreet;
	}

	public boolean isMobileRegistration() {
		return mobileRegistration;
	}

	public void setMobileRegistration(boolean mobileRegistration) {
		this.mobileRegistration = mobileRegistration;
	}

	public String getMobileOs() {
		return mobileOs;
	}

	public void setMobileOs(String mobileOs) {
		this.mobileOs = mobileOs;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public List<NovaAddress> getAddresses() {
		return addresses;
	}

	public void setAddresses(List<NovaAddress> addresses) {
		this.addresses = addresses;
	}

}
