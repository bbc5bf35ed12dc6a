/*
 * Carries one uri string; Lombok generates accessors, both constructors and a builder.
 */
package com.aa.nova.auth.integration.sap.product.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class Deferred {
    private String uri;
}
