/*
 * The single result of a lookup keeps the "ObjectID" string plus one status text field.
 */
package com.aa.nova.auth.integration.sap.order.model.getOne.out;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor
@AllArgsConstructor
public class SapOrderOut {

  @Getter
  @Setter
  @JsonProperty("ObjectID")
  private String objectId;

  @Getter
  @Setter
  @JsonProperty("LogiNextStatus_EX_KUTText")
  private String logiNextStatus_EX_KUTText;
}
