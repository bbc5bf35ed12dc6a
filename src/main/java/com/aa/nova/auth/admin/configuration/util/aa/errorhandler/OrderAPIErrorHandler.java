/*
 * Spring ResponseErrorHandler for order calls that treats 4xx and 5xx responses as errors. It logs
 * the status code together with apiName and records a status string that the caller reads through
 * getStatus. A 5xx logs, sets "500" and throws a ServerException that propagates out of the call.
 * The 4xx cases only log and set a status, sometimes printing a locally caught stack trace, so the
 * call returns normally. status lives on the instance, so reading it right after each call is what
 * ties it to that call.
 */
package com.aa.nova.auth.admin.configuration.util.aa.errorhandler;

import com.aa.nova.auth.admin.configuration.util.IntegrationLogUtil;

import java.io.IOException;
import java.rmi.ServerException;
import java.util.logging.Logger;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.core.env.Environment;
import org.springframework.data.crossstore.ChangeSetPersister;
import org.springframework.http.HttpStatus;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.web.client.ResponseErrorHandler;

@ComponentScan
public class OrderAPIErrorHandler implements ResponseErrorHandler {

	@Autowired
	IntegrationLogUtil integrationLogUtil;

	@Autowired
	Environment env;

	String apiName;

	/**
	 * "0" means handleError has not run on this instance.
	 */
	String status = "0";

	/**
	 * java.util.logging logger; every branch that logs does so at INFO level.
	 */
	private static final Logger LOGGER = Logger.getLogger(OrderAPIErrorHandler.class.getName());

	public OrderAPIErrorHandler(String apiName) {

		this.apiName = apiName;
	}

	@Override
	public boolean hasError(ClientHttpResponse httpResponse) throws IOException {

		return (httpResponse.getStatusCode().series() == HttpStatus.Series.CLIENT_ERROR
				|| httpResponse.getStatusCode().series() == HttpStatus.Series.SERVER_ERROR);
	}

	@Override
	public void handleError(ClientHttpResponse httpResponse) throws IOException {

		// The server error is logged before the status is set and the exception is thrown, so the
		// log entry is written even though the call fails.
		if (httpResponse.getStatusCode().series() == HttpStatus.Series.SERVER_ERROR) {
			// handle SERVER_ERROR
			LOGGER.info("Server Error  :" + "error code -- "  + httpResponse.getStatusCode() + "   --- api name =" + this.apiName);
			this.setStatus("500");
			// java.rmi.ServerException is an IOException, so it fits the throws clause and reaches
			// the caller.
			throw new ServerException("");

		} else if (httpResponse.getStatusCode().series() == HttpStatus.Series.CLIENT_ERROR) {
			// handle CLIENT_ERROR
			this.setStatus("4series");
			// "4series" is overwritten for the codes handled below. For example, 404 ends as "4",
			// 400 as "400" and 401 as "401", while 403 stays "4series".
			if (httpResponse.getStatusCode() == HttpStatus.NOT_FOUND) {
				LOGGER.info("Data From ther server :" + "error code  -- " + 404 
						+ "    --- api name =" + this.apiName);
				// A 404 only logs and sets "4": nothing is thrown and no stack trace is printed.
				this.setStatus("4");

			} else if (httpResponse.getStatusCode() == HttpStatus.BAD_REQUEST) {
				this.setStatus("400");
				LOGGER.info("Bad Request on the server: " + "error code  -- "  + httpResponse.getStatusCode() 
						+ " --- api name =" + this.apiName);
				try {
					// handle 400
					throw new IOException();

				} catch (IOException e) {
					e.printStackTrace();
				}
			} else if (httpResponse.getStatusCode() == HttpStatus.UNAUTHORIZED) {
				this.setStatus("401");
				LOGGER.info("Unauthorized Request on the server: " + "error code  -- "  + httpResponse.getStatusCode() 
						+ " --- api name =" + this.apiName);
				try {
					// handle 401
					throw new IOException();

				} catch (IOException e) {
					e.printStackTrace();
				}
			}  else {
				// Unlike the 5xx branch, this ServerException is caught locally, so other 4xx
				// responses do not fail the call.
				try {
					this.setStatus("4series");
					throw new ServerException("");
				} catch (ServerException e) {
					e.printStackTrace();
				}
			}
		} else {
			// Reached only when handleError is called directly for a status outside 4xx and 5xx,
			// because hasError filters the rest out; the status becomes "series".
			try {
				this.setStatus("series");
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
