/*
 * Mutable carrier for one HTTP call's status, session id, body and message; of the four, only the
 * body has a getter here.
 */
package com.aa.nova.auth.admin.configuration.util.sms;

public class HttpResponse {

	private int status;
	private String sessionId;
	private String body;
	private String message;

	public void setStatus(int status) {
		this.status = status;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
