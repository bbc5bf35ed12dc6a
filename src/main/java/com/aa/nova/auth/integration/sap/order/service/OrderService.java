/*
 * Declares the three order operations against SAP: create an order, update an order (which may
 * create it), and list a customer's orders by id.
 */
package com.aa.nova.auth.integration.sap.order.service;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaOrder;
import com.aa.nova.auth.integration.sap.order.model.creation.out.SapOrderOut;
import com.aa.nova.auth.integration.sap.order.model.in.SapOrder;

import java.util.List;

public interface OrderService {
    SapOrderOut createOrder(NovaOrder order);

    SapOrderOut updateOrder(NovaOrder novaOrder);

    List<SapOrder> getAllOrdersFromSap(String id);

}
