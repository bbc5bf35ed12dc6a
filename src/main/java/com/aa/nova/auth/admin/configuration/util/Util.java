/*
 * Spring service of shared helpers: it turns stored image files into Base64 text, decodes uploaded
 * Base64 into image files under a configured folder and records them, resolves city and district
 * names to rows or ids with placeholder fallbacks, and builds order ids. Static helpers handle
 * null-or-empty checks, date formatting, comma lists, Arabic digit conversion and BCrypt
 * passwords. District lookups and new districts use isProbablyArabic to choose between the Arabic
 * and the Latin name column.
 */
package com.aa.nova.auth.admin.configuration.util;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCity;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaDistrict;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaGlobalSetting;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaImage;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaCityRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaCustomerProfileRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaDistrictRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaGlobalSettingRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaImageRepository;
import com.aa.nova.auth.common.classes.Constants;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.stereotype.Service;

@Service
public class Util {

	/**
	 * One encoder at default strength serves both hashPassword and passwordMatches.
	 */
	private static final BCryptPasswordEncoder PASSWORD_ENCODER = new BCryptPasswordEncoder();

	/**
	 * Repositories are injected by field, so the instance methods work only on the Spring-managed
	 * bean; a Util built with new has null repositories.
	 */
	@Autowired
	NovaCityRepository novaCityRepository;

	@Autowired
	NovaDistrictRepository novaDistrictRepository;

	@Autowired
	NovaGlobalSettingRepository novaGlobalSettingRepository;

	@Autowired
	NovaImageRepository novaImageRepository;

	@Autowired
	NovaCustomerProfileRepository novaCustomerProfileRepository;

	/**
	 * Reads the whole file at the image's stored path, Base64-encodes it and also caches the text
	 * on the passed object. The result is "" when the image is null, its path is empty or the file
	 * is absent.
	 */
	public String getImage(NovaImage novaImage) throws IOException {
		String result = "";
		if (novaImage != null && !novaImage.getImagePath().equalsIgnoreCase("")) {
			String imagePath = novaImage.getImagePath();
			File file = new File(imagePath);
			if (file.exists()) {
				byte[] imageData = new byte[(int) file.length()];
				try (FileInputStream imageInFile = new FileInputStream(file)) {
					imageInFile.read(imageData);
				}
				// Converting Image byte array into Base64 String
				result = Base64.getEncoder().encodeToString(imageData);
				novaImage.setImageInString(result);
			}
		}
		return result;
	}

	/**
	 * Keeps the part before the last dash group: "A-B-C" gives "A-B", while "A - B" splits into
	 * two parts and gives "A" after trimming. Trimming happens after the cut, and any exception is
	 * printed and the input returned unchanged.
	 */
	public String getConcatinatedString(String value) {

		try {
			if (value != null && !value.equalsIgnoreCase("")) {
				String[] parts = null;
				if (value.contains("-")) {
					parts = value.split("-");
					if (parts.length >= 3) {
						value = parts[0] + "-" + parts[1];
					} else {
						value = parts[0];
					}
				}
				value = value.trim();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return value;
	}

	/**
	 * Same read-and-encode as getImage, for a bare path and with no object to update.
	 */
	public String getImageString(String pathToImage) throws IOException {
		String result = "";
		if (pathToImage != null && !pathToImage.equalsIgnoreCase("")) {
			File file = new File(pathToImage);
			if (file.exists()) {
				byte[] imageData = new byte[(int) file.length()];
				try (FileInputStream imageInFile = new FileInputStream(file)) {
					imageInFile.read(imageData);
				}
				// Converting Image byte array into Base64 String
				result = Base64.getEncoder().encodeToString(imageData);
			}
		}
		return result;
	}

	/**
	 * The trimmed name's first match wins; an empty name or no match yields
	 * Constants.DUMMY_CITY_ID instead of an error.
	 */
	public long getNovaCityId(String city) throws Exception {

		List<NovaCity> novaCityList = null;
		NovaCity novaCity = null;

		// initializing city with Dummy city
		long cityIdLong = Constants.DUMMY_CITY_ID;

		if (city != null && !city.equalsIgnoreCase("")) {
			novaCityList = novaCityRepository.findByCity(city.trim());
			if (novaCityList != null && novaCityList.size() > 0) {
				novaCity = novaCityList.get(0);
				cityIdLong = novaCity.getCityID();
			}

		}

		return cityIdLong;
	}

	public long getNovaDistrictId(String district) {

		List<NovaDistrict> novaDistrictList = null;
		NovaDistrict novaDistrict = null;

		long districtIdLong = Constants.DUMMY_DISTRICT_ID;

		if (district != null && !district.equalsIgnoreCase("")) {
			novaDistrictList = null;
			// Names containing a character in the Arabic block are matched against the Arabic
			// column, others against the Latin one.
			if (isProbablyArabic(district)) {
				novaDistrictList = novaDistrictRepository.findByDistrictArabic(district.trim());
			} else {

				novaDistrictList = novaDistrictRepository.findByDistrict(district.trim());
			}
			if (novaDistrictList != null && novaDistrictList.size() > 0) {

				novaDistrict = novaDistrictList.get(0);
				districtIdLong = novaDistrict.getDistrictID();

			}

		}

		return districtIdLong;
	}

	/**
	 * Creates a district under the first city matching cityName untrimmed; the city stays null if
	 * none matches. Any failure, including a null name reaching isProbablyArabic, is printed and
	 * Constants.DUMMY_DISTRICT_ID is returned.
	 */
	public long saveNewDistrict(String districtName, String cityName) {

		NovaDistrict novaDistrict = null;

		long districtid = Constants.DUMMY_DISTRICT_ID;
		try {
			List<NovaCity> novaCityList = null;
			NovaCity novaCity = null;

			novaDistrict = new NovaDistrict();
			// The label puts Constants.NA on the side of the missing translation, "NA - name" for
			// Arabic input and "name - NA" otherwise, while both name fields get the same text.
			if (isProbablyArabic(districtName)) {
				novaDistrict.setDistrict(Constants.NA + " - " + districtName);
			} else {
				novaDistrict.setDistrict(districtName + " - " + Constants.NA);
			}

			novaDistrict.setDistrictNameAR(districtName);
			novaDistrict.setDistrictName(districtName);

			novaCityList = novaCityRepository.findByCity(cityName);
			if (novaCityList != null && novaCityList.size() > 0) {
				novaCity = novaCityList.get(0);
			}

			novaDistrict.setCreationMoment(new Date());
			novaDistrict.setUpdatedMoment(new Date());
			novaDistrict.setNovaCity(novaCity);

			novaDistrict = novaDistrictRepository.save(novaDistrict);

			districtid = novaDistrict.getDistrictID();

		} catch (Exception e) {
			e.printStackTrace();
		}

		return districtid;
	}

	/**
	 * Unlike getNovaCityId this falls back to the row named Constants.DUMMY_CITY; it returns null
	 * only for an empty name or when that row is also absent.
	 */
	public NovaCity getNovaCity(String city) throws Exception {

		List<NovaCity> novaCityList = null;
		NovaCity novaCity = null;

		if (city != null && !city.equalsIgnoreCase("")) {
			novaCityList = novaCityRepository.findByCity(city.trim());
			if (novaCityList != null && novaCityList.size() > 0) {
				novaCity = novaCityList.get(0);
			} else {
				novaCityList = novaCityRepository.findByCity(Constants.DUMMY_CITY);
				if (novaCityList != null && novaCityList.size() > 0) {
					novaCity = novaCityList.get(0);
				}
			}

		}

		return novaCity;
	}

	public NovaDistrict getNovaDistrict(String district) {

		List<NovaDistrict> novaDistrictList = null;
		NovaDistrict novaDistrict = null;

		if (district != null && !district.equalsIgnoreCase("")) {
			novaDistrictList = null;
			if (!isProbablyArabic(district)) {
				novaDistrictList = novaDistrictRepository.findByDistrict(district.trim());
			} else {
				novaDistrictList = novaDistrictRepository.findByDistrictArabic(district.trim());
			}
			if (novaDistrictList != null && novaDistrictList.size() > 0) {
				novaDistrict = novaDistrictList.get(0);
			} else {
				// The fallback always searches the Latin column, whatever script the input was in.
				novaDistrictList = novaDistrictRepository.findByDistrict(Constants.DUMMY_DISTRICT);
				if (novaDistrictList != null && novaDistrictList.size() > 0) {
					novaDistrict = novaDistrictList.get(0);
				}
			}

		}

		return novaDistrict;
	}

	/**
	 * Decodes the Base64 image, writes it to disk under the configured upload folder, then saves
	 * the row pointing at the file. Errors are printed and rethrown, and the stream is closed
	 * either way.
	 */
	public NovaImage saveUserProfileImage(NovaImage novaImage) throws Exception {

		NovaGlobalSetting novaGlobalSettings = null;
		ByteArrayInputStream ba = null;
		try {

			// The target folder comes from the global setting whose ref code is
			// Constants.IMAGE_UPLOAD_DIRECTORY, in its flex1 value.
			novaGlobalSettings = novaGlobalSettingRepository.findByRefCode(Constants.IMAGE_UPLOAD_DIRECTORY);
			String file = novaImage.getImageName();
			if (file == null || file.equalsIgnoreCase("")) {
				file = "standardpic";
			}
			// getName drops any directory parts, so "../x/pic" becomes "pic" and the file stays
			// inside the upload folder.
			file = new File(file).getName();

			String directory = novaGlobalSettings.getFlex1();
			String imageString = novaImage.getImageInString().trim();
			// The basic Base64 decoder rejects whitespace and line breaks, so they are stripped
			// before decoding.
			imageString = imageString.replaceAll("\\s+", "");
			imageString = imageString.replaceAll("\n", "").replaceAll("\r", "");
			byte[] image = Base64.getDecoder().decode(imageString);

			String extension = "";
			// Any type not listed is written as ".jpg"; a null extension makes the switch throw.
			switch (novaImage.getImageExtension()) {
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
			// Each upload gets a subfolder named by the current time in milliseconds; the folder
			// path is switched to it only when that folder was newly created here.
			File files = new File(directory + File.separator + System.currentTimeMillis() + File.separator); // Creating
																												// the
																												// directory
			if (!files.exists()) {
				files.mkdir();
				directory = files.getAbsolutePath();
			}
			File fileCreate = new File(directory + File.separator + file);

			String path = directory + File.separator + file;
			ba = new ByteArrayInputStream(image);
			BufferedImage img = ImageIO.read(ba);
			File outputfile = new File(path + extension); // Creating the jpg file from
															// ByteArrayInputStream
			if (!ImageIO.write(img, extension.substring(1), outputfile)) {
				throw new IOException("No writer for " + extension);
			}

			
			// The Base64 text is cleared so the saved row holds only the path, which ends with the
			// same extension as the written file.
			novaImage.setImageInString("");
			novaImage.setImagePath(fileCreate.getAbsolutePath() + extension);
			novaImage.setImageName(file);
			novaImage.setCreationMoment(new Date());
			novaImage.setImageExtension(extension);
			novaImageRepository.save(novaImage);

		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {

			if (ba != null) {
				ba.close();
			}

		}
		return novaImage;
	}

	/**
	 * Builds "MA-yyyyMMdd-n" with n one above the given id, so id 41 gives a suffix of 42.
	 */
	public synchronized String generateOrderId(long id) {
		String orderId = "MA";
		orderId = orderId + "-" + getCurrentDate() + "-" + (id + 1);
		return orderId;

	}

	public String getCurrentDate() {

		// A new formatter per call because SimpleDateFormat is not thread-safe.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");

		Date date = new Date();
		return formatter.format(date);

	}

	/**
	 * Overloads are picked by static type: String uses has(String), which also treats blank text
	 * as absent, while other objects only need to be non-null.
	 */
	public static boolean has(Collection<?> collection) {
		if (collection != null && !collection.isEmpty())
			return true;
		return false;
	}

	/**
	 * Any failure, such as a bad pattern or an object the formatter cannot handle, returns null
	 * rather than throwing.
	 */
	public static String formatToString(Object date, String format) {

		try {
			SimpleDateFormat dateFormatter = new SimpleDateFormat(format);

			String myDate = dateFormatter.format(date);

			return myDate;
		} catch (NullPointerException npe) {
			npe.getMessage();
			return null;
		} catch (Exception e) {
			return null;
		}

	}

	public static boolean has(String text) {
		if (text != null && text.trim().length() > 0)
			return true;
		return false;
	}

	public static boolean has(Object object) {
		if (object != null)
			return true;
		return false;
	}

	/**
	 * Pieces are parsed untrimmed, so "1, 2" throws NumberFormatException; blank input gives an
	 * empty list.
	 */
	public static List<Long> getListOfLong(String commaseparated) {

		List<Long> list = new ArrayList<Long>();
		if (has(commaseparated)) {
			if (commaseparated.contains(",")) {
				list = new ArrayList<Long>();
				for (String s : commaseparated.split(",")) {
					list.add(Long.parseLong(s));
				}
			} else {
				list.add(Long.parseLong(commaseparated));

			}

		}
		return list;

	}

	/**
	 * Maps Arabic-Indic (U+0660–0669) and extended Arabic-Indic (U+06F0–06F9) digits to ASCII by
	 * shifting from the block start, so U+0663 becomes '3'; other characters pass through.
	 */
	public static String arabicToDecimal(String number) {
		char[] chars = new char[number.length()];
		for (int i = 0; i < number.length(); i++) {
			char ch = number.charAt(i);
			if (ch >= 0x0660 && ch <= 0x0669)
				ch -= 0x0660 - '0';
			else if (ch >= 0x06f0 && ch <= 0x06F9)
				ch -= 0x06f0 - '0';
			chars[i] = ch;
		}
		return new String(chars);
	}

	/**
	 * Reverse of arabicToDecimal for ASCII digits, e.g. "A12" becomes "A" followed by U+0661
	 * U+0662.
	 */
	public static String getNumeralInArabic(String str) {
		// The Arabic digits
		char arr[] = { '\u0660', '\u0661', '\u0662', '\u0663', '\u0664', '\u0665', '\u0666', '\u0667', '\u0668',
				'\u0669' };

		// Create a new StringBuilder
		StringBuilder s2 = new StringBuilder();

		// For each character of the String in English
		for (int i = 0; i < str.length(); i++) {
			// If the character is digit
			if (Character.isDigit(str.charAt(i)))
				s2.append(arr[str.charAt(i) - '0']);

			// Else simply add it
			else
				s2.append(str.charAt(i));
		}

		// Return the string
		return s2.toString();
	}

	/** A salted hash of the password, as it is stored. */
	public static String hashPassword(String password) {
		// BCrypt salts each call, so the same password hashes differently every time; compare with
		// passwordMatches, not equals.
		return password == null ? null : PASSWORD_ENCODER.encode(password);
	}

	/** Whether the password is the stored one; rows stored before hashing hold the password itself. */
	public static boolean passwordMatches(String password, String stored) {
		if (password == null || stored == null) {
			return false;
		}
		// Hashes from this encoder start with "$2a$"; anything else is compared as plain text.
		return stored.startsWith("$2a$") ? PASSWORD_ENCODER.matches(password, stored) : stored.equals(password);
	}

	/**
	 * Walks by code point and returns at the first one in U+0600–06E0; a null string throws.
	 */
	public static boolean isProbablyArabic(String s) {
		for (int i = 0; i < s.length();) {
			int c = s.codePointAt(i);
			if (c >= 0x0600 && c <= 0x06E0)
				return true;
			i += Character.charCount(c);
		}
		return false;
	}

}
