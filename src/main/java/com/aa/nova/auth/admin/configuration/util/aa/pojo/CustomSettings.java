/*
 * Serializable set of string settings for one platform: version and service fields, update flags,
 * VAT type and value, and two messages, each with an Ar variant. It has no logic and no mapping.
 * Every value is stored and returned as given.
 */
package com.aa.nova.auth.admin.configuration.util.aa.pojo;

import java.io.Serializable;

/**
 * The platform's settings sent with the dashboard: version check, VAT and order messages.
 * 
 */
public class CustomSettings implements Serializable {
	private static final long serialVersionUID = 1L;

	private String platform;

	private String versoin;

	private String service;

	private String update;

	/**
	 * update and forceUpdate are strings, not booleans, so the code that reads them decides what
	 * their values mean.
	 */
	private String forceUpdate;

	private String vatType;

	/**
	 * vatValue is kept as text, so a caller must parse it before doing arithmetic. vatType is also
	 * free text.
	 */
	private String vatValue;

	private String message1;

	private String message1Ar;

	private String message2;

	private String message2Ar;

	/**
	 * updateCheck is the only boolean here and reads false when never set.
	 */
	private boolean updateCheck;

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public String getVersoin() {
		return versoin;
	}

	public void setVersoin(String versoin) {
		this.versoin = versoin;
	}

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getUpdate() {
		return update;
	}

	public void setUpdate(String update) {
		this.update = update;
	}

	public String getForceUpdate() {
		return forceUpdate;
	}

	public void setForceUpdate(String forceUpdate) {
		this.forceUpdate = forceUpdate;
	}

	public String getVatType() {
		return vatType;
	}

	public void setVatType(String vatType) {
		this.vatType = vatType;
	}

	public String getVatValue() {
		return vatValue;
	}

	public void setVatValue(String vatValue) {
		this.vatValue = vatValue;
	}

	public String getMessage1() {
		return message1;
	}

	public void setMessage1(String message1) {
		this.message1 = message1;
	}

	public String getMessage1Ar() {
		return message1Ar;
	}

	public void setMessage1Ar(String message1Ar) {
		this.message1Ar = message1Ar;
	}

	public String getMessage2() {
		return message2;
	}

	public void setMessage2(String message2) {
		this.message2 = message2;
	}

	public String getMessage2Ar() {
		return message2Ar;
	}

	public void setMessage2Ar(String message2Ar) {
		this.message2Ar = message2Ar;
	}

	public boolean isUpdateCheck() {
		return updateCheck;
	}

	public void setUpdateCheck(boolean updateCheck) {
		this.updateCheck = updateCheck;
	}

}
