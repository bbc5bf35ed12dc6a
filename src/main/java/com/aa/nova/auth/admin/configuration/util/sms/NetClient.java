/*
 * Sends one HTTP request through HttpURLConnection and returns the result as an HttpResponse. URL
 * and I/O failures are reported there with status -1 instead of being thrown. The body, content
 * type, auth key and cookie are each skipped when null. The method then reads the status, the
 * session cookie and the text reply, and disconnects.
 */
package com.aa.nova.auth.admin.configuration.util.sms;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetClient {
	public final static String REQ_TYPE_GET = "GET";
	public final static String REQ_TYPE_POST = "POST";
	public final static String CONTENT_TYPE_JSON = "application/json";
	public final static String CONTENT_TYPE_TEXTXML = "text/xml;charset=UTF-8";
	
	private static Logger logger = LoggerFactory.getLogger(NetClient.class);
	
	public static HttpResponse http(String apiUrl, String params, String requestType, String contentType, String authKey, String cookie) {
		HttpResponse response = new HttpResponse();
		HttpURLConnection conn = null;
		try {
			URL url = new URL(apiUrl);
			conn = (HttpURLConnection) url.openConnection();
			conn.setDoOutput(true);
			conn.setRequestMethod(requestType);
			if(contentType != null) {
				conn.setRequestProperty("Content-Type", contentType);
			}
			if(authKey != null) {
				// A key abc is sent as Authorization: key=abc.
				conn.setRequestProperty("Authorization", "key="+authKey);
			}
			if(cookie != null) {
				conn.setRequestProperty("Cookie", cookie);
			}
			if(params != null) {
				OutputStream os = conn.getOutputStream();
				os.write(params.getBytes());
				os.flush();
			}
			response.setStatus(conn.getResponseCode());
			String jSessionId = conn.getHeaderField("Set-Cookie");
			if(jSessionId != null) {
				// Keeps the text before the first semicolon, so JSESSIONID=ab12; Path=/ becomes
				// JSESSIONID=ab12.
				response.setSessionId(jSessionId.split(";")[0]);
			}
			// For a 4xx or 5xx reply getInputStream throws, so the status read above is replaced
			// by -1 and no body is kept.
			BufferedReader br = new BufferedReader(new InputStreamReader((conn.getInputStream())));
			String output;

			// The first line sets the body on its own, and each later line is appended after a
			// newline; line breaks at the very end are dropped.
			while ((output = br.readLine()) != null) 
				response.setBody(response.getBody()!=null?response.getBody()+"\n"+output:output);
			response.setMessage("Response received");
			logger.info("Exiting http():::"+response.getBody());
		} catch (MalformedURLException e) {
			response.setStatus(-1);
			response.setMessage("MalformedURLException");
		} catch (IOException e) {
			e.printStackTrace();
			response.setStatus(-1);
			response.setMessage("IOException");
		}finally {
			try {
				if(conn != null) {
					conn.disconnect();
				}
			} catch (Exception e) {}
			
		}
		 return response;
	}

	
}
