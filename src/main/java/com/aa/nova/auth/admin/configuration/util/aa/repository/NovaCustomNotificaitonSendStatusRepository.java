/*
 * Spring Data repository for CustomNotificationSendStatus rows, read by send_status_id or by
 * customer profile.
 */
package com.aa.nova.auth.admin.configuration.util.aa.repository;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.CustomNotificationSendStatus;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface NovaCustomNotificaitonSendStatusRepository extends JpaRepository<CustomNotificationSendStatus,Long>{

	/**
	 * Returns the entity itself, or null when no row has that send_status_id.
	 */
	@Query(value="select gcw.* from custom_notification_send_status gcw where gcw.send_status_id=?",nativeQuery=true)
	CustomNotificationSendStatus findById(Long id);
	
	/**
	 * Returns only rows whose is_delete equals 0; rows with any other value, or with is_delete
	 * null, are left out.
	 */
	@Query(value="select gcw.* from custom_notification_send_status gcw where gcw.customerprofileid=? and gcw.is_delete=0",nativeQuery=true)
	List<CustomNotificationSendStatus> findByCustomerProfileIdWithNoDelete(Long id);

}
