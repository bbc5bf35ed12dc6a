/*
 * Reads product packaging rows by itemCode, or all of them in a fixed order.
 */
package com.aa.nova.auth.admin.configuration.util.aa.repository;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaProductPackaging;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface NovaProductPackageRepository extends JpaRepository<NovaProductPackaging,Long> {
    @Query(value = "select gcw.* from nova_product_packaging gcw where gcw.itemCode=?", nativeQuery = true)
    NovaProductPackaging findByItemCode(Long itemCode);

    /**
     * Lower-case findall is a separate method from the inherited findAll and sorts ascending by
     * ProductPackageID.
     */
    @Query(value = "select gcw.* from nova_product_packaging gcw order by ProductPackageID", nativeQuery = true)
    List<NovaProductPackaging> findall();
}
