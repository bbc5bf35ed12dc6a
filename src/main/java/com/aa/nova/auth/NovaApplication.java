package com.aa.nova.auth;

import com.aa.nova.auth.integration.sap.service.CitiesAndDistrictsCreationService;

import org.springframework.boot.CommandLineRunner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

@SpringBootApplication
public class NovaApplication {

	public static void main(String[] args) {
		SpringApplication.run(NovaApplication.class, args);
	}

	/** Loads SAP's cities and districts into sap_city and sap_district once, when they are empty. */
	@Bean
	public CommandLineRunner loadSapCitiesAndDistricts(CitiesAndDistrictsCreationService citiesAndDistricts) {
		return args -> citiesAndDistricts.execute();
	}
}
