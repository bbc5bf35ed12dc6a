/*
 * Turns incoming customer-profile and order data into entities and reconciles order lists sent
 * from a server with the orders already stored. City and district names are normalized through
 * util.getConcatinatedString and trimmed, then looked up by name; when nothing matches, the
 * Constants.DUMMY_CITY / DUMMY_DISTRICT rows or their ids are used instead. Orders are saved with
 * each detail linked back to its order, to the order's stored address, and to product and history
 * rows fetched by the ids the detail carries. The sync methods look each server order up locally
 * and copy delivery fields onto any match. For a server order with no local match, they resolve
 * the customer by mobile number and an address by its address id before returning it. The class
 * keeps no data of its own between calls; all state lives in the injected repositories and
 * helpers.
 */
package com.aa.nova.auth.admin.configuration.util.aa.endpoint.pojo.service;

import com.aa.nova.auth.admin.configuration.util.DateUtil;
import com.aa.nova.auth.admin.configuration.util.Util;
import com.aa.nova.auth.admin.configuration.util.aa.endpoint.pojo.NovaCustomerProfileEp;
import com.aa.nova.auth.admin.configuration.util.aa.httpcalls.HttpUtil;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaAddress;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCity;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCustomerProfile;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaDistrict;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaImage;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaOrder;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaOrderDetail;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaPackageImageHistory;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaProduct;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaProductHistory;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaProductPackagingHistory;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaAddressRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaCityRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaCustomerProfileRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaDistrictRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaOrderDetailRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaOrderRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaPackageImageHistoryRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaProductHistoryRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaProductPackageHistoryRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaProductRepository;
import com.aa.nova.auth.common.classes.Constants;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Logger;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring singleton with no per-call fields, so every method works only through its arguments and
 * the injected beans.
 */
@Service
public class PojoOperatoinService {
	/**
	 * Read only by the two non-dummy sync methods, to find the customer of an unmatched server
	 * order by mobile number.
	 */
	@Autowired
	NovaCustomerProfileRepository novaCustomerProfileRepository;
	/**
	 * Serves lookups by entity id, by the separate address-id column and by
	 * apartment/building/street; it also persists new addresses in saveNovaAddress.
	 */
	@Autowired
	NovaAddressRepository novaAddressRepository;
	/**
	 * Used for plain saves, for lookups by entity id or order-id string, and for the
	 * field-by-field update queries in syncOrdersOld.
	 */
	@Autowired
	NovaOrderRepository novaOrderRepository;
	@Autowired
	NovaOrderDetailRepository novaOrderDetailRepository;
	/**
	 * Called only from saveOrderOld, to fetch a customer profile from the remote side when an
	 * order's address id is missing.
	 */
	@Autowired
	HttpUtil httpUtil;
	@Autowired
	NovaCityRepository novaCityRepository;
	/**
	 * Resolves the product of each order detail through getNovaProduct, keyed by the detail's
	 * product parent id.
	 */
	@Autowired
	NovaProductRepository novaProductRepository;
	@Autowired
	NovaDistrictRepository novaDistrictRepository;
	/**
	 * Sync methods write their progress both here and to standard output.
	 */
	private static final Logger LOGGER = Logger.getLogger(PojoOperatoinService.class.getName());

	/**
	 * This repository and the two below load the packaging, package-image and product history rows
	 * that each order detail points to.
	 */
	@Autowired
	NovaProductPackageHistoryRepository novaProductPackageHistoryRepository;
    @Autowired
    NovaPackageImageHistoryRepository novaPackageImageHistoryRepository;
    @Autowired
    NovaProductHistoryRepository novaProductHistoryRepository;
	/**
	 * Its getConcatinatedString normalizes city and district names before every name lookup in
	 * this class.
	 */
	@Autowired
	Util util;
	@Autowired
	DateUtil dateUtil;
	/**
	 * Copies each non-null field from the endpoint profile onto a new entity, then adds the values
	 * every new profile gets: an empty image, notifications switched on, and timestamps set to
	 * now. A null argument yields an empty profile rather than null. Any exception is printed and
	 * swallowed, so the caller may get a profile filled only up to the failing step.
	 */
	public NovaCustomerProfile getNovaCustomerProfile(NovaCustomerProfileEp novaCustomerProfileEp) {
		// Always creating the entity means callers never receive null, even for null input or a
		// failure.
		NovaCustomerProfile novaCustomerProfile = null;
		novaCustomerProfile = new NovaCustomerProfile();

		try {
			if (novaCustomerProfileEp != null) 
			{
				System.out.println("Inside Pojo Operation service line 86");
				if (novaCustomerProfileEp.getFirstName() != null) {
					novaCustomerProfile.setFirstName(novaCustomerProfileEp.getFirstName());
				}
				System.out.println("Inside Pojo Operation service line 86");
				if (novaCustomerProfileEp.getMiddleName() != null) {
					novaCustomerProfile.setMiddleName(novaCustomerProfileEp.getMiddleName());
				}
				System.out.println("Inside Pojo Operation service line 92");
				if (novaCustomerProfileEp.getLastName() != null) {
					novaCustomerProfile.setLastName(novaCustomerProfileEp.getLastName());
				}
				System.out.println("Inside Pojo Operation service line 95");
				if (novaCustomerProfileEp.getEmail() != null) {
					novaCustomerProfile.setEmail(novaCustomerProfileEp.getEmail());
				}
				System.out.println("Inside Pojo Operation service line 98");
				if (novaCustomerProfileEp.getGender() != null) {
					novaCustomerProfile.setGender(novaCustomerProfileEp.getGender());
				}
				System.out.println("Inside Pojo Operation service line 101");
				// The home city is matched by its normalized, trimmed name. If nothing matches,
				// the DUMMY_CITY row is used, and if that is missing too, the city stays unset.
				if (novaCustomerProfileEp.getHomeCity() != null) {
					String city = util.getConcatinatedString(novaCustomerProfileEp.getHomeCity());
					List<NovaCity> novaCityList = null;
					novaCityList = novaCityRepository.findByCity(city.trim());
					if (novaCityList != null && novaCityList.size() > 0) {
						// When several cities share the name, the first row returned wins.
						novaCustomerProfile.setNovaCity(novaCityList.get(0));
					}
					else
					{
					     novaCityList=novaCityRepository.findByCity(Constants.DUMMY_CITY);
					     if (novaCityList != null && novaCityList.size() > 0)
					     {
						     novaCustomerProfile.setNovaCity(novaCityList.get(0));
					     }
					}
				}
				System.out.println("Inside Pojo Operation service line 117");
				if (novaCustomerProfileEp.getHomeStreet() != null) {
					novaCustomerProfile.setHomeStreet(novaCustomerProfileEp.getHomeStreet());
				}
				
				System.out.println("Inside Pojo Operation service 120 ");
				// Copied without the null check the other fields get.
				novaCustomerProfile.setMobileRegistration(novaCustomerProfileEp.isMobileRegistration());
				System.out.println("Inside Pojo Operation service line 122");
				if (novaCustomerProfileEp.getMobileOs() != null) {
					novaCustomerProfile.setMobileOs(novaCustomerProfileEp.getMobileOs());
				}
				
				System.out.println("Inside Pojo Operation service line 126");
				// Every new profile gets its own fresh image record with an empty path, stamped
				// with the current time.
				NovaImage novaImage = null;
				novaImage = new NovaImage();
				novaImage.setImagePath("");
				novaImage.setUpdatedMoment(new Date());
				novaCustomerProfile.setNovaImage(novaImage);
				// Notifications start enabled, stored as the decimal 1.
				novaCustomerProfile.setNotificationIsEnabled(new BigDecimal(1));
				novaCustomerProfile.setNotificationIsEnabled(new BigDecimal(1));
				// Creation and update moments come from two separate new Date() calls, so they can
				// differ by a few milliseconds.
				novaCustomerProfile.setCreationMoment(new Date());
				novaCustomerProfile.setUpdatedMoment(new Date());
				// Name parts are joined with no separator, e.g. first "Sara", middle null, last
				// "Noor" gives "SaraNoor". The same string is then stored as both the Arabic and
				// the English name.
				String customerName = "";
				
				System.out.println("Inside Pojo Operation service line 136");
				if (novaCustomerProfileEp.getFirstName() != null) {
					customerName = novaCustomerProfileEp.getFirstName();
				}
				System.out.println("Inside Pojo Operation service line 140");
				if (novaCustomerProfileEp.getMiddleName() != null) {
					customerName = customerName + novaCustomerProfileEp.getMiddleName();
				}
				
				System.out.println("Inside Pojo Operation service line 143");
				if (novaCustomerProfileEp.getLastName() != null) {
					customerName = customerName + novaCustomerProfileEp.getLastName();
				}
				System.out.println("Inside Pojo Operation service line 147 ");
				novaCustomerProfile.setCustomerName_Arabic(customerName);
				novaCustomerProfile.setCustomerName_Eng(customerName);
				System.out.println("Inside Pojo Operation service line 150 ");
				// The endpoint holds the mobile number as a non-String object, so it is stored
				// through toString().
				if(novaCustomerProfileEp.getMobileNumber()!=null)
				{
					novaCustomerProfile.setMobileNumber(novaCustomerProfileEp.getMobileNumber().toString());
				}
				System.out.println("Inside Pojo Operation service line 153 ");
				if(novaCustomerProfileEp.getCompanyName()!=null)
				{
					novaCustomerProfile.setCompanyName(novaCustomerProfileEp.getCompanyName());
				}
				System.out.println("Inside Pojo Operation service line 157");
				// The endpoint's address list is handed over as the same list object, and only
				// when it is non-empty; an empty list leaves the profile's own addresses
				// untouched.
				if(novaCustomerProfileEp.getAddresses() !=null && novaCustomerProfileEp.getAddresses().size()>0)
				{
					novaCustomerProfile.setAddresses(novaCustomerProfileEp.getAddresses());
				}
				System.out.println("Inside Pojo Operation service line 161");
				
			}
		} catch (Exception e) {
			// Failures end the copying at the failing step, but the method still returns normally.
			System.out.println("Inside Pojo Operation service line 166");
            e.printStackTrace();
		}

		return novaCustomerProfile;

	}

	/**
	 * Each order is saved by its own save call, in list order; a null or empty list does nothing.
	 */
	public void saveOrderList(List<NovaOrder> orders) {
		if (orders != null && orders.size() > 0) {
			for (int i = 0; i < orders.size(); i++) {
				novaOrderRepository.save(orders.get(i));
			}
		}
	}
	/**
	 * Links the address to a district and a city looked up by normalized name, falling back to the
	 * dummy rows. It then attaches the owning customer and persists the address. Exceptions are
	 * printed and swallowed, and the same argument object is returned either way, so on failure it
	 * may be unsaved or only partly linked.
	 */
	public NovaAddress saveNovaAddress(NovaAddress novaAddress, NovaCustomerProfile novaCustomerProfile) {
		try {
			List<NovaCity> novaCityList = null;
			List<NovaDistrict> novaDistrictList = null;
			// A missing district name leaves whatever district link the address already had.
			if (novaAddress.getDistrict() != null) {
				String district = util.getConcatinatedString(novaAddress.getDistrict());
				System.out.println(district.trim() + "-" + " District name from server after filtering");
				novaDistrictList = novaDistrictRepository.findByDistrict(district.trim());
				if (novaDistrictList != null && novaDistrictList.size() > 0) {
					novaAddress.setNovaDistrict(novaDistrictList.get(0));
				}
				else
				{
					// The fallback lookup only runs when the real name found nothing; if the dummy
					// row is absent as well, the district stays unset.
					novaDistrictList = novaDistrictRepository.findByDistrict(Constants.DUMMY_DISTRICT);
					if (novaDistrictList != null && novaDistrictList.size() > 0) {
						novaAddress.setNovaDistrict(novaDistrictList.get(0));
					}
				}
			}
			// City resolution follows the same pattern as the district, first the normalized name
			// and then DUMMY_CITY.
			if (novaAddress.getCity() != null) {
				String city = util.getConcatinatedString(novaAddress.getCity());
				System.out.println(city.trim() + "-" + " City name from server after filtering");
			    novaCityList = novaCityRepository.findByCity(city.trim());
				if (novaCityList != null && novaCityList.size() > 0) {
					novaAddress.setNovaCity(novaCityList.get(0));
				}
				else
				{

					novaCityList = novaCityRepository.findByCity(Constants.DUMMY_CITY);
					if (novaCityList != null && novaCityList.size() > 0) {
						novaAddress.setNovaCity(novaCityList.get(0));
					}
				}
			}

			// The owner is set before saving, so the stored row carries the customer link.
			novaAddress.setNovaCustomerProfile(novaCustomerProfile);
			novaAddressRepository.save(novaAddress);
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		return novaAddress;

	}

	
	
	// Resolves district, city and customer like saveNovaAddress, but does not persist the address
	public NovaAddress makeNovaAddress(NovaAddress novaAddress, NovaCustomerProfile novaCustomerProfile)
	{
		// Same district, city and customer resolution as saveNovaAddress; the caller decides
		// whether to persist the result.
		try {
			List<NovaCity> novaCityList = null;
			List<NovaDistrict> novaDistrictList = null;
			if (novaAddress.getDistrict() != null) {
				String district = util.getConcatinatedString(novaAddress.getDistrict());
				System.out.println(district.trim() + "-" + " District name from server after filtering");
				novaDistrictList = novaDistrictRepository.findByDistrict(district.trim());
				if (novaDistrictList != null && novaDistrictList.size() > 0) {
					novaAddress.setNovaDistrict(novaDistrictList.get(0));
				}
				else
				{
					novaDistrictList = novaDistrictRepository.findByDistrict(Constants.DUMMY_DISTRICT);
					if (novaDistrictList != null && novaDistrictList.size() > 0) {
						novaAddress.setNovaDistrict(novaDistrictList.get(0));
					}
				}
			}
			if (novaAddress.getCity() != null) {
				String city = util.getConcatinatedString(novaAddress.getCity());
				System.out.println(city.trim() + "-" + " City name from server after filtering");
			    novaCityList = novaCityRepository.findByCity(city.trim());
				if (novaCityList != null && novaCityList.size() > 0) {
					novaAddress.setNovaCity(novaCityList.get(0));
				}
				else
				{

					novaCityList = novaCityRepository.findByCity(Constants.DUMMY_CITY);
					if (novaCityList != null && novaCityList.size() > 0) {
						novaAddress.setNovaCity(novaCityList.get(0));
					}
				}
			}

			// No save happens here; syncOrders relies on this to return addresses for unmatched
			// orders without writing them.
			novaAddress.setNovaCustomerProfile(novaCustomerProfile);
		}catch(Exception e)
		{
			// As in saveNovaAddress, a failure still returns the argument, possibly with only some
			// links set.
			e.printStackTrace();
		}
		return novaAddress;
	}
	
	
	
	/**
	 * Sets the order's customer profile id and swaps its address for the stored one found by
	 * entity id. It links every detail to the order, the address and its product and history rows,
	 * then saves. There is no try block, so a null product parent id or a repository failure
	 * propagates before the save.
	 */
	public NovaOrder saveOrder(NovaOrder novaOrder, NovaCustomerProfile novaCustomerProfile) throws Exception
	{
		NovaAddress novaAddress=null;
	    // The numeric profile id is wrapped in a BigDecimal because the order stores it in that
	    // form.
	    novaOrder.setCustomerprofileid(new BigDecimal(novaCustomerProfile.getCustomerProfileID()));
	    if(novaOrder.getAddress()!=null)
	    {
	        // The lookup uses the address's entity id (getId), not its address-id column. If no
	        // row comes back, the order's address becomes null.
	        novaAddress=novaAddressRepository.searchByAddressId(novaOrder.getAddress().getId());
	        novaOrder.setAddress(novaAddress);
	    }
	    if(novaOrder.getOrderItems()!=null)
	    {
		   for(NovaOrderDetail nod:novaOrder.getOrderItems())
		   {
			   nod.setNovaOrder(novaOrder);
			   // Details keep their own address when no stored one was resolved.
			   if(novaAddress!=null)
			   {
			      nod.setAddress(novaAddress);  
			   }
			   // Each detail fetches its four related rows separately, so a detail with null
			   // history ids depends on how the repositories treat null.
			   NovaProduct novaProduct = getNovaProduct(nod.getProductParentId().longValue());
				NovaProductHistory novaProductHistory= novaProductHistoryRepository.findById(nod.getProductHisId());
				NovaPackageImageHistory novaPackageImageHistory = novaPackageImageHistoryRepository.findById(nod.getProductPackageImageHisId());
				NovaProductPackagingHistory novaProductPackagingHistory=novaProductPackageHistoryRepository.findById(nod.getProductPackageHisId());
				nod.setNovaProduct(novaProduct);
			    nod.setNovaPackageImageHistory(novaPackageImageHistory);
			    nod.setNovaProductPackagingHistory(novaProductPackagingHistory);
			    nod.setNovaProductHistory(novaProductHistory);
		   }
	    }
	   novaOrderRepository.save(novaOrder);
		return novaOrder;
		
	}
	/**
	 * Earlier order-saving flow. If the order's address id counts as missing, it asks the remote
	 * side for the customer's profile and copies a matching address id from there. It then swaps
	 * in the stored address found by entity id and links every detail before saving. Exceptions
	 * propagate.
	 */
	public NovaOrder saveOrderOld(NovaOrder novaOrder, NovaCustomerProfile novaCustomerProfile) throws Exception {
		NovaAddress novaAddress = null;
		if (novaOrder.getAddress() != null) {
			//If address id is missing
			NovaCustomerProfileEp novaCustomerProfileEp = null;
			// An address id counts as missing when it is null, empty or "0"; the null check comes
			// first so the equals calls cannot throw.
			if (novaOrder.getAddress().getAddressId()==null || novaOrder.getAddress().getAddressId().equals("") || novaOrder.getAddress().getAddressId().equals("0")) {
				// The customer is identified by the order's mobile number, and the returned
				// profile may be null, which getNewAddressIdFromNovaServer tolerates.
				novaCustomerProfileEp = httpUtil.getCustomerProfile(novaOrder.getCustomerMobileNumber());
				novaOrder = getNewAddressIdFromNovaServer(novaCustomerProfileEp, novaOrder);
			}
			// The stored address is found by entity id; the address id from the remote side is
			// only copied onto it, and only when that id is not blank or "0".
			novaAddress = novaAddressRepository.searchByAddressId(novaOrder.getAddress().getId());
			if (novaAddress != null) {
				if(novaOrder.getAddress().getAddressId()!=null && !novaOrder.getAddress().getAddressId().equals("") && !novaOrder.getAddress().getAddressId().equals("0"))
				{
				     novaAddress.setAddressId(novaOrder.getAddress().getAddressId());
				}
				novaOrder.setAddress(null);
				novaOrder.setAddress(novaAddress);
			}
		}
		novaOrder.setCustomerprofileid(new BigDecimal(novaCustomerProfile.getCustomerProfileID()));
		if (novaOrder.getOrderItems() != null) {
			for (NovaOrderDetail nod : novaOrder.getOrderItems()) {
				nod.setNovaOrder(novaOrder);
				// Unlike saveOrder, each detail's address is overwritten even when no stored
				// address was found, which sets it to null.
				nod.setAddress(novaAddress);
                NovaProduct novaProduct = getNovaProduct(nod.getProductParentId().longValue());
				NovaProductHistory novaProductHistory= novaProductHistoryRepository.findById(nod.getProductHisId());
				NovaPackageImageHistory novaPackageImageHistory = novaPackageImageHistoryRepository.findById(nod.getProductPackageImageHisId());
				NovaProductPackagingHistory novaProductPackagingHistory=novaProductPackageHistoryRepository.findById(nod.getProductPackageHisId());
				nod.setNovaProduct(novaProduct);
			    nod.setNovaPackageImageHistory(novaPackageImageHistory);
			    nod.setNovaProductPackagingHistory(novaProductPackagingHistory);
			    nod.setNovaProductHistory(novaProductHistory);
			}
		}
		novaOrderRepository.save(novaOrder);
		return novaOrder;

	}

	/**
	 * Scans the remote profile's addresses in order and takes the address id of the first one that
	 * shares any single field with the order's address: apartment, street or building, compared
	 * ignoring case. For example, an order street "Main" matches a remote street "MAIN" even when
	 * the building numbers differ. With no match, a null profile or no addresses, the order comes
	 * back unchanged. The order must have an address whenever the profile has addresses.
	 */
	public NovaOrder getNewAddressIdFromNovaServer(NovaCustomerProfileEp novaCustomerProfileEp, NovaOrder novaOrder) {
		List<NovaAddress> novaAddresses = null;
		if (novaCustomerProfileEp != null && novaCustomerProfileEp.getAddresses() != null && novaCustomerProfileEp.getAddresses().size() > 0) {
			novaAddresses = novaCustomerProfileEp.getAddresses();
			for (int i = 0; i < novaAddresses.size(); i++) {
				// Reset for each remote address, so a match can only come from one address's own
				// fields.
				int equalCheck = 0;
				if (novaAddresses.get(i).getAppartmentNumber() != null && novaOrder.getAddress().getAppartmentNumber() != null && novaAddresses.get(i).getAppartmentNumber().equalsIgnoreCase(novaOrder.getAddress().getAppartmentNumber())) {
					equalCheck = 1;
				}
				if (novaAddresses.get(i).getStreet() != null && novaOrder.getAddress().getStreet() != null && novaAddresses.get(i).getStreet().equalsIgnoreCase(novaOrder.getAddress().getStreet())) {
					equalCheck = 1;
				}
				if (novaAddresses.get(i).getBuildingNumber() != null && novaOrder.getAddress().getBuildingNumber() != null && novaAddresses.get(i).getBuildingNumber().equalsIgnoreCase(novaOrder.getAddress().getBuildingNumber())) {
					equalCheck = 1;
				}
				if (equalCheck == 1) {
					novaOrder.getAddress().setAddressId(novaAddresses.get(i).getAddressId());
					break;
				}
			}
		}
		return novaOrder;
	}

	/**
	 * Returns whatever the repository finds for the id, with no extra handling.
	 */
	public NovaProduct getNovaProduct(long productId) {
		NovaProduct novaProduct = null;
		novaProduct = novaProductRepository.findById(productId);
		return novaProduct;

	}

	/**
	 * Returns the id of the first district matching the normalized, trimmed name, or 0 when none
	 * matches. getOrderAddress treats 0 as "not found".
	 */
	public long getDistrictIdByDistrictName(String districtName) {
		List<NovaDistrict> novaDistrictList = null;
		long districtId = 0;
		districtName = util.getConcatinatedString(districtName);
		novaDistrictList = novaDistrictRepository.findByDistrict(districtName.trim());
		if (novaDistrictList != null && novaDistrictList.size() > 0) {
			districtId = novaDistrictList.get(0).getDistrictID();
		}
		return districtId;
	}

	/**
	 * Same as the district lookup: first city matching the normalized name, or 0 when there is
	 * none.
	 */
	public long getCityIDByCityName(String cityName) {
		long cityId = 0;
		cityName = util.getConcatinatedString(cityName);
		List<NovaCity> novaCityList = null;
		novaCityList = novaCityRepository.findByCity(cityName.trim());
		if (novaCityList != null && novaCityList.size() > 0) {
			cityId = novaCityList.get(0).getCityID();
		}
		return cityId;
	}
     public boolean verifyAddress(NovaAddress novaAddress)
     {
    	return true;
    	 
     }
     
     /**
      * For each server order that matches a stored order by entity id, it copies the non-null
      * delivery fields onto the stored entity and adds it to the result. Server orders with no
      * match are dropped. It makes no repository save call. Null or empty input returns null, and
      * a failure returns the list gathered so far.
      */
     public List<NovaOrder> syncOrdersDummy(List<NovaOrder> novaServerOrders) throws Exception
 	{
    	     List<NovaOrder> novaOrderListReturnToMob=null;
             try
             {
		     System.out.println("Inside sync order");
		     LOGGER.info("Inside sync order");
        
		     if(novaServerOrders!=null && novaServerOrders.size()>0)
		    {
		        novaOrderListReturnToMob=new ArrayList<>();
		        for(int j=0;j<novaServerOrders.size();j++)
		        {
		        NovaOrder novaOrderFromServer=null;
		        novaOrderFromServer=novaServerOrders.get(j);
		        NovaOrder novaOrder=null;
		        // Matching is by the order's entity id, unlike syncOrdersOld, which matches by the
		        // order-id string.
		        novaOrder=novaOrderRepository.findByOrderIdUniquely(novaOrderFromServer.getId());
			    if(novaOrder!=null)
			    {
				    if(novaOrderFromServer.getOrderStatus()!=null)
				    {
				         novaOrder.setOrderStatus(novaOrderFromServer.getOrderStatus());
				    }
				    if(novaOrderFromServer.getDeliveryPersonName()!=null)
				    {
				        novaOrder.setDeliveryPersonName(novaOrderFromServer.getDeliveryPersonName());
				    }
				   if(novaOrderFromServer.getDeliveryDispatchDate()!=null)
				   {
				     novaOrder.setDeliveryDispatchDate(novaOrderFromServer.getDeliveryDispatchDate());
				   }
			       if(novaOrderFromServer.getDeliveryInvoiceNumber()!=null)
			      {
				       novaOrder.setDeliveryInvoiceNumber(novaOrderFromServer.getDeliveryInvoiceNumber());
			      }
			      // A zero amount is read as "not sent", so this path can never set an invoice
			      // amount to 0.
			      if(novaOrderFromServer.getDeliveryInvoiceAmmount()!=0)
			     {
				       novaOrder.setDeliveryInvoiceAmmount(novaOrderFromServer.getDeliveryInvoiceAmmount());
			      }
				    System.out.println("After geeting order from order inside pojo operation line 455");
				    LOGGER.info("After geeting order from order inside pojo operation line 455");
				    // Stored items are kept when present; the server's items are used only when
				    // the stored list is null or empty, so items are never merged.
				    if(novaOrder.getOrderItems()==null)
				{
					if(novaOrderFromServer.getOrderItems()!=null)
					{
						novaOrder.setNovaOrderDetails(novaOrderFromServer.getOrderItems());
					}
				}
				else
				{
					if(novaOrder.getOrderItems().size()==0)
					{
						if(novaOrderFromServer.getOrderItems()!=null)
						{
							novaOrder.setNovaOrderDetails(novaOrderFromServer.getOrderItems());
						}
					}
				}
				 novaOrderListReturnToMob.add(novaOrder);
			     
			    }
		        }
		    }
             }
             catch(Exception e)
             {
            	 e.printStackTrace();
             }
		return novaOrderListReturnToMob;
 	}
     
     

     /**
      * Works like syncOrdersDummy for matched orders. Unmatched server orders are also returned
      * after their customer and address are resolved locally, and orders with no known customer
      * are skipped. Nothing is saved here. Null or empty input returns null, and a failure returns
      * the orders gathered so far.
      */
     public List<NovaOrder> syncOrders(List<NovaOrder> novaServerOrders) throws Exception
  	{
     	     List<NovaOrder> novaOrderListReturnToMob=null;
              try
              {
        
		     if(novaServerOrders!=null && novaServerOrders.size()>0)
		    {
		        novaOrderListReturnToMob=new ArrayList<>();
		        for(int j=0;j<novaServerOrders.size();j++)
		        {
		        NovaOrder novaOrderFromServer=null;
		        novaOrderFromServer=novaServerOrders.get(j);
		        NovaOrder novaOrder=null;
		        // Lookup by entity id; a null result sends the order down the unmatched branch
		        // below.
		        novaOrder=novaOrderRepository.findByOrderIdUniquely(novaOrderFromServer.getId());
			    if(novaOrder!=null)
			    {
				    if(novaOrderFromServer.getOrderStatus()!=null)
				    {
				         novaOrder.setOrderStatus(novaOrderFromServer.getOrderStatus());
				    }
				    if(novaOrderFromServer.getDeliveryPersonName()!=null)
				    {
				        novaOrder.setDeliveryPersonName(novaOrderFromServer.getDeliveryPersonName());
				    }
				   if(novaOrderFromServer.getDeliveryDispatchDate()!=null)
				   {
				     novaOrder.setDeliveryDispatchDate(novaOrderFromServer.getDeliveryDispatchDate());
				   }
			       if(novaOrderFromServer.getDeliveryInvoiceNumber()!=null)
			      {
				       novaOrder.setDeliveryInvoiceNumber(novaOrderFromServer.getDeliveryInvoiceNumber());
			      }
			      // Zero counts as "no amount", the same rule as in the dummy variant.
			      if(novaOrderFromServer.getDeliveryInvoiceAmmount()!=0)
			     {
				       novaOrder.setDeliveryInvoiceAmmount(novaOrderFromServer.getDeliveryInvoiceAmmount());
			      }
				    if(novaOrder.getOrderItems()==null)
				{
					if(novaOrderFromServer.getOrderItems()!=null)
					{
						novaOrder.setNovaOrderDetails(novaOrderFromServer.getOrderItems());
					}
				}
				else
				{
					if(novaOrder.getOrderItems().size()==0)
					{
						if(novaOrderFromServer.getOrderItems()!=null)
						{
							novaOrder.setNovaOrderDetails(novaOrderFromServer.getOrderItems());
						}
					}
				}
				 novaOrderListReturnToMob.add(novaOrder);
			     
			    }
			    else
			    {
			    	NovaAddress novaAddress=null;
    				NovaCustomerProfile novaCustomerProfile = null;
    				// Unmatched orders are looked up by their address-id column, not by entity id.
    				// A server order with no address throws here, and the catch below then ends
    				// the whole loop.
    				List<NovaAddress> novaAddresses = novaAddressRepository.searchByAddressIdColumn(novaOrderFromServer.getAddress().getAddressId());

    				// When several stored addresses share the address id, the first returned is
    				// used.
    				if (novaAddresses != null && novaAddresses.size() > 0) {
    					novaAddress = novaAddresses.get(0);
    				}
    				novaCustomerProfile = novaCustomerProfileRepository.findByMobileNo(novaOrderFromServer.getCustomerMobileNumber());
    				if (novaCustomerProfile == null) {
    					// an order of no customer here is left out, not the orders after it
    					continue;
    				}
    				// The order takes the local customer's profile id, replacing whatever the
    				// server sent.
    				novaOrderFromServer.setCustomerprofileid(new BigDecimal(novaCustomerProfile.getCustomerProfileID()));
    				System.out.println(novaOrderFromServer.getCustomerMobileNumber() + "mobile number");
    				if (novaAddress != null) {
    					novaOrderFromServer.setAddress(novaAddress);
    				} else {
    					NovaAddress novaAddress2 = null;
    					// The address is built but not persisted, so the returned order can point
    					// to an unsaved address.
    					novaAddress2 = makeNovaAddress(novaOrderFromServer.getAddress(), novaCustomerProfile);
    					novaOrderFromServer.setAddress(novaAddress2);
    				}
		    		novaOrderListReturnToMob.add(novaOrderFromServer);
			    	
			    }
		        }
		    }
              }
              catch(Exception e)
              {
            	  // Any failure, including a null address on an unmatched order, returns the
            	  // partial list instead of rethrowing.
            	  e.printStackTrace();
              }
		return novaOrderListReturnToMob;
  	}
	/**
	 * The transactional variant. Matched orders, found by order-id string, are changed through
	 * separate update queries keyed by that string. Unmatched orders get a saved address and are
	 * saved themselves. Exceptions are rethrown, so with rollbackFor = Exception.class every write
	 * from the call is undone together.
	 */
	@Transactional(rollbackFor = Exception.class)
	public List<NovaOrder> syncOrdersOld(List<NovaOrder> novaOrderLocal,List<NovaOrder> novaServerOrders) throws Exception
	{
		List<NovaOrder> novaOrderListReturnToMob=null;
        try
        {
			System.out.println("Inside sync order");
			LOGGER.info("Inside sync order");
		     if(novaServerOrders!=null && novaServerOrders.size()>0)
		    {
		     novaOrderListReturnToMob=new ArrayList<>();
		     
			for(int j=0;j<novaServerOrders.size();j++)
			{
			     NovaOrder novaOrderFromServer=null;
			     novaOrderFromServer=novaServerOrders.get(j);
			     NovaOrder novaOrder=null;
			     // Matching is by the order-id string, and each update query below uses the same
			     // string as its key.
			     novaOrder=novaOrderRepository.findByOrderIdStr(novaOrderFromServer.getOrderId());
			     if(novaOrder!=null)
			     {
			    	    System.out.println("After geeting order from order inside pojo operation line 455");
			    	    LOGGER.info("After geeting order from order inside pojo operation line 455");
			      
			    	    // Items follow the same rule as the other sync methods: the server list is
			    	    // used only when the stored one is null or empty.
			    	    if(novaOrder.getOrderItems()==null)
						   {
							   if(novaOrderFromServer.getOrderItems()!=null)
							      {
								      novaOrder.setNovaOrderDetails(novaOrderFromServer.getOrderItems());
							      }
						   }
						   else
						   {
							   if(novaOrder.getOrderItems().size()==0)
							   {
								   if(novaOrderFromServer.getOrderItems()!=null)
								      {
									      novaOrder.setNovaOrderDetails(novaOrderFromServer.getOrderItems());
								      }
							   }
						   }
			    	    // The entity is added before the update queries run; those queries write
			    	    // by order id rather than through this object.
			    	    novaOrderListReturnToMob.add(novaOrder);
			    	    System.out.println("Before Update order date inside pojo operation line 521");
			    	    LOGGER.info("Before Update order date inside pojo operation line 522");
			    	    if(novaOrderFromServer.getOrderDate()!=null)
			    	    {
			    	         novaOrderRepository.updateOrderDate(novaOrderFromServer.getOrderDate(),novaOrderFromServer.getOrderId()); 
			    	    }
			    	    System.out.println("Before Update  getOrderStatus inside pojo operation line 528");
			    	    LOGGER.info("Before Update getOrderStatus inside pojo operation line 529");
			    	   // Status, delivery person, escalation level and base recurring id are
			    	   // skipped when null or empty, so a blank server value never clears a stored
			    	   // one.
			    	   if(novaOrderFromServer.getOrderStatus()!=null && !novaOrderFromServer.getOrderStatus().equalsIgnoreCase(""))
			    	   {
			    	        novaOrderRepository.updateOrderStatusInDB(novaOrderFromServer.getOrderStatus(),novaOrderFromServer.getOrderId()); 
			    	   }
			    	   System.out.println("Before Update  getDeliveryPersonName inside pojo operation line 538");
			    	   LOGGER.info("Before Update getDeliveryPersonName inside pojo operation line 538");
			    	   if(novaOrderFromServer.getDeliveryPersonName()!=null && !novaOrderFromServer.getDeliveryPersonName().equalsIgnoreCase(""))
			    	   {
			    	       novaOrderRepository.updateDeliveryPersonName(novaOrderFromServer.getDeliveryPersonName(),novaOrderFromServer.getOrderId());
			    	   }
			    	   System.out.println("Before Update  getDeliveryDispatchDate inside pojo operation line 545");
			    	   LOGGER.info("Before Update getDeliveryDispatchDate inside pojo operation line 546");
			    	   if(novaOrderFromServer.getDeliveryDispatchDate()!=null)
			    	   {
			    	        novaOrderRepository.updateDeliveryDispatchDate(novaOrderFromServer.getDeliveryDispatchDate(),novaOrderFromServer.getOrderId());
			    	   }
			    	   System.out.println("Before Update  updateDeliveryInvoiceNumber inside pojo operation line 553");
				   			LOGGER.info("Before Update updateDeliveryInvoiceNumber inside pojo operation line 554");
			    	   // The invoice number only needs to be non-null; an empty string is still
			    	   // written.
			    	   if(novaOrderFromServer.getDeliveryInvoiceNumber()!=null)
			    	        novaOrderRepository.updateDeliveryInvoiceNumber(novaOrderFromServer.getDeliveryInvoiceNumber(),novaOrderFromServer.getOrderId());
			    	   System.out.println("Before Update  updateDeliveryInvoiceAmmount inside pojo operation line 559");
					   LOGGER.info("Before Update updateDeliveryInvoiceAmmount inside pojo operation line 560");
			    	   // The long amount is written as a double, e.g. 250 becomes 250.0; zero is
			    	   // skipped, as in the other sync methods.
			    	   if(novaOrderFromServer.getDeliveryInvoiceAmmount()!=0)
			    	   novaOrderRepository.updateDeliveryInvoiceAmmount(new Long(novaOrderFromServer.getDeliveryInvoiceAmmount()).doubleValue(),novaOrderFromServer.getOrderId());
			    	   if(novaOrderFromServer.getEscalationLevel()!=null && !novaOrderFromServer.getEscalationLevel().equalsIgnoreCase(""))
			    	   {
			    	         System.out.println("Before Update  getEscalationLevel inside pojo operation line 564");
			    	 	   LOGGER.info("Before Update getEscalationLevel inside pojo operation line 565");
			        	    novaOrderRepository.updateEscalationLevel(novaOrderFromServer.getEscalationLevel(),novaOrderFromServer.getOrderId());
			    	   }
			    	   System.out.println("Before Update  updateDeliveryInvoiceAmmount inside pojo operation line 570");
					   LOGGER.info("Before Update updateDeliveryInvoiceAmmount inside pojo operation line 571");
    	               if(novaOrderFromServer.getBaseRecurringOrderId()!=null && !novaOrderFromServer.getBaseRecurringOrderId().equalsIgnoreCase(""))
    	               novaOrderRepository.updateBaseRecurringId(novaOrderFromServer.getBaseRecurringOrderId(),novaOrderFromServer.getOrderId());
			    }
			     else
			     {
			    	   System.out.println("Inside else of sysnc order pojo operation line 581");
			    	   LOGGER.info("Inside else of sysnc order pojo operation line 581");
			    	     NovaAddress novaAddress=null;
			    		 NovaCustomerProfile novaCustomerProfile=null;
			    		 
			    	     // As in syncOrders, a server order without an address throws here.
			    	     // Because the exception is rethrown, that also rolls back the updates
			    	     // already made for earlier orders.
			    	     List<NovaAddress> novaAddresses=novaAddressRepository.searchByAddressIdColumn(novaOrderFromServer.getAddress().getAddressId());
			    
			    		 if(novaAddresses!=null && novaAddresses.size()>0)
			    		 {
			    		    novaAddress=novaAddresses.get(0);
			    		 }
			    	      novaCustomerProfile=novaCustomerProfileRepository.findByMobileNo(novaOrderFromServer.getCustomerMobileNumber());
			    	      if(novaCustomerProfile==null)
			    	      {
			    	    	  continue;
			    	      }
			    		  novaOrderFromServer.setCustomerprofileid(new BigDecimal(novaCustomerProfile.getCustomerProfileID()));
			    		 System.out.println(novaOrderFromServer.getCustomerMobileNumber()+"mobile number");
			    		 if(novaAddress!=null)
			    		 {
			    	          novaOrderFromServer.setAddress(novaAddress);
			    		 }
			    		 else
			    		 {
			    			  NovaAddress novaAddress2=null;
			    			  // The new address is saved first, so the order saved below refers to
			    			  // a stored address.
			    			  novaAddress2=saveNovaAddress(novaOrderFromServer.getAddress(),novaCustomerProfile);
			    			  novaOrderFromServer.setAddress(novaAddress2);
			    		 }
			    		 novaOrderListReturnToMob.add(novaOrderFromServer);
			    		 // The order is saved after it is put in the result, so a failed save
			    		 // still throws and triggers rollback.
			    		 novaOrderRepository.save(novaOrderFromServer);
			    	   
			     }
			}
		    }
	    }
		    catch(Exception e)
		    {
		    	e.printStackTrace();
		    	// no half-synced orders: the caller sees the failure and the updates are rolled back
		    	throw e;
		    }

		return novaOrderListReturnToMob;
	}
	
	
	
	
	
	
	/**
	 * Finds a stored address of this customer with the same apartment, building and street, in the
	 * city and district resolved from the given names. Returns null when nothing matches or a step
	 * throws.
	 */
	public NovaAddress getOrderAddress(NovaAddress novaAddress,long customerProfileId)
	{
		  System.out.println("Inside get address query of order object pojo operation service line no 536");
		  NovaAddress novaAddressSerial=null;
		  try
		  {
		     long cityId=getCityIDByCityName(novaAddress.getCity());
		     long districtId=getDistrictIdByDistrictName(novaAddress.getDistrict());
		     // Zero from the name lookups means "not found", so the dummy ids stand in and the
		     // query always gets concrete city and district ids.
		     if(cityId==0)
		     {
		    	 cityId=Constants.DUMMY_CITY_ID;
		     }
		     if(districtId==0)
		     {
		    	 districtId=Constants.DUMMY_DISTRICT_ID;
		     }
		     List<NovaAddress> novaAddressSerialList=null;
		     System.out.println("Before getting address the query param is ");
	         System.out.println("Apartment number  = " + novaAddress.getAppartmentNumber());
	         System.out.println("Building number number  = " + novaAddress.getBuildingNumber());
	         System.out.println("Street number  = " + novaAddress.getStreet());
	         System.out.println("Cusotmprofiele id number  = " + customerProfileId);
	         System.out.println("City  id = " + cityId);
	         System.out.println("District id  = " + districtId);
		     novaAddressSerialList=novaAddressRepository.findByApartmentNumberBuildingNumberAndStreet(novaAddress.getAppartmentNumber(),novaAddress.getBuildingNumber(),novaAddress.getStreet(),customerProfileId,cityId,districtId);
		     if(novaAddressSerialList!=null && novaAddressSerialList.size()>0)
		     {
		    	  System.out.println("get address size agianst this creiteria from DB is "+novaAddressSerialList.size());
		    	  // Prefer the entry with a matching address id; otherwise fall back to the first entry
		    	  for(int j=0;j<novaAddressSerialList.size();j++)
		    	  {
		    		   // Example: for rows [A with id "12", B with id ""] and a requested id "12",
		    		   // A is returned at the first pass. For a requested id "99", A does not
		    		   // match, B is blank and last, so A, the first row, is returned.
		    		   novaAddressSerial=null;
		    		   novaAddressSerial=novaAddressSerialList.get(j);
		    		   if(novaAddressSerial.getAddressId()!=null && !novaAddressSerial.getAddressId().equalsIgnoreCase(""))
		    		   {
		    			   // equalsIgnoreCase returns false for a null argument, so a request
		    			   // without an address id never matches here and ends with the first row.
		    			   if(novaAddressSerial.getAddressId().equalsIgnoreCase(novaAddress.getAddressId()))
				    	   {
		    				    novaAddressSerial=novaAddressSerialList.get(j);
				    	        return novaAddressSerial;
				    	   }
		    		   }
		    		   else
		    		   {
		    			   // A blank id on the last row returns the first row, the same result the
		    			   // loop's fall-through gives.
		    			   if(j==novaAddressSerialList.size()-1)
		    			   {
		    				   novaAddressSerial=novaAddressSerialList.get(0);
		    				   return novaAddressSerial;
		    			   }
		    		   }
		    		  
		    	  }
		    	  novaAddressSerial=novaAddressSerialList.get(0);
		     }  
		     
		  }
		  catch(Exception e)
		  {
			  e.printStackTrace();
		  }
		
		return novaAddressSerial;
	}


}
