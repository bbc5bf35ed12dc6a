/*
 * Serves HTTP endpoints for a customer account keyed by mobile number: login, logout, notification
 * setting, issuing and checking one-time tokens, changing and resetting the password, and storing
 * and reading a profile image. Each JSON handler reads its body as a string map and looks the
 * profile up through the repositories. It wraps the outcome with UtilWS.getRequestResponse and
 * returns it through ResponseEntity.ok, so callers tell success from failure only by the code
 * inside the body. Tokens follow an order across calls: joinNow asks authoriseTokenGenerator for
 * one and hands it to httpUtil, then verifyToken or forgotpassword find it in
 * novaAccessTokenRepository by token and mobile and may delete it. Images are written under a
 * directory read from a global setting and recorded as NovaImage rows linked to the profile;
 * getImage returns them as Base64 and downloadImage returns them as raw bytes.
 */
package com.aa.nova.auth.admin.configuration.util.aa.restcontroller;

import com.aa.nova.auth.admin.configuration.util.AuthoriseTokenGenerator;
import com.aa.nova.auth.admin.configuration.util.MessageUtil;
import com.aa.nova.auth.admin.configuration.util.Util;
import com.aa.nova.auth.admin.configuration.util.UtilWS;
import com.aa.nova.auth.admin.configuration.util.aa.endpoint.pojo.NovaCustomerProfileEp;
import com.aa.nova.auth.admin.configuration.util.aa.endpoint.pojo.service.PojoOperatoinService;
import com.aa.nova.auth.admin.configuration.util.aa.httpcalls.HttpUtil;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaAccessToken;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCustomerProfile;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaDevice;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaGlobalSetting;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaImage;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaAccessTokenRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaCustomerProfileRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaDeviceRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaGlobalSettingRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaImageRepository;
import com.aa.nova.auth.common.classes.Constants;
import com.aa.nova.auth.common.classes.ResponseCodes;
import com.aa.nova.auth.common.vo.JsonResponse;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.StreamUtils;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class LoginRestController {

	/**
	 * SLF4J logger for address and token messages; a second, java.util.logging logger declared
	 * further down is used only in verifyToken.
	 */
	private static final org.slf4j.Logger log = LoggerFactory.getLogger(LoginRestController.class);
	/**
	 * Read only in verifyToken, for the nova.fixedToken property that is compared with the token
	 * when no stored token matches.
	 */
	@Autowired
	private Environment env;
	@Autowired
	NovaCustomerProfileRepository novaCustomerProfileRepository;
	@Autowired
	AuthoriseTokenGenerator authoriseTokenGenerator;
	@Autowired
	NovaAccessTokenRepository novaAccessTokenRepository;
	@Autowired
	NovaImageRepository novaImageRepository;
	/**
	 * Outbound helper used to pass a generated token on with the mobile number, to check user
	 * status, and to fetch the remote customer profile.
	 */
	@Autowired
	HttpUtil httpUtil;

	/**
	 * Converts the remote NovaCustomerProfileEp into the NovaCustomerProfile that verifyToken
	 * returns.
	 */
	@Autowired
	PojoOperatoinService pojoOperationService;
	@Autowired
	NovaGlobalSettingRepository novaGlobalSettingRepository;

	@Autowired
	MessageUtil messageUtil;

	@Autowired
	NovaDeviceRepository novaDeviceRepository;

	private static final Logger LOGGER = Logger.getLogger(LoginRestController.class.getName());

	/**
	 * Finds profiles by mobile and password together and uses the first match. It attaches the
	 * stored image as Base64, blanks the password field and drops addresses that lack a
	 * sapObjectId before returning the profile. No match gives NO_DATA, and any exception gives
	 * NULL.
	 */
	@RequestMapping(value = "/loginRest", method = RequestMethod.POST)
	public ResponseEntity<?> login(@RequestBody Map<String, String> map, BindingResult bindingResult,
			HttpServletRequest httpRequest) {
		System.out.println("Inside Login Rest API");

		JsonResponse response = null;
		try {
			List<NovaCustomerProfile> novaCustomerProfiles = null;

			String mobileNo = map.get("mobile");
			String password = map.get("password");
			novaCustomerProfiles = novaCustomerProfileRepository.findByMobileNoStringAndPassword(mobileNo, password);
			NovaCustomerProfile novaCustomerProfile = null;
			if (novaCustomerProfiles != null && novaCustomerProfiles.size() > 0) {
				novaCustomerProfile = novaCustomerProfiles.get(0);
			}

			if (novaCustomerProfile != null && novaCustomerProfile.getMobileNumber() != null) {
				// getImage returns an empty string for a null image, so only the setter below
				// needs the null check.
				String imageString = getImage(novaCustomerProfile.getNovaImage());
				if (novaCustomerProfile.getNovaImage() != null)
					novaCustomerProfile.getNovaImage().setImageInString(imageString);

				// Blanks the password on the entity placed in the JSON body; this method does not
				// save the profile afterwards.
				novaCustomerProfile.setPassword("");
				try {
					if (novaCustomerProfile.getAddresses() != null) {
						// Keeps only addresses with a non-null sapObjectId; for example, three
						// addresses with one null id leave two.
						novaCustomerProfile.getAddresses().removeIf(n -> n.getSapObjectId() == null);
						log.info(" Line 129 b4 IF-->" + novaCustomerProfile.getAddresses().stream().count()
								+ " addresses returned for mobile: " + novaCustomerProfile.getMobileNumber());
					}
					// This runs even when getAddresses() is null; the NullPointerException is
					// caught just below and only logged, so the login still answers SUCCESS.
					log.info(novaCustomerProfile.getAddresses().stream().count() + " addresses returned for mobile: "
							+ novaCustomerProfile.getMobileNumber());
				} catch (Exception ex) {
					log.info("Address Exception" + ex.getMessage());
				}

				response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, novaCustomerProfile);
			} else {

				System.out.println(MessageUtil.apiNoDataFoundMessage().toString());
				// An unknown mobile and a wrong password both end here with the same NO_DATA
				// answer.
				response = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND, ResponseCodes.NO_DATA, new Object());

			}
		} catch (Exception e) {
			response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new Object());
			e.printStackTrace();
		}
		return ResponseEntity.ok(response);
	}

	/**
	 * Deletes every device row that matches the profile id and the supplied token, then reports
	 * SUCCESS even when no rows matched.
	 */
	@RequestMapping(value = "/logoutRest", method = RequestMethod.POST)
	public ResponseEntity<?> logout(@RequestBody Map<String, String> map, HttpServletRequest httpRequest) {
		System.out.println("Inside Logout Rest  API");

		JsonResponse response = null;
		try {
			NovaCustomerProfile novaCustomerProfile = null;

			String mobileNo = map.get("mobile");
			String token = map.get("token");

			novaCustomerProfile = novaCustomerProfileRepository.findByMobileNo(mobileNo);

			if (novaCustomerProfile != null) {

				List<NovaDevice> novaDevices = novaDeviceRepository
						.findByCustomerProfileIDandDeviceToken(novaCustomerProfile.getCustomerProfileID(), token);
				if (novaDevices != null && novaDevices.size() > 0) {
					for (NovaDevice novaDevice : novaDevices) {
						novaDeviceRepository.delete(novaDevice);
					}
				}
				response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, new Object());
			}
		} catch (Exception e) {
			response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new Object());
			e.printStackTrace();
		}
		return ResponseEntity.ok(response);
	}

	/* set Notification */
	@RequestMapping(value = "/setNotification", method = RequestMethod.POST)
	public ResponseEntity<?> setNotification(@RequestBody Map<String, String> map, HttpServletRequest httpRequest) {
		System.out.println("Inside setNotification Rest  API");

		JsonResponse response = null;
		try {
			NovaCustomerProfile novaCustomerProfile = null;

			String mobileNo = map.get("mobile");
			String notificationSetting = map.get("notification");
			novaCustomerProfile = novaCustomerProfileRepository.findByMobileNo(mobileNo);

			BigDecimal notifiSetting = null;

			// The notification value is parsed as a BigDecimal, so "1" becomes 1. A non-numeric
			// string throws NumberFormatException and gives NULL, and a missing value stores null
			// on the profile.
			if (notificationSetting != null) {
				notifiSetting = new BigDecimal(notificationSetting);
			}
			if (novaCustomerProfile != null) {
				novaCustomerProfile.setNotificationIsEnabled(notifiSetting);
				novaCustomerProfileRepository.save(novaCustomerProfile);
				response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, new Object());

			} else {
				response = UtilWS.getRequestResponse(Constants.WS_NOUSER_FOUND, ResponseCodes.USER_NOT_FOUND, new Object());
			}
		} catch (Exception e) {
			response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new Object());
			e.printStackTrace();
		}
		return ResponseEntity.ok(response);
	}

	/**
	 * Issues a token under two opposite rules. With isChangePassword YES, only an existing profile
	 * gets a token (KEY) and an unknown mobile gets NULL. With any other value, an existing
	 * profile gets OTHER and only an unknown mobile gets a token.
	 */
	@RequestMapping(value = "/joinNow", method = RequestMethod.POST)
	public ResponseEntity<?> joinNow(@RequestBody Map<String, String> map, BindingResult bindingResult,
			HttpServletRequest httpRequest) {
		JsonResponse response = null;
		System.out.println("In side joinNow api");
		try {
			String mobileNo = map.get("mobile");
			String isChangePassword = map.get("isChangePassword");
			NovaCustomerProfile novaCustomerProfile = null;
			novaCustomerProfile = novaCustomerProfileRepository.findByMobileNo(mobileNo);

			// isChangePassword is required: if it is missing, equalsIgnoreCase throws
			// NullPointerException, and the catch answers NULL with WS_NULL as data.
			if (isChangePassword.equalsIgnoreCase("YES")) {

				if (novaCustomerProfile != null && novaCustomerProfile.getMobileNumber() != null) {

					// The token is passed straight to httpUtil with the mobile number; the answer
					// is KEY and does not carry the token.
					String token = authoriseTokenGenerator.getNumericString(4, mobileNo);
					log.info("token generated for sending");
					httpUtil.getPostWithResponseHandling(mobileNo, token);
					response = UtilWS.getRequestResponse(Constants.WS_KEY, ResponseCodes.KEY, "");
				} else {
					response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, "");
				}
			} else {
				if (novaCustomerProfile != null && novaCustomerProfile.getMobileNumber() != null) {

					response = UtilWS.getRequestResponse(Constants.WS_Other, ResponseCodes.OTHER, "");
				} else {
					String token = authoriseTokenGenerator.getNumericString(4, mobileNo);
					log.info("token generated for sending");
					httpUtil.getPostWithResponseHandling(mobileNo, token);
					response = UtilWS.getRequestResponse(Constants.WS_KEY, ResponseCodes.KEY, "");
				}
			}

		} catch (Exception e) {
			response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, Constants.WS_NULL);
			e.printStackTrace();
		}
		return ResponseEntity.ok(response);
	}

	/**
	 * Checks a token against the stored access tokens for the mobile. On the isChangePassword No
	 * path it may return the profile fetched from the remote service; a configured fixed token is
	 * accepted when no stored row matches.
	 */
	@RequestMapping(value = "/verifyToken", method = RequestMethod.POST)
	public ResponseEntity<?> verifyToken(@RequestBody Map<String, String> map, BindingResult bindingResult,
			HttpServletRequest httpRequest) {
		System.out.println("In side Verify Token");
		JsonResponse response = null;
		try {
			String mobileNo = map.get("mobile");
			String tokenid = map.get("token");
			String isChangePassword = map.get("isChangePassword");
			NovaAccessToken novaAccessToken = null;

			// When Util.isProbablyArabic accepts the token, it is replaced by
			// Util.arabicToDecimal's result before any lookup, so later comparisons use that form.
			if ((tokenid != null) && (Util.isProbablyArabic(tokenid))) {
				tokenid = Util.arabicToDecimal(tokenid);
			}

			LOGGER.info("Token received for verification");
			System.out.println("In side Verify  before going to check token in db checking");
			// Cross-check the token also in its decimal form

			if ((tokenid != null) && (!tokenid.equalsIgnoreCase(""))) {

				// First lookup uses the token as received. If that finds nothing, a second lookup
				// uses the arabicToDecimal form, which covers tokens that the check above did not
				// convert.
				novaAccessToken = novaAccessTokenRepository.findByTokenIdAndMobileNumber(tokenid, mobileNo);

				if (novaAccessToken == null) {
					String tokenInDecimal = null;

					tokenInDecimal = Util.arabicToDecimal(tokenid);
					novaAccessToken = novaAccessTokenRepository.findByTokenIdAndMobileNumber(tokenInDecimal, mobileNo);
				}

			}

			System.out.println("In side Verify after checking token in db");

			if (novaAccessToken != null) {

				// The stored id must equal the received tokenid, ignoring case, before any profile
				// work is done.
				if (novaAccessToken.getTokenId().equalsIgnoreCase(tokenid)) {
					// Only isChangePassword No fetches a profile and consumes the token. With any
					// other value the token is kept, so forgotpassword can still find it and
					// delete it.
					if (isChangePassword != null && isChangePassword.equalsIgnoreCase("No")) {
						NovaCustomerProfile novaCustomerProfile = null;
						System.out.println("In side Verify line 356 before going to pull check user status");
						// A user that checkUserStatus accepts has its remote profile fetched and
						// converted, and that profile becomes the body; otherwise the body is an
						// empty object.
						if (httpUtil.checkUserStatus(mobileNo)) {
							System.out.println("In side Verify line 358 after check user status it exists");
							NovaCustomerProfileEp novaCustomerProfileEp = null;
							System.out.println("In side Verify line 360 before getting customer profile");
							novaCustomerProfileEp = httpUtil.getCustomerProfile(mobileNo);
							System.out.println("In side Verify line 362 after getting customer profile");
							System.out.println("In side Verify line 364  saving db customer profile");
							novaCustomerProfile = pojoOperationService.getNovaCustomerProfile(novaCustomerProfileEp);
							System.out.println("In side Verify line 366 after saving db customer profile");

							response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, novaCustomerProfile);

						} else {
							response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, new Object());
						}

						// The delete comes after the profile work, so an exception thrown above
						// skips it and the token stays stored.
						novaAccessTokenRepository.delete(novaAccessToken);
					} else {
						response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, new Object());
					}

				}

			} else if (novaAccessToken == null && tokenid.equalsIgnoreCase(env.getProperty("nova.fixedToken"))) {
				// Reached only when no stored row matched and the token equals the nova.fixedToken
				// property. It follows the same isChangePassword rules as above but deletes
				// nothing. A null tokenid throws NullPointerException in the condition and is
				// answered NULL.
				System.out.println("In side Verify line 387 token inside 1234");
				if (isChangePassword != null && isChangePassword.equalsIgnoreCase("No")) {
					NovaCustomerProfile novaCustomerProfile = null;
					System.out.println("In side Verify line 391 before check user status ");
					if (httpUtil.checkUserStatus(mobileNo)) {
						System.out.println("In side Verify line 393 after check user status ");
						NovaCustomerProfileEp novaCustomerProfileEp = null;
						System.out.println("In side Verify line 395 before getCustomerProfile ");
						novaCustomerProfileEp = httpUtil.getCustomerProfile(mobileNo);
						System.out.println("In side Verify line 397 after getCustomerProfile ");
						System.out.println("In side Verify line 397 before saving customer Profile ");
						novaCustomerProfile = pojoOperationService.getNovaCustomerProfile(novaCustomerProfileEp);
						System.out.println("after saving cusotemr proifle line 401 saveNovaCustomerProfile ");

						response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, novaCustomerProfile);
					} else {
						System.out.println("inside verify token line 411");
						response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, new Object());
					}

					System.out.println("inside verify token line 414");

				} else {
					System.out.println("inside verify token line 419");
					response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, new Object());
					System.out.println("inside verify token line 421");
				}

			} else {
				System.out.println("inside verify token line 428");
				// A token that matches neither a stored row nor the fixed property gives NO_DATA.
				response = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND, ResponseCodes.NO_DATA, new Object());
				System.out.println("inside verify token line 431");
			}
		} catch (Exception e) {
			System.out.println("inside verify token line 435");
			response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new Object());
			System.out.println("inside verify token line 437");
			e.printStackTrace();
		}
		return ResponseEntity.ok(response);
	}

	/**
	 * Checks the current password with Util.passwordMatches against the stored value and saves
	 * Util.hashPassword of the new one. A mismatch gives OTHER and an unknown mobile gives
	 * NO_DATA.
	 */
	@RequestMapping(value = "/changepassword", method = RequestMethod.POST)
	public ResponseEntity<?> changePassword(@RequestBody Map<String, String> map, BindingResult bindingResult,
			HttpServletRequest httpRequest) {
		System.out.println("Inside changepassword token");
		JsonResponse response = null;
		try {
			String mobile = map.get("mobile");
			String cPassword = map.get("currentpassword");
			String nPassword = map.get("newpassword");

			NovaCustomerProfile novaCustomerProfile = null;
			novaCustomerProfile = novaCustomerProfileRepository.findByMobileNo(mobile);

			if (novaCustomerProfile != null) {

				if (novaCustomerProfile.getPassword() != null) {

					if (Util.passwordMatches(cPassword, novaCustomerProfile.getPassword())) {
						novaCustomerProfile.setPassword(Util.hashPassword(nPassword));
						novaCustomerProfileRepository.save(novaCustomerProfile);
						response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, "");
					} else {
						response = UtilWS.getRequestResponse(Constants.WS_Other, ResponseCodes.OTHER, "");
					}
				}
			} else {

				response = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND, ResponseCodes.NO_DATA, "");
			}
		} catch (Exception e) {
			response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, "");
			e.printStackTrace();
		}
		return ResponseEntity.ok(response);
	}

	/**
	 * Resets the password without the current one, on the strength of a stored token for the same
	 * mobile. After the new hash is saved the token is deleted, so each token allows one reset.
	 */
	@RequestMapping(value = "/forgotpassword", method = RequestMethod.POST)
	public ResponseEntity<?> forgotpassword(@RequestBody Map<String, String> map, BindingResult bindingResult,
			HttpServletRequest httpRequest) {
		System.out.println("Inside forgot password");
		JsonResponse response = null;
		try {
			String mobile = map.get("mobile");

			String nPassword = map.get("newpassword");
			String token = map.get("token");
			// A missing token skips the lookup entirely; the lookup otherwise always uses the
			// arabicToDecimal form, unlike the first lookup in verifyToken.
			NovaAccessToken novaAccessToken = token == null ? null
					: novaAccessTokenRepository.findByTokenIdAndMobileNumber(Util.arabicToDecimal(token), mobile);

			NovaCustomerProfile novaCustomerProfile = null;
			novaCustomerProfile = novaCustomerProfileRepository.findByMobileNo(mobile);

			// Both a profile and a matching token are required; if either is missing the answer is
			// NO_DATA.
			if (novaCustomerProfile != null && novaAccessToken != null) {
				novaCustomerProfile.setPassword(Util.hashPassword(nPassword));
				novaCustomerProfileRepository.save(novaCustomerProfile);
				novaAccessTokenRepository.delete(novaAccessToken);
				response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, "");
			} else {
				response = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND, ResponseCodes.NO_DATA, "");
			}
		} catch (Exception e) {
			response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, "");
			e.printStackTrace();
		}
		return ResponseEntity.ok(response);
	}

	/**
	 * Deletes an access-token row by numeric primary key. A missing or non-numeric tokenId makes
	 * Long.parseLong throw, and the catch answers NULL without printing a stack trace.
	 */
	@RequestMapping(value = "/deleteToken", method = RequestMethod.POST)
	public ResponseEntity<?> deleteToken(@RequestBody Map<String, String> map, BindingResult bindingResult,
			HttpServletRequest httpRequest) {
		System.out.println("Inside Delete token");
		JsonResponse response = null;
		try {
			String tokenId = map.get("tokenId");
			Long tokenIdLong = new Long(0);
			tokenIdLong = Long.parseLong(tokenId);
			novaAccessTokenRepository.delete(tokenIdLong);
			response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, "");
		} catch (Exception e) {
			response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new Object());
		}
		return ResponseEntity.ok(response);
	}

	private static byte[] readContentIntoByteArray(File file) {
		FileInputStream fileInputStream = null;
		// The buffer size comes from file.length() cast to int, so only files shorter than
		// Integer.MAX_VALUE bytes fit.
		byte[] bFile = new byte[(int) file.length()];
		try {
			// convert file into array of bytes
			fileInputStream = new FileInputStream(file);
			fileInputStream.read(bFile);
			fileInputStream.close();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return bFile;
	}

	/**
	 * Decodes a Base64 image from the body and writes it into a new folder under the configured
	 * upload directory. It then saves a NovaImage row for it and links that row to the profile.
	 */
	@RequestMapping(value = "/setprofileimage", method = RequestMethod.POST)
	public ResponseEntity<?> setProfileImage(@RequestBody Map<String, String> map) {
		JsonResponse jsonResponse = null;
		ByteArrayInputStream ba = null;
		try {

			String mobileNo = map.get("mobile");
			NovaCustomerProfile novaCustomerProfile = null;
			novaCustomerProfile = novaCustomerProfileRepository.findByMobileNo(mobileNo);
			if (novaCustomerProfile != null) {
				NovaGlobalSetting novaGlobalSettings = null;
				// The upload root is the flex1 value of the setting with ref code
				// IMAGE_UPLOAD_DIRECTORY; if the setting is missing, getFlex1 throws and the
				// request gets NULL.
				novaGlobalSettings = novaGlobalSettingRepository.findByRefCode(Constants.IMAGE_UPLOAD_DIRECTORY);

				String file = map.get("imagename");
				if (file == null || file.equalsIgnoreCase("")) {
					file = "standardpic";
				}
				// Keeps only the last element of the supplied name; on a Unix-style path,
				// "a/b/pic" becomes "pic".
				file = new File(file).getName();
				String directory = novaGlobalSettings.getFlex1();
				// imagestring is required. All whitespace is stripped because java.util.Base64's
				// basic decoder rejects spaces and line breaks such as those in line-wrapped
				// input.
				String imageString = map.get("imagestring").trim();
				imageString = imageString.replaceAll("\\s+", "");
				imageString = imageString.replaceAll("\n", "").replaceAll("\r", "");
				byte[] image = Base64.getDecoder().decode(imageString);
				String path = "";
				File fileCreate = null;
				String ex = map.get("imagetype");
				String extension = "";
				// Maps imagetype to an extension that includes the dot. Any other value gives
				// ".jpg", so "jpg" and "bmp" both end up as ".jpg". A missing imagetype makes the
				// switch on a null string throw NullPointerException.
				switch (ex) {
				case "jpeg":
					extension = ".jpeg";
					break;
				case "png":
					extension = ".png";
					break;
				case "tif":
					extension = ".tif";
					break;
				case "gif":
					extension = ".gif";
					break;
				case "svg":
					extension = ".svg";
					break;
				default:
					extension = ".jpg";
					break;
				}
				File files = null;
				// The folder is named after the current time in milliseconds. If that folder
				// already exists, mkdir is skipped and directory stays at the root, so the file is
				// written directly there.
				files = new File(directory + File.separator + System.currentTimeMillis() + File.separator);
				if (!files.exists()) {
					files.mkdir();
					directory = files.getAbsolutePath();
				}

				fileCreate = new File(directory + File.separator + file + extension);
				path = directory + File.separator + file;
				BufferedOutputStream stream = new BufferedOutputStream(new FileOutputStream(fileCreate));
				stream.write(image);
				stream.close();

				// The row stores the file's absolute path, which getImage and downloadImage read
				// back later. It stores the name without its extension and the extension
				// separately, with its dot.
				NovaImage novaImage = new NovaImage();
				novaImage.setImageExtension(extension);
				novaImage.setImagePath(fileCreate.getAbsolutePath());
				novaImage.setImageName(file);
				novaImage.setCreationMoment(new Date());
				novaImageRepository.save(novaImage);

				// The profile now points at the new image; this method neither removes the earlier
				// image row nor deletes its file.
				novaCustomerProfile.setNovaImage(novaImage);
				novaCustomerProfileRepository.save(novaCustomerProfile);

				if (novaImage != null) {

					jsonResponse = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, novaImage);
				}
			} else {
				jsonResponse = UtilWS.getRequestResponse(Constants.WS_NOUSER_FOUND, ResponseCodes.NO_DATA, new Object());
			}
		} catch (Exception e) {
			e.printStackTrace();
			jsonResponse = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new Object());

		} finally {
			if (ba != null) {
				try {
					ba.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return ResponseEntity.ok(jsonResponse);
	}

	/**
	 * Returns the profile's linked image with the file content attached as Base64 by getImage. If
	 * the file is missing, the answer is still SUCCESS with an empty string.
	 */
	@RequestMapping(value = "/getprofileimage", method = RequestMethod.POST)
	public ResponseEntity<?> getProfileImage(@RequestBody Map<String, String> map) {

		JsonResponse jsonResponse = null;

		try {

			String mobileNo = map.get("mobile");
			NovaCustomerProfile novaCustomerProfile = null;
			novaCustomerProfile = novaCustomerProfileRepository.findByMobileNo(mobileNo);

			if (novaCustomerProfile != null) {
				if (novaCustomerProfile.getNovaImage() != null) {
					NovaImage novaImage = null;
					novaImage = novaCustomerProfile.getNovaImage();

					String imageString = getImage(novaImage);
					novaImage.setImageInString(imageString);

					if (novaImage != null) {
						jsonResponse = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, novaImage);
					} else {
						novaImage.setImageInString("");
						jsonResponse = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND, ResponseCodes.NO_DATA, new Object());
					}
				}

			} else {
				jsonResponse = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND, ResponseCodes.NO_DATA, new Object());
			}

		} catch (Exception e) {
			e.printStackTrace();
			jsonResponse = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new Object());

		}

		return ResponseEntity.ok(jsonResponse);
	}

	/**
	 * Returns an image's raw bytes by id with caching turned off. An unknown id or an empty stored
	 * path falls back to default/noimage.png under the upload root, and the content type is chosen
	 * from the stored extension.
	 */
	@RequestMapping(value = "/downloadImage/{imageId}", method = RequestMethod.GET)
	public ResponseEntity<byte[]> downloadImage(@PathVariable("imageId") Long imageId,
			HttpServletResponse response) throws IOException {

		HttpHeaders headers = new HttpHeaders();
		headers.add("Cache-Control", "no-cache, no-store, must-revalidate");
		headers.add("Pragma", "no-cache");
		headers.add("Expires", "0");

		InputStream resource = null;
		try {

			NovaGlobalSetting novaGlobalSettings = null;
			novaGlobalSettings = novaGlobalSettingRepository.findByRefCode(Constants.IMAGE_UPLOAD_DIRECTORY);
			NovaImage novaImageObj = null;
			novaImageObj = novaImageRepository.findOne(imageId);
			// Starts as "png" so the fallback image is served as image/png; a found row replaces
			// it with its stored extension.
			String extension = "png";
			byte[] bytes = null;
			// A row with a null image path makes equalsIgnoreCase throw. No catch covers this
			// level, so the exception leaves the endpoint.
			if (novaImageObj != null && !novaImageObj.getImagePath().equalsIgnoreCase("")) {
				try {
					Path path = null;
					path = Paths.get(novaImageObj.getImagePath());
					extension = novaImageObj.getImageExtension();

					try {
						// A file that does not exist leaves bytes null, and the response is 200
						// with an empty body.
						if (Files.exists(path)) {
							resource = Files.newInputStream(path);
							bytes = StreamUtils.copyToByteArray(resource);
							resource.close();
						} else {
							resource = null;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				} catch (Exception e) {
					e.printStackTrace();
					try {
						if (resource != null) {
							resource.close();
						}
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}

			} else {
				try {
					Path path = null;
					// The fallback also needs the upload-directory setting; if that setting is
					// missing, the exception is caught here and bytes stay null.
					String directory = novaGlobalSettings.getFlex1();
					path = Paths.get(directory + File.separator + "default" + File.separator + "noimage.png");

					try {
						if (Files.exists(path)) {
							resource = Files.newInputStream(path);
							bytes = StreamUtils.copyToByteArray(resource);
							resource.close();
						} else {
							resource = null;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				} catch (Exception e) {
					e.printStackTrace();
					try {
						if (resource != null) {
							resource.close();
						}
					} catch (IOException e1) {
						e1.printStackTrace();
					}
				}

			}
			// Stored extensions include a dot and are matched by substring. ".jpeg" contains none
			// of jpg, png or gif, so it falls to the last branch; ".svg" and ".tif" are served as
			// image/jpeg as well.
			if (extension != null && extension.contains("jpg")) {
				return ResponseEntity.ok().contentType(MediaType.IMAGE_JPEG).body(bytes);
			} else if (extension != null && extension.contains("png")) {
				return ResponseEntity.ok().contentType(MediaType.IMAGE_PNG).body(bytes);
			} else if (extension != null && extension.contains("gif")) {
				return ResponseEntity.ok().contentType(MediaType.IMAGE_GIF).body(bytes);
			} else {
				return ResponseEntity.ok().contentType(MediaType.IMAGE_JPEG).body(bytes);
			}
		} finally {
			// close streams
			try {
				// On the success paths resource is already closed; by the Closeable contract,
				// closing it a second time has no effect.
				if (resource != null) {
					resource.close();
				}
			} catch (IOException e) {
				System.out.println("Failed to close streams");
			}
		}
	}

	/**
	 * Reads the whole file at the image's path and returns it Base64-encoded. A null image, a null
	 * or empty path, or a missing file gives an empty string. login and getProfileImage call it,
	 * and read errors reach their catch blocks as IOException.
	 */
	public String getImage(NovaImage novaImage) throws IOException {
		String result = "";
		if (novaImage != null && novaImage.getImagePath() != null && !novaImage.getImagePath().equalsIgnoreCase("")) {

			String imagePath = novaImage.getImagePath();
			File file = null;
			file = new File(imagePath);
			if (file.exists()) {
				// Reading a Image file from file system
				byte imageData[] = new byte[(int) file.length()];
				// Try-with-resources closes the stream even when read throws.
				try (FileInputStream imageInFile = new FileInputStream(file)) {
					imageInFile.read(imageData);
				}
				result = Base64.getEncoder().encodeToString(imageData);

			}

		}

		return result;
	}
}
