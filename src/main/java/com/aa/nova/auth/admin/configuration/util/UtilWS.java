package com.aa.nova.auth.admin.configuration.util;

import com.aa.nova.auth.common.vo.JsonResponse;

public class UtilWS {

	public static JsonResponse getRequesRespone(String messsage, String code, Object Data) {
		JsonResponse response = new JsonResponse();
		response.setMessage(messsage);
		response.setCode(code);
		response.setData(Data);
		return response;
	}
	
	public static double roundDouble(Double value) {
		
		double result = 0;
		if(value !=null) {
			result = Math.round(value * 100) / 100D;				
		}
		return result;
	}
}
