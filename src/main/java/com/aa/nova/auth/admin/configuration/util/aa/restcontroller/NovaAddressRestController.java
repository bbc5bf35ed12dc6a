/*
 * Exposes POST endpoints that let a customer, found by the mobile number in the request body,
 * list, add, delete and mark a default address. Each handler first resolves the
 * NovaCustomerProfile with findByMobileNo and then works on NovaAddressRepository. Some variants
 * also call the SAP-facing services to register the customer, create the address remotely, or read
 * the address list from there. The register variants differ mainly in how they turn city and
 * district text into the ids used by the duplicate check: util lookups, the SAP city and district
 * services, or the pojo operation service. Every handler answers with ResponseEntity.ok and
 * carries the outcome as a Constants message and ResponseCodes value in a JsonResponse built by
 * UtilWS, and an exception inside the handler becomes the NULL code.
 */
package com.aa.nova.auth.admin.configuration.util.aa.restcontroller;

import com.aa.nova.auth.admin.configuration.util.SyncUtil;
import com.aa.nova.auth.admin.configuration.util.Util;
import com.aa.nova.auth.admin.configuration.util.UtilWS;
import com.aa.nova.auth.admin.configuration.util.aa.dos.NovaAddressDo;
import com.aa.nova.auth.admin.configuration.util.aa.endpoint.pojo.service.PojoOperatoinService;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaAddress;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCity;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCustomerProfile;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaDistrict;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaAddressRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaCustomerProfileRepository;
import com.aa.nova.auth.common.classes.Constants;
import com.aa.nova.auth.common.classes.ResponseCodes;
import com.aa.nova.auth.common.vo.JsonResponse;
import com.aa.nova.auth.integration.sap.customer.customeraddress.model.out.SapCustomerAddressOut;
import com.aa.nova.auth.integration.sap.customer.customeraddress.service.CustomerAddressService;
import com.aa.nova.auth.integration.sap.customer.model.output.CustomerDetails;
import com.aa.nova.auth.integration.sap.customer.service.CustomerService;
import com.aa.nova.auth.integration.sap.database.city.service.SapCityService;
import com.aa.nova.auth.integration.sap.database.district.service.SapDistrictService;

import java.math.BigDecimal;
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

/** The Class NovaAddressRestController. */
@RestController
public class NovaAddressRestController {

  /**
   * SLF4J logger used by registerAddressNew and registerAddressNew2 for the SAP customer steps and
   * the coordinates; the other handlers log through the java.util.logging LOGGER declared further
   * down.
   */
  private static final org.slf4j.Logger log = LoggerFactory.getLogger(NovaAddressRestController.class);
  /** The login repository. */
  @Autowired
  NovaCustomerProfileRepository novaCustomerProfileRepository;

  /** The nova address repository. */
  @Autowired
  NovaAddressRepository novaAddressRepository;
  
  
  
  /**
   * Gives the name-based city and district id lookups and entity lookups used by registerAddress,
   * registerAddress2 and registerAddressNew2, and the district creation used by
   * registerAddressNew2.
   */
  @Autowired
  Util util;

  /**
   * Only getalladdressesOld uses this, to sync the customer's addresses before they are read from
   * the local table.
   */
  @Autowired
  SyncUtil syncUtil;
  
  /**
   * Resolves city and district names to ids for registerAddress2, where a result of 0 is treated
   * as not found.
   */
  @Autowired
  PojoOperatoinService pojoOperationService;
  
  /**
   * Remote address service: makeDefaultAddress and getalladdressesnew read the customer's address
   * list through it, and registerAddressNew creates the address through it.
   */
  @Autowired
  private CustomerAddressService customerAddressService;
  
	/**
	 * Looks up the SAP city record from the city value sent to registerAddressNew; that record's
	 * id feeds the duplicate check.
	 */
	@Autowired
	private SapCityService sapCityService;

	/**
	 * Looks up the SAP district record from the district value sent to registerAddressNew, the
	 * same way as the city.
	 */
	@Autowired
	private SapDistrictService sapDistrictService;
	
    /**
     * Registers the profile as a customer in SAP when the profile has no SAP object id yet, in
     * registerAddressNew and registerAddressNew2.
     */
    @Autowired
	private CustomerService customerService;
  
  /** The Constant LOGGER. */
  private static final Logger LOGGER = Logger.getLogger(NovaAddressRestController.class.getName());

  
  
  /**
   * Delete address.
   *
   * @param novaAddress the nova address
   * @param bindingResult the binding result
   * @param httpRequest the http request
   * @return the response entity
   */
  @RequestMapping(value = "/deleteaddress", method = RequestMethod.POST)
  public ResponseEntity<?> deleteaddress(@RequestBody NovaAddress novaAddress,
      BindingResult bindingResult, HttpServletRequest httpRequest) {
    JsonResponse response = null;
    try {
      LOGGER.info("Inside delete address webservice");
      LOGGER.info("Customer mobile no = " + novaAddress.getMobile());
      LOGGER.info("Address id = " + novaAddress.getId());
      // The mobile number in the body picks the customer, and the count below confirms that the
      // address id belongs to that profile, so an id owned by another profile is never deleted
      // through this call.
      NovaCustomerProfile novaCustomerProfile =
          novaCustomerProfileRepository.findByMobileNo(novaAddress.getMobile());
      List<NovaAddress> novaAddresses = null;
      // A count of 0 means the id is unknown or belongs to another profile; both cases answer
      // NO_DATA without touching the table.
      if (novaCustomerProfile != null && novaAddressRepository.countByIdAndCustomerProfileId(novaAddress.getId(), novaCustomerProfile.getCustomerProfileID()) == 0) {
        response = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND, ResponseCodes.NO_DATA, new ArrayList<>());
      } else if (novaCustomerProfile != null) {
        int rows = 0;
        // deleteAddress is passed Constants.DELETE and the id and returns an affected-row count;
        // only exactly 1 counts as success, and any other count falls to NO_DATA.
        rows = novaAddressRepository.deleteAddress(Constants.DELETE, novaAddress.getId());
        if (rows == 1) {
        	// After a successful delete the remaining addresses are reread with the same query
        	// getalladdresses uses, including the dummy district and city ids, and sent back in
        	// the success body.
        	novaAddresses =  novaAddressRepository.findByCustomerProfileId(novaCustomerProfile.getCustomerProfileID(), Constants.DUMMY_DISTRICT_ID, Constants.DUMMY_CITY_ID);
          response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, novaAddresses );
        } else {
          response =
              UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND, ResponseCodes.NO_DATA, new ArrayList<>());
        }
      } else {
        // No profile for the mobile number gives USER_NOT_FOUND here, while the list endpoints
        // answer OTHER in the same situation.
        System.out.println("User Not found");
        response = UtilWS.getRequestResponse(Constants.WS_NOUSER_FOUND, ResponseCodes.USER_NOT_FOUND, new ArrayList<>());
      }
    } catch (Exception e) {
      // Any exception from the lookups or the delete becomes the NULL code with an empty object,
      // still sent with HTTP 200.
      response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new Object());
      e.printStackTrace();
    }
    return ResponseEntity.ok(response);
  }

  /**
   * Make default address.
   *
   * @param novaAddress the nova address
   * @param bindingResult the binding result
   * @param httpRequest the http request
   * @return the response entity
   */
  @RequestMapping(value = "/makeDefaultAddress", method = RequestMethod.POST)
  public ResponseEntity<?> makeDefaultAddress(@RequestBody NovaAddress novaAddress,
      BindingResult bindingResult, HttpServletRequest httpRequest) {
    JsonResponse response = null;
    try {
      LOGGER.info("Inside makeDefaultAddress webservice");
      List<NovaAddressDo> novaAddresses = null;
      NovaCustomerProfile novaCustomerProfile =
          novaCustomerProfileRepository.findByMobileNo(novaAddress.getMobile());
      // Same ownership check as deleteaddress: the address id must belong to the profile found by
      // mobile number, otherwise NO_DATA.
      if (novaCustomerProfile != null && novaAddressRepository.countByIdAndCustomerProfileId(novaAddress.getId(), novaCustomerProfile.getCustomerProfileID()) == 0) {
        response = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND, ResponseCodes.NO_DATA, new ArrayList<>());
      } else if (novaCustomerProfile != null) {
        // Clearing the flag on every address of the profile must come before setting it on the
        // chosen one; in the reverse order the chosen address would be reset to 0 as well.
        // Example: addresses 5 (default) and 7, request id 7: first both become 0, then 7 becomes
        // 1.
        novaAddressRepository.updateAddressDefault(new BigDecimal(0),
            novaCustomerProfile.getCustomerProfileID());
        novaAddressRepository.updateDefaultAddressTo1(new BigDecimal(1), novaAddress.getId());
        novaAddresses = null;
        // The returned list comes from the SAP address service by SAP customer id, not from the
        // local rows just updated, and is typed as NovaAddressDo.
        novaAddresses = customerAddressService.getCustomerAddress(novaCustomerProfile.getSapCustomerId());
        response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, novaAddresses);
      } else {
        System.out.println("User Not found");
        // An unknown mobile number answers USER_NOT_FOUND with an empty list.
        response = UtilWS.getRequestResponse(Constants.WS_NOUSER_FOUND, ResponseCodes.USER_NOT_FOUND, new ArrayList<>());
      }
    } catch (Exception e) {
      // Errors answer the NULL code with an empty list, whereas deleteaddress sends an empty
      // object in that case.
      response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new ArrayList<>());
      e.printStackTrace();
    }
    return ResponseEntity.ok(response);
  }
  
  /**
   * Register address.
   *
   * @param novaAddress the nova address
   * @param bindingResult the binding result
   * @param httpRequest the http request
   * @return the response entity
   */
  @RequestMapping(value = "/registerAddress", method = RequestMethod.POST)
  public ResponseEntity<?> registerAddress(@RequestBody NovaAddress novaAddress,
      BindingResult bindingResult, HttpServletRequest httpRequest) {
    JsonResponse response = null;
    List<NovaAddress> novaAddressSerialList = null;
    try {
      System.out.println(novaAddress);
      NovaCustomerProfile novaCustomerProfile =
          novaCustomerProfileRepository.findByMobileNo(novaAddress.getMobile());
 
      
      
      // Without a profile for the mobile number nothing is stored and the answer is NO_DATA from
      // the last else branch.
      if (novaCustomerProfile != null) {

        // When city or district is null or empty these constant ids stay in place and are what the
        // duplicate query below receives.
        long cityId = Constants.DUMMY_CITY_ID;
        long districtId = Constants.DUMMY_DISTRICT_ID;
        if (novaAddress.getCity() != null && !novaAddress.getCity().equalsIgnoreCase("")) {
        	
          // The city text is trimmed and stripped of every character other than ASCII letters,
          // digits, hyphen and space before lookup, and the same cleaned text is written back so
          // the stored value and the later getNovaCity call see one form. Example: " Al-Noor,
          // Block#2 " becomes "Al-Noor Block2".
          cityId = util.getNovaCityId(novaAddress.getCity().trim().replaceAll("[^a-zA-Z0-9- ]", ""));
          String city = null;
          city = novaAddress.getCity().trim().replaceAll("[^a-zA-Z0-9- ]", "");
          novaAddress.setCity(city);
        }

        if (novaAddress.getDistrict() != null && !novaAddress.getDistrict().equalsIgnoreCase("")) {
          // District text gets the same cleaning as the city, both for the id lookup and for the
          // value stored on the address.
          districtId = util.getNovaDistrictId(novaAddress.getDistrict().trim().replaceAll("[^a-zA-Z0-9- ]", ""));
          String district = null;
          district = novaAddress.getDistrict().trim().replaceAll("[^a-zA-Z0-9- ]", "");
          novaAddress.setDistrict(district);
        }
        System.out.println("This it the Arugment that are being provided in the register address sceeen");
        System.out.println("novaAddress.getAppartmentNumber()" + novaAddress.getAppartmentNumber());
        System.out.println("novaAddress.Building number" + novaAddress.getBuildingNumber());
        System.out.println("novaAddress.Street  " + novaAddress.getStreet());
        System.out.println("Custsomer profile id " + novaCustomerProfile.getCustomerProfileID());
        System.out.println("city id " + cityId);
        System.out.println("district id " + districtId);
        // Duplicate check: an address of this profile with the same apartment number, building
        // number, street, city id and district id blocks the insert.
        novaAddressSerialList = novaAddressRepository.findByApartmentNumberBuildingNumberAndStreet(novaAddress.getAppartmentNumber(),
            novaAddress.getBuildingNumber(),
            novaAddress.getStreet(), novaCustomerProfile.getCustomerProfileID(), cityId, districtId);

        // Only an empty, non-null result lets the insert go ahead; any other result answers
        // DUPLICATE.
        if (novaAddressSerialList != null && novaAddressSerialList.size() <= 0) {
          novaAddress.setNovaCustomerProfile(novaCustomerProfile);
          NovaCity novaCity = null;
          // The cleaned city name is resolved to its entity; if none is found while Util.has
          // accepts the city text, response is set to OTHER, which later blocks the save.
          novaCity = util.getNovaCity(novaAddress.getCity());
          if (novaCity != null) {
            System.out.println("Nova city in the Address" + novaCity.getCityName());
            novaAddress.setNovaCity(novaCity);
          } else if (Util.has(novaAddress.getCity())) {
            response = UtilWS.getRequestResponse(Constants.WS_Other, ResponseCodes.OTHER, new Object());
          }
          NovaDistrict novaDistrict = null;
          // Same rule for the district; it still runs after a city miss, and either miss alone is
          // enough to skip the save.
          novaDistrict = util.getNovaDistrict(novaAddress.getDistrict());
          if (novaDistrict != null) {
            System.out.println("Nova District in the Address" + novaDistrict.getDistrictName());
            novaAddress.setNovaDistrict(novaDistrict);
          } else if (Util.has(novaAddress.getDistrict())) {
            response = UtilWS.getRequestResponse(Constants.WS_Other, ResponseCodes.OTHER, new Object());
          }
          // Creation date, status Constants.NEW_ADDRESS and creator (the profile id) are set on
          // the request object, which is itself the entity that gets saved.
          novaAddress.setCreatedOn(new Date());
          novaAddress.setStatus(Constants.NEW_ADDRESS);
          novaAddress.setCreatedBy(new BigDecimal(novaCustomerProfile.getCustomerProfileID()));
          // response is still null only when neither lookup set OTHER; this is the single point
          // where the new row is written.
          if (response == null) {
            novaAddressRepository.save(novaAddress);
            response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, new Object());
          }
        } else { 
          System.out.println("Addrees exist against this creteria");
          response = UtilWS.getRequestResponse(Constants.WS_DUPLICATE, ResponseCodes.DUPLICATE, new Object());
        }
      } else {
        response = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND, ResponseCodes.NO_DATA, new Object());
      }

    } catch (Exception e) {
      response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new Object());
      e.printStackTrace();
    }
    return ResponseEntity.ok(response);
  }
  
  
  /**
   * Register address new.
   *
   * @param novaAddress the nova address
   * @param bindingResult the binding result
   * @param httpRequest the http request
   * @return the response entity
   */
  @RequestMapping(value = "/registerAddressNew", method = RequestMethod.POST)
  public ResponseEntity<?> registerAddressNew(@RequestBody NovaAddress novaAddress,
      BindingResult bindingResult, HttpServletRequest httpRequest) {
    JsonResponse response = null;
    List<NovaAddress> novaAddressSerialList = null;
    try {
      System.out.println(novaAddress);
      NovaCustomerProfile novaCustomerProfile =
          novaCustomerProfileRepository.findByMobileNo(novaAddress.getMobile());
      
      // A profile whose SAP object id is null or empty is first registered as an SAP customer, and
      // the returned customer and object ids are copied onto it.
      if (novaCustomerProfile != null && (novaCustomerProfile.getSapObjectId() == null || (novaCustomerProfile.getSapObjectId() != null && novaCustomerProfile.getSapObjectId().isEmpty()))) 
      {
			log.info("Creating/Assigning SAP Customer for mobile: " + novaCustomerProfile.getMobileNumber());
			CustomerDetails sapCustomer = customerService.registerCustomer(novaCustomerProfile);
			if (sapCustomer != null) {
				novaCustomerProfile.setSapCustomerId(sapCustomer.getCustomerId());
				novaCustomerProfile.setSapObjectId(sapCustomer.getObjectId());
				log.info("SAP Customer returned value for mobile " + novaCustomerProfile.getMobileNumber() + " : "
						+ sapCustomer.getCustomerId());
			} else {
				log.info("SAP Customer returned null for mobile: " + novaCustomerProfile.getMobileNumber());
			}

			// The profile is saved even when SAP returned null, then reread by mobile number so
			// every later step, including the address's link to its profile, works with the stored
			// row.
			novaCustomerProfileRepository.save(novaCustomerProfile);
			novaCustomerProfile = novaCustomerProfileRepository.findByMobileNo(novaAddress.getMobile());
      }
      String city = null;
      if (novaCustomerProfile != null) {

        // These constant ids stay in place when city or district is missing and then reach the
        // duplicate query unchanged.
        long cityId = Constants.DUMMY_CITY_ID;
        long districtId = Constants.DUMMY_DISTRICT_ID;

        if (novaAddress.getCity() != null && !novaAddress.getCity().equalsIgnoreCase("")) {
        	
          // Here the city field is passed to sapCityService.findByCityId, the resulting SAP city
          // is attached to the address, and that record's id becomes the city id for the duplicate
          // check.
          novaAddress.setSapCity(sapCityService.findByCityId(novaAddress.getCity()));
          cityId = novaAddress.getSapCity().getId();
        }
        String districtName="";
        if (novaAddress.getDistrict() != null && !novaAddress.getDistrict().equalsIgnoreCase("")) {
        	// District is resolved the same way through sapDistrictService, and its record's id
        	// becomes the district id for the duplicate check.
        	novaAddress.setSapDistrict(sapDistrictService.findByDistrictId(novaAddress.getDistrict()));
        	districtId = novaAddress.getSapDistrict().getId();
        }

        System.out.println("This it the Arugment that are being provided in the register address sceeen");
        System.out.println("novaAddress.getAppartmentNumber()" + novaAddress.getAppartmentNumber());
        System.out.println("novaAddress.Building number" + novaAddress.getBuildingNumber());
        System.out.println("novaAddress.Street  " + novaAddress.getStreet());
        log.info("nova getLongitude is {}",novaAddress.getLongitude());
        log.info("nova getLatitude la is {}",novaAddress.getLatitude());
        System.out.println("Custsomer profile id " + novaCustomerProfile.getCustomerProfileID());
        System.out.println("city id " + cityId);
        System.out.println("district id " + districtId);
        // Same duplicate criteria as registerAddress: apartment, building, street, profile, city
        // id and district id; only an empty, non-null result proceeds.
        novaAddressSerialList = novaAddressRepository.findByApartmentNumberBuildingNumberAndStreet(novaAddress.getAppartmentNumber(),
            novaAddress.getBuildingNumber(),
            novaAddress.getStreet(), novaCustomerProfile.getCustomerProfileID(), cityId, districtId);

        
        
        
        
        if (novaAddressSerialList != null && novaAddressSerialList.size() <= 0) {
          novaAddress.setNovaCustomerProfile(novaCustomerProfile);

          
          novaAddress.setCreatedOn(new Date());
          novaAddress.setStatus(Constants.NEW_ADDRESS);
          novaAddress.setCreatedBy(new BigDecimal(novaCustomerProfile.getCustomerProfileID()));
          
          // Default handling: a flag of 1 first clears the flag on every existing address of the
          // profile, so the new one ends as the only default; a missing flag is stored as 0; any
          // other value is saved as sent. Example: flag 1 with two existing addresses sets both to
          // 0, then this one is saved with 1.
          if (novaAddress.getDefault_address() != null) {
  			if (novaAddress.getDefault_address().longValue() == 1) {
  				novaAddressRepository.updateAddressDefault(new BigDecimal(0),
  						novaCustomerProfile.getCustomerProfileID());
  			}
  		} else {
  			novaAddress.setDefault_address(new BigDecimal(0));
  		}
          
          
          
          // The local row is saved before the SAP call, and the saved entity is then handed to
          // createCustomerAddress.
          novaAddressRepository.save(novaAddress);
          SapCustomerAddressOut sapCustomerAddress = null;
          // If createCustomerAddress throws or returns null, the finally block deletes the row
          // just saved, so no local address is left without a matching SAP address; a thrown error
          // then reaches the outer catch and answers NULL.
          try {
            sapCustomerAddress = customerAddressService.createCustomerAddress(novaAddress);
          } finally {
            if (sapCustomerAddress == null) {
              novaAddressRepository.delete(novaAddress);
            }
          }
          // The SAP object id returned for the address is stored on the row with a second save.
          novaAddress.setSapObjectId(sapCustomerAddress.getObjectId());
          novaAddressRepository.save(novaAddress);
          response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, new Object());
        } else { 
          System.out.println("Addrees exist against this creteria");
          response = UtilWS.getRequestResponse(Constants.WS_DUPLICATE, ResponseCodes.DUPLICATE, new Object());
        }
      } else {
        response = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND, ResponseCodes.NO_DATA, new Object());
      }

    } catch (Exception e) {
      response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new Object());
      e.printStackTrace();
    }
    return ResponseEntity.ok(response);
  }
  
  
  
  
  
  /**
   * Register address new 2.
   *
   * @param novaAddress the nova address
   * @param bindingResult the binding result
   * @param httpRequest the http request
   * @return the response entity
   */
  @RequestMapping(value = "/registerAddressNew2", method = RequestMethod.POST)
  public ResponseEntity<?> registerAddressNew2(@RequestBody NovaAddress novaAddress,
	      BindingResult bindingResult, HttpServletRequest httpRequest) {
	    JsonResponse response = null;
	    List<NovaAddress> novaAddressSerialList = null;
	    try {
	      System.out.println(novaAddress);
	      NovaCustomerProfile novaCustomerProfile =
	          novaCustomerProfileRepository.findByMobileNo(novaAddress.getMobile());
	      
	      
	      
	      // Same SAP customer registration as registerAddressNew for profiles with no SAP object
	      // id; the profile is saved and reread whether or not SAP returned a customer.
	      if (novaCustomerProfile != null && (novaCustomerProfile.getSapObjectId() == null || (novaCustomerProfile.getSapObjectId() != null && novaCustomerProfile.getSapObjectId().isEmpty()))) 
	      {
				log.info("Creating/Assigning SAP Customer for mobile: " + novaCustomerProfile.getMobileNumber());
				CustomerDetails sapCustomer = customerService.registerCustomer(novaCustomerProfile);
				if (sapCustomer != null) {
					novaCustomerProfile.setSapCustomerId(sapCustomer.getCustomerId());
					novaCustomerProfile.setSapObjectId(sapCustomer.getObjectId());
					log.info("SAP Customer returned value for mobile " + novaCustomerProfile.getMobileNumber() + " : "
							+ sapCustomer.getCustomerId());
				} else {
					log.info("SAP Customer returned null for mobile: " + novaCustomerProfile.getMobileNumber());
				}

				novaCustomerProfileRepository.save(novaCustomerProfile);
				novaCustomerProfile = novaCustomerProfileRepository.findByMobileNo(novaAddress.getMobile());
	      }
	      String city = null;
	      if (novaCustomerProfile != null) {

	        long cityId = Constants.DUMMY_CITY_ID;
	        long districtId = Constants.DUMMY_DISTRICT_ID;

	        // City is cleaned with the same regex as registerAddress, resolved by name through
	        // util, and the cleaned text is kept in city for the district step below.
	        if (novaAddress.getCity() != null && !novaAddress.getCity().equalsIgnoreCase("")) {
	        	
	          city = novaAddress.getCity().trim().replaceAll("[^a-zA-Z0-9- ]", "");
	          cityId =  util.getNovaCityId(city);
	          city = novaAddress.getCity().trim().replaceAll("[^a-zA-Z0-9- ]", "");
	          novaAddress.setCity(city);
	        }
	        String districtName="";
	        // The cleaned district name is looked up first; if that yields DUMMY_DISTRICT_ID,
	        // util.saveNewDistrict creates the district under the cleaned city name and its
	        // returned id replaces the constant for the duplicate check. Without a city in the
	        // request, city is still null here and is passed as such.
	        if (novaAddress.getDistrict() != null && !novaAddress.getDistrict().equalsIgnoreCase("")) {
	        	districtId = util.getNovaDistrictId(novaAddress.getDistrict().trim().replaceAll("[^a-zA-Z0-9- ]", ""));
	          districtName = novaAddress.getDistrict().trim().replaceAll("[^a-zA-Z0-9- ]", "");
	          if(districtId == Constants.DUMMY_DISTRICT_ID) {
	        	  districtId = util.saveNewDistrict(districtName,city);
	          }
	          String district = null;
	          district = novaAddress.getDistrict().trim().replaceAll("[^a-zA-Z0-9- ]", "");
	          novaAddress.setDistrict(district);
	        }

	        System.out.println("This it the Arugment that are being provided in the register address sceeen");
	        System.out.println("novaAddress.getAppartmentNumber()" + novaAddress.getAppartmentNumber());
	        System.out.println("novaAddress.Building number" + novaAddress.getBuildingNumber());
	        System.out.println("novaAddress.Street  " + novaAddress.getStreet());
	        System.out.println("Custsomer profile id " + novaCustomerProfile.getCustomerProfileID());
	        System.out.println("city id " + cityId);
	        System.out.println("district id " + districtId);
	        // Duplicate check with the same criteria as the other register endpoints, using the
	        // ids worked out above.
	        novaAddressSerialList = novaAddressRepository.findByApartmentNumberBuildingNumberAndStreet(novaAddress.getAppartmentNumber(),
	            novaAddress.getBuildingNumber(),
	            novaAddress.getStreet(), novaCustomerProfile.getCustomerProfileID(), cityId, districtId);

	        if (novaAddressSerialList != null && novaAddressSerialList.size() <= 0) {
	          novaAddress.setNovaCustomerProfile(novaCustomerProfile);
	          NovaCity novaCity = null;
	          // Entity lookups as in registerAddress; a miss on a non-empty city or district sets
	          // OTHER and skips both the default handling and the save.
	          novaCity = util.getNovaCity(novaAddress.getCity());
	          if (novaCity != null) {
	            System.out.println("Nova city in the Address" + novaCity.getCityName());
	            novaAddress.setNovaCity(novaCity);
	          } else if (Util.has(novaAddress.getCity())) {
	            response = UtilWS.getRequestResponse(Constants.WS_Other, ResponseCodes.OTHER, new Object());
	          }
	          NovaDistrict novaDistrict = null;
	          novaDistrict = util.getNovaDistrict(novaAddress.getDistrict());
	          if (novaDistrict != null) {
	            System.out.println("Nova District in the Address" + novaDistrict.getDistrictName());
	            novaAddress.setNovaDistrict(novaDistrict);
	          } else if (Util.has(novaAddress.getDistrict())) {
	            response = UtilWS.getRequestResponse(Constants.WS_Other, ResponseCodes.OTHER, new Object());
	          }
	          novaAddress.setCreatedOn(new Date());
	          novaAddress.setStatus(Constants.NEW_ADDRESS);
	          novaAddress.setCreatedBy(new BigDecimal(novaCustomerProfile.getCustomerProfileID()));
	          
	          // The default flag is adjusted only when the save will happen, so a rejected request
	          // never clears the defaults of existing addresses. Rules match registerAddressNew: 1
	          // clears the others first, and null becomes 0.
	          if (response == null) {
	          if (novaAddress.getDefault_address() != null) {
	  			if (novaAddress.getDefault_address().longValue() == 1) {
	  				novaAddressRepository.updateAddressDefault(new BigDecimal(0),
	  						novaCustomerProfile.getCustomerProfileID());
	  			}
	  		} else {
	  			novaAddress.setDefault_address(new BigDecimal(0));
	  		}
	          
	          // Only the local row is written here; this variant creates no SAP address.
	          novaAddressRepository.save(novaAddress);

	          response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, new Object());
	          }
	        } else { 
	          System.out.println("Addrees exist against this creteria");
	          response = UtilWS.getRequestResponse(Constants.WS_DUPLICATE, ResponseCodes.DUPLICATE, new Object());
	        }
	      } else {
	        response = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND, ResponseCodes.NO_DATA, new Object());
	      }

	    } catch (Exception e) {
	      response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new Object());
	      e.printStackTrace();
	    }
	    return ResponseEntity.ok(response);
	  }
  
  
  
  
  /**
   * Register address 2.
   *
   * @param novaAddress the nova address
   * @param bindingResult the binding result
   * @param httpRequest the http request
   * @return the response entity
   */
  @RequestMapping(value = "/registerAddress2", method = RequestMethod.POST)
  public ResponseEntity<?> registerAddress2(@RequestBody NovaAddress novaAddress,
      BindingResult bindingResult, HttpServletRequest httpRequest) {
    JsonResponse response = null;
    List<NovaAddress> novaAddressSerialList = null;
    try {
      System.out.println(novaAddress);
      NovaCustomerProfile novaCustomerProfile =
          novaCustomerProfileRepository.findByMobileNo(novaAddress.getMobile());
 
      /**
       * First retrieve the city id and district id from pojo region table
       */
      long cityId = pojoOperationService.getCityIDByCityName(novaAddress.getCity());
      // Both ids are resolved by name through pojoOperationService before the profile is checked,
      // so these lookups run even for an unknown mobile number.
      long districtId = pojoOperationService.getDistrictIdByDistrictName(novaAddress.getDistrict());
    	
      // A result of 0 is mapped to the dummy constants so the duplicate query receives the same
      // values the other register endpoints pass when no city or district id is known.
      if(cityId == 0) {
    	  cityId = Constants.DUMMY_CITY_ID;
      }
      
      if(districtId == 0) {
    	  districtId = Constants.DUMMY_DISTRICT_ID;
      }
      
      if (novaCustomerProfile != null) {
        // The duplicate check uses the ids from pojoOperationService, while the city and district
        // entities attached below come from util by name.
        novaAddressSerialList = novaAddressRepository.findByApartmentNumberBuildingNumberAndStreet(novaAddress.getAppartmentNumber(),
            novaAddress.getBuildingNumber(),
            novaAddress.getStreet(), novaCustomerProfile.getCustomerProfileID(), cityId, districtId);
        if (novaAddressSerialList != null && novaAddressSerialList.size() <= 0) {
          novaAddress.setNovaCustomerProfile(novaCustomerProfile);
          NovaCity novaCity = null;
          // As in registerAddress, a miss on a non-empty city or district name sets OTHER and
          // leaves the address unsaved.
          novaCity = util.getNovaCity(novaAddress.getCity());
          if (novaCity != null) {
            novaAddress.setNovaCity(novaCity);
          } else if (Util.has(novaAddress.getCity())) {
            response = UtilWS.getRequestResponse(Constants.WS_Other, ResponseCodes.OTHER, new Object());
          }
          NovaDistrict novaDistrict = null;
          novaDistrict = util.getNovaDistrict(novaAddress.getDistrict());
          if (novaDistrict != null) {
            novaAddress.setNovaDistrict(novaDistrict);
          } else if (Util.has(novaAddress.getDistrict())) {
            response = UtilWS.getRequestResponse(Constants.WS_Other, ResponseCodes.OTHER, new Object());
          }
          novaAddress.setCreatedOn(new Date());
          novaAddress.setStatus(Constants.NEW_ADDRESS);
          novaAddress.setCreatedBy(new BigDecimal(novaCustomerProfile.getCustomerProfileID()));
          // response is still null only when both entity lookups succeeded or had nothing to look
          // up; the row is saved only then.
          if (response == null) {
            novaAddressRepository.save(novaAddress);
            response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, new Object());
          }
        } else {
          // A matching address answers OTHER here rather than DUPLICATE.
          response = UtilWS.getRequestResponse(Constants.WS_Other, ResponseCodes.OTHER, new Object());
        }
      } else {
        response = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND, ResponseCodes.NO_DATA, new Object());
      }

    } catch (Exception e) {
      response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new Object());
      e.printStackTrace();
    }
    return ResponseEntity.ok(response);
  }

  /**
   * Gets all addresses.
   *
   * @param map the map
   * @param bindingResult the binding result
   * @param httpRequest the http request
   * @return the response entity
   */
  @RequestMapping(value = "/getalladdresses", method = RequestMethod.POST)
  public ResponseEntity<?> getalladdresses(@RequestBody Map<String, String> map,
      BindingResult bindingResult, HttpServletRequest httpRequest) {
    JsonResponse response = null;
    try {

      // The body is a map and only its "mobile" entry is read; a missing key gives null, which is
      // passed on to findByMobileNo.
      String mobileno = map.get("mobile");
      LOGGER.info("Get All addresses api called with mobile number = " + mobileno);
       System.out.println("Get All addresses api called with mobile number = " + mobileno);
      NovaCustomerProfile novaCustomerProfile = null;
      List<NovaAddress> novaAddresses = null;
      novaCustomerProfile = novaCustomerProfileRepository.findByMobileNo(mobileno);
      if (novaCustomerProfile != null) {
        
        // Local addresses of the profile are read with the dummy district and city ids as extra
        // query arguments, the same call deleteaddress makes after a delete.
        novaAddresses = novaAddressRepository.findByCustomerProfileId(
            novaCustomerProfile.getCustomerProfileID(), Constants.DUMMY_DISTRICT_ID,
            Constants.DUMMY_CITY_ID);

        if (novaAddresses != null && novaAddresses.size() > 0) {
        	// default_address is set to null on every returned address before the list goes into
        	// the response, so the body carries no default flag values; the change is made on the
        	// objects in memory.
        	for(NovaAddress novaAddress : novaAddresses) {
        		novaAddress.setDefault_address(null);
        	}
          response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, novaAddresses);
          LOGGER.info("Get All addresses return  size = " + novaAddresses.size());
          System.out.println("Get All addresses return size =" + novaAddresses.size());
        } else {
          LOGGER.info("Get All addresses return 0 size ");
          System.out.println("Get All addresses return 0 size ");
          // A null or empty list answers NO_DATA with an empty list, while a missing profile
          // answers OTHER.
          response = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND, ResponseCodes.NO_DATA, new ArrayList<>());
        }

      } else {
        response = UtilWS.getRequestResponse(Constants.WS_Other, ResponseCodes.OTHER, new ArrayList<>());
      }
    } catch (Exception e) {
      // Any exception answers the NULL code with an empty list.
      response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new ArrayList<>());
      e.printStackTrace();
    }
    return ResponseEntity.ok(response);
  }
  
  
  /**
   * Gets the all addresses new web service
   *
   * @param map the map
   * @param bindingResult the binding result
   * @param httpRequest the http request
   * @return the response entity
   */
  @RequestMapping(value = "/getalladdressesnew", method = RequestMethod.POST)
  public ResponseEntity<?> getalladdressesnew(@RequestBody Map<String, String> map,
      BindingResult bindingResult, HttpServletRequest httpRequest) {
    JsonResponse response = null;
    try {

      String mobileno = map.get("mobile");
      LOGGER.info("Get All addresses api called with mobile number = " + mobileno);
       System.out.println("Get All addresses api called with mobile number = " + mobileno);
      NovaCustomerProfile novaCustomerProfile = null;
      List<NovaAddressDo> novaAddresses = null;
      novaCustomerProfile = novaCustomerProfileRepository.findByMobileNo(mobileno);
      if (novaCustomerProfile != null) {
    	// Without an SAP customer id there is nothing to pass to the address service, so the
    	// method returns at once with the CONTACT_SUPPORT message and the NO_DATA code.
    	if(novaCustomerProfile.getSapCustomerId() == null) {  
    		return ResponseEntity.ok(UtilWS.getRequestResponse(Constants.CONTACT_SUPPORT, ResponseCodes.NO_DATA, new ArrayList<>()));
    	}
        // Addresses come from the SAP address service as NovaAddressDo objects rather than from
        // the local table, and unlike getalladdresses their default flags are left as returned.
        novaAddresses = customerAddressService.getCustomerAddress(novaCustomerProfile.getSapCustomerId());
        
        if (novaAddresses != null && novaAddresses.size() > 0) { 
          response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, novaAddresses);
          LOGGER.info("Get All addresses return  size = " + novaAddresses.size());
          System.out.println("Get All addresses return size =" + novaAddresses.size());
        } else {
          LOGGER.info("Get All addresses return 0 size ");
          System.out.println("Get All addresses return 0 size ");
          response = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND, ResponseCodes.NO_DATA, new ArrayList<>());
        }

      } else {
        response = UtilWS.getRequestResponse(Constants.WS_Other, ResponseCodes.OTHER, new ArrayList<>());
      }
    } catch (Exception e) {
      response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new ArrayList<>());
      e.printStackTrace();
    }
    return ResponseEntity.ok(response);
  }

  /**
   * Older list variant: same checks and codes as getalladdresses, but it syncs first and does not
   * clear the default flags.
   */
  @RequestMapping(value = "/getalladdressesold", method = RequestMethod.POST)
  public ResponseEntity<?> getalladdressesOld(@RequestBody Map<String, String> map,
      BindingResult bindingResult, HttpServletRequest httpRequest) {
    JsonResponse response = null;
    try {

      String mobileno = map.get("mobile");
      
      NovaCustomerProfile novaCustomerProfile = null;
      List<NovaAddress> novaAddresses = null;
      novaCustomerProfile = novaCustomerProfileRepository.findByMobileNo(mobileno);
      if (novaCustomerProfile != null) {
        
    	// syncUtil.syncAddresses runs before the local query, so anything it changes in the
    	// address table is visible in the list read next.
    	syncUtil.syncAddresses(novaCustomerProfile);
        
        novaAddresses = novaAddressRepository.findByCustomerProfileId(
            novaCustomerProfile.getCustomerProfileID(), Constants.DUMMY_DISTRICT_ID,
            Constants.DUMMY_CITY_ID);

        if (novaAddresses != null && novaAddresses.size() > 0) {
          response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, novaAddresses);
        } else {
          response = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND, ResponseCodes.NO_DATA, new ArrayList<>());
        }

      } else {
        // An unknown mobile number answers OTHER with an empty list, as in the other list
        // endpoints.
        response = UtilWS.getRequestResponse(Constants.WS_Other, ResponseCodes.OTHER, new ArrayList<>());
      }
    } catch (Exception e) {
      response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new ArrayList<>());
      e.printStackTrace();
    }
    return ResponseEntity.ok(response);
  }
}
