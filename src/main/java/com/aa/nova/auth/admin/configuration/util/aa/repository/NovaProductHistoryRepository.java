/*
 * Reads product history rows by history id, all at once, or as the highest history id for one
 * product.
 */
package com.aa.nova.auth.admin.configuration.util.aa.repository;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaProductHistory;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface NovaProductHistoryRepository extends JpaRepository<NovaProductHistory,Long> {
    @Query(value = "select gcw.* from nova_product_history gcw where gcw.ProductHisID=?", nativeQuery = true)
    NovaProductHistory findById(BigDecimal productHisId);
    
    /**
     * Rows come ascending by ProductHisID.
     */
    @Query(value = "select gcw.* from nova_product_history gcw order by ProductHisID", nativeQuery = true)
    List<NovaProductHistory> findall(BigDecimal productHisId);
    
    
    /**
     * Per-product maximum ProductHisID, with COALESCE giving 0 when the product has no history
     * rows yet.
     */
    @Query(value = "SELECT  COALESCE(max(gcw.ProductHisID),0) FROM nova_product_history  gcw  where gcw.ProductID=?", nativeQuery = true)
    long getMaxId(long productId);
}
