/*
 * Static checks on input strings; each one handles null without throwing.
 */
package com.aa.nova.auth.admin.configuration.util.sms;

public class ValidationUtil {
	/**
	 * Accepts exactly 11 characters starting with 03, such as 03001234567; the remaining
	 * characters are not checked.
	 */
	public static boolean validMobileNumber(String mobileNo) {
		if(mobileNo != null && mobileNo.length() == 11) {
			if(mobileNo.startsWith("03")) {
				return true;
			}
			else {
				return false;
			}
		}
		else {
			return false;
		}
	}
	public static boolean validDeviceId(String deviceId) {
		if(deviceId != null && deviceId.trim().length()>1) {
			return true;
		}
		else {
			return false;
		}
	}
	public static boolean isNullEmpty(String property) {
		if(property == null || property != null && property.trim().length()<1) {
			return true;
		}
		else {
			return false;
		}
	}
}
