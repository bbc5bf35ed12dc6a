/*
 * Obtains a CSRF token and session cookies by sending a GET with the header x-csrf-token: fetch
 * through the shared RestTemplate and packing the reply into a SecurityEntity. Each
 * getSecurityEntity call performs a new request, and renewToken clears the stored entity and then
 * fetches again against the customer URL.
 */
package com.aa.nova.auth.integration.sap.service;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class CookieService {
    @Value("${nova.app.sap.customer.url}")
    private String customerurl;
    @Autowired
    @Qualifier("SapRestTemplate")
    private RestTemplate restTemplate;
    public final String XCSRF = "x-csrf-token";
    public final String COOKIE = "cookie";
    private SecurityEntity cachedSecurityEntity = null;

    public SecurityEntity getSecurityEntity(String url) {
        // the fetch header goes with this request only, not with the shared template's other requests
        HttpHeaders headers = new HttpHeaders();
        headers.put(XCSRF, Arrays.asList("fetch"));
        ResponseEntity<String> response = restTemplate.exchange(url, HttpMethod.GET, new HttpEntity<>(headers), String.class);
        // Without a token header in the reply, an empty SecurityEntity with null fields is
        // returned and the stored entity keeps its previous value.
        if (response.getHeaders().containsKey(XCSRF)) {
            String newCookie = "";
            if (response.getHeaders().containsKey("Set-Cookie")) {
                // Keeps only each cookie's name=value part and joins them, so "A=1; path=/" and
                // "B=2; HttpOnly" become "A=1; B=2; ", whose trailing two characters are cut on
                // the next line.
                newCookie = response.getHeaders().get("Set-Cookie").stream()
                        .map(cookie -> cookie.split(";")[0] + "; ")
                        .collect(Collectors.joining());
                newCookie = newCookie.substring(0, newCookie.length() - 2);
            }
            cachedSecurityEntity = SecurityEntity.builder()
                    .cookieValue(newCookie)
                    .xsrfValue(response.getHeaders().get(XCSRF).get(0))
                    .build();
            return cachedSecurityEntity;
        }

        return SecurityEntity.builder().build();
    }

    public void renewToken() {
       cachedSecurityEntity = null;
       getSecurityEntity(customerurl);
    }
}
