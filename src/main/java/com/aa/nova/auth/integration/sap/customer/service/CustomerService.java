package com.aa.nova.auth.integration.sap.customer.service;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCustomerProfile;
import com.aa.nova.auth.integration.sap.customer.model.output.CustomerDetails;

/**
 * customer service interface
 *
 */
public interface CustomerService {

  /**
   * register customer in sap
   *
   * @param novaCustomerProfile profile
   * @return customer details
   */
  CustomerDetails registerCustomer(NovaCustomerProfile novaCustomerProfile);

  /**
   * method to check if customer exists in sap with mobile number
   *
   * @param mobileNumber mobile number
   * @return customer details
   */
  CustomerDetails customerExistsInSapByMobileNumber(String mobileNumber);


}
