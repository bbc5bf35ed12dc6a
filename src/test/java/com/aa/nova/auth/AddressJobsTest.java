/*
 * End-to-end tests of the address endpoints in two families. The SAP flows resolve city and
 * district by SAP ids from sap_city and sap_district and register each address on SAP. The older
 * flows resolve them by Nova city and district names. Each test makes its own customer with
 * newProfile so earlier rows cannot interfere, and it checks both the JSON answers and the saved
 * rows. Full address lists are read through the profile inside a transaction because the profile's
 * address collection loads lazily.
 */
package com.aa.nova.auth;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaAddress;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCity;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCustomerProfile;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaDistrict;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaAddressRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaCityRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaDistrictRepository;
import com.aa.nova.auth.integration.sap.database.city.service.SapCityService;
import com.aa.nova.auth.integration.sap.database.district.service.SapDistrictService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class AddressJobsTest extends JobTestBase {

	@Autowired
	NovaAddressRepository addresses;

	@Autowired
	NovaCityRepository cities;

	@Autowired
	NovaDistrictRepository districts;

	@Autowired
	SapCityService sapCities;

	@Autowired
	SapDistrictService sapDistricts;

	/**
	 * Builds a /registerAddressNew body whose city and district are SAP ids; isDefault is written
	 * as a bare JSON number, 1 for default.
	 */
	private static String sapAddress(String mobile, String city, String district, String street, int isDefault) {
		return "{\"mobile\":\"" + mobile + "\",\"city\":\"" + city + "\",\"district\":\"" + district + "\",\"street\":\"" + street
				+ "\",\"buildingNumber\":\"12\",\"appartmentNumber\":\"3\",\"latitude\":\"24.7\",\"longitude\":\"46.6\",\"addressTitle\":\"Home\",\"default_address\":"
				+ isDefault + "}";
	}

	private List<NovaAddress> addressesOf(NovaCustomerProfile profile) {
		return addresses.findByCustomerProfileId(profile.getCustomerProfileID());
	}

	/** All the profile's addresses, with or without a SAP object id. */
	private List<NovaAddress> allAddressesOf(NovaCustomerProfile profile) {
		// The copy is made inside the transaction so the lazy collection is loaded before the
		// session closes.
		return inTransaction(status -> new ArrayList<>(profiles.findOne(profile.getCustomerProfileID()).getAddresses()));
	}

	@Test
	public void theSapCitiesAndDistrictsAreLoadedAtStart() {
		// These rows come from loading SAP's cities and districts at startup.
		assertEquals("Riyadh", sapCities.findByCityId("10").getCity());
		assertEquals("Al Olaya", sapDistricts.findByDistrictId("10001").getDistrict());
	}

	@Test
	public void addressesAreRegisteredOnSapListedMadeDefaultAndDeleted() throws Exception {
		NovaCustomerProfile profile = newProfile();
		String mobile = profile.getMobileNumber();
		// The profile has no SAP customer yet, so its first address also registers the customer on
		// SAP.
		call("/registerAddressNew", sapAddress(mobile, "10", "10001", "King Fahd Rd", 1)).andExpect(jsonPath("$.code").value("S"));
		NovaCustomerProfile onSap = profiles.findByMobileNo(mobile);
		assertNotNull("the customer was registered on SAP first", onSap.getSapCustomerId());
		NovaAddress home = addressesOf(profile).get(0);
		assertNotNull(home.getSapObjectId());
		// The saved address links to the SAP city and district rows found by the ids sent.
		assertEquals("Riyadh", home.getSapCity().getCity());
		assertEquals("Al Olaya", home.getSapDistrict().getDistrict());
		// Sending the same address again answers DP, and an unknown mobile answers ND.
		call("/registerAddressNew", sapAddress(mobile, "10", "10001", "King Fahd Rd", 1)).andExpect(jsonPath("$.code").value("DP"));
		call("/registerAddressNew", sapAddress(newMobile(), "10", "10001", "King Fahd Rd", 1)).andExpect(jsonPath("$.code").value("ND"));
		// The newer address, sent with default 1, becomes the only default, as the list below
		// shows.
		call("/registerAddressNew", sapAddress(mobile, "20", "20001", "Tahlia", 1)).andExpect(jsonPath("$.code").value("S"));

		call("/getalladdressesnew", "{\"mobile\":\"" + mobile + "\"}").andExpect(jsonPath("$.code").value("S"))
				.andExpect(jsonPath("$.data[*].novaCity.cityName", containsInAnyOrder("Riyadh", "Jeddah")))
				.andExpect(jsonPath("$.data[?(@.default_address == 1)].street", contains("Tahlia")));
		// Making the first address the default answers the whole list, now with King Fahd Rd as
		// its only default.
		call("/makeDefaultAddress", "{\"mobile\":\"" + mobile + "\",\"id\":" + home.getId() + "}")
				.andExpect(jsonPath("$.data[?(@.default_address == 1)].street", contains("King Fahd Rd")))
				.andExpect(jsonPath("$.data[?(@.default_address == 1)].novaDistrict.districtName", contains("Al Olaya")));
		// An unknown mobile answers UNF, while a known customer naming someone else's address id
		// answers ND and changes nothing.
		call("/makeDefaultAddress", "{\"mobile\":\"" + newMobile() + "\",\"id\":" + home.getId() + "}").andExpect(jsonPath("$.code").value("UNF"));
		String other = newProfile().getMobileNumber();
		call("/makeDefaultAddress", "{\"mobile\":\"" + other + "\",\"id\":" + home.getId() + "}").andExpect(jsonPath("$.code").value("ND"));
		call("/deleteaddress", "{\"mobile\":\"" + other + "\",\"id\":" + home.getId() + "}").andExpect(jsonPath("$.code").value("ND"));
		assertEquals("another customer's calls leave the address as it was", 2, addressesOf(profile).size());

		call("/deleteaddress", "{\"mobile\":\"" + mobile + "\",\"id\":" + home.getId() + "}").andExpect(jsonPath("$.code").value("S"));
		assertEquals(1, addressesOf(profile).size());
		call("/getalladdressesnew", "{\"mobile\":\"" + mobile + "\"}").andExpect(jsonPath("$.data[*].street", contains("Tahlia")))
				.andExpect(jsonPath("$.data[*].novaCity.cityName", contains("Jeddah")));
		// An id that matches no address answers ND.
		call("/deleteaddress", "{\"mobile\":\"" + mobile + "\",\"id\":-1}").andExpect(jsonPath("$.code").value("ND"));

		// A customer with no addresses answers ND with this exact support message, trailing space
		// included.
		call("/getalladdressesnew", "{\"mobile\":\"" + newProfile().getMobileNumber() + "\"}").andExpect(jsonPath("$.code").value("ND"))
				.andExpect(jsonPath("$.message").value("PLEASE CONTACT THE SUPPORT "));
	}

	@Test
	public void theOlderFlowsSaveAddressesAgainstNovaCitiesAndDistricts() throws Exception {
		// A random suffix keeps the city and district names unique, so lookups by name find this
		// test's own rows.
		String suffix = String.valueOf(ThreadLocalRandom.current().nextInt(1000000));
		NovaCity city = new NovaCity();
		city.setCityName("City" + suffix);
		city = cities.save(city);
		NovaDistrict district = new NovaDistrict();
		district.setDistrictName("District" + suffix);
		district.setNovaCity(city);
		district = districts.save(district);
		NovaCustomerProfile profile = newProfile();
		String mobile = profile.getMobileNumber();

		call("/registerAddress", "{\"mobile\":\"" + mobile + "\",\"city\":\"City" + suffix + "\",\"district\":\"District" + suffix
				+ "\",\"street\":\"Olaya St\",\"buildingNumber\":\"5\",\"appartmentNumber\":\"2\"}").andExpect(jsonPath("$.code").value("S"));
		// Names that match no Nova city or district are still saved, against the fallback ids
		// checked below.
		call("/registerAddress", "{\"mobile\":\"" + mobile + "\",\"city\":\"Atlantis\",\"district\":\"Deep\",\"street\":\"Sea St\"}")
				.andExpect(jsonPath("$.code").value("S"));
		call("/registerAddress", "{\"mobile\":\"" + newMobile() + "\",\"city\":\"Atlantis\",\"district\":\"Deep\"}").andExpect(jsonPath("$.code").value("ND"));
		// An address without a city and district is saved too.
		call("/registerAddress", "{\"mobile\":\"" + mobile + "\",\"street\":\"No City St\"}").andExpect(jsonPath("$.code").value("S"));
		// While no address has a SAP object id, the older list answers ND.
		call("/getalladdresses", "{\"mobile\":\"" + mobile + "\"}").andExpect(jsonPath("$.code").value("ND"));

		for (NovaAddress saved : allAddressesOf(profile)) {
			// Once every row has a SAP object id, the older list answers, though it still shows
			// only Olaya St.
			saved.setSapObjectId("OLD-" + saved.getId());
			addresses.save(saved);
			if (saved.getStreet().equals("Sea St")) {
				assertEquals(44, saved.getNovaCity().getCityID());
				assertEquals(1359, saved.getNovaDistrict().getDistrictID());
			}
		}
		call("/getalladdresses", "{\"mobile\":\"" + mobile + "\"}").andExpect(jsonPath("$.data[*].street", contains("Olaya St")));

		// An unknown district name under a known city is created as a new district tied to that
		// city.
		sessionCall("/registerAddressNew2", "{\"mobile\":\"" + mobile + "\",\"city\":\"City" + suffix
				+ "\",\"district\":\"Fresh" + suffix + "\",\"street\":\"Tahlia\"}").andExpect(jsonPath("$.code").value("S"));
		NovaDistrict created = districts.findByDistrict("Fresh" + suffix).get(0);
		assertEquals(city.getCityID(), created.getNovaCity().getCityID());

		// A known district name reuses the existing district row.
		sessionCall("/registerAddress2", "{\"mobile\":\"" + mobile + "\",\"city\":\"City" + suffix + "\",\"district\":\"District" + suffix
				+ "\",\"street\":\"Second St\",\"buildingNumber\":\"1\",\"appartmentNumber\":\"1\"}").andExpect(jsonPath("$.code").value("S"));
		NovaAddress second = allAddressesOf(profile).stream()
				.filter(a -> "Second St".equals(a.getStreet())).findFirst().get();
		assertEquals(district.getDistrictID(), second.getNovaDistrict().getDistrictID());

		// Relaying a profile with addresses to the Nova server also stores them here, found by the
		// given addressId, with the test's city and no SAP object id.
		call("/registerCustomerToNovaServer", "{\"mobileNumber\":\"" + mobile + "\",\"addresses\":[{\"addressId\":\"N-" + suffix
				+ "\",\"city\":\"City" + suffix + "\",\"district\":\"District" + suffix + "\",\"street\":\"Palm St\",\"buildingNumber\":\"8\"}]}");
		// The relayed address leaves the older list unchanged: it still shows only Olaya St.
		sessionCall("/getalladdressesold", "{\"mobile\":\"" + mobile + "\"}").andExpect(jsonPath("$.data[*].street", contains("Olaya St")));
		NovaAddress synced = allAddressesOf(profile).stream()
				.filter(a -> ("N-" + suffix).equals(a.getAddressId())).findFirst().get();
		assertEquals("Palm St", synced.getStreet());
		assertEquals(city.getCityID(), synced.getNovaCity().getCityID());
		assertNull(synced.getSapObjectId());
	}
}
