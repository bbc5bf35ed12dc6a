/*
 * Serves a customer's notification list and marks single notifications as read or deleted, through
 * JSON POST endpoints. The list merges two sources: order-related push notifications, whose text
 * comes from a lookup record with {{0}} and {{1}} placeholders filled from the order, and custom
 * notifications delivered to the customer through send-status rows. Each returned id carries a
 * prefix, "100" for a push notification and "200" for a custom send status, and the read and
 * delete endpoints strip that prefix to decide which repository to update. Every endpoint finds
 * the caller by the mobile number and password in the request body, and answers HTTP 200 with the
 * outcome carried in the JsonResponse code.
 */
package com.aa.nova.auth.admin.configuration.util.aa.restcontroller;

import com.aa.nova.auth.admin.configuration.util.DateUtil;
import com.aa.nova.auth.admin.configuration.util.NotificationUtil;
import com.aa.nova.auth.admin.configuration.util.UtilWS;
import com.aa.nova.auth.admin.configuration.util.aa.dos.NovaPushNotificationDO;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.CustomNotificationSendStatus;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCustomerProfile;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaOrder;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaPushNotification;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaAddressRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaCustomNotificaitonSendStatusRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaCustomNotificationCityDistrictRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaCustomerProfileRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaOrderRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaPushNotificationRepositroy;
import com.aa.nova.auth.common.classes.Constants;
import com.aa.nova.auth.common.classes.ResponseCodes;
import com.aa.nova.auth.common.vo.JsonResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class NotificationRestController {

	@Autowired
	private Environment env;

	@Autowired
	NovaCustomerProfileRepository novaCustomerProfileRepository;

	@Autowired
	NovaPushNotificationRepositroy novaPushNotificationRepositroy;

	@Autowired
	NovaOrderRepository novaOrderRepository;

	@Autowired
	NovaCustomNotificationCityDistrictRepository novaCustomNotificationCityDistrictRepository;

	@Autowired
	DateUtil dateUtil;
	
	@Autowired
	NotificationUtil notificationUtil;
	
	@Autowired
	NovaAddressRepository novaAddressRepository;
	
	/**
	 * Send-status rows link a custom notification to one customer; they back both the custom part
	 * of the list and the read/delete of "200" ids.
	 */
	@Autowired 
	NovaCustomNotificaitonSendStatusRepository novaCustomNotificaitonSendStatusRepository;

	/**
	 * Expects "mobile" and "password" in the body. Returns USER_NOT_FOUND when no profile matches,
	 * SUCCESS with push items followed by custom items, NO_DATA only when the profile has neither,
	 * and the NULL code with an empty list on any exception.
	 */
	@RequestMapping(value = "/getallnotification", produces = MediaType.APPLICATION_JSON_VALUE, consumes = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.POST)
	public ResponseEntity<?> getallnotification(@RequestBody Map<String, String> map, BindingResult bindingResult,
			HttpServletRequest httpRequest) {
		JsonResponse response = null;
		List<NovaPushNotificationDO> pushNotificationDOS = null;
		NovaPushNotificationDO novaPushNotificationDO = null;
		try {
			String mobileNo = map.get("mobile");

			NovaCustomerProfile novaCustomerProfile = null;
			// When several profiles match the credentials, the first one is used.
			List<NovaCustomerProfile> novaCustomerProfiles = novaCustomerProfileRepository.findByMobileNoStringAndPassword(mobileNo, map.get("password"));
			if (!novaCustomerProfiles.isEmpty()) {
				novaCustomerProfile = novaCustomerProfiles.get(0);
			}
			List<NovaPushNotification> novaPushNotifications = null;
			if (novaCustomerProfile != null) {

				novaPushNotifications = novaPushNotificationRepositroy
						.findByCustomerProfileId(novaCustomerProfile.getCustomerProfileID());
				// A null or empty push list takes the else branch, which returns custom
				// notifications only.
				if (novaPushNotifications != null && novaPushNotifications.size() > 0) {
					pushNotificationDOS = new ArrayList<>();
					for (int i = 0; i < novaPushNotifications.size(); i++) {
						NovaPushNotification novaPushNotification = null;
						novaPushNotification = novaPushNotifications.get(i);
						novaPushNotificationDO = new NovaPushNotificationDO();
						if (novaPushNotification != null) {
							if (novaPushNotification.getNotficationStatus() != null) {
								novaPushNotificationDO.setNotficationStatus(novaPushNotification.getNotficationStatus());
							}
							if (novaPushNotification.getNotificationEndTime() != null) {
								novaPushNotificationDO
										.setNotificationEndTime(novaPushNotification.getNotificationEndTime());
							}
							// The "100" prefix marks a push notification so the read and delete
							// endpoints can tell it apart; for example id 42 becomes "10042" and
							// then 10042. An id of 0 is left unset on the DO.
							if (novaPushNotification.getNotificationID() != 0) {
								String id=String.valueOf(novaPushNotification.getNotificationID());
								id="100"+id;
								novaPushNotificationDO.setNotificationID(Long.parseLong(id));
							}
							if (novaPushNotification.getNotificationStartTime() != null) {
								novaPushNotificationDO
										.setNotificationStartTime(novaPushNotification.getNotificationStartTime());
							}

							// The DO is added to the result only inside this block, so a push
							// notification without a second lookup detail is dropped even though
							// its status and times were copied.
							if (novaPushNotification.getNovaLookupsDetail2() != null) {
								if (novaPushNotification.getNovaLookupsDetail1() != null) {
									if (novaPushNotification.getNovaLookupsDetail1().getRefCode() != null) {
										System.out.println(novaPushNotification.getNovaLookupsDetail1().getRefCode());
										System.out.println(novaPushNotification.getNovaLookupsDetail2().getRefCode());
										System.out.println(novaPushNotification.getNovaLookupsDetail1().getRefCode());
										// The type must be set here, before the texts are built,
										// because the "DELIEVERED" checks below read it back from
										// the DO.
										novaPushNotificationDO.setNotificationType(
												novaPushNotification.getNovaLookupsDetail1().getRefCode());
									}

								}

								if (novaPushNotification.getNovaLookupsDetail1() != null) {
									// ENGLISH ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
									String englishDes = "";
									englishDes = novaPushNotification.getNovaLookupsDetail1().getNameEn();

									// Placeholders are filled only when the notification has an
									// order id; otherwise the template text is returned unchanged.
									// If the template is null while an order id exists, replace
									// throws and the whole request ends with the NULL code.
									if (novaPushNotification.getOrderID() != null) {
										NovaOrder novaOrder = null;
										String orderId = novaPushNotification.getOrderID().toString();
										if (novaPushNotification.getOrderID() != null) {
											// The order is looked up by the string form of the
											// order id; when it is found, its own order id string
											// is used for {{0}}, and when it is not, the raw id is
											// used, for example "17".
											novaOrder = novaOrderRepository
													.findByOrderId(novaPushNotification.getOrderID().toString());
											if (novaOrder != null) {
												orderId = novaOrder.getOrderId();
											}
										}
										// {{1}} becomes the formatted order date only for a
										// "DELIEVERED" type, compared without case, and only when
										// the order was found; in every other case a {{1}} in the
										// text stays literal.
										if ("DELIEVERED"
												.equalsIgnoreCase(novaPushNotificationDO.getNotificationType()) && novaOrder != null) {
											englishDes = englishDes.replace("{{1}}",
													dateUtil.getStringFromDate(novaOrder.getOrderDate()));
										}

										englishDes = englishDes.replace("{{0}}", orderId);
									}
									novaPushNotificationDO.setNotificaitonEnglish(englishDes);
									// ARABIC ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
									String arabicDes = "";
									// The Arabic text repeats the English steps with its own order
									// lookup, so each push notification with an order id queries
									// the order table twice.
									arabicDes = novaPushNotification.getNovaLookupsDetail1().getNameAr();
									if (novaPushNotification.getOrderID() != null) {
										NovaOrder novaOrder = null;
										String orderId = novaPushNotification.getOrderID().toString();
										if (novaPushNotification.getOrderID() != null) {
											novaOrder = novaOrderRepository
													.findByOrderId(novaPushNotification.getOrderID().toString());
											if (novaOrder != null) {
												orderId = novaOrder.getOrderId();
											}
										}
										arabicDes = arabicDes.replace("{{0}}", orderId);
										if ("DELIEVERED"
												.equalsIgnoreCase(novaPushNotificationDO.getNotificationType()) && novaOrder != null) {
											arabicDes = arabicDes.replace("{{1}}",
													dateUtil.getStringFromDate(novaOrder.getOrderDate()));
										}
									}
									novaPushNotificationDO.setNotificationArabic(arabicDes);

								}
								pushNotificationDOS.add(novaPushNotificationDO);

							}

						}
					}

					List<NovaPushNotificationDO> customNotificationDOS = null;

					// Custom notifications are appended after all push ones; a null result,
					// meaning no send-status rows, adds nothing.
					customNotificationDOS = getCustomNotification(novaCustomerProfile);
					if (customNotificationDOS != null && customNotificationDOS.size() > 0) {
						pushNotificationDOS.addAll(customNotificationDOS);
					}
					response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS,
							pushNotificationDOS);
				} else {
					// Here the profile has no push notifications, so the response depends only on
					// custom ones, and a null from getCustomNotification is what yields NO_DATA.
					pushNotificationDOS = getCustomNotification(novaCustomerProfile);
					response = pushNotificationDOS != null
							? UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, pushNotificationDOS)
							: UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND, ResponseCodes.NO_DATA, new ArrayList<>());
				}
			} else {
				response = UtilWS.getRequestResponse(Constants.WS_NOUSER_FOUND, ResponseCodes.USER_NOT_FOUND,
						new ArrayList<>());
			}
		} catch (Exception e) {
			response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL,
					new ArrayList<>());
			e.printStackTrace();
		}
		return ResponseEntity.ok(response);
	}

	/**
	 * Maps the profile's send-status rows, as returned by findByCustomerProfileIdWithNoDelete, to
	 * DOs. Text comes from the linked custom notification and the creation moment from its sent
	 * date; type, status and start and end times are not set. Returns null rather than an empty
	 * list when there are no rows, and both callers test for that.
	 */
	public List<NovaPushNotificationDO> getCustomNotification(NovaCustomerProfile novaCustomerProfile) {
		List<NovaPushNotificationDO> pushNotificationDOS = null;
		NovaPushNotificationDO novaPushNotificationDO = null;
		List<CustomNotificationSendStatus> customNotificationSendStatusList = null;
		customNotificationSendStatusList=novaCustomNotificaitonSendStatusRepository.findByCustomerProfileIdWithNoDelete(novaCustomerProfile.getCustomerProfileID());
		if (customNotificationSendStatusList != null && customNotificationSendStatusList.size() > 0) {
			pushNotificationDOS = new ArrayList<>();
			for (CustomNotificationSendStatus customNotificationSendStatus : customNotificationSendStatusList) {
				novaPushNotificationDO = new NovaPushNotificationDO();
				// ENGLISH ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
				if (customNotificationSendStatus.getCustomNotification().getCustomNotificationEng() != null) {
					novaPushNotificationDO
							.setNotificaitonEnglish(customNotificationSendStatus.getCustomNotification().getCustomNotificationEng());
				}
				// ARABIC ~~~~~~~~~~~~~~~~~~~~~~~~~~~
				if (customNotificationSendStatus.getCustomNotification().getCustomNotificationAr() != null) {
					novaPushNotificationDO
							.setNotificationArabic(customNotificationSendStatus.getCustomNotification().getCustomNotificationAr());
				}
				if (customNotificationSendStatus.getCustomNotification().getNotificationSentDate() != null) {
					novaPushNotificationDO.setCreationMoment(customNotificationSendStatus.getCustomNotification().getNotificationSentDate());
				}
				// The "200" prefix marks a send-status row; for example send status 7 becomes
				// "2007" and then 2007. A zero id is left unset.
				if (customNotificationSendStatus.getSendStatusId() != 0) {
					String id=String.valueOf(customNotificationSendStatus.getSendStatusId());
					id="200"+id;
					novaPushNotificationDO.setNotificationID(Long.parseLong(id));
				}
				
				pushNotificationDOS.add(novaPushNotificationDO);
			}
		}
		return pushNotificationDOS;
	}

	/** The customer profile id of the mobile number and password sent, or -1. */
	private long callerId(Map<String, String> map) {
		List<NovaCustomerProfile> callers = novaCustomerProfileRepository.findByMobileNoStringAndPassword(map.get("mobile"), map.get("password"));
		return callers.isEmpty() ? -1 : callers.get(0).getCustomerProfileID();
	}

	/**
	 * Soft delete: it sets the delete flag to 1 and saves, and no row is removed. Returns SUCCESS,
	 * NO_DATA when a push notification is missing or belongs to another customer, OTHER when the
	 * id is empty after the prefix is stripped, and the NULL code on any exception.
	 */
	@RequestMapping(value = "/deletenotification", produces = MediaType.APPLICATION_JSON_VALUE, consumes = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.POST)
	public ResponseEntity<?> deleteNotification(@RequestBody Map<String, String> map, BindingResult bindingResult,
			HttpServletRequest httpRequest) {
		JsonResponse response = null;
		String notificationId = map.get("id");
		boolean isPush = false;
		// callerId runs before the try, so an exception from its lookup leaves the method instead
		// of becoming a NULL-code response.
		long callerId = callerId(map);

		try {

			NovaPushNotification novaPushNotification = null;
			// strip only the leading type prefix, not later occurrences inside the id
			if (notificationId.startsWith("100")) {
				// For example "10042" becomes "42" and "2007" becomes "7"; an id with neither
				// prefix is kept as is and treated as a custom send-status id. A missing "id" key
				// makes startsWith throw, which gives the NULL code.
				notificationId = notificationId.substring(3);
				isPush = true;
			} else if (notificationId.startsWith("200")) {
				notificationId = notificationId.substring(3);
			}
			// An id that was only the prefix, such as "100", is empty here and gets OTHER.
			if (notificationId != null && !notificationId.equalsIgnoreCase("")) {
				if (isPush) {
					novaPushNotification = novaPushNotificationRepositroy
							.searchByNotificationId(Long.parseLong(notificationId.trim()));
					if (novaPushNotification != null && novaPushNotification.getNovaCustomerProfile() != null
							&& novaPushNotification.getNovaCustomerProfile().getCustomerProfileID() == callerId) {
						novaPushNotification.setIsDelete(1);
						novaPushNotificationRepositroy.save(novaPushNotification);
						response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS,
								new Object());
					} else {
						response = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND,
								ResponseCodes.NO_DATA, new Object());
					}
				}else {
					CustomNotificationSendStatus customNotificationSendStatus=null;
					customNotificationSendStatus=novaCustomNotificaitonSendStatusRepository.findById(Long.parseLong(notificationId.trim()));
					// A send status of another customer throws so that the catch returns the NULL
					// code. A missing row, or a null owner id on the boxed value, also throws and
					// ends the same way, as does an id that is not a number.
					if (customNotificationSendStatus.getCustomerProfileID().longValue() != callerId) {
						throw new IllegalArgumentException("Notification " + notificationId + " is not the caller's");
					}
					customNotificationSendStatus.setIsDelete((byte)1);
					novaCustomNotificaitonSendStatusRepository.save(customNotificationSendStatus);
					response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, new Object());
				}

			} else {
				response = UtilWS.getRequestResponse(Constants.WS_Other, ResponseCodes.OTHER,
						new Object());
			}
		} catch (Exception e) {
			response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new Object());
			e.printStackTrace();
		}
		return ResponseEntity.ok(response);
	}

	/**
	 * Mirrors deleteNotification, with the same id prefixes, ownership checks and response codes,
	 * but sets the read flag instead of the delete flag.
	 */
	@RequestMapping(value = "/readnotification", produces = MediaType.APPLICATION_JSON_VALUE, consumes = MediaType.APPLICATION_JSON_VALUE, method = RequestMethod.POST)
	public ResponseEntity<?> readNotification(@RequestBody Map<String, String> map, BindingResult bindingResult,
			HttpServletRequest httpRequest) {
		JsonResponse response = null;
		String notificationId = map.get("id");
		boolean isPush = false;
		long callerId = callerId(map);

		try {

			NovaPushNotification novaPushNotification = null;
			// strip only the leading type prefix, not later occurrences inside the id
			if (notificationId.startsWith("100")) {
				notificationId = notificationId.substring(3);
				isPush = true;
			} else if (notificationId.startsWith("200")) {
				notificationId = notificationId.substring(3);
			}
			if (notificationId != null && !notificationId.equalsIgnoreCase("")) {
				if (isPush) {
					novaPushNotification = novaPushNotificationRepositroy
							.searchByNotificationId(Long.parseLong(notificationId.trim()));
					if (novaPushNotification != null && novaPushNotification.getNovaCustomerProfile() != null
							&& novaPushNotification.getNovaCustomerProfile().getCustomerProfileID() == callerId) {
						// Marks the push notification as read for its owner only; the row stays in
						// the list returned by getallnotification.
						novaPushNotification.setIsRead(1);
						novaPushNotificationRepositroy.save(novaPushNotification);
						response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS,
								new Object());
					} else {
						response = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND,
								ResponseCodes.NO_DATA, new Object());
					}
				}else {
					CustomNotificationSendStatus customNotificationSendStatus=null;
					customNotificationSendStatus=novaCustomNotificaitonSendStatusRepository.findById(Long.parseLong(notificationId.trim()));
					if (customNotificationSendStatus.getCustomerProfileID().longValue() != callerId) {
						throw new IllegalArgumentException("Notification " + notificationId + " is not the caller's");
					}
					// Sets the read flag on the send-status row, not on the custom notification,
					// so the same custom message read by one customer stays unread for others.
					customNotificationSendStatus.setIsRead((byte)1);
					novaCustomNotificaitonSendStatusRepository.save(customNotificationSendStatus);
					response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, new Object());
				}

			} else {
				response = UtilWS.getRequestResponse(Constants.WS_Other, ResponseCodes.OTHER,
						new Object());
			}
		} catch (Exception e) {
			response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new Object());
			e.printStackTrace();
		}
		return ResponseEntity.ok(response);
	}

}
