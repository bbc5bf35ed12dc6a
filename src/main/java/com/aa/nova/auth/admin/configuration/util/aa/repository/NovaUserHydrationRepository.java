/*
 * Reads hydration rows for a customer, either the latest overall or the one for a given calendar
 * day, keyed by CustomerProfileID or by mobile.
 */
package com.aa.nova.auth.admin.configuration.util.aa.repository;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaUserHydration;

import java.util.Date;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface NovaUserHydrationRepository extends JpaRepository<NovaUserHydration,Long> {
    /**
     * LIMIT 1 with the descending CreateDate sort keeps this to one row even when a customer has
     * many.
     */
    @Query(value = "select gcw.* from nova_user_hydration gcw where gcw.CustomerProfileID=? order by gcw.CreateDate desc limit 1", nativeQuery = true)
    public NovaUserHydration findByCustomerProfileID(Long customerProfileID);
    
    /**
     * date() on both sides matches the whole day regardless of time of day.
     */
    @Query(value = "select gcw.* from nova_user_hydration gcw where gcw.CustomerProfileID=?  and date(gcw.CreateDate)=date(?)", nativeQuery = true)
    public NovaUserHydration findByCustomerProfileIDAndCreateDate(Long customerProfileID,Date createDate);
    
    @Query(value = "select gcw.* from nova_user_hydration gcw where gcw.mobile=?  and date(gcw.CreateDate)=date(?)", nativeQuery = true)
    public NovaUserHydration findByCustomerMobileNoAndCreateDate(String mobileNo,Date createDate);
}
