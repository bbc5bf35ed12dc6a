/*
 * Base of the end-to-end tests: it starts the whole application on a random port and gives
 * subclasses MockMvc for in-process calls, TestRestTemplate for real HTTP, the profile repository
 * and JDBC. Helpers create fresh customers, post JSON, read answers by JSON path, log in by form
 * login for the endpoints that need a session, insert raw rows, and run work inside a transaction.
 */
package com.aa.nova.auth;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCustomerProfile;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaCustomerProfileRepository;
import com.jayway.jsonpath.JsonPath;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.security.SecurityProperties;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * The whole service on MariaDB and the outside servers' stand-in, called through its endpoints.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(webEnvironment = WebEnvironment.RANDOM_PORT)
@AutoConfigureMockMvc
public abstract class JobTestBase {

	@Autowired
	protected MockMvc mvc;

	@Autowired
	protected TestRestTemplate http;

	@Autowired
	protected NovaCustomerProfileRepository profiles;

	@Autowired
	SecurityProperties security;

	@Autowired
	protected JdbcTemplate jdbc;

	@Autowired
	PlatformTransactionManager transactions;

	/** A mobile number no earlier run has used. */
	protected static String newMobile() {
		// An 05 prefix followed by eight digits from 10000000 to 99999999. For example, a draw of
		// 1234 gives 0510001234.
		return "05" + (10000000 + ThreadLocalRandom.current().nextInt(90000000));
	}

	/** A customer saved with a new mobile number and nothing else. */
	protected NovaCustomerProfile newProfile() {
		NovaCustomerProfile profile = new NovaCustomerProfile();
		profile.setMobileNumber(newMobile());
		// Returns the saved entity so its generated customerProfileID can be read.
		return profiles.save(profile);
	}

	protected ResultActions call(String path, String json) throws Exception {
		// Every call must answer HTTP 200; success or failure is then read from the JSON code.
		return mvc.perform(post(path).contentType(MediaType.APPLICATION_JSON).content(json)).andExpect(status().isOk());
	}

	/** A form-login session of Boot's default user. */
	protected MockHttpSession loggedIn() throws Exception {
		// Posts Boot's default user with the password from SecurityProperties and returns the
		// request's session, which then carries the login.
		return (MockHttpSession) mvc.perform(post("/login").param("username", "user")
				.param("password", security.getUser().getPassword())).andReturn().getRequest().getSession();
	}

	/** Calls a path that needs a form-login session. */
	protected ResultActions sessionCall(String path, String json) throws Exception {
		return mvc.perform(post(path).session(loggedIn()).contentType(MediaType.APPLICATION_JSON).content(json))
				.andExpect(status().isOk());
	}

	/** Inserts a row the way the back office would, answering its generated key. */
	protected long insert(String table, Object... columnsAndValues) {
		Map<String, Object> row = new HashMap<>();
		// Arguments alternate column name and value; an odd count throws
		// ArrayIndexOutOfBoundsException on the last name.
		for (int i = 0; i < columnsAndValues.length; i += 2) {
			row.put((String) columnsAndValues[i], columnsAndValues[i + 1]);
		}
		// Finds the table's primary key column in the nova schema so its generated value can be
		// returned; queryForObject throws unless exactly one column is found.
		String key = jdbc.queryForObject("select column_name from information_schema.columns where table_schema = 'nova'"
				+ " and table_name = ? and column_key = 'PRI'", String.class, table);
		return new SimpleJdbcInsert(jdbc).withTableName(table).usingGeneratedKeyColumns(key).executeAndReturnKey(row).longValue();
	}

	/** Runs work that reads lazy associations, as a request of the service would. */
	protected <T> T inTransaction(TransactionCallback<T> work) {
		return new TransactionTemplate(transactions).execute(work);
	}

	protected static <T> T read(ResultActions answer, String path) throws Exception {
		// The result type is whatever the caller expects, such as Integer for a numeric field or
		// String for text.
		return JsonPath.read(answer.andReturn().getResponse().getContentAsString(), path);
	}
}
