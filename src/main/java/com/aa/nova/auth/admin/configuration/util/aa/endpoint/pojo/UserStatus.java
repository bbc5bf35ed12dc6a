/*
 * Serializable holder for a single boolean flag, exists, which stays false until it is set.
 */
package com.aa.nova.auth.admin.configuration.util.aa.endpoint.pojo;

import java.io.Serializable;

public class UserStatus implements Serializable {

	boolean exists;

	public boolean isExists() {
		return exists;
	}

	public void setExists(boolean exists) {
		this.exists = exists;
	}

}
