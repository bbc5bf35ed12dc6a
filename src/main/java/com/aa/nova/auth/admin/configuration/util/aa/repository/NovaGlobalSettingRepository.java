/*
 * Reads global setting rows through native SQL by refCode, by a date window or by the FLEX_1
 * column, each returning one entity.
 */
package com.aa.nova.auth.admin.configuration.util.aa.repository;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaGlobalSetting;

import java.util.Date;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface NovaGlobalSettingRepository extends JpaRepository<NovaGlobalSetting,Long> {

        /**
         * Several rows per refCode are allowed; the descending createdMoment sort with LIMIT 1
         * returns the newest.
         */
        @Query(value = "select gcw.* from nova_global_setting gcw where gcw.refCode=? ORDER by gcw.createdMoment desc LIMIT 1", nativeQuery = true)
        NovaGlobalSetting findByRefCode(String refCode);
        /**
         * Placeholders bind in parameter order: a row matches when its created day is on or before
         * maxDate's day and its updated day is after minDate's day, e.g. created on day 3, updated
         * on day 7, both arguments on day 5 gives a match.
         */
        @Query(value = "select gcw.* from nova_global_setting gcw where  date(?)>=date(gcw.createdMoment) and  date(?) < date(gcw.updatedMoment)", nativeQuery = true)
        public NovaGlobalSetting findByDate(Date maxDate,Date minDate);
        @Query(value = "select gcw.* from nova_global_setting gcw where gcw.FLEX_1=?", nativeQuery = true)
        public NovaGlobalSetting findByMobileChannel(String mobileChannel);

}
