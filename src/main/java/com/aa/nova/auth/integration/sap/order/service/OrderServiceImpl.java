/*
 * Sends shop orders to an SAP OData order collection at a configured URL and reads them back.
 * createOrder posts a new order. updateOrder either creates the order, when it has no SAP object
 * id yet, or patches the existing entry by key. getAllOrdersFromSap fetches up to ten orders for
 * one buyer. Both write paths build the body through getSapOrder, which looks up the customer
 * profile to find the SAP customer id. Before each write, a CSRF token and a cookie are fetched
 * from CookieService for the same URL. A JSON serialization failure is logged, and the method
 * returns null.
 */
package com.aa.nova.auth.integration.sap.order.service;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCustomerProfile;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaOrder;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaCustomerProfileRepository;
import com.aa.nova.auth.integration.sap.order.model.CustomerOrderItem;
import com.aa.nova.auth.integration.sap.order.model.CustomerOrderItems;
import com.aa.nova.auth.integration.sap.order.model.Root;
import com.aa.nova.auth.integration.sap.order.model.creation.out.SapOrderOut;
import com.aa.nova.auth.integration.sap.order.model.in.SapOrder;
import com.aa.nova.auth.integration.sap.service.CookieService;
import com.aa.nova.auth.integration.sap.service.SecurityEntity;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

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
public class OrderServiceImpl implements OrderService {

    private static final Logger log = LoggerFactory.getLogger(OrderServiceImpl.class);

    /**
     * Shared by all three calls; getAllOrdersFromSap passes no headers of its own, so it sends
     * neither the CSRF token nor the cookie.
     */
    @Autowired
    @Qualifier("SapRestTemplate")
    private RestTemplate restTemplate;

    @Autowired
    private CookieService cookieService;


    /**
     * Base URL of the order collection: update appends a ('key') segment to it, and the read
     * appends an OData query string.
     */
    @Value("${nova.app.sap.order.url}")
    private String orderurl;


    @Autowired
    private NovaCustomerProfileRepository novaCustomerProfileRepository;


    @Override
    public SapOrderOut createOrder(NovaOrder novaOrder) {
        log.info("order url " + orderurl);
        Root sapOrder = getSapOrder(novaOrder);
        HttpHeaders headers = new HttpHeaders();
        headers.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));
        // The security entity is fetched per call for orderurl; these headers match
        // getHttpHeaders, minus its presence logging.
        SecurityEntity securityEntity = cookieService.getSecurityEntity(orderurl);
        headers.add(cookieService.XCSRF, securityEntity.getXsrfValue());
        headers.add(cookieService.COOKIE, securityEntity.getCookieValue());
        headers.setContentType(MediaType.APPLICATION_JSON);
        try {
            String body = new ObjectMapper().writeValueAsString(sapOrder);
            log.info("body is " + body);
            HttpEntity<String> entity = new HttpEntity<>(body, headers);
            // The trailing headers argument only fills URI template variables; the headers
            // actually sent are those inside entity.
            ResponseEntity<com.aa.nova.auth.integration.sap.order.model.creation.out.Root> orderDetails = restTemplate.exchange(orderurl, HttpMethod.POST, entity, com.aa.nova.auth.integration.sap.order.model.creation.out.Root.class, headers);
            // A missing body or missing d wrapper gives null, the same result as a serialization
            // failure.
            if (Objects.isNull(orderDetails.getBody()) || Objects.isNull(orderDetails.getBody().getD()))
                return null;
            return orderDetails.getBody().getD().getSapOrderOut();
        } catch (JsonProcessingException e) {
            log.error(e.getMessage());
        }
        return null;
    }

    /**
     * Builds the JSON, CSRF and cookie headers for the PATCH call and logs only whether the cookie
     * and the token are non-null, never their values.
     */
    private HttpHeaders getHttpHeaders() {
        HttpHeaders headers = new HttpHeaders();
        headers.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));
        SecurityEntity securityEntity = cookieService.getSecurityEntity(orderurl);
        headers.add(cookieService.XCSRF, securityEntity.getXsrfValue());
        headers.add(cookieService.COOKIE, securityEntity.getCookieValue());
        headers.setContentType(MediaType.APPLICATION_JSON);
        log.info("securityEntity cookie present " + (securityEntity.getCookieValue() != null));
        log.info("securityEntity XCSRF present " + (securityEntity.getXsrfValue() != null));
        return headers;
    }

    @Override
    public SapOrderOut updateOrder(NovaOrder novaOrder) {
        // With no SAP object id the order is treated as new, so the result is whatever createOrder
        // returns, including null.
        if (novaOrder.getSapObjectId() == null)
            return this.createOrder(novaOrder);
        // an order already on SAP is patched in place
        try {
            String body = new ObjectMapper().writeValueAsString(getSapOrder(novaOrder));
            // The key is quoted inside parentheses, e.g. object id 123 becomes orderurl('123');
            // the response body is read as a String and ignored.
            restTemplate.exchange(orderurl + "('" + novaOrder.getSapObjectId() + "')", HttpMethod.PATCH, new HttpEntity<>(body, getHttpHeaders()), String.class);
        } catch (JsonProcessingException e) {
            log.error(e.getMessage());
            return null;
        }
        // The returned object carries only the known object id, with no fields read back from SAP.
        return SapOrderOut.builder().objectId(novaOrder.getSapObjectId()).build();
    }

    @Override
    public List<SapOrder> getAllOrdersFromSap(String customerId) {
        log.info("customerId is {}", customerId);
        // OData string literals escape a single quote by doubling it
        String filterValue = customerId != null ? customerId.replace("'", "''") : null;
        // Expands order items, keeps the ten highest IDs in descending order and filters by buyer,
        // e.g. id 42 gives $filter=BuyerPartyID eq '42'; a null id is concatenated as the text
        // null.
        ResponseEntity<com.aa.nova.auth.integration.sap.order.model.in.Root> result =
                restTemplate.getForEntity(orderurl + "?&$expand=CustomerOrderItem&$top=10&$orderby=ID desc&$filter=BuyerPartyID eq '" + filterValue + "'",
                        com.aa.nova.auth.integration.sap.order.model.in.Root.class);
        log.info(result.getHeaders().toString());
        // Missing body, d wrapper or order list yields an empty list rather than null.
        if (result.getBody() == null || result.getBody().getD() == null || result.getBody().getD().getSapOrderList() == null)
            return Collections.emptyList();
        else {
            log.info("size is {}", result.getBody().getD().getSapOrderList().size());
            return result.getBody().getD().getSapOrderList();
        }
    }


    /**
     * Maps a shop order to the SAP creation payload; the profile is found by the order's mobile
     * number, and a missing profile or SAP customer id falls back to 1000000 for both buyer and
     * recipient.
     */
    private Root getSapOrder(NovaOrder novaOrder) {

        NovaCustomerProfile novaCustomerProfile = novaCustomerProfileRepository.findByMobileNo(novaOrder.getCustomerMobileNumber());
        // Joins apartment, building, street, district and city with commas and ends with a period,
        // e.g. 5,12,King Rd,North,Riverton. A null part prints as null, and a missing address
        // gives "No addresses".
        String address = novaOrder.getAddress() != null ? novaOrder.getAddress().getAppartmentNumber()+","+novaOrder.getAddress().getBuildingNumber()+","+novaOrder.getAddress().getStreet()+","+novaOrder.getAddress().getDistrict()+","+novaOrder.getAddress().getCity()+"." : "No addresses";

        // Processing type, channel, payment type, delivery note and status are fixed codes,
        // simulate is always true, and the address object id falls back to 10000 when the address
        // or its SAP id is missing.
        Root.RootBuilder builder = Root.builder()
                .buyerID(novaOrder.getOrderId())
                .processingTypeCode("ZHOM")
                .buyerPartyID(Objects.nonNull(novaCustomerProfile)&& Objects.nonNull(novaCustomerProfile.getSapCustomerId())?novaCustomerProfile.getSapCustomerId(): "1000000")
                .simulate(true)
                .orderChannel_KUT("120")
                .addressObjectID_KUT(novaOrder.getAddress() == null || novaOrder.getAddress().getSapObjectId() == null ? "10000" : novaOrder.getAddress().getSapObjectId())
                .productRecipientPartyID(Objects.nonNull(novaCustomerProfile)&& Objects.nonNull(novaCustomerProfile.getSapCustomerId())?novaCustomerProfile.getSapCustomerId(): "1000000")
                .paymentType_KUT("101")
                .deliveryNote_KUT("notes")
                .integrationAddress_KUT(address)
                .logiNextStatus_EX_KUT("100");

        CustomerOrderItems customerOrderItems = new CustomerOrderItems();

        // One SAP item per order detail, with numbers turned to strings, e.g. item 7 with quantity
        // 3 gives productID "7" and quantity "3"; the detail list must not be null.
        customerOrderItems.setResults(novaOrder.getNovaOrderDetails().stream()
                .map(novaOrderDetail -> CustomerOrderItem.builder()
                        .productID(String.valueOf(novaOrderDetail.getItemId()))
                        .quantity(novaOrderDetail.getItemQuantity() + "")
                        .build()).collect(Collectors.toList()));

        builder.customerOrderItem(customerOrderItems);

        return builder.build();
    }


}
