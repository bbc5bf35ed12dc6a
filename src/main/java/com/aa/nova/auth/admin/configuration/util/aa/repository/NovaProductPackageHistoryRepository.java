/*
 * Reads product packaging history with native SQL, by package, by history id, by ItemCode or all
 * at once, and finds the highest history id for a package.
 */
package com.aa.nova.auth.admin.configuration.util.aa.repository;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaProductPackagingHistory;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface NovaProductPackageHistoryRepository extends JpaRepository<NovaProductPackagingHistory,Long> {
    /**
     * Newest history first, since productPackageHisID is sorted descending; the blank line before
     * the method still leaves the annotation on it.
     */
    @Query(value = "select gcw.* from nova_product_packaging_history gcw where gcw.ProductPackageID=? order by productPackageHisID desc", nativeQuery = true)

    List<NovaProductPackagingHistory> findByProductPackageIdDesc(long productPackageId);
    
    /**
     * COALESCE makes a package without history return 0 instead of null, which the primitive long
     * needs.
     */
    @Query(value = "SELECT  COALESCE(max(gcw.ProductPackageHisID),0) FROM nova_product_packaging_history  gcw  where gcw.ProductPackageID=?", nativeQuery = true)
    long getMaxId(long productPackageId);
    
    @Query(value = "select gcw.* from nova_product_packaging_history gcw where gcw.ProductPackageHisID=? order by productPackageHisID desc ", nativeQuery = true)
    NovaProductPackagingHistory findById(BigDecimal productPackageId);
    
    @Query(value = "select gcw.* from nova_product_packaging_history gcw order by productPackageHisID ", nativeQuery = true)
    List<NovaProductPackagingHistory> findall(BigDecimal productPackageId);
    
    /**
     * Despite the name, the String argument is compared with the ItemCode column.
     */
    @Query(value = "select gcw.* from nova_product_packaging_history gcw where gcw.ItemCode=? order by productPackageHisID desc ", nativeQuery = true)
    List<NovaProductPackagingHistory> findBySkuId(String itemCode);
}
