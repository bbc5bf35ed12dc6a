/*
 * Reads push notifications, either a customer's live list or one by NotificationID.
 */
package com.aa.nova.auth.admin.configuration.util.aa.repository;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaPushNotification;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface NovaPushNotificationRepositroy extends JpaRepository<NovaPushNotification,Long> {
    /**
     * Rows with isdelete other than 0 are left out, and the newest creationmoment comes first.
     */
    @Query(value = "select gcw.* from nova_push_notification gcw where gcw.customerprofileid=?  and gcw.isdelete = 0 order by gcw.creationmoment desc", nativeQuery = true)
    public List<NovaPushNotification> findByCustomerProfileId(Long customerProfileId);

    /**
     * A single-entity result, so an unknown id gives null.
     */
    @Query(value = "select gcw.* from nova_push_notification gcw where gcw.NotificationID=?", nativeQuery = true)
    NovaPushNotification searchByNotificationId(Long id);
}
