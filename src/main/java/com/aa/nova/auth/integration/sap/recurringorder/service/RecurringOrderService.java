/*
 * Contract for creating a recurring order from a NovaOrder and an already existing sales order id,
 * returning the created record.
 */
package com.aa.nova.auth.integration.sap.recurringorder.service;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaOrder;
import com.aa.nova.auth.integration.sap.recurringorder.model.creation.out.SapRecurringOrderOut;

public interface RecurringOrderService {
    SapRecurringOrderOut createRecurringOrder(NovaOrder novaOrder, String salesOrderId);
}
