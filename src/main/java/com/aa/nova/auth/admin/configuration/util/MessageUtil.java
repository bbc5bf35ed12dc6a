/*
 * Builds the standard JSON body for a no-data response: a single entry mapping
 * ResponseCodes.NO_DATA to Constants.WS_NODATA_FOUND.
 */
package com.aa.nova.auth.admin.configuration.util;

import com.aa.nova.auth.common.classes.Constants;
import com.aa.nova.auth.common.classes.ResponseCodes;

import org.json.JSONObject;
import org.springframework.stereotype.Service;

@Service
public class MessageUtil {

	public static JSONObject apiNoDataFoundMessage() {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put(ResponseCodes.NO_DATA, Constants.WS_NODATA_FOUND);
		return jsonObject;
	}
	
}
