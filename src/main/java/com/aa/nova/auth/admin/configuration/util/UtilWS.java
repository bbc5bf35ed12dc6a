/*
 * Builds JsonResponse envelopes and rounds doubles to two decimals.
 */
package com.aa.nova.auth.admin.configuration.util;

import com.aa.nova.auth.common.vo.JsonResponse;

public class UtilWS {

	public static JsonResponse getRequestResponse(String message, String code, Object data) {
		JsonResponse response = new JsonResponse();
		response.setMessage(message);
		response.setCode(code);
		response.setData(data);
		return response;
	}
	
	/**
	 * Null yields 0.0; otherwise 1.236 becomes 123.6, rounds to 124 and gives 1.24.
	 */
	public static double roundDouble(Double value) {
		
		double result = 0;
		if(value !=null) {
			result = Math.round(value * 100) / 100D;				
		}
		return result;
	}
}
