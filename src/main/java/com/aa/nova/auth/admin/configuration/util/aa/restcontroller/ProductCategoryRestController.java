/*
 * Spring REST controller that answers a mobile client's catalog and dashboard requests, each
 * taking a JSON body read as a string map. Most endpoints look up a customer profile by mobile
 * number, then combine product data, branding advertisements, a daily hydration record, a push
 * notification count and global settings into one dashboard object. getNovaProductsDO flattens the
 * PRODUCT_CATEGORY lookup tree (lookup, detail, product, packaging, image) into one NovaProductDO
 * per packaging, stamping each with history ids from the three getLatest helpers. Every endpoint
 * catches all exceptions and still answers HTTP 200, so success or failure is signalled only by
 * the constant and ResponseCodes value inside the JsonResponse.
 */
package com.aa.nova.auth.admin.configuration.util.aa.restcontroller;

import com.aa.nova.auth.admin.configuration.util.Util;
import com.aa.nova.auth.admin.configuration.util.UtilWS;
import com.aa.nova.auth.admin.configuration.util.aa.dos.NovaDashboardDO;
import com.aa.nova.auth.admin.configuration.util.aa.dos.NovaOrderDO;
import com.aa.nova.auth.admin.configuration.util.aa.dos.NovaProductDO;
import com.aa.nova.auth.admin.configuration.util.aa.dos.SapDashboardDO;
import com.aa.nova.auth.admin.configuration.util.aa.endpoint.pojo.Version;
import com.aa.nova.auth.admin.configuration.util.aa.endpoint.pojo.service.PojoOperatoinService;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.CustomSettings;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaBrandingAdvertisement;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCustomerProfile;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaGlobalSetting;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaImage;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaLookup;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaLookupsDetail;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaOrder;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaPackageImage;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaProduct;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaProductPackaging;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaPushNotification;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaUserHydration;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaBrandingAdvertisementRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaCustomerProfileRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaGlobalSettingRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaLookUpDetailRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaLookUpRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaOrderRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaProductHistoryRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaProductPackageHistoryRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaProductPackageImageHistoryRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaPushNotificationRepositroy;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaUserHydrationRepository;
import com.aa.nova.auth.common.classes.Constants;
import com.aa.nova.auth.common.classes.ResponseCodes;
import com.aa.nova.auth.common.vo.JsonResponse;
import com.aa.nova.auth.integration.sap.product.service.ProductService;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class ProductCategoryRestController {
	
	 private static final org.slf4j.Logger log = LoggerFactory.getLogger(ProductCategoryRestController.class);
	 
	@Autowired
	NovaCustomerProfileRepository novaCustomerProfileRepository;
	
	@Autowired
	NovaLookUpRepository novaLookUpRepository;

	@Autowired
	NovaBrandingAdvertisementRepository novaBrandingAdvertisementRepository;
	
	@Autowired
	NovaUserHydrationRepository novaUserHydrationRepository;
	
	@Autowired
	NovaProductPackageHistoryRepository novaProductPackageHistoryRepository;
	
	@Autowired
	NovaProductPackageImageHistoryRepository novaProductPackageImageHistoryRepository;
	
	@Autowired
	Util util;
	
	@Autowired
	NovaPushNotificationRepositroy novaPushNotificationRepositroy;
	
	@Autowired
	NovaOrderRepository novaOrderRepository;
	
	@Autowired
	NovaGlobalSettingRepository novaGlobalSettingRepository;
	@Autowired
	NovaLookUpDetailRepository novaLookUpDetailRepository;
	
	
	@Autowired
	private ProductService productService;
	
	/**
	 * Used only by getvatvalue, to log the raw date parameter before it is parsed.
	 */
	private static final Logger LOGGER = Logger.getLogger(PojoOperatoinService.class.getName());

	/**
	 * Injected so getallproductsnew can reuse its conversion of NovaOrder entities into
	 * NovaOrderDO objects.
	 */
	@Autowired
	OrderRestController orderRestController;
	
	@Autowired
	NovaProductHistoryRepository novaProductHistoryRepository;

	/**
	 * Checks a login: the body's id is used as the mobile number to find the profile, and
	 * Util.passwordMatches compares the given password with the stored one. On a match the reply
	 * carries a fresh profile holding only the mobile number, so no other stored profile field is
	 * returned. A wrong password gives NO_DATA; when no profile exists, the getter call on the
	 * null result throws and the catch answers with the NULL code instead.
	 */
	@RequestMapping(value = "/loginRest12", method = RequestMethod.POST)
	
	public ResponseEntity<?> loginRest12(@RequestBody Map<String, String> map, final BindingResult bindingResult,
			HttpServletRequest httpRequest) {
		System.out.println("okg");
		JsonResponse response = null;
		try {
			String id = map.get("id");
			String password = map.get("password");
			NovaCustomerProfile novaCustomerProfile = novaCustomerProfileRepository.findByMobileNo(id);
			// Empty profile that receives only the mobile number and becomes the response payload.
			NovaCustomerProfile novaCustomerProfile2 = new NovaCustomerProfile();
			System.out.println(novaCustomerProfile.getMobileNumber()+"Mobile number");
			if (null != novaCustomerProfile.getMobileNumber() && Util.passwordMatches(password, novaCustomerProfile.getPassword())) {
				novaCustomerProfile2.setMobileNumber(novaCustomerProfile.getMobileNumber());					
				response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, novaCustomerProfile2);
			} else {
				response = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND, ResponseCodes.NO_DATA, null);
			}

		} catch (Exception e) {
			response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new Object());
		}
		return ResponseEntity.ok(response);
	}
	
	
	/**
	 * Builds product DOs from the PRODUCT_CATEGORY lookups only to decide the outcome, but the
	 * success payload is the raw lookup list, not the DOs. Categories that exist but hold no
	 * packaging produce an empty DO list and therefore NO_DATA.
	 */
	@RequestMapping(value = "/getAllLookUp1", method = RequestMethod.GET)
	public ResponseEntity<?> getAllLookUp1(HttpServletRequest httpRequest) {
		System.out.println("Inside getAllLookUp method");
		JsonResponse response = null;
		try {
			List<NovaLookup> novaLookUps = null;
			novaLookUps = novaLookUpRepository.findByLookUpName("PRODUCT_CATEGORY");
			// Passing true makes getNovaProductsDO truncate unit prices to two decimals.
			List<NovaProductDO> novaProductDO = getNovaProductsDO(novaLookUps, true);
			System.out.println(novaLookUps.size()+"Product category size");
			if (novaProductDO != null && novaProductDO.size() > 0) {
				response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, novaLookUps);
			} else {
				response = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND, ResponseCodes.NO_DATA, new Object());
			}
		} catch (Exception e) {
			response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new Object());
		}
		return ResponseEntity.ok(response);
	}
	
	
	/**
	 * Dashboard for a signed-in user: notification count, products from the lookup tree, all
	 * branding advertisements and the hydration record for the given mobile number and day. The
	 * date field is read as epoch milliseconds, so "1700000000000" becomes that instant. An empty
	 * string keeps the current time.
	 */
	@RequestMapping(value = "/getallproducts", method = RequestMethod.POST)
	public ResponseEntity<?> getallproducts(@RequestBody Map<String, String> map,HttpServletRequest httpRequest) {
		System.out.println("Inside getAllLookUp method");
		JsonResponse response = null;
		try {
			NovaDashboardDO novaDashboardDO = new NovaDashboardDO();
			String mobile = map.get("mobile");
			String date = map.get("date");
			Date userDate = new Date();
			// Only an empty string skips parsing. A missing date reaches Long.parseLong(null),
			// which throws NumberFormatException, and the request ends in the NULL response.
			if(!"".equalsIgnoreCase(date)){
				userDate = new Date(Long.parseLong(date));				
			}
			NovaCustomerProfile novaCustomerProfile = null;
			novaCustomerProfile = novaCustomerProfileRepository.findByMobileNo(mobile);
			
			//Getting total number of notification
			novaDashboardDO.setNotificationCount(getNotificationCount(novaCustomerProfile));
			List<NovaLookup> novaLookUps = novaLookUpRepository.findByLookUpName("PRODUCT_CATEGORY");
			List<NovaProductDO> novaProductDOS = null;
		 	novaProductDOS = getNovaProductsDO(novaLookUps, true);
			List<NovaBrandingAdvertisement> novaBrandingAdvertisementList = null;
		 	novaBrandingAdvertisementList = novaBrandingAdvertisementRepository.findAll();
			NovaUserHydration novaUserHydration = null;
		 	// The lookup key is both the mobile number and the chosen day, so each day has its own
		 	// record.
		 	novaUserHydration = novaUserHydrationRepository.findByCustomerMobileNoAndCreateDate(mobile,userDate);
		 	novaDashboardDO.setNovaProductDOs(novaProductDOS);
		 	novaDashboardDO.setNovaBrandingAdvertisements(novaBrandingAdvertisementList);
		 	// With no stored record, a record is created only when the profile exists and has a
		 	// target. A blank target leaves totalPerDay unset, and a null target leaves the
		 	// hydration field null in the response.
		 	if(novaUserHydration==null) {
		 		if(novaCustomerProfile!=null) {
			 		if(novaCustomerProfile.getTargetWaterConsumption() == null) {
			 		}else {
			 			novaUserHydration = new NovaUserHydration();
			 			if(novaCustomerProfile.getTargetWaterConsumption()!= null && !novaCustomerProfile.getTargetWaterConsumption().equalsIgnoreCase("")) {
			 				// new BigDecimal throws NumberFormatException on a non-numeric target
			 				// such as "2L", and the outer catch then turns the whole dashboard
			 				// into the NULL response.
			 				novaUserHydration.setTotalPerDay(new BigDecimal(novaCustomerProfile.getTargetWaterConsumption()));
			 			}
			 		}
			 	}		 		
		 	}else if(novaUserHydration!=null){
		 		if(novaCustomerProfile.getTargetWaterConsumption()!= null) {
		 			if(novaCustomerProfile.getTargetWaterConsumption()!=null && !novaCustomerProfile.getTargetWaterConsumption().equalsIgnoreCase("")) {
			 			novaUserHydration.setTotalPerDay(new BigDecimal(novaCustomerProfile.getTargetWaterConsumption()));		 				
		 			}
		 		}
		 	}
			novaDashboardDO.setNovaUserHydration(novaUserHydration);
			if(novaDashboardDO!=null) {
				response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, novaDashboardDO);
			}else {
				response = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND, ResponseCodes.NO_DATA, new Object());				
			}
		} catch (Exception e) {
			response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new Object());
			e.printStackTrace();
		}
		return ResponseEntity.ok(response);
	}
	
	
	/**
	 * Hydration-only variant of getallproducts: it returns the notification count and the day's
	 * hydration record without products or advertisements. It differs when no record exists and
	 * the profile has no target. A record with totalPerDay 0 is then returned rather than null.
	 */
	@RequestMapping(value = "/getHydration", method = RequestMethod.POST)
	public ResponseEntity<?> getHydration(@RequestBody Map<String, String> map,HttpServletRequest httpRequest) {
		System.out.println("Inside getHydration method");
		JsonResponse response = null;
		try {
			NovaDashboardDO novaDashboardDO = new NovaDashboardDO();
			String mobile = map.get("mobile");
			String date = map.get("date");
			Date userDate = new Date();
			// Unlike getallproducts, this calls equalsIgnoreCase on date itself, so a missing date
			// throws NullPointerException and yields the NULL response.
			if(!date.equalsIgnoreCase("")){
				userDate = new Date(Long.parseLong(date));				
			}
			
			// No null check follows, so an unknown mobile number makes the later
			// getTargetWaterConsumption call throw, which ends in the NULL response.
			NovaCustomerProfile novaCustomerProfile = novaCustomerProfileRepository.findByMobileNo(mobile);
			
			//Getting total number of notification
			novaDashboardDO.setNotificationCount(getNotificationCount(novaCustomerProfile));
			
			NovaUserHydration novaUserHydration = null;
		 	novaUserHydration = novaUserHydrationRepository.findByCustomerMobileNoAndCreateDate(mobile,userDate);
		 	if(novaUserHydration==null) {
		 		// No record and no target: the client receives a zero daily total, for example
		 		// BigDecimal 0, instead of a null hydration object.
		 		if(novaCustomerProfile.getTargetWaterConsumption() == null) {
		 			novaUserHydration = new NovaUserHydration();
		 			novaUserHydration.setTotalPerDay(new BigDecimal(0));
		 		}else {
		 			novaUserHydration = new NovaUserHydration();
		 			if(novaCustomerProfile.getTargetWaterConsumption()!= null && !novaCustomerProfile.getTargetWaterConsumption().equalsIgnoreCase("")) {
		 				novaUserHydration.setTotalPerDay(new BigDecimal(novaCustomerProfile.getTargetWaterConsumption()));
		 			}
		 		}
		 	}else if(novaUserHydration!=null){
		 		if(novaCustomerProfile.getTargetWaterConsumption()!= null) {
		 			if(novaCustomerProfile!=null && novaCustomerProfile.getTargetWaterConsumption()!= null && !novaCustomerProfile.getTargetWaterConsumption().equalsIgnoreCase("")) {
			 			novaUserHydration.setTotalPerDay(new BigDecimal(novaCustomerProfile.getTargetWaterConsumption()));		 			
		 			}
		 		}
		 	}
			novaDashboardDO.setNovaUserHydration(novaUserHydration);
			if(novaDashboardDO!=null) {
				response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, novaDashboardDO);
			}else {
				response = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND, ResponseCodes.NO_DATA, new Object());				
			}
		} catch (Exception e) {
			response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new Object());
			e.printStackTrace();
		}
		return ResponseEntity.ok(response);
	}
	
	
	
	
	/**
	 * Guest dashboard: takes no body and looks up no profile, so it carries only products and
	 * advertisements, with no notification count or hydration data.
	 */
	@RequestMapping(value = "/getallproductsguest", method = RequestMethod.POST)
	public ResponseEntity<?> getallproductsguest(HttpServletRequest httpRequest) {
		System.out.println("Inside getAllLookUp guest method");
		JsonResponse response = null;	
		try {
			NovaDashboardDO novaDashboardDO = null;
			novaDashboardDO = new NovaDashboardDO();
			List<NovaLookup> novaLookUps = null;
			novaLookUps = novaLookUpRepository.findByLookUpName("PRODUCT_CATEGORY");
			List<NovaProductDO> novaProductDOS = null;
		 	novaProductDOS = getNovaProductsDO(novaLookUps,true);
			List<NovaBrandingAdvertisement> novaBrandingAdvertisementList = null;
		 	novaBrandingAdvertisementList = novaBrandingAdvertisementRepository.findAll();
			novaDashboardDO.setNovaProductDOs(novaProductDOS);
			novaDashboardDO.setNovaBrandingAdvertisements(novaBrandingAdvertisementList);
			if(novaDashboardDO!=null) {
				response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, novaDashboardDO);
			}else {
				response = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND, ResponseCodes.NO_DATA, new Object());				
			}
		} catch (Exception e) {
			response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new Object());
			e.printStackTrace();
		}
		return ResponseEntity.ok(response);
	}
	
	
	/**
	 * Returns the global setting that findByDate matches for one calendar day. The date must be
	 * yyyy-MM-dd, for example "2024-03-15". The parsed date is passed as both query arguments.
	 */
	@RequestMapping(value = "/getvatvalue", method = RequestMethod.POST)
	public ResponseEntity<?> getvatvalue(@RequestBody Map<String, String> map,HttpServletRequest httpRequest) {
		System.out.println("Inside get Vat Value");
		JsonResponse response = null;	
		
		try {
			String date = map.get("date");
			LOGGER.info("VAT VALUE  DATE PARAMETER" + date);
			// A null or empty date gives NO_DATA. A date that SimpleDateFormat cannot parse throws
			// ParseException, and the catch returns the NULL code.
			if(date!=null && !date.isEmpty()) {
			NovaGlobalSetting novaGlobalSetting = null;
			Date date1 = new SimpleDateFormat("yyyy-MM-dd").parse(date);
			novaGlobalSetting = novaGlobalSettingRepository.findByDate(date1,date1);
			
			if(novaGlobalSetting!=null) {
				response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, novaGlobalSetting);
			}else {
				// No matching setting is reported as an error, with a null payload rather than an
				// empty object.
				response = UtilWS.getRequestResponse(Constants.WS_Failur, ResponseCodes.ERROR, novaGlobalSetting);				
			}
			}else {
				response = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND, ResponseCodes.NO_DATA, new Object());					
			}
			
		} catch (Exception e) {
			response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new Object());
			e.printStackTrace();
		}
		return ResponseEntity.ok(response);
	}
	
	
	
	/**
	 * Newer dashboard: products come from ProductService instead of the lookup tree, and a
	 * CustomSettings block is assembled from the platform's global setting, the VAT setting and
	 * two message lookup details.
	 */
	@SuppressWarnings("unused")
	@RequestMapping(value = "/getallproductsnew", method = RequestMethod.POST)
	public ResponseEntity<?> getallproductsnew(@RequestBody Map<String, String> map,HttpServletRequest httpRequest) {
		System.out.println("Inside getAllLookUp new method");
		JsonResponse response = null;
		try {
			String mobile = map.get("mobile");
			String version = map.get("version");
			// The version string is wrapped before any check, so a malformed value fails here,
			// inside the try, and produces the NULL response.
			Version appVersion = new Version(version);
			String platform = map.get("platform");
			SapDashboardDO sapDashboardDO = new SapDashboardDO();
			List<NovaLookup> novaLookUps = null;
			novaLookUps = novaLookUpRepository.findByLookUpName("PRODUCT_CATEGORY");
			List<NovaBrandingAdvertisement> novaBrandingAdvertisementList = null;
		 	novaBrandingAdvertisementList = novaBrandingAdvertisementRepository.findAll();
		 	sapDashboardDO.setNovaProductDOs(getAllProducts());
		 	sapDashboardDO.setNovaBrandingAdvertisements(novaBrandingAdvertisementList);
		 	
		 	List<NovaOrder> novaOrdersList = null;
		 	NovaCustomerProfile novaCustomerProfile = null;
		 	// The profile is looked up only for a non-empty mobile number. Otherwise it stays null
		 	// and getNotificationCount returns 0.
		 	if(mobile!=null && !mobile.isEmpty()){
		 		novaCustomerProfile = novaCustomerProfileRepository.findByMobileNo(mobile);
		 		novaOrdersList = null;
		 	}
		 	//Getting total number of notification
			sapDashboardDO.setNotificationCount(getNotificationCount(novaCustomerProfile));
		 	
		 	
		 	// Only the first order of the list is kept and converted, so at most one NovaOrderDO
		 	// is sent.
		 	if(novaOrdersList!=null && novaOrdersList.size()>0) {
		 		NovaOrder novaOrder = null;
		 		novaOrder = novaOrdersList.get(0); 
		 		novaOrdersList = new ArrayList<NovaOrder>();
		 		novaOrdersList.add(novaOrder);
		 		List<NovaOrderDO> novaOrderDOs =  null;
		 		novaOrderDOs = orderRestController.getNovaOrderDOobject(novaOrdersList,novaCustomerProfile);
		 		sapDashboardDO.setNovaOrderDOList(novaOrderDOs);
		 	}else {
		 		sapDashboardDO.setNovaOrderDOList(new ArrayList<>());
		 	}
		 	
		 	
		 	// CustomSettings is filled from the flex fields of the platform's setting: Flex1 as
		 	// platform, Flex2 as version, Flex3 as service, Flex4 as update and Flex5 as
		 	// forceUpdate. Null flex values leave the matching field unset.
		 	CustomSettings customSettings = new CustomSettings();
		 	//platform
		 	NovaGlobalSetting novaGlobalSetting = null;
		 	// A blank platform skips this block, leaving the dashboard's global setting unset and
		 	// CustomSettings without these fields.
		 	if(platform!=null && !platform.equalsIgnoreCase("")) {
		 		novaGlobalSetting = novaGlobalSettingRepository.findByMobileChannel(platform);
		 		if(novaGlobalSetting!=null) {
		 			sapDashboardDO.setNovaGlobalSetting(novaGlobalSetting);
		 		
		 			if(novaGlobalSetting.getFlex1()!=null) {
		 				customSettings.setPlatform(novaGlobalSetting.getFlex1());		 			
		 			}
		 			if(novaGlobalSetting.getFlex2()!=null) {
		 				customSettings.setVersoin(novaGlobalSetting.getFlex2());
		 			}
		 			// The update check runs only when the client sent a version. With Flex3 equal
		 			// to "1" and Flex2 present, updateCheck is true only when the app version
		 			// compares below Flex2, for example app "1.2" against setting "1.3". Any Flex3
		 			// other than "1" sets it false, while Flex3 "1" with a null Flex2 leaves it
		 			// untouched.
		 			if(version!=null && !version.equalsIgnoreCase("")) {
		 				if(novaGlobalSetting.getFlex3()!=null && novaGlobalSetting.getFlex3().equalsIgnoreCase("1")) {
		 					if(novaGlobalSetting.getFlex2()!=null) {
		 						Version settingVersion = new Version(novaGlobalSetting.getFlex2());
		 						int result = appVersion.compareTo(settingVersion);
		 		 				boolean updateCheck = false;
		 		 				// Only a compareTo result of exactly 1 counts as newer and 0 as
		 		 				// equal. Any other value, including a positive number other than
		 		 				// 1, sets updateCheck to true.
		 		 				if(result == 1) {
		 		 					updateCheck = false;			//app version    greter than setting vertion
		 		 				}else if(result == 0) {
		  							updateCheck = false;			//app version equal than setting version
		 		 				}else {
		 		 					updateCheck = true;			//app version less than setting version
		 		 				}		 						
			 		 			customSettings.setUpdateCheck(updateCheck);		 						
		 					}
		 				}else {
		 		 			customSettings.setUpdateCheck(false);		 					
		 				}
		 			}
		 			
		 			if(novaGlobalSetting.getFlex3()!=null) {
		 				customSettings.setService(novaGlobalSetting.getFlex3());
		 			}
		 			if(novaGlobalSetting.getFlex4()!=null) {
		 				customSettings.setUpdate(novaGlobalSetting.getFlex4());
		 			}
		 			if(novaGlobalSetting.getFlex5()!=null) {
		 				customSettings.setForceUpdate(novaGlobalSetting.getFlex5());
		 			}
		 		}else {
		 			// A platform with no setting still yields an empty NovaGlobalSetting object in
		 			// the response, so the field is not null.
		 			sapDashboardDO.setNovaGlobalSetting(new NovaGlobalSetting());
		 		}
		 	}
		 	
		 		
		 		
		 	// The VAT setting is found by the reference code Constants.vat, independent of
		 	// platform. Its Flex1 becomes the VAT type and Flex2 the VAT value.
		 	NovaGlobalSetting vatSetting = null;
		 	vatSetting = novaGlobalSettingRepository.findByRefCode(Constants.vat);
		 	if(vatSetting!=null) {
		 		customSettings.setVatType(vatSetting.getFlex1());
		 		customSettings.setVatValue(vatSetting.getFlex2());
		 	}
			// Two display messages come from lookup details found by reference codes
			// Constants.msg1 and msg2, each copying its NameEn and NameAr texts. A missing detail
			// leaves that message pair unset.
			NovaLookupsDetail novaLookupsDetail1 = novaLookUpDetailRepository.findByLookUpDetailRefcodeMsg(Constants.msg1);
			if(novaLookupsDetail1!=null) {
				customSettings.setMessage1(novaLookupsDetail1.getNameEn());
				customSettings.setMessage1Ar(novaLookupsDetail1.getNameAr());
			}
			
			NovaLookupsDetail novaLookupsDetail2  = novaLookUpDetailRepository.findByLookUpDetailRefcodeMsg(Constants.msg2);
			if(novaLookupsDetail2!=null) {
				customSettings.setMessage2(novaLookupsDetail2.getNameEn());
				customSettings.setMessage2Ar(novaLookupsDetail2.getNameAr());
			}
		 	if(customSettings!=null) {
		 		sapDashboardDO.setCustomSettings(customSettings);
		 	}
		 	
			if(sapDashboardDO!=null) {
				response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, sapDashboardDO);
			}else {
				response = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND, ResponseCodes.NO_DATA, new Object());				
			}
		} catch (Exception e) {
			response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new Object());
			e.printStackTrace();
		}
		return ResponseEntity.ok(response);
	}
	
	
	
	
	
	
	/**
	 * For each advertisement, util.getImage converts its NovaImage to a string, which is stored
	 * back on the same list element, so the caller's objects are changed in place. A null or empty
	 * list does nothing, and an IOException from getImage propagates to the caller.
	 */
	public void convertImageIntoString(List<NovaBrandingAdvertisement> novaBrandingAdvertisements) throws IOException {
		if(novaBrandingAdvertisements!=null && novaBrandingAdvertisements.size()>0) {		
			for(int i=0; i<novaBrandingAdvertisements.size();i++) {
				String imageInString = util.getImage(novaBrandingAdvertisements.get(i).getNovaImage());
				novaBrandingAdvertisements.get(i).setImageInString(imageInString);
			}
		}
	}
	
	/**
	 * Flattens lookup → detail → product → packaging into one DO per packaging entry. Each DO
	 * holds the detail's names as category names, the product's names and active flag, the
	 * packaging's own fields and three history ids. Null nodes and empty child lists are skipped
	 * at every level. With twoDecimalPriceValueRequired true, prices are truncated to two places.
	 */
	public List<NovaProductDO> getNovaProductsDO(List<NovaLookup> novaLookups,boolean twoDecimalPriceValueRequired) {
		List<NovaProductDO> novaProductDOs = null;
		novaProductDOs = new ArrayList<>();
		long productHistoryId = 0;
		long productPackageHistoryid = 0;
		long imageHisId = 0;
		// The catch wraps all the loops, so any exception, such as a null unit price or a null
		// parent product, stops the whole walk. The DOs added so far are still returned, and no
		// error reaches the caller.
		try {
			if(novaLookups!=null && novaLookups.size()>0) {
				NovaProductDO novaProductDO = null;
				for(int i=0; i<novaLookups.size(); i++){
					NovaLookup novaLookup = null;
					novaLookup = novaLookups.get(i);
					if(novaLookup!=null && novaLookup.getNovaLookupsDetails()!=null && novaLookup.getNovaLookupsDetails().size()>0) {
						for(int j=0; j<novaLookup.getNovaLookupsDetails().size(); j++) {
							NovaLookupsDetail novaLookupsDetail = novaLookup.getNovaLookupsDetails().get(j);
							if(novaLookupsDetail!=null && novaLookupsDetail.getNovaProducts()!=null && novaLookupsDetail.getNovaProducts().size()>0) {
								for(int k=0; k<novaLookupsDetail.getNovaProducts().size(); k++) {
									NovaProduct novaProduct = novaLookupsDetail.getNovaProducts().get(k);
									if(novaProduct!=null && novaProduct.getNovaProductPackagings()!=null && novaProduct.getNovaProductPackagings().size()>0) {
										for(int l=0; l<novaProduct.getNovaProductPackagings().size(); l++) {
											NovaProductPackaging novaProductPackaging = novaProduct.getNovaProductPackagings().get(l);
											if(novaProductPackaging!=null) {
												novaProductDO = new NovaProductDO();
												novaProductDO.setCategoryNameEn(novaLookupsDetail.getNameEn());
												novaProductDO.setCategoryNameAr(novaLookupsDetail.getNameAr());
												// productId holds the packaging's id, while
												// productParentId holds the id of the product that
												// owns the packaging.
												novaProductDO.setProductId(new BigDecimal((novaProductPackaging.getProductPackageID())));
												novaProductDO.setProductParentId(new BigDecimal(novaProductPackaging.getNovaProduct().getProductID()));
												if(novaProductPackaging.getProductSizeAr()!=null) {
													novaProductDO.setProductSizeAr(novaProductPackaging.getProductSizeAr());
												}
												if(novaProductPackaging.getPackageDetailDescription()!=null) {
													novaProductDO.setPackageDetailDescription(novaProductPackaging.getPackageDetailDescription());
												}
												if(novaProductPackaging.getPackageDetailDescriptionAr()!=null) {
													novaProductDO.setPackageDetailDescriptionAr(novaProductPackaging.getPackageDetailDescriptionAr());
												}
												//Product History  Id Setting
												productHistoryId = getLatestProductHistoryId(novaProductPackaging.getNovaProduct().getProductID());
												novaProductDO.setProductHisId(new BigDecimal(productHistoryId));
												//Product Package History Id Setting
												productPackageHistoryid = 0;
												productPackageHistoryid	= getLatestProductPackageHistoryId(novaProductPackaging.getProductPackageID());
												novaProductDO.setProductPackageHisId(new BigDecimal(productPackageHistoryid));
												novaProductDO.setProductNameAr(novaProduct.getProductNameAr());
												novaProductDO.setProductNameEn(novaProduct.getProductName());
												novaProductDO.setActive(novaProduct.getActive());
												novaProductDO.setProductPackageNameAr(novaProductPackaging.getProduct_package_name_ar());
												novaProductDO.setProductPackageNameEn(novaProductPackaging.getProduct_package_name_en());
												novaProductDO.setProductPackageDescriptionAr(novaProductPackaging.getPackaging_Des_ar());
												novaProductDO.setProductPackageDescriptionEn(novaProductPackaging.getPackaging_Des_en());
												if(novaProductPackaging.getProductSize()!=null) {
													novaProductDO.setProductSize(novaProductPackaging.getProductSize().toString());													
												}
												if(twoDecimalPriceValueRequired) {
													// RoundingMode.DOWN truncates rather than rounds, so
													// 12.999 becomes 12.99 and 5 becomes 5.00. The false
													// branch keeps the stored scale unchanged.
													novaProductDO.setUnitPrice(novaProductPackaging.getUnitPrice().setScale(2, RoundingMode.DOWN));													
												}else {
													novaProductDO.setUnitPrice(novaProductPackaging.getUnitPrice());																									
												}
												novaProductDO.setProductQuantity(novaProductPackaging.getTotalQuanity());
												if(novaProductPackaging.getItemCode()!=null) {
													novaProductDO.setSkuId(novaProductPackaging.getItemCode());
												}
												// The image list is set only when the packaging's
												// image collection is non-null. An empty collection
												// gives an empty list, and a null collection leaves
												// the field unset.
												if(novaProductPackaging!=null && novaProductPackaging.getNovaPackageImages()!=null) {
													List<NovaPackageImage> novaPackageImageList = novaProductPackaging.getNovaPackageImages();
													List<NovaImage> novaImageList = new ArrayList<>();
													if(novaPackageImageList!=null && novaPackageImageList.size()>0) {
														for(int m=0; m<novaPackageImageList.size(); m++) {
															NovaPackageImage novaPackageImage = novaPackageImageList.get(m);
															if(novaPackageImage!=null && novaPackageImage!=null && novaPackageImage.getNovaImage()!=null) { 
																novaImageList.add(novaPackageImage.getNovaImage());
																imageHisId = 0;
																// The history id is written onto the shared
																// NovaImage entity itself and also onto the DO. With
																// several images, productPackageImageHisId ends up
																// holding the id of the last image processed.
																imageHisId = getLatestProductPackageImageHistoryId(novaPackageImage.getPackage_image_id());
																novaPackageImage.getNovaImage().setImageHistoryId(imageHisId);
																novaProductDO.setProductPackageImageHisId(new BigDecimal(imageHisId));
															}
														}
													}
													novaProductDO.setNovaImageList(novaImageList);
												}
											}
											novaProductDOs.add(novaProductDO);
										}
									}
								}
							}
						}
					}
				}
			}	
		}catch(Exception e) {
			e.printStackTrace();
		}
		return novaProductDOs;
	}
	
	
	
	/**
	 * Returns the package history repository's getMaxId result for one packaging id.
	 * getNovaProductsDO stores it as productPackageHisId.
	 */
	public long getLatestProductPackageHistoryId(long packageId) {
		long longid = 0;
		longid= novaProductPackageHistoryRepository.getMaxId(packageId);
		return longid;
	}
	
	
	/**
	 * Returns the product history repository's getMaxId result for the given id. getNovaProductsDO
	 * calls it with a product id and stores the result as productHisId.
	 */
	public long getLatestProductHistoryId(long packageId) {
		long longid = 0;
		longid= novaProductHistoryRepository.getMaxId(packageId);
		return longid;
	}
	
	/**
	 * Returns the image history repository's getMaxId result for a package image id. The result is
	 * written onto each NovaImage and onto the DO's productPackageImageHisId.
	 */
	public long getLatestProductPackageImageHistoryId(long packageId) {
		long longid  = 0;
		longid = novaProductPackageImageHistoryRepository.getMaxId(packageId);
		return longid;
	}
	
	
	
	
	
	
	
	/**
	 * The count is the size of the push notification list stored for the profile's id. A null
	 * profile or a null or empty list gives 0, so guests and unknown numbers get 0 rather than an
	 * error.
	 */
	private Long getNotificationCount(NovaCustomerProfile novaCustomerProfile) {
		long  notificationCount = 0 ;
		if(novaCustomerProfile!=null) {			
			List<NovaPushNotification> novaPushNotifications = novaPushNotificationRepositroy.findByCustomerProfileId(novaCustomerProfile.getCustomerProfileID());
			if(novaPushNotifications!=null && novaPushNotifications.size()>0) {
				notificationCount = novaPushNotifications.size(); 
			}
		}
		return notificationCount;
	}
	
	/**
	 * Product source for getallproductsnew. It returns whatever ProductService supplies instead of
	 * walking the lookup tree.
	 */
	private List<NovaProductDO> getAllProducts() {
		return productService.getAllProducts();

	}

	
	
}
