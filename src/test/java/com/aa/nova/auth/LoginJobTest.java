/*
 * Tests /loginRest through the full application. An unknown mobile or a wrong or case-different
 * password answers ND. The right password answers S with the profile and a blank password. A body
 * that is not JSON answers 400 with Spring Boot's error fields.
 */
package com.aa.nova.auth;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCustomerProfile;

import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

public class LoginJobTest extends JobTestBase {

	@Test
	public void loginAnswersTheProfileWithABlankPasswordOnlyForTheRightPassword() throws Exception {
		String mobile = newMobile();
		call("/loginRest", "{\"mobile\":\"" + mobile + "\",\"password\":\"secret\"}").andExpect(jsonPath("$.code").value("ND"));

		NovaCustomerProfile profile = new NovaCustomerProfile();
		profile.setMobileNumber(mobile);
		profile.setPassword("secret");
		profile.setFirstName("Sara");
		profiles.save(profile);

		// Secret differs only in case, so the password check is case-sensitive.
		call("/loginRest", "{\"mobile\":\"" + mobile + "\",\"password\":\"Secret\"}").andExpect(jsonPath("$.code").value("ND"));
		call("/loginRest", "{\"mobile\":\"" + mobile + "\",\"password\":\"secret\"}")
				.andExpect(jsonPath("$.code").value("S"))
				.andExpect(jsonPath("$.data.mobileNumber").value(mobile))
				.andExpect(jsonPath("$.data.firstName").value("Sara"))
				.andExpect(jsonPath("$.data.password").value(""));
	}

	@Test
	public void aMalformedBodyAnswers400WithTheJsonErrorBody() throws Exception {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		// This request goes over real HTTP with TestRestTemplate, because Boot's JSON error body
		// with status and path comes from the servlet error forward, which MockMvc does not
		// perform.
		ResponseEntity<Map> answer = http.postForEntity("/loginRest", new HttpEntity<>("{\"mobile\":", headers), Map.class);
		assertEquals(HttpStatus.BAD_REQUEST, answer.getStatusCode());
		assertEquals(400, answer.getBody().get("status"));
		assertEquals("/loginRest", answer.getBody().get("path"));
	}
}
