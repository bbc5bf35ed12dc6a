/*
 * Registers a customer's device and issues an auth token for valid credentials, through two POST
 * endpoints that each return HTTP 200 with the outcome in the JsonResponse code. registerDevice
 * finds the profile by mobile number and stores a new NovaDevice linked to it, while getToken
 * checks mobile number and password and then asks AuthoriseTokenGenerator for a token. Both turn
 * any exception into the NULL code.
 */
package com.aa.nova.auth.admin.configuration.util.aa.restcontroller;

import com.aa.nova.auth.admin.configuration.util.AuthoriseTokenGenerator;
import com.aa.nova.auth.admin.configuration.util.UtilWS;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCustomerProfile;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaDevice;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaCustomerProfileRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaDeviceRepository;
import com.aa.nova.auth.common.classes.Constants;
import com.aa.nova.auth.common.classes.ResponseCodes;
import com.aa.nova.auth.common.vo.JsonResponse;

import java.util.Date;
import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class NovaDeviceRestController {

	@Autowired
	NovaCustomerProfileRepository novaCustomerProfileRepository;

	@Autowired
	AuthoriseTokenGenerator authoriseTokenGenerator;

	@Autowired
	NovaDeviceRepository novaDeviceRepository;

	private static final Logger LOGGER = Logger.getLogger(NovaDeviceRestController.class.getName());

	/**
	 * Reads "mobile", "devicetoken", "devicename" and "mobileos" from the body. Each call builds
	 * and saves a new NovaDevice, and no existing device for the token is looked up first. Returns
	 * SUCCESS with the saved device, NO_DATA when no profile has the mobile number, and the NULL
	 * code on any exception.
	 */
	@RequestMapping(value = "/registerDevice", method = RequestMethod.POST)
	public ResponseEntity<?> registerDevice(@RequestBody Map<String, String> map, BindingResult bindingResult,
			HttpServletRequest httpRequest) {
		JsonResponse response = null;
		try {
			System.out.println("Inside Register Device Local");
			String mobileNo = map.get("mobile");
			String deviceToken = map.get("devicetoken");
			String deviceName = map.get("devicename");
			String mobileos = map.get("mobileos");

			LOGGER.info("Mobile No which is provide =" + mobileNo);
			LOGGER.info("devicetoken =" + deviceToken);
			LOGGER.info("devicename =" + deviceName);
			LOGGER.info("mobileos =" + mobileos);
			// The profile is found by mobile number alone, as a single result or null, unlike the
			// credential lookups used elsewhere.
			NovaCustomerProfile novaCustomerProfile = novaCustomerProfileRepository.findByMobileNo(mobileNo);
			if (novaCustomerProfile != null) {
				NovaDevice novaDevice = new NovaDevice();
				novaDevice.setDeviceToken(deviceToken);
				// The creation moment is the server's current time at registration.
				novaDevice.setCreationMoment(new Date());
				novaDevice.setNovaCustomerProfile(novaCustomerProfile);
				novaDevice.setOsName(mobileos);
				novaDevice.setDeviceName(deviceName);
				novaDeviceRepository.save(novaDevice);
				response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS,
						novaDevice);

			} else {
				response = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND,
						ResponseCodes.NO_DATA, new Object());
			}

		} catch (Exception e) {
			response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new Object());
			e.printStackTrace();
		}
		return ResponseEntity.ok(response);

	}
	
	/**
	 * The body key "id" holds the mobile number and is checked together with "password" through
	 * the same credentials query as the notification endpoints.
	 */
	@RequestMapping(value = "/getToken", method = RequestMethod.POST)
	public ResponseEntity<?> getToken(@RequestBody Map<String, String> map, BindingResult bindingResult,
			HttpServletRequest httpRequest) {
		System.out.println("okg");
		JsonResponse response = null;
		try {
			String id = map.get("id");
			String password = map.get("password");

			// A token is generated only when at least one profile matches, with the id and the
			// fixed second argument "test"; otherwise token stays null and the response is NO_DATA
			// with a null payload.
			String token = novaCustomerProfileRepository.findByMobileNoStringAndPassword(id, password).isEmpty() ? null
					: authoriseTokenGenerator.generateToken(id, "test");
			if (token != null) {

				response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, token);

			} else {
				response = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND,
						ResponseCodes.NO_DATA, null);
			}

		} catch (Exception e) {
			// An exception from the lookup or the token generator gives the NULL code with an
			// empty object instead of a token.
			response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new Object());
			e.printStackTrace();
		}
		return ResponseEntity.ok(response);

	}

}
