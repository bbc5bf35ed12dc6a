/*
 * Reads SMS gateway settings from the Spring Environment on first use and caches them in static
 * fields that every instance shares. It also picks the message language from the script the text
 * is written in.
 */
package com.aa.nova.auth.admin.configuration.util.sms;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;

public class SMSClient {

	@Autowired
	private Environment env;
	public static String mask = "";
	public static String user = "";
	public static String pass = ""; 
	public static String url = "";
	public static String simulation = "";
	private static Logger logger = LoggerFactory.getLogger(SMSClient.class);
	
	public final static String LANG_ENGLISH = "English";
	public final static String LANG_URDU = "Urdu";
	
	public static void log(String message) {
		System.out.println(message);
		logger.info(message);
	}
	public String getPass() {
		// An empty value means the setting is not loaded yet; once set, the cached value is reused
		// and later property changes are not seen.
		if(pass.length()<1) {
			pass = env.getProperty("sms.pass");
		}
		return pass;
	}
	public String getUser() {
		if(user.length()<1) {
			user = env.getProperty("sms.user");
		}
		return user;
	}
	public String getMask() {
		if(mask.length()<1) {
			mask = env.getProperty("sms.mask");
		}
		return mask;
	}
	public String getUrl() {
		if(url.length()<1) {
			url = env.getProperty("sms.url");
		}
		return url;
	}
	public boolean simulationOn() {
		if(simulation.length()<1) {
			simulation = env.getProperty("sms.simulation");
		}
		// Only the text true, in any letter case, turns simulation on.
		if(simulation.equalsIgnoreCase("true")) {
			return true;
		}
		else {
			return false;
		}
	}
	/**
	 * The (?s) flag lets the dot match line breaks, so Arabic-script text on any line of a
	 * multi-line message counts.
	 */
	public String getMessageLanguage(String message) {
	    
		// any Arabic-script character marks the message as Urdu
		if(message.matches("(?s).*[\\u0600-\\u06FF\\u0750-\\u077F\\uFB50-\\uFDFF\\uFE70-\\uFEFF].*")){
			return LANG_URDU;
		}
		else {
			return LANG_ENGLISH;
		} 
	}
}
