/*
 * Spring Data repository for nova_order_detail rows: it lists the details of an order and reads
 * one detail's ProductHisID.
 */
package com.aa.nova.auth.admin.configuration.util.aa.repository;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaOrderDetail;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface NovaDetailRepository extends JpaRepository<NovaOrderDetail, Long>{

	@Query(value="select gcw.* from nova_order_detail gcw where gcw.OrderID=?",nativeQuery=true)
	List<NovaOrderDetail> findbyorderid(Long id);
	
	/**
	 * COALESCE turns a null ProductHisID into 0, so the primitive long return gets 0 for such a
	 * row instead of null.
	 */
	@Query(value="select COALESCE(gcw.ProductHisID,0) from nova_order_detail gcw where gcw.OrderDetailID=?",nativeQuery=true)
	long findByOrderDetailIDgetId(Long orderDetailId);

}
