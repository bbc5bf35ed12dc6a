/*
 * This has the same shape as the creation wrapper, but because it is in this package, "results"
 * binds to this package's SapOrderOut, which has different fields.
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
public class D {

  @Getter
  @Setter
  @JsonProperty("results")
  private SapOrderOut sapOrderOut;
}
