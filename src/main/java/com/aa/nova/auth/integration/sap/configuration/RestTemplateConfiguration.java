/*
 * Builds the RestTemplate bean named SapRestTemplate, which adds HTTP Basic credentials from the
 * nova.app.sap username and password properties and a JSON Accept header to every request it
 * sends. Spring injects both properties into the fields before this bean method runs, and the
 * credentials are encoded once when the bean is created.
 */
package com.aa.nova.auth.integration.sap.configuration;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.List;

import org.apache.tomcat.util.codec.binary.Base64;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.web.client.RestTemplate;

@Configuration
public class RestTemplateConfiguration {

    @Value("${nova.app.sap.password}")
    private String password;

    @Value("${nova.app.sap.username}")
    private String username;

    @Bean(name = "SapRestTemplate")
    public RestTemplate getRestTemplate() {

        String userNameAndPassword = username + ":" + password;
        // Joins the values as username:password and Base64-encodes the bytes in the platform
        // default charset; for example user a and password b give YTpi.
        final String encodedCredentials = new String(Base64.encodeBase64(userNameAndPassword.getBytes()));
        RestTemplate restTemplate = new RestTemplate();
        restTemplate.getInterceptors().add((httpRequest, body, clientHttpRequestExecution) -> {
            httpRequest.getHeaders().add(HttpHeaders.AUTHORIZATION, "Basic " + encodedCredentials);
            httpRequest.getHeaders().setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));
            return clientHttpRequestExecution.execute(httpRequest, body);
        });
        List<HttpMessageConverter<?>> converters = restTemplate.getMessageConverters();
        // Swaps the default String converter for a UTF-8 one at index 0, so String bodies are read
        // and written as UTF-8 before any other converter is tried.
        converters.removeIf(httpMessageConverter -> httpMessageConverter instanceof StringHttpMessageConverter);
        restTemplate.getMessageConverters().add(0, new StringHttpMessageConverter(Charset.forName("UTF-8")));
        // Sends requests through Apache HttpClient instead of the JDK default connection.
        restTemplate.setRequestFactory(new HttpComponentsClientHttpRequestFactory());

        return restTemplate;
    }

}
