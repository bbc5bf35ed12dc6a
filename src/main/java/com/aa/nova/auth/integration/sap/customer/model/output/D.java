/*
 * Middle layer of the create-customer response: the JSON key results holds a single
 * CustomerDetails object, which registerCustomer returns after reading it through Root.
 */
package com.aa.nova.auth.integration.sap.customer.model.output;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor
public class D {

  @JsonProperty("results")
  private CustomerDetails customerDetails;

  public CustomerDetails getCustomerDetails() {
    return customerDetails;
  }

  @JsonProperty("results")
  public void setCustomerDetails(CustomerDetails customerDetails) {
    this.customerDetails = customerDetails;
  }

}
