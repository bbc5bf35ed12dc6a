/*
 * Mutable pair of a CSRF token and a Cookie header value, filled by CookieService and copied into
 * outgoing request headers.
 */
package com.aa.nova.auth.integration.sap.service;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class SecurityEntity {
    private String xsrfValue;
    private String cookieValue;
}
