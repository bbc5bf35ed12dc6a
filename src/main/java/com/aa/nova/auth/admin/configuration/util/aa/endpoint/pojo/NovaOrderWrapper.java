/*
 * Serializable holder that carries a list of NovaOrder objects as one property, read and replaced
 * through its getter and setter.
 */
package com.aa.nova.auth.admin.configuration.util.aa.endpoint.pojo;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaOrder;

import java.io.Serializable;
import java.util.List;

public class NovaOrderWrapper implements Serializable {

	List<NovaOrder> novaOrders;

	public List<NovaOrder> getNovaOrders() {
		return novaOrders;
	}

	public void setNovaOrders(List<NovaOrder> novaOrders) {
		this.novaOrders = novaOrders;
	}

}
