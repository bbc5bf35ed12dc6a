/*
 * Declares the customer-address operations: create from a NovaAddress, list a customer id's
 * addresses as NovaAddressDo objects, and defaultCustomerAddress, which also takes a NovaAddress;
 * both writes return SapCustomerAddressOut.
 */
package com.aa.nova.auth.integration.sap.customer.customeraddress.service;

import com.aa.nova.auth.admin.configuration.util.aa.dos.NovaAddressDo;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaAddress;
import com.aa.nova.auth.integration.sap.customer.customeraddress.model.out.SapCustomerAddressOut;

import java.util.List;

public interface CustomerAddressService {

    public SapCustomerAddressOut createCustomerAddress (NovaAddress novaAddress);

    public List<NovaAddressDo> getCustomerAddress(String customerID);

    public SapCustomerAddressOut defaultCustomerAddress(NovaAddress novaAddress);
}
