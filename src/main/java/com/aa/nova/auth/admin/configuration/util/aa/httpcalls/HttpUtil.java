/*
 * Wraps the HTTP calls this admin module makes to the Nova server and to an SMS gateway: creating
 * an order, fetching or registering a customer profile, checking whether a customer exists, and
 * listing a customer's orders. Every Nova call builds the target from the "nova.server" property
 * plus an endpoint property, sends a JSON content type and the key from "nova.authentication.key"
 * under the Constants.X_API_KEY header, and uses a fresh RestTemplate each time, so calls share no
 * client state. Order creation also writes a sequence row through
 * NovaOrderSequenceGeneratorRepository after each attempt, and logs failures through
 * IntegrationLogUtil.
 */
package com.aa.nova.auth.admin.configuration.util.aa.httpcalls;

import com.aa.nova.auth.admin.configuration.util.IntegrationLogUtil;
import com.aa.nova.auth.admin.configuration.util.aa.endpoint.pojo.NovaCustomerProfileEp;
import com.aa.nova.auth.admin.configuration.util.aa.endpoint.pojo.UserStatus;
import com.aa.nova.auth.admin.configuration.util.aa.errorhandler.APIErrorHandler;
import com.aa.nova.auth.admin.configuration.util.aa.errorhandler.OrderAPIErrorHandler;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCustomerProfile;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaOrder;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaOrderSequenceGenertor;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaOrderSequenceGeneratorRepository;
import com.aa.nova.auth.common.classes.Constants;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.logging.Logger;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

@Service
public class HttpUtil {

	@Autowired
	Environment env;
	@Autowired
	IntegrationLogUtil integrationLogUtil;

	public Environment getEnv() {
		return env;
	}

	/**
	 * Replaces the injected Environment. Every request method reads its properties through getEnv,
	 * so a replacement takes effect on the next call.
	 */
	public void setEnv(Environment environment) {
		this.env = environment;
	}

	private static final Logger LOGGER = Logger.getLogger(HttpUtil.class.getName());

	/**
	 * Used only by createOrderToNovaServer, which reads the current maximum id and saves a new
	 * sequence row.
	 */
	@Autowired
	NovaOrderSequenceGeneratorRepository novaOrderSequenceGeneratorRepository;

	/**
	 * Posts the order and returns the body Nova sends back. A failed call is logged, then rethrown
	 * as a new Exception. A sequence row is saved either way.
	 */
	public NovaOrder createOrderToNovaServer(NovaOrder novaOrder) throws Exception {

		HttpStatus httpstatus = null;
		NovaOrder novaorder = null;
		// Only its status is used, passed to the integration log when the call fails; it is not
		// installed on the RestTemplate here, so this call keeps RestTemplate's default error
		// handling.
		APIErrorHandler apiErrorHandler = new APIErrorHandler("CreateOrder");
  
		try {
			String novaServer,authenticationKey,apiURL,uri;
			novaServer = getEnv().getProperty("nova.server");
			authenticationKey = getEnv().getProperty("nova.authentication.key");
			apiURL = getEnv().getProperty("nova.createOrder");
			// Plain concatenation with no separator, so the configured server and endpoint values
			// must already join correctly.
			uri = novaServer + apiURL;
			RestTemplate restTemplate = new RestTemplate();
			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
			headers.add(Constants.X_API_KEY, authenticationKey);
			HttpEntity<NovaOrder> requestEntity = new HttpEntity<NovaOrder>(novaOrder, headers);
			System.out.println(
					"Http util line 77 ... Before creating order against moible#= " + novaOrder.getCustomerMobileNumber());
			LOGGER.info(
					"Http util line 77 ... Before creating order against moible#= " + novaOrder.getCustomerMobileNumber());
			System.out.println("URI == > " + uri);
			ResponseEntity<NovaOrder> responseEntity = restTemplate.postForEntity(uri, requestEntity, NovaOrder.class);

			System.out.println(
					"Http util line 80 ... after creating order against moible#=" + novaOrder.getCustomerMobileNumber());
			LOGGER.info(
					"Http util line 80 ... after creating order against moible#=" + novaOrder.getCustomerMobileNumber());

			MediaType contenttype = responseEntity.getHeaders().getContentType();
			httpstatus = responseEntity.getStatusCode();
			novaorder = responseEntity.getBody();
			System.out.println(contenttype + "** nono*****" + httpstatus);

		} catch (Exception e) {

			String statusCode = "";

			if (httpstatus != null) {
				System.out.println(httpstatus.value());
				if (httpstatus.is4xxClientError())
					statusCode = "400";
				if (httpstatus.is5xxServerError())
					statusCode = "500";
				if (httpstatus.is3xxRedirection())
					statusCode = "300";
			}
			// The log entry keys the failure by the customer's mobile number and order id, with no
			// response details.
			integrationLogUtil.saveLog(apiErrorHandler.getStatus(), novaOrder.getCustomerMobileNumber(),
					Constants.local_create_order, Constants.Nova_create_order, "Exception", "", "", Constants.WS_NULL,
					novaOrder.getOrderId());
			e.printStackTrace();
			// Callers receive an Exception with no message or cause; the detail exists only in the
			// printed stack trace and the saved log row.
			throw new Exception();
		} finally {
			// A sequence entry is recorded whether or not the order call succeeded
			NovaOrderSequenceGenertor novaSeqGen = new NovaOrderSequenceGenertor();
			// The next sequence id is one above the repository's maximum, for example 1042 gives
			// 1043; a maximum of 0 starts the sequence at 1000. The order id is saved empty.
			Long id = novaOrderSequenceGeneratorRepository.getMaxId(new Date());
			if (id != 0) {
				novaSeqGen.setCustId(id + 1);
			} else {
				novaSeqGen.setCustId(1000L);
			}
			novaSeqGen.setOrderid("");
			novaSeqGen.setCreationdate(new Date());
			novaOrderSequenceGeneratorRepository.save(novaSeqGen);
		}

		return novaorder;
	}

	/**
	 * Sends msgbody, prefixed by the "sms.msg" property, as an SMS through a GET to "sms.url", and
	 * returns a numeric status rather than throwing.
	 */
	public int getPostWithResponseHandling(String mobileNo, String msgbody) {
		RestTemplate restTemplate = new RestTemplate();
		// Stays 9 when any exception is caught, including failures while building the URI.
		int status = 9;
		try {
			// Strips leading zeros but keeps at least one character, so "0501234567" becomes
			// "501234567" and "000" becomes "0".
			mobileNo = mobileNo.replaceFirst("^0+(?!$)", "");
			mobileNo = "00966" + mobileNo;
			String message = getEnv().getProperty("sms.msg");
			message = message + msgbody;
			// encode() percent-encodes the query values, so spaces or Arabic text in the message
			// survive the URL.
			URI smsSend = UriComponentsBuilder.fromHttpUrl(getEnv().getProperty("sms.url"))
					.queryParam("userid", "SMS_USER_ID").queryParam("password", "SMS_PASSWORD")
					.queryParam("msg", message).queryParam("sender", "ExampleSender").queryParam("to", mobileNo)
					.queryParam("encoding", "UTF8").build().encode().toUri();
			LOGGER.info(" SMS is being sent to  moible#= " + mobileNo);
			ResponseEntity<String> responseEntity = restTemplate.getForEntity(smsSend, String.class);
			if (responseEntity.getStatusCode() == HttpStatus.OK) {
				status = 2;
				LOGGER.info(" SMS is sent to  moible#= " + mobileNo);
			}
			// This second check decides the final result: 5 for a server-error status, 2 for every
			// other status, overriding the value set by the OK check.
			if (responseEntity.getStatusCode().is5xxServerError()) {
				status = 5;
				LOGGER.info("SMS not sent!! " + " Status: " + responseEntity.getStatusCode());
			} else {
				status = 2;
				LOGGER.info(" SMS not sent properly to  moible#= " + mobileNo + " " + "Status: "
						+ responseEntity.getStatusCode() + " " + responseEntity.getBody());
			}
		}

		catch (Exception e) {
			e.printStackTrace();
		}
		return status;

	}

	/**
	 * Fetches the profile for a mobile number with a GET and returns the body, which may be null
	 * if the response has none.
	 */
	public NovaCustomerProfileEp getCustomerProfile(String mobileNo) throws Exception {

		String novaServer, authenticationKey, apiURL, uri;

		novaServer = getEnv().getProperty("nova.server");
		authenticationKey = getEnv().getProperty("nova.authentication.key");
		apiURL = getEnv().getProperty("nova.getCustomerAPI");

		// The mobile number is appended directly to the configured endpoint path, so that property
		// must end where the number belongs.
		uri = novaServer + apiURL + mobileNo;
		RestTemplate restTemplate = new RestTemplate();
		OrderAPIErrorHandler orderAPIErrorHandler = new OrderAPIErrorHandler("Get Customer Profile");
		// Non-success responses go to OrderAPIErrorHandler instead of RestTemplate's default
		// handler.
		restTemplate.setErrorHandler(orderAPIErrorHandler);
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.add(Constants.X_API_KEY, authenticationKey);

		HttpEntity<?> request = new HttpEntity<>(headers);
		System.out.println("inisde http util line 256 get cusotmer profile against mobile no = " + mobileNo);
		LOGGER.info("inisde http util line 256 get cusotmer profile against mobile no = " + mobileNo);
		System.out.println("URI == >>>" + uri);
		// trim removes whitespace picked up from the property values or the mobile number before
		// the request is sent.
		ResponseEntity<NovaCustomerProfileEp> responseEntity = restTemplate.exchange(uri.trim(), HttpMethod.GET,
				request, NovaCustomerProfileEp.class);
		System.out
				.println("Inisde http util line# 264 get customer profile after getting profile mobile = " + mobileNo);
		LOGGER.info(
				"inisde http util line line# 264   get cusotmer profile after getting profile mobile = " + mobileNo);
		NovaCustomerProfileEp novaCustomerProfileEp = null;
		novaCustomerProfileEp = responseEntity.getBody();

		return novaCustomerProfileEp;
	}

	/**
	 * Posts a NovaCustomerProfile to the registration endpoint; the response body is discarded and
	 * the status is only printed.
	 */
	public void registerCustomerToNovaServer(NovaCustomerProfile novaCustomerProfile) throws Exception {
		HttpStatus httpstatus = null;

		String novaServer, authenticationKey, apiURL, uri;
		novaServer = getEnv().getProperty("nova.server");
		authenticationKey = getEnv().getProperty("nova.authentication.key");
		apiURL = getEnv().getProperty("nova.registerUserAPI");
		uri = novaServer + apiURL;

		RestTemplate restTemplate = new RestTemplate();
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.add(Constants.X_API_KEY, authenticationKey);
		HttpEntity<NovaCustomerProfile> requestEntity = new HttpEntity<NovaCustomerProfile>(novaCustomerProfile,
				headers);
		System.out.println(
				"Inside http util 312 before register customer  against mobile no" + novaCustomerProfile.getMobileNumber());
		LOGGER.info(
				"Inside http util 312 before register customer  against mobile no" + novaCustomerProfile.getMobileNumber());
		System.out.println("URI = >>> " + uri);
		ResponseEntity<NovaCustomerProfile> responseEntity = restTemplate.postForEntity(uri, requestEntity,
				NovaCustomerProfile.class);
		System.out.println(
				"Inside http util 321 after register customer  against mobile no" + novaCustomerProfile.getMobileNumber());
		LOGGER.info(
				"Inside http util 321 after register customer  against mobile no" + novaCustomerProfile.getMobileNumber());
		MediaType contenttype = responseEntity.getHeaders().getContentType();
		httpstatus = responseEntity.getStatusCode();
		System.out.println(contenttype + "** nono*****" + httpstatus);
	}

	/**
	 * Same registration endpoint and headers as registerCustomerToNovaServer, but the payload is a
	 * NovaCustomerProfileEp, such as the one getCustomerProfile returns.
	 */
	public void registerCustomerToNovaServerForCustomerProfileEP(NovaCustomerProfileEp novaCustomerProfile)
			throws Exception {

		String novaServer, authenticationKey, apiURL, uri;
		novaServer = getEnv().getProperty("nova.server");
		authenticationKey = getEnv().getProperty("nova.authentication.key");
		apiURL = getEnv().getProperty("nova.registerUserAPI");
		uri = novaServer + apiURL;
		RestTemplate restTemplate = new RestTemplate();
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.add(Constants.X_API_KEY, authenticationKey);
		HttpEntity<NovaCustomerProfileEp> requestEntity = new HttpEntity<NovaCustomerProfileEp>(novaCustomerProfile,
				headers);
		ResponseEntity<NovaCustomerProfileEp> responseEntity = restTemplate.postForEntity(uri, requestEntity,
				NovaCustomerProfileEp.class);

		MediaType contenttype = responseEntity.getHeaders().getContentType();
		HttpStatus httpstatus = responseEntity.getStatusCode();
		System.out.println(contenttype + "** nono*****" + httpstatus);
	}

	/**
	 * Asks Nova whether a customer with this mobile number exists and returns the exists flag from
	 * the UserStatus body.
	 */
	public boolean checkUserStatus(String mobileNo) throws Exception {

		boolean isLocalUserExist = false;

		String novaServer, authenticationKey, uri;
		novaServer = getEnv().getProperty("nova.server");
		authenticationKey = getEnv().getProperty("nova.authentication.key");
		// Unlike the other Nova calls, this path is fixed in code rather than read from a
		// property.
		uri = novaServer + "/api/customer/exists/";
		uri = uri + mobileNo;

		RestTemplate restTemplate = new RestTemplate();
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.add(Constants.X_API_KEY, authenticationKey);
		System.out.println("inside httputil before  check user status call line 400");
		LOGGER.info("inside httputil before  check user status call line mobile NO = " + mobileNo);
		HttpEntity<?> request = new HttpEntity<>(headers);
		System.out.println("URI == >>  " + uri);
		ResponseEntity<UserStatus> responseEntity = restTemplate.exchange(uri, HttpMethod.GET, request, UserStatus.class);
		System.out.println("inside httputil after  check user status call line 405");
		LOGGER.info("inside httputil after  check user status call line mobile NO = " + mobileNo);
		MediaType contenttype = responseEntity.getHeaders().getContentType();
		HttpStatus httpstatus = responseEntity.getStatusCode();
		UserStatus userStatus = responseEntity.getBody();

		if (userStatus.isExists()) {
			isLocalUserExist = true;
		} else {
			isLocalUserExist = false;
		}
		System.out.println(contenttype + "** nono*****" + httpstatus);

		return isLocalUserExist;

	}

	/**
	 * Returns the customer's orders as a list. The list is empty if the call throws, and null if
	 * Nova returns no body or an empty array.
	 */
	public List<NovaOrder> getOrders(String mobileNumber) {
		NovaOrder[] novaOrders = null;
		List<NovaOrder> novaorderList = null;
		try {
			String novaServer, authenticationKey, apiURLPart1, apiURLPart2, uri;
			novaServer = getEnv().getProperty("nova.server");
			authenticationKey = getEnv().getProperty("nova.authentication.key");
			apiURLPart1 = getEnv().getProperty("nova.getOrders1");
			apiURLPart2 = getEnv().getProperty("nova.getOrders2");

			// The mobile number sits between two configured path pieces, for example prefix +
			// number + suffix.
			uri = novaServer + apiURLPart1 + mobileNumber + apiURLPart2;

			RestTemplate restTemplate = new RestTemplate();
			OrderAPIErrorHandler oapiehndlr = new OrderAPIErrorHandler("GetOrderApi");
			// With this handler installed, a non-success status reaches the catch block only if
			// the handler throws; otherwise the body is read as usual.
			restTemplate.setErrorHandler(oapiehndlr);
			HttpHeaders headers = new HttpHeaders();
			headers.setContentType(MediaType.APPLICATION_JSON);
			headers.add(Constants.X_API_KEY, authenticationKey);
			HttpEntity<?> entity = new HttpEntity<>(headers);

			System.out.println("Inside get order http util line no 485 ");
			System.out.println("Uri  =>>>>  " + uri);

			ResponseEntity<NovaOrder[]> responseEntity = restTemplate.exchange(uri, HttpMethod.GET, entity,
					NovaOrder[].class);
			System.out.println("inside http util create after get all orde");
			MediaType contenttype = responseEntity.getHeaders().getContentType();
			HttpStatus httpstatus = responseEntity.getStatusCode();
			
			System.out.println(responseEntity.getBody());
			
			novaOrders = responseEntity.getBody();
			// Arrays.asList gives a fixed-size list backed by the array, so callers cannot add to
			// or remove from it.
			if (null!=novaOrders && novaOrders.length > 0) {
				novaorderList = Arrays.asList(novaOrders);
			} 

			System.out.println(contenttype + "** nono*****" + httpstatus);
 
		} catch (Exception e) {
			// Any failure, including a missing property or an unreadable body, turns into an empty
			// list here rather than reaching the caller.
			novaorderList = new ArrayList<NovaOrder>();
		}
		return novaorderList;

	}

}
