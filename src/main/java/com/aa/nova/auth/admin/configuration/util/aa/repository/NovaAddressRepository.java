/*
 * Spring Data repository for nova_address, built on native SQL reads plus updates and deletes that
 * change rows in place. Most reads skip rows whose sap_object_id is null. The customer listings
 * also skip rows whose status is 'delete'; deleteAddress writes whatever status it is given. The
 * interface-level @Transactional runs every method, inherited ones included, inside a transaction.
 */
package com.aa.nova.auth.admin.configuration.util.aa.repository;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaAddress;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.transaction.annotation.Transactional;

@Transactional
public interface NovaAddressRepository extends JpaRepository<NovaAddress, Long>{

	/**
	 * Sorted newest creationmoment first; returns an empty list when the customer has no
	 * qualifying row.
	 */
	@Query(value="select distinct gcw.* from nova_address gcw where gcw.CustomerProfileID=?  and gcw.status != 'delete' and gcw.sap_object_id IS NOT NULL order by gcw.creationmoment desc",nativeQuery=true)
	List<NovaAddress> findByCustomerProfileId(long customerProfileId);

	/**
	 * The same listing minus the given district and city. For example, districtID 3 and cityID 9
	 * drop rows with DistrictID 3 and rows with CityID 9. Rows where either column is NULL also
	 * drop out, because != against NULL is never true.
	 */
	@Query(value="select distinct gcw.* from nova_address gcw where gcw.CustomerProfileID=? and gcw.DistrictID !=? and gcw.CityID !=?  and gcw.status != 'delete' and gcw.sap_object_id IS NOT NULL order by gcw.creationmoment desc",nativeQuery=true)
	List<NovaAddress> findByCustomerProfileId(long customerProfileId,long districtID,long cityID);

	/**
	 * Matches on the sap city and district ids, not on CityID or DistrictID, and sorts lowest id
	 * first. It has no status filter, so rows marked 'delete' are returned too.
	 */
	@Query(value="select gcw.* from nova_address gcw where gcw.appartmentno=? and gcw.buildingno=? and gcw.street=? and gcw.customerprofileid=? and gcw.sap_cityid=? and gcw.sap_districtid=? and gcw.sap_object_id IS NOT NULL order by Id asc",nativeQuery=true)
	List<NovaAddress> findByApartmentNumberBuildingNumberAndStreet(String appartmentNo,String buildingNo,String street,long customerProfileId,long cityid,long districtid);

	/**
	 * Returns a single entity: null when nothing matches, an exception when more than one row
	 * matches.
	 */
	@Query(value="select gcw.* from nova_address gcw where gcw.city=? and gcw.district=? and gcw.sap_object_id IS NOT NULL",nativeQuery=true)
	NovaAddress findByCityandDistrictName(String cityName,String districtName);

	@Query(value="select gcw.* from nova_address gcw where gcw.id=? and gcw.sap_object_id IS NOT NULL",nativeQuery=true)
	NovaAddress searchByAddressId(long addressId);

	@Query(value="select gcw.* from nova_address gcw where gcw.AddressID=? and gcw.sap_object_id IS NOT NULL order by gcw.id asc",nativeQuery=true)
	List<NovaAddress> searchByAddressIdColumn(String addressId);

	/**
	 * Writes to nova_order, not nova_address, and returns the number of rows changed, 0 when the
	 * customer and order id do not match. clearAutomatically empties the persistence context after
	 * the update, so later reads do not return stale entities.
	 */
	@Modifying(clearAutomatically=true)
	@Query(value="update nova_order SET DeliveryInvoiceAmount =?  where CustomerProfileID=? and OrderID=?",nativeQuery=true)
	int updateDeliveryInvoiceAmmount(Double deliveryInvoiceAmount,long userId,String orderId);

	/**
	 * For rows of one customer that share an AddressID, deletes every row that has a lower-id
	 * twin, so only the lowest id survives. For example, ids 5, 8 and 12 with the same AddressID
	 * leave only 5. Returns the number of rows deleted.
	 */
	@Modifying(clearAutomatically=true)
	@Query(value="DELETE t1 FROM nova_address t1 INNER JOIN nova_address  t2 WHERE t1.id > t2.id AND t2.AddressID = t1.AddressID  and t1.customerprofileid=? and t2.customerprofileid = t1.customerprofileid",nativeQuery=true)
	int removeDuplicate(long customerprofileid);

	/**
	 * Binds the list to the named :addIds placeholder. Ids with no row, or with a null
	 * sap_object_id, are simply absent from the result.
	 */
	@Query(value="select gcw.* from nova_address gcw where gcw.id in (:addIds) and gcw.sap_object_id IS NOT NULL",nativeQuery=true)
	List<NovaAddress> getListByAddressIds(@Param("addIds") List<Long> addIds);


	/**
	 * Sets Default_address on every address of the customer, while updateDefaultAddressTo1 sets
	 * one row by id. Calling this one after it therefore overwrites that single row's value as
	 * well.
	 */
	@Modifying(clearAutomatically=true)
	@Query(value="Update nova_address SET Default_address =? where   customerprofileid=?",nativeQuery=true)
	int updateAddressDefault(BigDecimal defaultAddress,long customerProfileId);

	/**
	 * Returns 0 when the address does not belong to that customer, which lets callers check
	 * ownership before changing a row.
	 */
	@Query(value="select count(*) from nova_address gcw where gcw.id=? and gcw.customerprofileid=?",nativeQuery=true)
	long countByIdAndCustomerProfileId(long id,long customerProfileId);

	/**
	 * Only the Status column changes and the row remains; writing 'delete' makes the customer
	 * listings above skip it.
	 */
	@Modifying(clearAutomatically=true)
	@Query(value="Update nova_address SET Status =? where   id=?",nativeQuery=true)
	int deleteAddress(String status,long id);

	@Modifying(clearAutomatically=true)
	@Query(value="Update nova_address SET Default_address =? where   id=?",nativeQuery=true)
	int updateDefaultAddressTo1(BigDecimal defaultAddress,long id);

	@Query(value="select gcw.* from nova_address gcw where gcw.sap_object_id=? and gcw.status != 'delete'",nativeQuery=true)
	NovaAddress findBySapObjectId(String objectId);
}
