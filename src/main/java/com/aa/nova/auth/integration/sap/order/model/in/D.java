/*
 * Here "results" is a JSON array bound to a list of SapOrder, and nothing initialises it, so it
 * stays null when the key is absent or a builder omits it.
 */
package com.aa.nova.auth.integration.sap.order.model.in;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.util.List;

@Builder
@NoArgsConstructor
@AllArgsConstructor
public class D {

  @Getter
  @Setter
  @JsonProperty("results")
  private List<SapOrder> sapOrderList;
}
