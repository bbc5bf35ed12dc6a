/*
 * Two POST endpoints that pass their input on to other services. One saves a posted list of orders
 * through PojoOperatoinService. The other calls HttpUtil.getOrders for a mobile number taken from
 * the body. On success both leave the response null, so the reply is HTTP 200 with no body. On
 * failure they return the NULL code with a null payload.
 */
package com.aa.nova.auth.admin.configuration.util.aa.restcontroller;

import com.aa.nova.auth.admin.configuration.util.AuthoriseTokenGenerator;
import com.aa.nova.auth.admin.configuration.util.UtilWS;
import com.aa.nova.auth.admin.configuration.util.aa.endpoint.pojo.service.PojoOperatoinService;
import com.aa.nova.auth.admin.configuration.util.aa.httpcalls.HttpUtil;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaOrder;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaAccessTokenRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaCustomerProfileRepository;
import com.aa.nova.auth.common.classes.Constants;
import com.aa.nova.auth.common.classes.ResponseCodes;
import com.aa.nova.auth.common.vo.JsonResponse;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class TestRestController {
	
	
	
	@Autowired
	private Environment env;
	
	@Autowired
	NovaCustomerProfileRepository novaCustomerProfileRepository;

	@Autowired
	AuthoriseTokenGenerator authoriseTokenGenerator;
	
	@Autowired
	NovaAccessTokenRepository novaAccessTokenRepository;


	@Autowired
	HttpUtil httpUtil;

	@Autowired
	PojoOperatoinService pojoOperationService;

	/**
	 * The list is printed and handed to saveOrderList unchanged. A successful save returns 200
	 * with an empty body, since response is only assigned in the catch.
	 */
	@RequestMapping(value="/saveOrderToLocalTest",produces = "application/json",consumes="application/json", method = RequestMethod.POST)
	public ResponseEntity<?> saveOrderToLocalTest(@RequestBody List<NovaOrder> novaorder, BindingResult bindingResult,
										HttpServletRequest httpRequest) {
        System.out.println(novaorder);
		JsonResponse response = null;
		try {
			pojoOperationService.saveOrderList(novaorder);
		} catch (Exception e) {
			response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, null );
			e.printStackTrace();
		}
		return ResponseEntity.ok(response);
	}

	/**
	 * Reads mobile from the body and passes it to getOrders, or passes null if the key is absent.
	 * Whatever getOrders returns is not placed in the reply, so success gives 200 with an empty
	 * body and failure gives the NULL code.
	 */
	@RequestMapping(value = "/getOrder",produces = "application/json",consumes = "application/json",method = RequestMethod.POST)
	public ResponseEntity<?> getOrder(@RequestBody Map<String ,String> map,  BindingResult bindingResult,
									   HttpServletRequest httpRequest){
		JsonResponse response=null;
		String mobileNo=map.get("mobile");
		try {
			httpUtil.getOrders(mobileNo);
		} catch (Exception e) {
			response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, null);
			e.printStackTrace();
		}
		return ResponseEntity.ok(response);
	}

}
