/*
 * Spring service whose only working method opens a JDBC connection from driver, URL, user and
 * password properties read from the passed Environment.
 */
package com.aa.nova.auth.common.vo;

import java.sql.Connection;
import java.sql.DriverManager;

import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class CallingClaz {

	public String getResult(String userId, String userPassword, Environment env) {
		return null;

	}

	public String getResult1(String userId, String userPassword, Environment env) {

		return "1";

	}

	/**
	 * Any exception from loading the driver class or connecting is printed to standard output and
	 * turned into a null return, so callers must check for null and close a returned connection.
	 */
	public Connection getConnection(Environment env) {
		try {
			Connection conn = null;
			Class.forName(env.getProperty("procedure.oracle.driver"));
			conn = DriverManager.getConnection(env.getProperty("procedure.oracle.url"),
					env.getProperty("procedure.name"), env.getProperty("procedure.pass"));
			return conn;
		} catch (Exception ex) {
			System.out.println(ex.getMessage());

			return null;
		}
	}

}
