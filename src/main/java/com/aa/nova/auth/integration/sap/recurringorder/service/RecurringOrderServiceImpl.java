/*
 * Creates a recurring order by building a request from a NovaOrder, getting a CSRF token and
 * cookie through CookieService, and POSTing the serialized request as JSON to the configured
 * recurring-order URL. createRecurringOrder calls getSapRecurringOrder first, then the token
 * fetch, then the POST, and finally unwraps the response envelope's d element. The token is
 * fetched against the order URL rather than the recurring-order URL, once per call. Missing
 * response content or a serialization failure yields null, while HTTP client exceptions are not
 * caught here and reach the caller.
 */
package com.aa.nova.auth.integration.sap.recurringorder.service;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaOrder;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaCustomerProfileRepository;
import com.aa.nova.auth.integration.sap.recurringorder.model.Root;
import com.aa.nova.auth.integration.sap.recurringorder.model.creation.out.SapRecurringOrderOut;
import com.aa.nova.auth.integration.sap.service.CookieService;
import com.aa.nova.auth.integration.sap.service.SecurityEntity;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class RecurringOrderServiceImpl implements RecurringOrderService {
    private static final Logger log = LoggerFactory.getLogger(RecurringOrderServiceImpl.class);
    @Autowired
    @Qualifier("SapRestTemplate")
    private RestTemplate restTemplate;

    @Autowired private CookieService cookieService;
    @Value("${nova.app.sap.recurringorder.url}")
    private String recurringorderurl;
    @Value("${nova.app.sap.order.url}")
    private String orderurl;
    @Autowired
    private NovaCustomerProfileRepository novaCustomerProfileRepository;
    @Override
    public SapRecurringOrderOut createRecurringOrder(NovaOrder novaOrder, String salesOrderId) {
        log.info("Recurring Order Creation for Order Id is {}", salesOrderId);
        Root sapRecurringOrder = getSapRecurringOrder(novaOrder,salesOrderId);
        HttpHeaders headers = new HttpHeaders();
        headers.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));
        // A new token exchange runs on every call; if the GET reply had no x-csrf-token header,
        // the entity's token and cookie are null and are still added to the headers below.
        SecurityEntity securityEntity =cookieService.getSecurityEntity(orderurl);
        headers.add(cookieService.XCSRF,securityEntity.getXsrfValue());
        headers.add(cookieService.COOKIE,securityEntity.getCookieValue());
        headers.setContentType(MediaType.APPLICATION_JSON);
        try {
            // A new ObjectMapper is built per call; JsonProcessingException from this step is the
            // only exception caught below, where it is logged and becomes a null return.
            String body = new ObjectMapper().writeValueAsString(sapRecurringOrder);
            log.info("Recurring order url is {}",recurringorderurl);
            log.info("body is {}",body);
            log.info("Headers {}",headers.keySet());
            HttpEntity<String> entity = new HttpEntity<>(body, headers);
            ResponseEntity<com.aa.nova.auth.integration.sap.recurringorder.model.creation.out.Root> orderDetails = restTemplate.exchange(recurringorderurl, HttpMethod.POST, entity, com.aa.nova.auth.integration.sap.recurringorder.model.creation.out.Root.class,headers);
            // Both the envelope body and its d element must be present; otherwise control falls
            // through to the null return at the end.
            if (orderDetails.getBody() != null && orderDetails.getBody().getD() != null)
            {
                log.info("Return body is {}", orderDetails.getBody().getD().getSapRecurringOrderOut());
                return orderDetails.getBody().getD().getSapRecurringOrderOut();
            }
        } catch (JsonProcessingException e) {
            log.info("Error generated {}",e.getMessage());
        }
        return null;
    }

    /**
     * Precondition: novaOrder.getNovaCustomerProfile() must be non-null, because it is
     * dereferenced for logging and for the buyer id; otherwise a NullPointerException escapes to
     * createRecurringOrder's caller.
     */
    private Root getSapRecurringOrder(NovaOrder novaOrder ,  String salesOrderId) {
        novaCustomerProfileRepository.findByMobileNo(novaOrder.getCustomerMobileNumber());
        // This pattern gives local clock time to the second with a literal T, no fractional
        // seconds and no zone offset.
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
        LocalDateTime now = LocalDateTime.now();
        log.info("nova order Customer Profile {}",novaOrder.getNovaCustomerProfile());
        log.info("nova order SAP Buyer ID {}",novaOrder.getNovaCustomerProfile().getSapCustomerId());
        log.info("Today Date and Time {}",dtf.format(now));
        log.info("Recurring Order Frequency {}",novaOrder.getRecurringFrequency());
        // Maps the profile's customer id to buyerID, the caller's id to salesOrderID, the
        // formatted current time to creationDate and the order's recurring frequency to
        // reCreationRate.
        Root.RootBuilder builder = Root.builder()
                .buyerID(novaOrder.getNovaCustomerProfile().getSapCustomerId())
                .salesOrderID(salesOrderId)
                .creationDate(dtf.format(now))
                .reCreationRate(novaOrder.getRecurringFrequency());
        return builder.build();
    }
}
