/*
 * Serializable holder that carries a list of NovaCustomerProfile objects as one property, so a
 * whole list can be passed or stored as a single object through its getter and setter.
 */
package com.aa.nova.auth.admin.configuration.util.aa.endpoint;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCustomerProfile;

import java.io.Serializable;
import java.util.List;

public class NovaCustomerProfileWrapper implements Serializable {
	private static final long serialVersionUID = 1L;
	List<NovaCustomerProfile> novaCustomerProfiles;

	public List<NovaCustomerProfile> getNovaCustomerProfiles() {
		return novaCustomerProfiles;
	}

	public void setNovaCustomerProfiles(List<NovaCustomerProfile> novaCustomerProfiles) {
		this.novaCustomerProfiles = novaCustomerProfiles;
	}

}
