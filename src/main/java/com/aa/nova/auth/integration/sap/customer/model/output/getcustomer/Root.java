/*
 * Top of the lookup response, holding the d object whose results list carries the matching
 * customers.
 */
package com.aa.nova.auth.integration.sap.customer.model.output.getcustomer;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Root {

  private D d;

  public D getD() {
    return d;
  }

  public void setD(D d) {
    this.d = d;
  }

}
