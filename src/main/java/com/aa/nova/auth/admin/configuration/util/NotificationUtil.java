/*
 * Creates push notification records for orders. The lookup named by Constants.NOTIFICATION
 * supplies status entries, and the entry whose English name matches the given status is paired
 * with the lookup detail found by that name as its ref code. A notification linking the order, the
 * customer and both details is then saved. It also holds a routine that copies an order's
 * properties into an order history object.
 */
package com.aa.nova.auth.admin.configuration.util;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCustomerProfile;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaLookup;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaLookupsDetail;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaOrder;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaOrderHistory;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaPushNotification;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaLookUpDetailRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaLookUpRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaOrderRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaPushNotificationRepositroy;
import com.aa.nova.auth.common.classes.Constants;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class NotificationUtil {
	
	@Autowired
	NovaLookUpRepository novaLookUpRepository;
	
	
	@Autowired
	NovaOrderRepository novaOrderRepository;
	
	@Autowired
	NovaLookUpDetailRepository novaLookUpDetailRepository;
	
	@Autowired
	NovaPushNotificationRepositroy novaPushNotificationRepositroy;
	
	/**
	 * Returns the last notification saved, or null when the lookup, its details or a matching
	 * ref-code detail is missing.
	 */
	public NovaPushNotification saveNewOrderNotification(long orderid,String status,NovaCustomerProfile novaCustomerProfile) throws IOException {
		List<NovaLookup> novaLookups                   = null;
		NovaLookup novaLookup                          = null;
		List<NovaLookupsDetail>novaLookupsDetailsList  = null;
		NovaPushNotification novaPushNotification = null;
		
		novaLookups                         = novaLookUpRepository.findByLookUpName(Constants.NOTIFICATION);
		
		if(novaLookups != null && novaLookups.size() > 0) {
			   // Only the first lookup with that name is used.
			   novaLookup = novaLookups.get(0);
			   List<NovaLookupsDetail>novaLookupsDetails =null;
			   novaLookupsDetails = novaLookup.getNovaLookupsDetails();
			   if(novaLookupsDetails != null && novaLookupsDetails.size() > 0) {
				   // Every matching detail saves its own notification, so two details whose names
				   // match the status (ignoring case) give two rows, and the later one is
				   // returned.
				   for(NovaLookupsDetail nov : novaLookupsDetails) {
					   System.out.println(nov.getNameEn());
					   // A detail with a null English name throws NullPointerException here.
					   if(nov.getNameEn().equalsIgnoreCase(status)) {
						   novaLookupsDetailsList = novaLookUpDetailRepository.findByLookUpDetailRefcode(nov.getNameEn());
						   if(novaLookupsDetailsList != null && novaLookupsDetailsList.size() >0 ) {
							   // detail1 gets the ref-code match, and detail2 gets the status
							   // entry itself.
							   NovaLookupsDetail novaLookupsDetail2  = novaLookupsDetailsList.get(0);
							   novaPushNotification = new NovaPushNotification();
							   novaPushNotification.setOrderID(new BigDecimal(orderid));
							   novaPushNotification.setNovaCustomerProfile(novaCustomerProfile);
							   // The start and end times are both now, and the recurring and
							   // delete flags are both set to 0.
							   novaPushNotification.setRecurring_order(new BigDecimal(0));
							   novaPushNotification.setNotificationStartTime(new Date());
							   novaPushNotification.setNotificationEndTime(new Date());
							   novaPushNotification.setNovaLookupsDetail1(novaLookupsDetail2);
							   novaPushNotification.setNovaLookupsDetail2(nov);
							   novaPushNotification.setCreationMoment(new Date());
							   novaPushNotification.setIsDelete(0);
							   novaPushNotificationRepositroy.save(novaPushNotification);
						   }
					   }
				   }
			   }
		}
		return novaPushNotification;
	}
	
	public void copyProduct() throws IOException {
		ObjectMapper mapper = new ObjectMapper();
        mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
         // get(0) needs at least one order for 87L, and BeanUtils copies only the properties whose
         // names and types match between the two classes.
         NovaOrder novaOrder = novaOrderRepository.findByCustomerProfileId(87L).get(0);
         NovaOrderHistory novaOrderHistory = new NovaOrderHistory();
         BeanUtils.copyProperties(novaOrder, novaOrderHistory);
	}
	
	
}
