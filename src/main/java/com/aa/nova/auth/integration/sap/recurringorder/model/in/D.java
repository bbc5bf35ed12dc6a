/*
 * Jackson-mapped wrapper whose "results" JSON property holds one SapRecurringOrder; Lombok
 * generates its accessors, builder and constructors.
 */
package com.aa.nova.auth.integration.sap.recurringorder.model.in;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Setter
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class D {
    @JsonProperty("results")
    private SapRecurringOrder sapRecurringOrder;
}
