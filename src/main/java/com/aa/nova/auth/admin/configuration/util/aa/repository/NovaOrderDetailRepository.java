/*
 * Reads order detail rows by orderID, SkuId or OrderDetailID, plus two queries that touch the
 * order table instead: a JPQL list of orders per customer and the highest order id.
 */
package com.aa.nova.auth.admin.configuration.util.aa.repository;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaOrder;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaOrderDetail;

import java.math.BigDecimal;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface NovaOrderDetailRepository extends JpaRepository<NovaOrderDetail,Long> {

    /**
     * Takes the detail with the lowest id for the order, so an order with many lines yields only
     * its first one.
     */
    @Query(value = "select gcw.* from nova_order_detail gcw where gcw.orderID=? order by gcw.id limit 1", nativeQuery = true)
    NovaOrderDetail findByLookUpID(Long orderId);

    @Query(value = "select gcw.* from nova_order_detail gcw where gcw.orderID=?", nativeQuery = true)
    List<NovaOrderDetail> findByLookUpID1(Long orderId);

    @Query(value = "select gcw.* from nova_order_detail gcw where gcw.orderID=?", nativeQuery = true)
    List<NovaOrderDetail> findByOrderId(Long orderId);



     @Query(value = "select gcw.* from nova_order_detail gcw where gcw.SkuId=? order by gcw.id limit 1", nativeQuery = true)
     NovaOrderDetail findBySkUId(Long skuId);


    @Query(value = "select gcw.* from nova_order_detail gcw where gcw.OrderDetailID=?", nativeQuery = true)
    NovaOrderDetail findByOrderDetailIDgetId(Long orderDetailId);

    /**
     * JPQL over the NovaOrder entity rather than native SQL, so customerprofileid names an entity
     * property and ?1 binds the first argument.
     */
    @Query(value = "select o from NovaOrder o where o.customerprofileid = ?1")
    List<NovaOrder> findByCustomerProfileId(BigDecimal id);

    /**
     * COALESCE turns the max over an empty nova_order table into 0, so the primitive long never
     * receives null.
     */
    @Query(value = "SELECT  COALESCE(max(id),0) FROM nova_order", nativeQuery = true)
    long getMaxId();

    @Query(value = "select gcw.* from nova_order_detail gcw where  gcw.orderID=? order by gcw.orderID  desc ", nativeQuery = true)
    List<NovaOrderDetail>  findByOrderIdList(String orderId);



}
