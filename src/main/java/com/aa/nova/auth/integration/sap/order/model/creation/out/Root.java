/*
 * The top-level object whose single property "d" wraps a D, giving JSON shaped like
 * {"d":{"results":{...}}}.
 */
package com.aa.nova.auth.integration.sap.order.model.creation.out;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Root {

  @Getter
  @Setter
  private D d;
}
