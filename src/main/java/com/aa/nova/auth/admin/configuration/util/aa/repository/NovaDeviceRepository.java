/*
 * Spring Data repository for NovaDevice rows, looked up by customer profile id and device token.
 */
package com.aa.nova.auth.admin.configuration.util.aa.repository;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaDevice;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface NovaDeviceRepository extends JpaRepository<NovaDevice, Long> {

	/**
	 * Returns a list because one customer and token pair may have several rows; the list is empty
	 * when there are none.
	 */
	@Query(value="select gcw.* from nova_device gcw where gcw.customerprofileid=? and gcw.deviceToken=?" ,nativeQuery=true)
	List<NovaDevice> findByCustomerProfileIDandDeviceToken(Long customerprofileid, String devicetoken);
	
}
