/*
 * Carries one sales-area entry of the customer payload sent to SAP: sales organisation,
 * distribution channel, division and delivery priority codes. The @JsonProperty names on both
 * fields and setters make Jackson read and write capitalised keys such as SalesOrganisationID
 * instead of the Java field names. CustomerServiceImpl builds one instance through the Lombok
 * builder with fixed values and wraps it in the sales-data list of the request.
 */
package com.aa.nova.auth.integration.sap.customer.model.input;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Result {

  @JsonProperty("SalesOrganisationID")
  private String salesOrganisationID;

  @JsonProperty("DistributionChannelCode")
  private String distributionChannelCode;

  @JsonProperty("DivisionCode")
  private String divisionCode;

  @JsonProperty("DeliveryPriorityCode")
  private String deliveryPriorityCode;

  public String getSalesOrganisationID() {
    return salesOrganisationID;
  }

  public String getDistributionChannelCode() {
    return distributionChannelCode;
  }

  public String getDivisionCode() {
    return divisionCode;
  }

  public String getDeliveryPriorityCode() {
    return deliveryPriorityCode;
  }

  @JsonProperty("SalesOrganisationID")
  public void setSalesOrganisationID(String salesOrganisationID) {
    this.salesOrganisationID = salesOrganisationID;
  }

  @JsonProperty("DistributionChannelCode")
  public void setDistributionChannelCode(String distributionChannelCode) {
    this.distributionChannelCode = distributionChannelCode;
  }

  @JsonProperty("DivisionCode")
  public void setDivisionCode(String divisionCode) {
    this.divisionCode = divisionCode;
  }

  @JsonProperty("DeliveryPriorityCode")
  public void setDeliveryPriorityCode(String deliveryPriorityCode) {
    this.deliveryPriorityCode = deliveryPriorityCode;
  }
}
