/*
 * Reads package image history rows of the same entity and table as
 * NovaPackageImageHistoryRepository, listing by history id and finding a per-image maximum.
 */
package com.aa.nova.auth.admin.configuration.util.aa.repository;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaPackageImageHistory;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface NovaProductPackageImageHistoryRepository extends JpaRepository<NovaPackageImageHistory,Long> {
    @Query(value = "select gcw.* from nova_package_image_history gcw where gcw.Package_image_his_id=? order by gcw.Package_image_his_id desc", nativeQuery = true)
    public  List<NovaPackageImageHistory> findByProductImageHistory(long productImageHisId);
    
    /**
     * Filters by Package_image_id rather than the history id, returning 0 when that image has no
     * history.
     */
    @Query(value = "SELECT  COALESCE(max(gcw.Package_image_his_id),0) FROM nova_package_image_history gcw where gcw.Package_image_id=?", nativeQuery = true)
    long getMaxId(long packageImageId);
}
