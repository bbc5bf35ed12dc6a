/*
 * Spring ResponseErrorHandler that treats any 4xx or 5xx response as an error and records a status
 * string that the caller reads afterwards through getStatus. A 5xx sets "500" and throws a
 * ServerException, which propagates out of the HTTP call. Each 4xx case only records a status and
 * prints a stack trace, so the call returns normally. status is an instance field, so a handler
 * shared across calls keeps only the value from the last one.
 */
package com.aa.nova.auth.admin.configuration.util.aa.errorhandler;

import com.aa.nova.auth.admin.configuration.util.IntegrationLogUtil;

import java.io.IOException;
import java.rmi.ServerException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.data.crossstore.ChangeSetPersister;
import org.springframework.http.HttpStatus;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.web.client.ResponseErrorHandler;

@ComponentScan
public class APIErrorHandler implements ResponseErrorHandler {

	@Autowired
	IntegrationLogUtil integrationLogUtil;

	String apiName;

	/**
	 * Stays empty when handleError never runs, which is the case for any response hasError
	 * accepts.
	 */
	String status = "";

	public APIErrorHandler(String apiName) {
		this.apiName = apiName;
	}

	@Override
	public boolean hasError(ClientHttpResponse httpResponse) throws IOException {
		// For example, a 404 falls in CLIENT_ERROR and returns true; a 302 returns false and never
		// reaches handleError.
		return (httpResponse.getStatusCode().series() == HttpStatus.Series.CLIENT_ERROR
				|| httpResponse.getStatusCode().series() == HttpStatus.Series.SERVER_ERROR);
	}

	@Override
	public void handleError(ClientHttpResponse httpResponse) throws IOException {

		if (httpResponse.getStatusCode().series() == HttpStatus.Series.SERVER_ERROR) {
			// handle SERVER_ERROR
			this.setStatus("500");
			// The status is set before the throw so the caller can still read "500".
			// java.rmi.ServerException is an IOException, so it fits the throws clause.
			throw new ServerException("");

		} else if (httpResponse.getStatusCode().series() == HttpStatus.Series.CLIENT_ERROR) {
			// handle CLIENT_ERROR
			this.setStatus("4Series");
			// 404, 401 and 400 each replace "4Series" with their own code; any other 4xx, such as
			// 403, ends as "4serries".
			if (httpResponse.getStatusCode() == HttpStatus.NOT_FOUND) {
				try {
					this.setStatus("404");
					// The exception is caught right away, so only a stack trace is printed and
					// handleError returns normally.
					throw new ChangeSetPersister.NotFoundException();
				} catch (ChangeSetPersister.NotFoundException e) {
					e.printStackTrace();
				}
				
			} else if (httpResponse.getStatusCode() == HttpStatus.UNAUTHORIZED) {
				try {
					// handle 401
					this.setStatus("401");
					throw new IOException();

				} catch (IOException e) {
					e.printStackTrace();
				}
			} else if (httpResponse.getStatusCode() == HttpStatus.BAD_REQUEST) {
				this.setStatus("400");
				try {
					// handle 400
					throw new IOException();

				} catch (IOException e) {
					e.printStackTrace();
				}
			} else {
				try {
					this.setStatus("4serries");
					throw new ChangeSetPersister.NotFoundException();
				} catch (ChangeSetPersister.NotFoundException e) {
					e.printStackTrace();
				}
			}
		} else {
			// This branch runs only when handleError is called directly for a status outside 4xx
			// and 5xx, because hasError filters the rest out.
			try {
				this.setStatus("4eries");
				throw new ChangeSetPersister.NotFoundException();
			} catch (ChangeSetPersister.NotFoundException e) {
				e.printStackTrace();
			}
		}

	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
