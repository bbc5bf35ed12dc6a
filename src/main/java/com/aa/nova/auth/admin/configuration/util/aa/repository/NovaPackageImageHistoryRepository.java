/*
 * Adds a single-row lookup of package image history by its Package_image_his_id.
 */
package com.aa.nova.auth.admin.configuration.util.aa.repository;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaPackageImageHistory;

import java.math.BigDecimal;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface NovaPackageImageHistoryRepository extends JpaRepository<NovaPackageImageHistory,Long> {
    /**
     * Takes a BigDecimal and returns the entity itself, not an Optional; no matching row gives
     * null.
     */
    @Query(value = "select gcw.* from nova_package_image_history gcw where gcw.Package_image_his_id=?", nativeQuery = true)
    NovaPackageImageHistory findById(BigDecimal productImageHisId);
}
