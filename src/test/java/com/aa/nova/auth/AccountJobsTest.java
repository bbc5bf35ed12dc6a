/*
 * End-to-end tests of the customer account endpoints: each builds a JSON body by string
 * concatenation, posts it through JobTestBase.call, checks the answer's code and data with JSON
 * paths, then reads the database through the repositories to confirm what was stored. Sign-up runs
 * in the order the service expects: joinNow issues a four-digit code, verifyToken consumes it, and
 * registerUser creates the profile. The later tests reuse register for that last step on a fresh
 * number from newMobile. Some checks also ask HttpUtil whether the profile reached the Nova
 * server.
 */
package com.aa.nova.auth;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.aa.nova.auth.admin.configuration.util.aa.httpcalls.HttpUtil;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCustomerProfile;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaAccessTokenRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaDeviceRepository;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class AccountJobsTest extends JobTestBase {

	@Autowired
	NovaAccessTokenRepository tokens;

	@Autowired
	NovaDeviceRepository devices;

	@Autowired
	HttpUtil httpUtil;

	/**
	 * Registers through /registerUser with a fixed name, gender, email and city, and fails the
	 * test unless the code is S. It returns the same mobile, so register(newMobile(), "pw1")
	 * yields the number to use next.
	 */
	private String register(String mobile, String password) throws Exception {
		call("/registerUser", "{\"mobileNumber\":\"" + mobile + "\",\"password\":\"" + password
				+ "\",\"firstName\":\"Ali\",\"lastName\":\"Saleh\",\"gender\":\"male\",\"email\":\"ali@example.com\",\"city\":\"Nowhere\"}")
				.andExpect(jsonPath("$.code").value("S"));
		return mobile;
	}

	@Test
	public void signUpSendsACodeChecksItAndRegistersTheCustomerHereOnTheNovaServerAndOnSap() throws Exception {
		String mobile = newMobile();
		call("/joinNow", "{\"mobile\":\"" + mobile + "\",\"isChangePassword\":\"NO\"}")
				.andExpect(jsonPath("$.code").value("KEY")).andExpect(jsonPath("$.data").value(""));
		// The issued code is read straight from the token table because the test has no SMS inbox;
		// it must be exactly four ASCII digits.
		String code = tokens.findByMobileNo(mobile).getTokenId();
		assertTrue(code.matches("\\d{4}"));
		// The literal 1234 is tried as a wrong code only when it differs from the real one, so the
		// ND expectation cannot fail by chance.
		if (!code.equals("1234")) {
			call("/verifyToken", "{\"mobile\":\"" + mobile + "\",\"token\":\"1234\",\"isChangePassword\":\"No\"}")
					.andExpect(jsonPath("$.code").value("ND"));
		}
		// Picks a wrong code that is sure to differ: 0000, unless the real code is 0000, then
		// 0001.
		String wrong = code.equals("0000") ? "0001" : "0000";
		call("/verifyToken", "{\"mobile\":\"" + mobile + "\",\"token\":\"" + wrong + "\",\"isChangePassword\":\"No\"}")
				.andExpect(jsonPath("$.code").value("ND"));
		call("/verifyToken", "{\"mobile\":\"" + mobile + "\",\"token\":\"" + code + "\",\"isChangePassword\":\"No\"}")
				.andExpect(jsonPath("$.code").value("S"));
		// Verification deletes the token row, so the same code cannot be used twice.
		assertNull("a used code is gone", tokens.findByMobileNo(mobile));

		register(mobile, "pw1");
		NovaCustomerProfile saved = profiles.findByMobileNo(mobile);
		assertEquals("Ali Saleh", saved.getCustomerName_Eng());
		// The city name Nowhere matches no known city, and the profile is expected to point at a
		// city named unmapped instead.
		assertEquals("unmapped", saved.getNovaCity().getCityName());
		assertNotNull(saved.getSapCustomerId());
		assertNotNull(saved.getSapObjectId());
		assertTrue("registered on the Nova server", httpUtil.checkUserStatus(mobile));
		// Once the number is registered, joinNow for a new account answers OT instead of issuing
		// another code.
		call("/joinNow", "{\"mobile\":\"" + mobile + "\",\"isChangePassword\":\"NO\"}").andExpect(jsonPath("$.code").value("OT"));

		assertNotEquals("stored as a hash", "pw1", saved.getPassword());
		// A second registration on the same mobile answers DP and must leave the first profile's
		// name and password in place, as the login below checks.
		call("/registerUser", "{\"mobileNumber\":\"" + mobile + "\",\"password\":\"other\",\"firstName\":\"Omar\"}")
				.andExpect(jsonPath("$.code").value("DP"));
		call("/loginRest", "{\"mobile\":\"" + mobile + "\",\"password\":\"pw1\"}").andExpect(jsonPath("$.data.firstName").value("Ali"));

		// A profile saved with only a mobile number counts as not yet registered: registerUser
		// fills it in and answers the existing customerProfileID rather than DP.
		NovaCustomerProfile known = newProfile();
		call("/registerUser", "{\"mobileNumber\":\"" + known.getMobileNumber() + "\",\"password\":\"pw1\",\"firstName\":\"Omar\",\"city\":\"Nowhere\"}")
				.andExpect(jsonPath("$.data.customerProfileID").value((int) known.getCustomerProfileID()));
		assertEquals("Omar", profiles.findByMobileNo(known.getMobileNumber()).getFirstName());
		call("/loginRest", "{\"mobile\":\"" + known.getMobileNumber() + "\",\"password\":\"pw1\"}").andExpect(jsonPath("$.code").value("S"));
	}

	@Test
	public void aCodeInArabicIndicDigitsIsAcceptedAndAnsweredWithTheNovaServersProfile() throws Exception {
		String mobile = register(newMobile(), "pw1");
		// With isChangePassword YES, the code is issued to an already registered customer.
		call("/joinNow", "{\"mobile\":\"" + mobile + "\",\"isChangePassword\":\"YES\"}");
		String code = tokens.findByMobileNo(mobile).getTokenId();
		StringBuilder arabic = new StringBuilder();
		// Maps each ASCII digit to its Arabic-Indic form by its offset from U+0660. For example,
		// '7' (55) minus '0' (48) is 7, which gives U+0667.
		code.chars().forEach(digit -> arabic.append((char) ('\u0660' + digit - '0')));
		// The answer carries the profile as the Nova server returns it, matched here by mobile
		// number and by the last name that register set.
		call("/verifyToken", "{\"mobile\":\"" + mobile + "\",\"token\":\"" + arabic + "\",\"isChangePassword\":\"No\"}")
				.andExpect(jsonPath("$.code").value("S")).andExpect(jsonPath("$.data.mobileNumber").value(mobile))
				.andExpect(jsonPath("$.data.lastName").value("Saleh"));
	}

	@Test
	public void devicesAreRegisteredAndRemovedAtLogout() throws Exception {
		String mobile = register(newMobile(), "pw1");
		long profileId = profiles.findByMobileNo(mobile).getCustomerProfileID();
		call("/registerDevice", "{\"mobile\":\"" + mobile + "\",\"devicetoken\":\"t-" + mobile + "\",\"devicename\":\"Pixel\",\"mobileos\":\"android\"}")
				.andExpect(jsonPath("$.code").value("S"));
		// Devices are looked up by profile id and device token; exactly one row shows that
		// registration did not duplicate the device.
		assertEquals(1, devices.findByCustomerProfileIDandDeviceToken(profileId, "t-" + mobile).size());
		// Registering a device for an unknown mobile answers ND.
		call("/registerDevice", "{\"mobile\":\"" + newMobile() + "\",\"devicetoken\":\"x\"}").andExpect(jsonPath("$.code").value("ND"));
		// Logout takes the device token under the key token and deletes that device row.
		call("/logoutRest", "{\"mobile\":\"" + mobile + "\",\"token\":\"t-" + mobile + "\"}").andExpect(jsonPath("$.code").value("S"));
		assertTrue(devices.findByCustomerProfileIDandDeviceToken(profileId, "t-" + mobile).isEmpty());
	}

	@Test
	public void passwordsAreResetWithACodeOrChangedWithTheCurrentOne() throws Exception {
		// Asking for a reset code for a number with no profile answers NL.
		call("/joinNow", "{\"mobile\":\"" + newMobile() + "\",\"isChangePassword\":\"YES\"}").andExpect(jsonPath("$.code").value("NL"));
		String mobile = register(newMobile(), "pw1");
		call("/joinNow", "{\"mobile\":\"" + mobile + "\",\"isChangePassword\":\"YES\"}").andExpect(jsonPath("$.code").value("KEY"));
		String code = tokens.findByMobileNo(mobile).getTokenId();
		call("/verifyToken", "{\"mobile\":\"" + mobile + "\",\"token\":\"" + code + "\",\"isChangePassword\":\"YES\"}")
				.andExpect(jsonPath("$.code").value("S"));
		// forgotpassword requires the verified code again; without a token it answers ND, and with
		// it the password becomes pw2.
		call("/forgotpassword", "{\"mobile\":\"" + mobile + "\",\"newpassword\":\"pw9\"}").andExpect(jsonPath("$.code").value("ND"));
		call("/forgotpassword", "{\"mobile\":\"" + mobile + "\",\"token\":\"" + code + "\",\"newpassword\":\"pw2\"}")
				.andExpect(jsonPath("$.code").value("S"));
		assertNull("a used code is gone", tokens.findByMobileNo(mobile));
		// changepassword checks the current password: pw1 is stale after the reset, so it answers
		// OT, and pw2 then succeeds.
		call("/changepassword", "{\"mobile\":\"" + mobile + "\",\"currentpassword\":\"pw1\",\"newpassword\":\"pw3\"}")
				.andExpect(jsonPath("$.code").value("OT"));
		call("/changepassword", "{\"mobile\":\"" + mobile + "\",\"currentpassword\":\"pw2\",\"newpassword\":\"pw3\"}")
				.andExpect(jsonPath("$.code").value("S"));
		// Login confirms the change by rejecting pw2 and accepting pw3.
		call("/loginRest", "{\"mobile\":\"" + mobile + "\",\"password\":\"pw2\"}").andExpect(jsonPath("$.code").value("ND"));
		call("/loginRest", "{\"mobile\":\"" + mobile + "\",\"password\":\"pw3\"}").andExpect(jsonPath("$.code").value("S"));
		call("/forgotpassword", "{\"mobile\":\"" + newMobile() + "\",\"newpassword\":\"x\"}").andExpect(jsonPath("$.code").value("ND"));
	}

	@Test
	public void theProfileAndItsNotificationSwitchAreUpdated() throws Exception {
		String mobile = register(newMobile(), "pw1");
		// updateUser needs the current password; without it the answer is UNF, the same code an
		// unknown mobile gets below.
		call("/updateUser", "{\"mobileNumber\":\"" + mobile + "\",\"firstName\":\"Huda\"}").andExpect(jsonPath("$.code").value("UNF"));
		// The English full name is rebuilt from the new first name and the stored last name.
		call("/updateUser", "{\"mobileNumber\":\"" + mobile + "\",\"password\":\"pw1\",\"firstName\":\"Huda\"}")
				.andExpect(jsonPath("$.data.customerName_Eng").value("Huda Saleh"));
		call("/setNotification", "{\"mobile\":\"" + mobile + "\",\"notification\":\"0\"}").andExpect(jsonPath("$.code").value("S"));
		NovaCustomerProfile saved = profiles.findByMobileNo(mobile);
		assertEquals("Huda", saved.getFirstName());
		// The notification switch is stored as a number; a signum of 0 means it was set to zero.
		assertEquals(0, saved.getNotificationIsEnabled().signum());
		call("/updateUser", "{\"mobileNumber\":\"" + newMobile() + "\",\"firstName\":\"x\"}").andExpect(jsonPath("$.code").value("UNF"));
		call("/setNotification", "{\"mobile\":\"" + newMobile() + "\",\"notification\":\"0\"}").andExpect(jsonPath("$.code").value("UNF"));
	}

	@Test
	public void aProfilePictureIsStoredAnsweredAndDownloaded() throws Exception {
		String mobile = register(newMobile(), "pw1");
		// Flipping the last bit makes the upload differ from the default picture, so the download
		// checks below can tell the two apart.
		byte[] picture = Files.readAllBytes(Paths.get("uploads/default/noimage.png"));
		picture[picture.length - 1] ^= 1;
		String base64 = Base64.getEncoder().encodeToString(picture);
		// The answer's imageID is the id that /downloadImage takes.
		Integer imageId = read(call("/setprofileimage", "{\"mobile\":\"" + mobile + "\",\"imagestring\":\"" + base64
				+ "\",\"imagetype\":\"png\",\"imagename\":\"me\"}").andExpect(jsonPath("$.code").value("S")), "$.data.imageID");
		String path = profiles.findByMobileNo(mobile).getNovaImage().getImagePath();
		// The file at the stored path must hold exactly the uploaded bytes.
		assertArrayEquals(picture, Files.readAllBytes(Paths.get(path)));
		assertTrue("the picture keeps its name", path.endsWith("me.png"));
		call("/getprofileimage", "{\"mobile\":\"" + mobile + "\"}").andExpect(jsonPath("$.data.imageInString").value(base64));
		assertArrayEquals(picture, mvc.perform(get("/downloadImage/" + imageId)).andReturn().getResponse().getContentAsByteArray());
		// An image id far beyond the new one is expected to download the default picture rather
		// than fail.
		assertArrayEquals(Files.readAllBytes(Paths.get("uploads/default/noimage.png")),
				mvc.perform(get("/downloadImage/" + (imageId + 100000))).andReturn().getResponse().getContentAsByteArray());
		call("/setprofileimage", "{\"mobile\":\"" + newMobile() + "\",\"imagestring\":\"" + base64 + "\",\"imagetype\":\"png\"}")
				.andExpect(jsonPath("$.code").value("ND"));

		String withPicture = newMobile();
		String blank = Base64.getEncoder().encodeToString(Files.readAllBytes(Paths.get("uploads/default/noimage.png")));
		call("/registerUser", "{\"mobileNumber\":\"" + withPicture + "\",\"password\":\"pw1\",\"novaImage\":{\"imageInString\":\"" + blank
				+ "\",\"imageExtension\":\"png\",\"imageName\":\"me\"}}").andExpect(jsonPath("$.code").value("S"));
		String registered = profiles.findByMobileNo(withPicture).getNovaImage().getImagePath();
		assertTrue(registered, registered.endsWith("me.png"));
		// Bytes 1 to 3 of any PNG file spell PNG, after the leading 0x89 of the signature, so this
		// checks the saved file's format rather than its name.
		assertEquals("written as a PNG", "PNG", new String(Files.readAllBytes(Paths.get(registered)), 1, 3, "ISO-8859-1"));
	}

	@Test
	public void tokensAreIssuedAndDeletedAndProfilesRelayedToTheNovaServer() throws Exception {
		String id = register(newMobile(), "pw1");
		// /getToken takes the mobile under id plus the password; a wrong password answers ND.
		call("/getToken", "{\"id\":\"" + id + "\",\"password\":\"wrong\"}").andExpect(jsonPath("$.code").value("ND"));
		String token = read(call("/getToken", "{\"id\":\"" + id + "\",\"password\":\"pw1\"}").andExpect(jsonPath("$.code").value("S")), "$.data");
		// The answer holds the token string, but /deleteToken takes the row's numeric id, so that
		// id is looked up with SQL.
		Long rowId = jdbc.queryForObject("select id from nova_access_token where token_id = ? and mobile_no = ?", Long.class, token, id);
		call("/deleteToken", "{\"tokenId\":\"" + rowId + "\"}").andExpect(jsonPath("$.code").value("S"));
		assertNull(tokens.findByMobileNo(id));
		// A tokenId that is not a number answers NL rather than an error status.
		call("/deleteToken", "{\"tokenId\":\"not a number\"}").andExpect(jsonPath("$.code").value("NL"));

		String mobile = newMobile();
		// The number must be unknown to the Nova server before the relay, so the profile read
		// after it shows the relay created it.
		assertFalse(httpUtil.checkUserStatus(mobile));
		call("/registerCustomerToNovaServer", "{\"firstName\":\"Huda\",\"mobileNumber\":\"" + mobile + "\",\"addresses\":[]}")
				.andExpect(jsonPath("$.code").value("S"));
		assertEquals("Huda", httpUtil.getCustomerProfile(mobile).getFirstName());

		String registered = register(newMobile(), "pw1");
		// /loginRest12 needs a form-login session and takes the mobile under id; a wrong password
		// answers ND and a missing password NL.
		sessionCall("/loginRest12", "{\"id\":\"" + registered + "\",\"password\":\"pw1\"}").andExpect(jsonPath("$.data.mobileNumber").value(registered));
		sessionCall("/loginRest12", "{\"id\":\"" + registered + "\",\"password\":\"wrong\"}").andExpect(jsonPath("$.code").value("ND"));
		sessionCall("/loginRest12", "{\"id\":\"" + newMobile() + "\"}").andExpect(jsonPath("$.code").value("NL"));
	}
}
