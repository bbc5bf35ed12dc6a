/*
 * Writes one integration log row per call, recording the customer mobile number or id, the local
 * and remote API names, the API status code, the order id and the current time.
 */
package com.aa.nova.auth.admin.configuration.util;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaIntegrationLog;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaCustomerProfileRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaIntegrationlogRepository;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class IntegrationLogUtil {
	@Autowired
	NovaIntegrationlogRepository novaIntegrationLogRepository;
	
	@Autowired
	NovaCustomerProfileRepository novaCustomerProfileRepository;
	
	/**
	 * Always returns an empty string; any exception from building or saving the row is printed and
	 * swallowed, so logging never fails the caller.
	 */
	public String saveLog(String responseStatus,String customerMobileNo, String localApi,String novaApi,String exception,String exceptionCode,String jsondata,String apiStatusCode,String orderId) {
		String result = "";
		NovaIntegrationLog novaLog = new NovaIntegrationLog();
		try {
			novaLog.setExceptioncode(responseStatus);
			novaLog.setCustomerMobileNoOrID(customerMobileNo);
			novaLog.setDate(new Date());
			novaLog.setLocalapi(localApi);
			novaLog.setNovaapi(novaApi);
			novaLog.setApiStatusCode(apiStatusCode);
			novaLog.setOrderId(orderId);
			novaIntegrationLogRepository.save(novaLog);
		}catch(Exception e) {
			e.printStackTrace();
		}
		
		return result;
	}

}
