package com.aa.nova.auth.admin.configuration.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.springframework.stereotype.Service;

@Service
public class DateUtil {

	// the format in which the back office and the Nova server send dates, as in NovaOrder's JSON
	public static final String SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ssX";

	public static final String DISPLAY_FORMAT = "yyyy-MM-dd";

	public Date getDateFromServerString(String date) throws ParseException {
		return new SimpleDateFormat(SERVER_FORMAT).parse(date);
	}

	public String getStringFromDate(Date date) {
		if (date == null) {
			return "";
		}
		return new SimpleDateFormat(DISPLAY_FORMAT).format(date);
	}
}
