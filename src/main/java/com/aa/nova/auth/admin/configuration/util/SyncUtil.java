/*
 * Brings a customer's local addresses in line with the remote server's copy of the profile. The
 * profile is fetched by mobile number through HttpUtil, and the local profile is reloaded by the
 * number the server returns. Each server address is then matched against local rows by apartment,
 * building, street, profile id, city id and district id. A matched row takes the server's
 * non-empty fields and is saved, while an unmatched server address is saved as a new row with a
 * title built from its building and apartment numbers.
 */
package com.aa.nova.auth.admin.configuration.util;

import com.aa.nova.auth.admin.configuration.util.aa.endpoint.pojo.NovaCustomerProfileEp;
import com.aa.nova.auth.admin.configuration.util.aa.endpoint.pojo.service.PojoOperatoinService;
import com.aa.nova.auth.admin.configuration.util.aa.httpcalls.HttpUtil;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaAddress;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCustomerProfile;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaAddressRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaCustomerProfileRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaLookUpDetailRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaLookUpRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaOrderRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaPushNotificationRepositroy;
import com.aa.nova.auth.common.classes.Constants;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SyncUtil {

	@Autowired
	NovaLookUpRepository novaLookUpRepository;

	@Autowired
	NovaOrderRepository novaOrderRepository;

	@Autowired
	NovaLookUpDetailRepository novaLookUpDetailRepository;

	@Autowired
	NovaPushNotificationRepositroy novaPushNotificationRepositroy;

	@Autowired
	NovaAddressRepository novaAddressRepository;

	@Autowired
	NovaCustomerProfileRepository novaCustomerProfileRepository;

	@Autowired
	PojoOperatoinService pojoOperationService;

	@Autowired
	HttpUtil httpUtil;

	/**
	 * Does nothing for a null profile or when the server returns no profile.
	 */
	public void syncAddresses(NovaCustomerProfile novaCustomerProfile) throws Exception {

		NovaCustomerProfileEp novaCustomerProfileEp = null;

		if (novaCustomerProfile != null) {

			// update then sync logic
			// 1. get novaCustomerProfileEp from Server
			// 2. if server address id avaiable with local address then update else inserrt
			// as new record

			novaCustomerProfileEp = httpUtil.getCustomerProfile(novaCustomerProfile.getMobileNumber());

			NovaCustomerProfile novaCustomerProfile2 = null;
			if (novaCustomerProfileEp != null) {

				// The local profile is looked up by the number the server returned, not taken from
				// the argument.
				novaCustomerProfile2 = novaCustomerProfileRepository
						.findByMobileNo(novaCustomerProfileEp.getMobileNumber());

				syncAddressesWithDB(novaCustomerProfileEp, novaCustomerProfile2);

			}

		}
	}

	/**
	 * Any exception from the repository is printed and not rethrown to the caller.
	 */
	public void removeDuplicateAddress(NovaCustomerProfile novaCustomerProfile) throws Exception {

		try {
			if (novaCustomerProfile != null) {
				novaAddressRepository.removeDuplicate(novaCustomerProfile.getCustomerProfileID());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void syncAddressesWithDB(NovaCustomerProfileEp novaCustomerProfileEp,
			NovaCustomerProfile novaCustomerProfile) {
		NovaAddress novaAddress = null;

		NovaAddress novaAddressSerial = null;

		List<NovaAddress> novaAddressSerialList = null;

		if (novaCustomerProfileEp != null && novaCustomerProfileEp.getAddresses() != null
				&& novaCustomerProfileEp.getAddresses().size() > 0) {
			for (int i = 0; i < novaCustomerProfileEp.getAddresses().size(); i++) {

				novaAddress = novaCustomerProfileEp.getAddresses().get(i);
				// a match from the previous server address must not carry over
				novaAddressSerial = null;
				try {
					// A name that resolves to 0 falls back to the dummy city or district id, so
					// the query below always gets a usable id.
					long cityId = pojoOperationService.getCityIDByCityName(novaAddress.getCity());

					long districtId = pojoOperationService.getDistrictIdByDistrictName(novaAddress.getDistrict());

					if (cityId == 0l) {
						cityId = Constants.DUMMY_CITY_ID;
					}

					if (districtId == 0l) {
						districtId = Constants.DUMMY_DISTRICT_ID;
					}

					// Candidate local rows share all six keys with this server address.
					novaAddressSerialList = novaAddressRepository.findByApartmentNumberBuildingNumberAndStreet(
							novaAddress.getAppartmentNumber(), novaAddress.getBuildingNumber(), novaAddress.getStreet(),
							novaCustomerProfile.getCustomerProfileID(), cityId, districtId);

					if (novaAddressSerialList != null && novaAddressSerialList.size() > 0) {
						// Rows with a non-empty address id match only when that id equals the
						// server id, ignoring case; rows without one are skipped until the last
						// row. If the last row has no id, row 0 is chosen whatever its id: with
						// server id "Y" and rows [id "X", id ""], row 0 is cleared as a mismatch,
						// then the blank last row selects row 0. A last row with a different id
						// leaves no match, so the address is inserted.
						for (int j = 0; j < novaAddressSerialList.size(); j++) {
							novaAddressSerial = null;
							novaAddressSerial = novaAddressSerialList.get(j);
							if (novaAddressSerial.getAddressId() != null
									&& !novaAddressSerial.getAddressId().equalsIgnoreCase("")) {

								if (novaAddressSerial.getAddressId().equalsIgnoreCase(novaAddress.getAddressId())) {
									novaAddressSerial = novaAddressSerialList.get(j);
									break;
								}
								// another server address's row is no match
								novaAddressSerial = null;

							} else {
								if (j == (novaAddressSerialList.size() - 1)) {
									novaAddressSerial = novaAddressSerialList.get(0);
									break;
								}
							}

						}
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

				// Only non-null, non-empty server values overwrite the local row, so a blank field
				// on the server never clears local data.
				if (novaAddressSerial != null) {

					System.out.println(
							"Nova Address Serial Id  after matchinig with server address == > " + novaAddressSerial.getId());

					if (novaAddress.getAddressId() != null && !novaAddress.getAddressId().equalsIgnoreCase("")) {
						novaAddressSerial.setAddressId(novaAddress.getAddressId());

					}

					if (novaAddress.getRejectionReason() != null
							&& !novaAddress.getRejectionReason().equalsIgnoreCase("")) {
						novaAddressSerial.setRejectionReason(novaAddress.getRejectionReason());
					}

					if (novaAddress.getRouteNo() != null && !novaAddress.getRouteNo().equalsIgnoreCase("")) {
						novaAddressSerial.setRouteNo(novaAddress.getRouteNo());
					}

					if (novaAddress.getAddressTitle() != null && !novaAddress.getAddressTitle().equalsIgnoreCase("")) {
						novaAddressSerial.setAddressTitle(novaAddress.getAddressTitle());
					}

					if (novaAddress.getStatus() != null && !novaAddress.getStatus().equalsIgnoreCase("")) {
						novaAddressSerial.setStatus(novaAddress.getStatus());
					}

					System.out.println("I value " + i);

					pojoOperationService.saveNovaAddress(novaAddressSerial, novaCustomerProfile);

				} else {

					// && binds tighter than ||, so this reads as (address not null and building
					// set) or apartment set.
					if (novaAddress != null && novaAddress.getBuildingNumber() != null
							|| novaAddress.getAppartmentNumber() != null) {
						// For example, building "12" and apartment "5" give the title "12 - 5",
						// and building alone gives "12 - ".
						String addressTitle = "";
						if (novaAddress.getBuildingNumber() != null) {
							addressTitle = addressTitle + novaAddress.getBuildingNumber() + " - ";
						}
						if (novaAddress.getAppartmentNumber() != null) {
							addressTitle = addressTitle + novaAddress.getAppartmentNumber();
						}

						System.out.println("New Address title going to save in db = > " + addressTitle);

						novaAddress.setAddressTitle(addressTitle);

					}

					// The server's address object itself is saved as the new local row for this
					// profile.
					pojoOperationService.saveNovaAddress(novaAddress, novaCustomerProfile);

				}

			}

		}

	}

}
