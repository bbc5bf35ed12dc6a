/*
 * Keeps per-day water intake records for customers identified by mobile number, plus a daily
 * target stored on the customer profile. setTotalHydration saves the target. setUserHydration
 * raises or lowers the count on the record for a given day, or starts a new record, and always
 * copies the profile's target into it. setUserHydration1 writes a record from the values given in
 * the request. Every save is preceded by deleteifRecordExist, which removes the stored record with
 * the same mobile and date when a date is supplied.
 */
package com.aa.nova.auth.admin.configuration.util.aa.restcontroller;

import com.aa.nova.auth.admin.configuration.util.UtilWS;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCustomerProfile;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaUserHydration;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaCustomerProfileRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaUserHydrationRepository;
import com.aa.nova.auth.common.classes.Constants;
import com.aa.nova.auth.common.classes.ResponseCodes;
import com.aa.nova.auth.common.vo.JsonResponse;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class NovaUserHydrationRestController {
	
@Autowired
NovaUserHydrationRepository novaUserHydrationRepository;

@Autowired
NovaCustomerProfileRepository novaCustomerProfileRepository;






/**
 * Reads mobile and totalValue from the body and stores the target on the profile exactly as sent.
 * setUserHydration later parses it with BigDecimal, so a non-numeric target makes that endpoint
 * return the NULL code.
 */
@RequestMapping(value="/setTotalHydration", method = RequestMethod.POST)
public ResponseEntity<?> setTotalHydration(@RequestBody Map<String, String> map, BindingResult bindingResult,
		HttpServletRequest httpRequest) {
	JsonResponse response = null;
	try {
		System.out.println("Insider setTotalHydration");
		String mobile=map.get("mobile");
		String total=map.get("totalValue");
	
		NovaCustomerProfile novaCustomerProfile=null;
		
		novaCustomerProfile = novaCustomerProfileRepository.findByMobileNo(mobile);
		
		if(novaCustomerProfile!=null) {
			novaCustomerProfile.setTargetWaterConsumption(total);
			novaCustomerProfileRepository.save(novaCustomerProfile);
			response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, new Object());
		}
		else {
			response = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND, ResponseCodes.NO_DATA, new Object());
		}
		
	} catch (Exception e) {
		response =UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new Object());
		e.printStackTrace(); }
	

	return ResponseEntity.ok(response);
}







/**
 * Expects mobile, date as epoch milliseconds, action, todayTotal and todayConsumption. An unknown
 * mobile gives NO_DATA, and any parse or null error gives the NULL code.
 */
@RequestMapping(value="/setUserHydration", method = RequestMethod.POST)
public ResponseEntity<?> setUserHydration(@RequestBody Map<String, String> map, BindingResult bindingResult,
		HttpServletRequest httpRequest) {
	System.out.println("Insider User Hydartion");
	
	JsonResponse response=null;
	try {
		String mobile=map.get("mobile");
		String date=map.get("date");
		String action=map.get("action");
		String todayTotal=map.get("todayTotal");
		String todayConsumption=map.get("todayConsumption");
		Date d=null;
		
		// A missing or empty date leaves d null, so the lookup below searches with a null date. A
		// non-numeric date throws at Long.parseLong.
		if((date!=null&& !date.isEmpty())) {
		d=new Date(Long.parseLong(date));
		}
			
		
		NovaCustomerProfile novaCustomerProfile=null;
		
		novaCustomerProfile = novaCustomerProfileRepository.findByMobileNo(mobile);
		
		BigDecimal totalTargetUser=new BigDecimal(0);

		
		// A missing or blank target counts as zero.
		if(novaCustomerProfile!=null && novaCustomerProfile.getTargetWaterConsumption()!=null && !novaCustomerProfile.getTargetWaterConsumption().equalsIgnoreCase("")) {
			totalTargetUser=new BigDecimal(novaCustomerProfile.getTargetWaterConsumption());
		}
		
	if(novaCustomerProfile!=null) {
		NovaUserHydration novaUserHydration=null;
		
		// The match is on the exact Date built from the millisecond value, so two timestamps on
		// the same day are treated as different records.
		novaUserHydration=novaUserHydrationRepository.findByCustomerMobileNoAndCreateDate(mobile,d);
		
		if(novaUserHydration!=null) {
			
			// The action is compared ignoring case: Plus adds one and minus subtracts one, e.g. 3
			// becomes 4 or 2. There is no lower bound, so 0 minus one gives -1. Any other action
			// leaves the count as it is but still saves. A null action throws when a count exists.
			if(novaUserHydration.getConsumptionPerDay()!=null && action.equalsIgnoreCase("Plus")) {
				BigDecimal addedValue=novaUserHydration.getConsumptionPerDay().add(new BigDecimal(1));
				novaUserHydration.setConsumptionPerDay(addedValue);
			}
			else if(novaUserHydration.getConsumptionPerDay()!=null && action.equalsIgnoreCase("minus")) {
				BigDecimal subtractvalue=novaUserHydration.getConsumptionPerDay().subtract(new BigDecimal(1));
				novaUserHydration.setConsumptionPerDay(subtractvalue);
			}
			
			
			
			novaUserHydration.setCreateDate(d);			
			// Removes the stored row for this mobile and date before the record is saved again.
			deleteifRecordExist(date,mobile);
				
			
			// The day's target always comes from the profile, not from the request.
			novaUserHydration.setTotalPerDay(totalTargetUser);
			
				
			novaUserHydrationRepository.save(novaUserHydration);
		}
		else {
			novaUserHydration =new NovaUserHydration();
			if (todayTotal!=null && !todayTotal.isEmpty()) {
				novaUserHydration.setTotalPerDay(new BigDecimal(todayTotal));
			}
			
			// Any non-empty todayConsumption starts the day at one glass whatever its value, e.g.
			// "5" still gives 1. An empty or missing value gives 0.
			if (todayConsumption!=null && !todayConsumption.isEmpty()) {
				novaUserHydration.setConsumptionPerDay(new BigDecimal(1));
			}
			else
			{
				novaUserHydration.setConsumptionPerDay(new BigDecimal(0));
			}
			if (mobile!=null && !mobile.isEmpty()) {
				novaUserHydration.setMobileNo(mobile);
				if(novaCustomerProfile!=null) {
					novaUserHydration.setCustomerProfileId(novaCustomerProfile.getCustomerProfileID());
				}
				
			}
			// Without a date the new record is stamped with the current time. Since the delete
			// below only runs when a date is given, such records are not replaced.
			if (date!=null && !date.isEmpty()) {
				 d=new Date(Long.parseLong(date));
				 novaUserHydration.setCreateDate(d);
			}
			else
			{
			novaUserHydration.setCreateDate(new Date());
			}
			
			deleteifRecordExist(date,mobile);
			
			
			novaUserHydration.setTotalPerDay(totalTargetUser);
			
			
			novaUserHydrationRepository.save(novaUserHydration);
		}
		
		response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, novaUserHydration);
	}
	else {
		response = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND, ResponseCodes.NO_DATA, new Object());
	}
		
	} catch (Exception e) {
		response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new Object());
		e.printStackTrace(); }
	

	return ResponseEntity.ok(response);
}


/**
 * Builds a record entirely from the request: consumption and total are parsed as sent, defaulting
 * to 0. The profile id is attached only if the mobile matches a profile. Unlike setUserHydration,
 * an unknown mobile is still saved, and a non-numeric number gives the NULL code.
 */
@RequestMapping(value="/setUserHydration1", method = RequestMethod.POST)
public ResponseEntity<?> setUserHydration1(@RequestBody Map<String, String> map, BindingResult bindingResult,
		HttpServletRequest httpRequest) {
	System.out.println("okg");
	JsonResponse response=null;
	try {
		String mobile=map.get("mobile");
		String date=map.get("date");
		String todayConsumption=map.get("todayConsumption");
		String todayTotal=map.get("todayTotal");
		
		NovaUserHydration novaUserHydration=new NovaUserHydration();
		if (todayConsumption!=null && !todayConsumption.isEmpty()) {
			novaUserHydration.setConsumptionPerDay(new BigDecimal(todayConsumption));
		}
		else
		{
			novaUserHydration.setConsumptionPerDay(new BigDecimal(0));
		}
		if (mobile!=null && !mobile.isEmpty()) {
			novaUserHydration.setMobileNo(mobile);
			NovaCustomerProfile novaCustomerProfile = novaCustomerProfileRepository.findByMobileNo(mobile);
			if(novaCustomerProfile!=null) {
				novaUserHydration.setCustomerProfileId(novaCustomerProfile.getCustomerProfileID());
			}
			
		}
		if (date!=null && !date.isEmpty()) {
			Date d=new Date(Long.parseLong(date));
			novaUserHydration.setCreateDate(d);
		}
		else
		{
		novaUserHydration.setCreateDate(new Date());
		}
		
		if (todayTotal!=null && !todayTotal.isEmpty()) {
			novaUserHydration.setTotalPerDay(new BigDecimal(todayTotal));
		}
		else
		{
		novaUserHydration.setTotalPerDay(new BigDecimal(0));
		}
		
		if (date!=null && !date.isEmpty()) {
			Date d=new Date(Long.parseLong(date));
			novaUserHydration.setCreateDate(d);
		}
		else
		{
		novaUserHydration.setCreateDate(new Date());
		}
		// Replaces any record with the same mobile and date, so repeated calls for one day
		// overwrite the row instead of adding one.
		deleteifRecordExist(date,mobile);
		
		
		novaUserHydrationRepository.save(novaUserHydration);
		response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, novaUserHydration);
	} catch (Exception e) {
		response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new Object());
		e.printStackTrace(); }
	

	return ResponseEntity.ok(response);
}

/**
 * Does nothing when date is null or empty. Otherwise it parses the epoch milliseconds, which
 * throws on non-numeric text, and deletes the one record that the repository returns for that
 * mobile and exact date.
 */
public void deleteifRecordExist(String date,String mobileNo) throws Exception{
	NovaUserHydration novaUserHydrationAlready=null;

	if (date!=null && !date.isEmpty()) {
	Date d=new Date(Long.parseLong(date));
	novaUserHydrationAlready=novaUserHydrationRepository.findByCustomerMobileNoAndCreateDate(mobileNo,d);
	if(novaUserHydrationAlready!=null) {
		novaUserHydrationRepository.delete(novaUserHydrationAlready);
	}
	}
}
}
