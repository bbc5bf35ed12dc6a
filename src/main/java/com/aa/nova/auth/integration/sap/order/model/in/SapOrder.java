/*
 * One order entry in the list response has its ID, its status text and its line items; @ToString
 * prints all three fields.
 */
package com.aa.nova.auth.integration.sap.order.model.in;

import com.aa.nova.auth.integration.sap.order.model.creation.out.CustomerOrderItem;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class SapOrder {

  @Getter
  @Setter
  @JsonProperty("ObjectID")
  private String objectId;

  @Getter
  @Setter
  @JsonProperty("LogiNextStatus_EX_KUTText")
  private String logiNextStatus_EX_KUTText;

  /**
   * This field is public and also has Lombok accessors, and both map to the JSON key
   * "CustomerOrderItem", an array typed by the creation.out package.
   */
  @Getter
  @Setter
  @JsonProperty("CustomerOrderItem")
  public List<CustomerOrderItem> customerOrderItem;
}
