/*
 * Holds the identifiers SAP returns for a customer, CustomerID, UUID and ObjectID, mapped by
 * @JsonProperty on fields and setters. The same type is the unwrapped result of both the create
 * call, through the output Root and D, and the mobile-number lookup, through the getcustomer Root
 * and D.
 */
package com.aa.nova.auth.integration.sap.customer.model.output;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CustomerDetails {

  @JsonProperty("CustomerID")
  private String customerId;

  @JsonProperty("UUID")
  private String uUID;

  @JsonProperty("ObjectID")
  private String objectId;

  public String getCustomerId() {
    return customerId;
  }

  public String getUUID() {
    return uUID;
  }

  public String getObjectId() {
    return objectId;
  }

  @JsonProperty("CustomerID")
  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  @JsonProperty("UUID")
  public void setUUID(String uUID) {
    this.uUID = uUID;
  }

  @JsonProperty("ObjectID")
  public void setObjectId(String objectId) {
    this.objectId = objectId;
  }
}
