/*
 * Spring Data repository for CustomNotificationCityDistrict rows, found by a city id and district
 * id pair.
 */
package com.aa.nova.auth.admin.configuration.util.aa.repository;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.CustomNotificationCityDistrict;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface NovaCustomNotificationCityDistrictRepository extends JpaRepository<CustomNotificationCityDistrict,Long>{

	/**
	 * Both ids must match. A null argument matches nothing, because SQL equality with NULL is
	 * never true.
	 */
	@Query(value="select gcw.* from custom_notification_city_district gcw where gcw.cityId=? and gcw.districtId=?",nativeQuery=true)
	List<CustomNotificationCityDistrict>  findbyCityDistrictId(Long cityId,Long districtId);
	
}
