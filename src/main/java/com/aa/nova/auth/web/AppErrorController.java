/*
 * Turns the error attributes Spring Boot collects for a failed request into a JSON body, and uses
 * their status as the HTTP status of the response. getErrorPath reports /error as the path this
 * controller serves.
 */
package com.aa.nova.auth.web;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.boot.autoconfigure.web.ErrorAttributes;
import org.springframework.boot.autoconfigure.web.ErrorController;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Answers /error with the error's attributes as JSON, in place of Boot's error page.
 */
@RequestMapping("/error")
public class AppErrorController implements ErrorController {

	private static final String PATH = "/error";

	private final ErrorAttributes errorAttributes;

	public AppErrorController(ErrorAttributes errorAttributes) {
		this.errorAttributes = errorAttributes;
	}

	@RequestMapping
	public ResponseEntity<Map<String, Object>> error(HttpServletRequest request) {
		// Passing false leaves the stack trace out of the attributes.
		Map<String, Object> body = errorAttributes.getErrorAttributes(new ServletRequestAttributes(request), false);
		Object status = body.get("status");
		// A missing or non-Integer status falls back to 500. For example, status 404 gives
		// NOT_FOUND. HttpStatus.valueOf throws IllegalArgumentException for a code that has no
		// constant.
		HttpStatus httpStatus = status instanceof Integer ? HttpStatus.valueOf((Integer) status)
				: HttpStatus.INTERNAL_SERVER_ERROR;
		return new ResponseEntity<>(body, httpStatus);
	}

	@Override
	public String getErrorPath() {
		return PATH;
	}
}
