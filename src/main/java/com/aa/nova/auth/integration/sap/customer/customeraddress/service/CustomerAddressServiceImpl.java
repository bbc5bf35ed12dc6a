/*
 * Bridges local address records and a remote OData customer-address endpoint over the qualified
 * RestTemplate. The two writes (POST for create, PATCH for defaultCustomerAddress) first get a
 * CSRF token and cookie from CookieService. They then turn the NovaAddress into a CustomerAddress
 * payload through the private getCustomerAddress and send it as JSON. The read filters the
 * endpoint by customer id and keeps only addresses whose object id matches a local NovaAddress
 * row. Each match is mapped to a NovaAddressDo and given city and district values built from the
 * linked SapCity and SapDistrict.
 */
package com.aa.nova.auth.integration.sap.customer.customeraddress.service;

import com.aa.nova.auth.admin.configuration.util.aa.dos.NovaAddressDo;
import com.aa.nova.auth.admin.configuration.util.aa.mapper.NovaAddressDOMapper;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaAddress;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCity;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaDistrict;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaAddressRepository;
import com.aa.nova.auth.integration.sap.customer.customeraddress.model.CustomerAddress;
import com.aa.nova.auth.integration.sap.customer.customeraddress.model.out.Root;
import com.aa.nova.auth.integration.sap.customer.customeraddress.model.out.SapCustomerAddressOut;
import com.aa.nova.auth.integration.sap.customer.customeraddress.model.sap.SapCustomerAddress;
import com.aa.nova.auth.integration.sap.database.city.model.SapCity;
import com.aa.nova.auth.integration.sap.database.district.model.SapDistrict;
import com.aa.nova.auth.integration.sap.service.CookieService;
import com.aa.nova.auth.integration.sap.service.SecurityEntity;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;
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
public class CustomerAddressServiceImpl implements CustomerAddressService {
    private static final Logger log = LoggerFactory.getLogger(CustomerAddressServiceImpl.class);

    /**
     * Shared by all three remote calls; only the writes add JSON, CSRF and cookie headers, while
     * the read sends none of its own.
     */
    @Autowired
    @Qualifier("SapRestTemplate")
    private RestTemplate restTemplate;

    /**
     * Collection URL: create POSTs to it directly, the read appends a $filter query, and the PATCH
     * appends the object key in parentheses.
     */
    @Value("${nova.app.sap.customer.address.url}")
    private String customerAddressUrl;

    @Autowired
    private CookieService cookieService;

    @Autowired
    private NovaAddressRepository novaAddressRepository;

    @Autowired
    private NovaAddressDOMapper novaAddressDOMapper;

    @Override
    public SapCustomerAddressOut createCustomerAddress(NovaAddress novaAddress) {
        log.info("customerAddressUrl url " + customerAddressUrl);
        HttpHeaders headers = new HttpHeaders();
        headers.set("Accept", "Application/json; charset=utf-8");
        headers.set("Accept-Encoding", "gzip, deflate, br");

        SecurityEntity securityEntity = cookieService.getSecurityEntity(customerAddressUrl);
        headers.add(cookieService.XCSRF, securityEntity.getXsrfValue());
        headers.add(cookieService.COOKIE, securityEntity.getCookieValue());
        headers.setContentType(MediaType.APPLICATION_JSON);

        com.aa.nova.auth.integration.sap.customer.customeraddress.model.CustomerAddress customerAddress = getCustomerAddress(novaAddress);

        try {
            String body = new ObjectMapper().writeValueAsString(customerAddress);
            log.info("body is " + body);

            HttpEntity<String> entity = new HttpEntity<>(body, headers);

            ResponseEntity<Root> customerAddressDetails = restTemplate
                    .exchange(customerAddressUrl, HttpMethod.POST, entity, Root.class, headers);

            return customerAddressDetails.getBody().getD().getSapCustomerAddresses();
        } catch (JsonProcessingException e) {
            log.error(e.getMessage());
        }

        return SapCustomerAddressOut.builder().build();
    }

    @Override
    public List<NovaAddressDo> getCustomerAddress(String sapCustomerId) {
        log.info("getting customer addresses for {}", sapCustomerId);
        ResponseEntity<com.aa.nova.auth.integration.sap.customer.customeraddress.model.sap.Root> result = null;
        try {
            // single quotes are doubled so the id stays inside the OData string literal
            String escapedCustomerId = String.valueOf(sapCustomerId).replace("'", "''");
            // For example, id 1001 produces the query ?$filter=CustomerID eq '1001'.
            result = restTemplate.getForEntity(customerAddressUrl + "?$filter=CustomerID eq '" + escapedCustomerId + "'",
                    com.aa.nova.auth.integration.sap.customer.customeraddress.model.sap.Root.class);
        } catch (Exception e) {
            log.error(e.getMessage());
            return new ArrayList<>();
        }
        log.info("size is {}", result.getBody().getD().getSapCustomerAddresses().size());

        return getNovaAddress(result.getBody().getD().getSapCustomerAddresses());
    }

    /**
     * Keeps remote addresses, in response order, whose objectId matches a NovaAddress row; three
     * remote addresses with two local matches give two entries. The repository is queried once in
     * the filter and again in the map for each kept address. City and district are replaced only
     * when the linked SAP record is present.
     */
    private List<NovaAddressDo> getNovaAddress(List<SapCustomerAddress> sapCustomerAddresses) {

        return sapCustomerAddresses.stream().filter(sapCustomerAddress -> novaAddressRepository.findBySapObjectId(sapCustomerAddress.getObjectId()) != null)
                .map(sapCustomerAddress -> {
            NovaAddress novaAddress = novaAddressRepository.findBySapObjectId(sapCustomerAddress.getObjectId());
            log.info("nova address is {}", sapCustomerAddress);
            log.info("nova address is {}", novaAddress );
            NovaAddressDo novaAddressDo = novaAddressDOMapper.map(novaAddress);
            if (novaAddress.getSapCity() != null) {
                novaAddressDo.setNovaCity(getNovaCityFromSapCity(novaAddress));
            }

            if (novaAddress.getSapDistrict() != null) {
                novaAddressDo.setNovaDistrict(getNovaDistrictFromSapDistrict(novaAddress));
            }

            log.info("sapCustomerAddress instruction is {}", sapCustomerAddress.getAddressInstructions_KUT());
            return novaAddressDo;
        }).collect(Collectors.toList());
    }

    /**
     * Copies the linked SapDistrict into a new NovaDistrict; its district text fills both district
     * and districtName. The string id goes through Long.parseLong, so a non-numeric id throws
     * NumberFormatException.
     */
    private NovaDistrict getNovaDistrictFromSapDistrict(NovaAddress novaAddress) {
        SapDistrict sapDistrict = novaAddress.getSapDistrict();
        NovaDistrict novaDistrict = new NovaDistrict();
        novaDistrict.setDistrictNameAR(sapDistrict.getDistrictAr());
        novaDistrict.setDistrict(sapDistrict.getDistrict());
        novaDistrict.setDistrictName(sapDistrict.getDistrict());
        novaDistrict.setDistrictID(Long.parseLong(sapDistrict.getDistrictId()));
        return novaDistrict;
    }

    /**
     * Same pattern for cities: the city text fills both city and cityName, and a string id such as
     * "101" becomes 101L.
     */
    private NovaCity getNovaCityFromSapCity(NovaAddress novaAddress) {
        SapCity sapCity = novaAddress.getSapCity();
        NovaCity novaCity = new NovaCity();
        novaCity.setCityNameAR(sapCity.getCityAr());
        novaCity.setCityName(sapCity.getCity());
        novaCity.setCity(sapCity.getCity());
        novaCity.setCityID(Long.parseLong(sapCity.getCityId()));

        return novaCity;
    }

    /**
     * Needs a linked SapCity, SapDistrict, customer profile and default_address, because each is
     * dereferenced. Ship-to and bill-to are always true, the country is fixed to SA, and the
     * apartment number fills both room and flatNumber.
     */
    private CustomerAddress getCustomerAddress(NovaAddress novaAddress) {

        log.info(novaAddress.getCity());
        log.info(novaAddress.getDistrict());
        SapCity sapCity = novaAddress.getSapCity();
        log.info("sap city {}", sapCity.getCity());

        log.info("sap district is  {}", novaAddress.getSapDistrict().getDistrict());
        SapDistrict sapDistrict = novaAddress.getSapDistrict();

        // The integer part of default_address sets mainIndicator, defaultShipTo and defaultBillTo
        // together: 1 makes all three true, and 0 or 2 makes all false. Null or empty coordinates
        // are sent as "0". The address title goes into addressInstructions_KUT. Region is cut from
        // the district id, so "1104" gives "11", and an id shorter than two characters throws
        // StringIndexOutOfBoundsException.
        return CustomerAddress.builder()
                .customerId(novaAddress.getNovaCustomerProfile().getSapCustomerId())
                .mainIndicator(novaAddress.getDefault_address().toBigInteger().intValue() == 1)
                .shipTo(true)
                .defaultShipTo(novaAddress.getDefault_address().toBigInteger().intValue() == 1)
                .billTo(true)
                .defaultBillTo(novaAddress.getDefault_address().toBigInteger().intValue() == 1)
                .countryCode("SA")
                .room(novaAddress.getAppartmentNumber())
                .flatNumber(novaAddress.getAppartmentNumber())
                .street(novaAddress.getStreet())
                .latitude(novaAddress.getLatitude() != null && !novaAddress.getLatitude().isEmpty() ? novaAddress.getLatitude(): "0")
                .longitude(novaAddress.getLongitude() != null && !novaAddress.getLongitude().isEmpty() ? novaAddress.getLongitude() : "0")
                .building(novaAddress.getBuildingNumber())
                .mobile(novaAddress.getMobile())
                .addressInstructions_KUT(novaAddress.getAddressTitle())
                .cityID_API_KUT(sapCity.getCityId())
                .districtID_API_KUT(sapDistrict.getDistrictId())
                // region id is the first two digits of the district id
                .regionID_API_KUT(sapDistrict.getDistrictId().substring(0, 2))
                .build();
    }

    @Override
    public SapCustomerAddressOut defaultCustomerAddress (NovaAddress novaAddress)
    {
        log.info("customerAddressUrl url " + customerAddressUrl);
        String  customerAddressPatchUrl=customerAddressUrl+"('"+novaAddress.getSapObjectId()+"')";
        HttpHeaders headers = new HttpHeaders();
        headers.set("Accept", "Application/json; charset=utf-8");
        headers.set("Accept-Encoding", "gzip, deflate, br");

        SecurityEntity securityEntity = cookieService.getSecurityEntity(customerAddressUrl);
        headers.add(cookieService.XCSRF, securityEntity.getXsrfValue());
        headers.add(cookieService.COOKIE, securityEntity.getCookieValue());
        headers.setContentType(MediaType.APPLICATION_JSON);

        CustomerAddress customerAddress = getCustomerAddress(novaAddress);

        try {
            String body = new ObjectMapper().writeValueAsString(customerAddress);
            log.info("body is " + body);

            HttpEntity<String> entity = new HttpEntity<>(body, headers);

            ResponseEntity<Root> customerAddressDetails = restTemplate
                    .exchange(customerAddressPatchUrl, HttpMethod.PATCH, entity, Root.class, headers);
            // The fallback is filled from local data: objectId from sapObjectId, customerId from
            // the profile, and parentObjectId from sapAddressId.
            SapCustomerAddressOut returnObject = new SapCustomerAddressOut();
            returnObject.setObjectId(novaAddress.getSapObjectId());
            returnObject.setCustomerId(novaAddress.getNovaCustomerProfile().getSapCustomerId());
            returnObject.setParentObjectId(novaAddress.getSapAddressId());

            // SAP answers a PATCH with no content
            return customerAddressDetails.getBody() == null ? returnObject : customerAddressDetails.getBody().getD().getSapCustomerAddresses();

        } catch (JsonProcessingException e) {
            log.error(e.getMessage());
        }

        return SapCustomerAddressOut.builder().build();
    }

}
