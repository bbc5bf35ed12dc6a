package com.aa.nova.auth.common.vo;

import java.sql.Connection;
import java.sql.DriverManager;

import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class CallingClaz {

	public String getResult(String userId, String userPassword, Environment evn) {
		return null;

	}

	public String getResult1(String userId, String userPassword, Environment evn) {

		return "1";

	}

	public Connection getConnection(Environment evn) {
		try {
			Connection conn = null;
			Class.forName(evn.getProperty("procedure.oracle.driver"));
			conn = DriverManager.getConnection(evn.getProperty("procedure.oracle.url"),
					evn.getProperty("procedure.name"), evn.getProperty("procedure.pass"));
			return conn;
		} catch (Exception ex) {
			System.out.println(ex.getMessage());

			return null;
		}
	}

}
