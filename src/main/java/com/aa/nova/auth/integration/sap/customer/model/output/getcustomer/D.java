/*
 * Middle layer of the customer lookup response: results is read as a list of CustomerDetails,
 * because a filtered query can match zero, one or several customers, and the lookup keeps only the
 * first.
 */
package com.aa.nova.auth.integration.sap.customer.model.output.getcustomer;

import com.aa.nova.auth.integration.sap.customer.model.output.CustomerDetails;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor
public class D {

  @JsonProperty("results")
  private List<CustomerDetails> customerDetails;

  public List<CustomerDetails> getCustomerDetails() {
    return customerDetails;
  }

  @JsonProperty("results")
  public void setCustomerDetails(List<CustomerDetails> customerDetails) {
    this.customerDetails = customerDetails;
  }

}
