/*
 * Serializable holder for one NovaCustomerProfileEp object, read and replaced through a getter and
 * setter that use the same property name NovaCustomerProfileWrapper uses for its list.
 */
package com.aa.nova.auth.admin.configuration.util.aa.endpoint;

import com.aa.nova.auth.admin.configuration.util.aa.endpoint.pojo.NovaCustomerProfileEp;

import java.io.Serializable;

public class NovaCustomerProfileWrapper2 implements Serializable {
	private static final long serialVersionUID = 1L;
	NovaCustomerProfileEp novaCustomerProfiles;

	public NovaCustomerProfileEp getNovaCustomerProfiles() {
		return novaCustomerProfiles;
	}

	public void setNovaCustomerProfiles(NovaCustomerProfileEp novaCustomerProfiles) {
		this.novaCustomerProfiles = novaCustomerProfiles;
	}

}
