package com.aa.nova.auth.integration.sap.service;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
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
        addHeader(XCSRF, "fetch");
        ResponseEntity<String> response = restTemplate.getForEntity(url, String.class);
        if (response.getHeaders().containsKey(XCSRF)) {
            // drop the temporary token-fetch interceptor added above
            restTemplate.getInterceptors().remove(restTemplate.getInterceptors().size() - 1);
            String newCookie = "";
            if (response.getHeaders().containsKey("Set-Cookie")) {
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

        restTemplate.getInterceptors().remove(restTemplate.getInterceptors().size() - 1);
        return SecurityEntity.builder().build();
    }

    private void addHeader(String key, String value) {
        restTemplate.getInterceptors().add((httpRequest, body, clientHttpRequestExecution) -> {
            httpRequest.getHeaders().put(key, Arrays.asList(value));
            return clientHttpRequestExecution.execute(httpRequest, body);
        });
    }

    public void renewToken() {
       cachedSecurityEntity = null;
       getSecurityEntity(customerurl);
    }
}
