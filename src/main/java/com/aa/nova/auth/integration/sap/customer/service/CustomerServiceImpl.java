/*
 * Registers a customer in SAP only when no SAP customer already has the same mobile number.
 * registerCustomer first runs the lookup, a GET with an OData $filter on Mobile whose response is
 * read through the getcustomer Root and D as a list, and returns any match unchanged. Otherwise
 * the profile is mapped to a NovaCustomer body, a CSRF token and cookie are fetched from
 * CookieService for the customer URL, and the JSON is POSTed, with the single created record read
 * through the output Root and D. A failed lookup throws, so no create call follows it.
 */
package com.aa.nova.auth.integration.sap.customer.service;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCustomerProfile;
import com.aa.nova.auth.integration.sap.customer.model.input.Gender;
import com.aa.nova.auth.integration.sap.customer.model.input.ImageDetail;
import com.aa.nova.auth.integration.sap.customer.model.input.IndividualCustomerAttachmentFolder;
import com.aa.nova.auth.integration.sap.customer.model.input.IndividualCustomerSalesData;
import com.aa.nova.auth.integration.sap.customer.model.input.NovaCustomer;
import com.aa.nova.auth.integration.sap.customer.model.input.Result;
import com.aa.nova.auth.integration.sap.customer.model.output.CustomerDetails;
import com.aa.nova.auth.integration.sap.customer.model.output.Root;
import com.aa.nova.auth.integration.sap.service.CookieService;
import com.aa.nova.auth.integration.sap.service.SecurityEntity;
import com.aa.nova.auth.integration.sap.util.ImageConverter;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Arrays;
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

/**
 * customer service implementation
 *
 */
@Service
public class CustomerServiceImpl implements CustomerService {

  private static final Logger log = LoggerFactory.getLogger(CustomerServiceImpl.class);

  /**
   * rest template
   */
  @Autowired
  @Qualifier("SapRestTemplate")
  private RestTemplate restTemplate;

  /**
   * cookie service
   */
  @Autowired
  private CookieService cookieService;

  /**
   * customer url
   */
  @Value("${nova.app.sap.customer.url}")
  private String customerurl;

  /**
   * Returns either the existing SAP customer for the profile's mobile number or the newly created
   * one.
   */
  @Override
  public CustomerDetails registerCustomer(final NovaCustomerProfile novaCustomerProfile) {

    log.info("check if the customer register his/her mobile number {}",
        novaCustomerProfile.getMobileNumber());

    // A null result means the query ran and matched nobody; an IllegalStateException from the
    // lookup propagates from here and ends registration before anything is created.
    CustomerDetails sapCustomer = customerExistsInSapByMobileNumber(
        novaCustomerProfile.getMobileNumber());

    // so if the customer is already exists in sap; return his details.
    if (sapCustomer != null) {
      log.info("customer register his/her mobile number {}",
          novaCustomerProfile.getMobileNumber(), sapCustomer.getCustomerId());
      return sapCustomer;
    }

    log.info("Customer url " + customerurl);
    NovaCustomer novaCustomer = getNovaCustomer(novaCustomerProfile);

    HttpHeaders headers = new HttpHeaders();

    headers.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));

    // get the cookie and the token
    SecurityEntity securityEntity = cookieService.getSecurityEntity(customerurl);
    // Token and cookie come from the same SecurityEntity fetched for customerurl, so the POST
    // carries a matching pair; both header names are the constants on CookieService.
    headers.add(cookieService.XCSRF, securityEntity.getXsrfValue());
    headers.add(cookieService.COOKIE, securityEntity.getCookieValue());
    headers.setContentType(MediaType.APPLICATION_JSON);

    try {
      // convert the object to string
      log.info("the object of the novacustomer is {}", novaCustomer);
      // A fresh default ObjectMapper serialises the body, so the JSON key names come from the
      // annotations on the input model classes, such as SalesOrganisationID on Result.
      final String customerJson = new ObjectMapper().writeValueAsString(novaCustomer);
      HttpEntity<String> entity = new HttpEntity<>(customerJson, headers);

      // execute create customer call
      ResponseEntity<Root> customerDetails = restTemplate
          .exchange(customerurl, HttpMethod.POST, entity, Root.class, headers);

      log.info("Customer url " + customerurl);

      // The created record arrives as d.results holding one object, unwrapped through Root and D
      // into CustomerDetails.
      return customerDetails.getBody().getD().getCustomerDetails();
    } catch (JsonProcessingException e) {

      log.error(e.getMessage());
    }
    // Reached only when serialisation fails: the caller then gets a CustomerDetails with all three
    // fields null rather than null itself.
    return CustomerDetails.builder().build();
  }

  /**
   * method to check if customer exists in sap with mobile number
   *
   * @param mobileNumber mobile number
   * @return customer details
   */
  @Override
  public CustomerDetails customerExistsInSapByMobileNumber(String mobileNumber) {
    log.info("trying to check if customer is already existed in SAP or not with mobile {}",
        mobileNumber);

    // For example, a value such as 12'3 is sent as Mobile eq '12''3'; the try covers the request
    // and the response checks alike, so any failure in either is rethrown below.
    try {

      // quotes are doubled so the value stays inside the OData string literal
      String filterValue = mobileNumber == null ? null : mobileNumber.replace("'", "''");

      // query sap customers filtered by mobile number
      ResponseEntity<com.aa.nova.auth.integration.sap.customer.model.output.getcustomer.Root>
          customerDetails = restTemplate
          .getForEntity(customerurl + "?$filter=Mobile eq '" + filterValue + "'",
              com.aa.nova.auth.integration.sap.customer.model.output.getcustomer.Root.class);

      // The body, the results list and its emptiness are checked before index 0 is read, so a
      // missing body or an empty list both end in the not-found return.
      if (customerDetails != null && customerDetails.getBody() != null && customerDetails.getBody()
          .getD()
          .getCustomerDetails() != null && !customerDetails.getBody().getD().getCustomerDetails()
          .isEmpty()) {
        // When several customers share the number, only the first in the order SAP returns them is
        // used.
        return customerDetails.getBody().getD().getCustomerDetails().get(0);
      }

      // Null here means the query succeeded with no match; registerCustomer treats it as the
      // signal to create a customer.
      return null;
    } catch (Exception e) {
      log.error("error in finding customer in sap with mobile number {}", e.getMessage());
      // not knowing is not "not found": a second SAP customer must not be made
      throw new IllegalStateException("SAP customer lookup failed for " + mobileNumber, e);
    }
  }

  /**
   * method to get nova customer model from nova customer profile pojo
   *
   * @param novaCustomerProfile profile pojo
   * @return model to be sent to sap
   */
  private NovaCustomer getNovaCustomer(NovaCustomerProfile novaCustomerProfile) {

    // Role, ABC class and sales-area codes are fixed values; an absent first name, middle name or
    // email becomes an empty string, while a missing last name takes the first name, so a profile
    // with only a first name sends it as both names, and one with neither sends an empty first
    // name and a null last name. The profile ID is sent as text through String.valueOf.
    NovaCustomer.NovaCustomerBuilder builder = NovaCustomer.builder()
        .mobileappIDKUT(String.valueOf(novaCustomerProfile.getCustomerProfileID()))
        .roleCode("CRM000")
        .customerABCClassificationCode("C")
        .titleCode("")
        .academicTitleCode("")
        .firstName(
            novaCustomerProfile.getFirstName() != null ? novaCustomerProfile.getFirstName() : "")
        .lastName(novaCustomerProfile.getLastName() != null ? novaCustomerProfile.getLastName()
            : novaCustomerProfile.getFirstName())
        .middleName(
            novaCustomerProfile.getMiddleName() != null ? novaCustomerProfile.getMiddleName() : "")
        .emailInvalidIndicator(true)
        .maritalStatusCode("")
        .languageCode("")
        .mobile(novaCustomerProfile.getMobileNumber())
        .email(novaCustomerProfile.getEmail() != null ? novaCustomerProfile.getEmail() : "")
        .genderCode(getGender(novaCustomerProfile.getGender()))
        .individualCustomerSalesData(IndividualCustomerSalesData.builder()
            .results(Arrays.asList(Result.builder()
                .salesOrganisationID("NOVA-SALES")
                .distributionChannelCode("40")
                .divisionCode("40")
                .deliveryPriorityCode("P3")
                .build()))
            .build());

    // check if there is image provide
    if (novaCustomerProfile.getNovaImage() != null) {
      // The image file at the profile's image path is converted by ImageConverter and sent, with
      // its name, as the single attachment entry.
      builder.individualCustomerAttachmentFolder(IndividualCustomerAttachmentFolder.builder()
          .results(Arrays.asList(ImageDetail.builder()
              .binary(ImageConverter
                  .getBinaryFromImage(novaCustomerProfile.getNovaImage().getImagePath()))
              .name(novaCustomerProfile.getNovaImage().getImageName())
              .build()))
          .build());
    } else {

      // Without an image the folder is still set, with an empty results list, rather than left out
      // of the builder.
      builder.individualCustomerAttachmentFolder(
          IndividualCustomerAttachmentFolder.builder().results(Collections.emptyList()).build());
    }

    return builder.build();
  }

  /**
   * Maps the free-text gender to SAP's code: 1 for male or missing, 2 for female, 0 otherwise; the
   * input is upper-cased before it is compared with the Gender values.
   */
  private String getGender(String gender) {
    if (gender == null) {
      return "1";
    } else if (gender.toUpperCase().equals(Gender.MALE.getValue())) {
      return "1";
    } else if (gender.toUpperCase().equals(Gender.FEMALE.getValue())) {
      return "2";
    } else {
      // Any text that matches neither Gender value falls through to this code.
      return "0";
    }
  }
}
