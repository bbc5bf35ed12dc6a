/*
 * Reads and rewrites nova_order rows with native SQL, looking rows up by the orderID column or by
 * the Id column and updating one or a few columns of rows matched by OrderID, some also requiring
 * CustomerProfileID. The interface-level @Transactional wraps each call in a transaction, which
 * the @Modifying statements need, and each update returns how many rows it changed, so 0 means
 * nothing matched. These updates run straight against the table, so entities already loaded in the
 * same persistence context keep their old values until reloaded.
 */
package com.aa.nova.auth.admin.configuration.util.aa.repository;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaOrder;

import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.transaction.annotation.Transactional;

@Transactional
public interface NovaOrderRepository extends JpaRepository<NovaOrder,Long> {

    /**
     * Binds a Long against orderID; findByOrderIdStr matches the same column with a String, and
     * findByOrderId, despite its name, matches the Id column.
     */
    @Query(value = "select gcw.* from nova_order gcw where gcw.orderID=?", nativeQuery = true)
    NovaOrder findByLookUpID(Long orderId);

    @Query(value = "select gcw.* from nova_order gcw where gcw.orderID=?", nativeQuery = true)
    List<NovaOrder> findByLookUpID1(Long orderId);
     
    @Query(value = "select gcw.* from nova_order gcw where gcw.Id=?", nativeQuery = true)
    NovaOrder findByOrderId(String orderId);

    /**
     * Matches Id with a Long; with a single-entity return, no match yields null.
     */
    @Query(value = "select gcw.* from nova_order gcw where gcw.Id=?", nativeQuery = true)
    NovaOrder findByOrderIdUniquely(Long orderId);


    @Query(value = "select gcw.* from nova_order gcw where gcw.orderID=?", nativeQuery = true)
    NovaOrder findByOrderIdStr(String orderId);

    @Query(value = "select gcw.* from nova_order gcw where gcw.CustomerProfileID=? and gcw.orderId=? order by gcw.creationmoment  desc limit 20 ", nativeQuery = true)
    NovaOrder findByCustomerProfileIdAndOrderId(Long id,String orderId);

    /**
     * Counts rows sharing both the customer and the orderId; the arguments bind in that order.
     */
    @Query(value = "select count(*) from nova_order gcw where gcw.CustomerProfileID=? and gcw.orderId=?", nativeQuery = true)
    long countByCustomerProfileIdAndOrderId(Long id,String orderId);

    /**
     * Reads the schema-qualified nova.nova_order, keeps only rows whose OrderStatus equals the
     * literal 'delivered', and lists the latest DelieveryDate first.
     */
    @Query(value = "select na.* from nova.nova_order na where na.OrderStatus='delivered' and na.customerMobileNumber=? order by na.DelieveryDate desc",nativeQuery = true)
    List<NovaOrder> getAllDelieveredOrderByDate(String mobileNumber);

    /**
     * Only the ten most recent orders of the customer by creationmoment come back.
     */
    @Query(value = "select gcw.* from nova_order gcw where gcw.CustomerProfileID=? order by gcw.creationmoment  desc limit 10", nativeQuery = true)
    List<NovaOrder> findByCustomerProfileId(Long id);


    NovaOrder findBySapObjectId(String id);

    /**
     * Returns null when the Id exists but OrderChannel is anything other than 'MobileApp'.
     */
    @Query(value = "select gcw.* from nova_order gcw where gcw.Id=? and gcw.OrderChannel='MobileApp'", nativeQuery = true)
    NovaOrder findByOrderIdMobileApp(String orderId);

    /**
     * Keyed by OrderID alone, so every row carrying that orderID is updated whichever customer
     * owns it; the same holds for the other updates without CustomerProfileID.
     */
    @Modifying
    @Query(value = "Update nova_order SET OrderChannel =? where   OrderID=?", nativeQuery = true)
    int updateOrderChannel(String orderChannel,String ordId);

    @Modifying
    @Query(value = "Update nova_order SET OrderDate =? where   OrderID=?", nativeQuery = true)
    int updateOrderDate(Date orderDate,String ordId);

    @Modifying
    @Query(value = "Update nova_order SET OrderStatus =? where  OrderID=?", nativeQuery = true)
    int updateOrderStatusInDB(String orderStatus,String ordId);

    @Modifying
    @Query(value = "Update nova_order SET DeliveryPersonName =? where CustomerProfileID=? and  OrderID=?", nativeQuery = true)
    int updateOrderDeliveryPersonName(String deliveryPersonName,long customerProfileId,String ordId);

    @Modifying
    @Query(value = "Update nova_order SET DeliveryDispatchDate =? where   OrderID=?", nativeQuery = true)
    int updateDeliveryDispatchDate(Date deliveryDispatchDate,String ordId);

    /**
     * TotalAmount=TotalAmount assigns the column to itself, so OrderStatus is the only value that
     * changes.
     */
    @Modifying
    @Query(value = "update nova_order SET OrderStatus =? , TotalAmount=TotalAmount where CustomerProfileID=? and OrderID=?", nativeQuery = true)
    public int updateOrderStatusWorkingQuery(String orderStatus,long customerProfileId,String orderId);
    
    @Modifying
    @Query(value = "update nova_order SET OrderStatus=? ,OrderDate =?  where CustomerProfileID=? and OrderID=?", nativeQuery = true)
    public int updateOrderStatus(String orderStatus,Date orderDate,long customerProfileId,String orderId);


    /**
     * Arguments bind in declaration order: newOrderId fills SET OrderID while the last argument,
     * orderId, is matched in WHERE, so passing 'B' first and 'A' last renames order A to B. All
     * nine columns are overwritten together, so every current value must be supplied, not just the
     * changed ones.
     */
    @Modifying
    @Query(value = "update nova_order SET OrderID=? , orderChannel=? , OrderDate=? ,OrderStatus =? ,DeliveryPersonName=? ,DeliveryInvoiceAmount=?,escalationLevel=? , DeliveryInvoiceNumber=? ,deliveryDispatchDate=? where CustomerProfileID=? and OrderID=?", nativeQuery = true)
    public int updateOrderRecord(String newOrderId,String orderChannel,Date orderDate,String orderStatus,String deliveryPersonName,Double deliveryInvoiceAmount,String escalationLevel,long deliveryInvoiceNumber,Date deliveryDispatchDate,long customerProfileId,String orderId);

    /**
     * Overloads updateOrderDate: this one takes the date as a String and also requires
     * CustomerProfileID, while the Date version above matches OrderID only; Java picks the version
     * by argument types.
     */
    @Modifying
    @Query(value = "update nova_order SET OrderDate =?  where CustomerProfileID=? and OrderID=?", nativeQuery = true)
    public int updateOrderDate(String orderDate,long customerProfileId,String orderId);

    @Modifying
    @Query(value = "update nova_order SET DeliveryPersonName =?  where  OrderID=?", nativeQuery = true)
    public int updateDeliveryPersonName(String deliveryPersonName,String orderId);


    @Modifying
    @Query(value = "update nova_order SET DeliveryInvoiceAmount =?  where  OrderID=?", nativeQuery = true)
    public int updateDeliveryInvoiceAmmount(Double deliveryInvoiceAmount,String orderId);

    @Modifying
    @Query(value = "update nova_order SET EscalationLevel =?  where  OrderID=?", nativeQuery = true)
    public int updateEscalationLevel(String escalationLevel,String orderId);

    @Modifying
    @Query(value = "update nova_order SET DeliveryInvoiceNumber =?  where  OrderID=?", nativeQuery = true)
    public int updateDeliveryInvoiceNumber(String deliveryInvoiceNumber,String orderId);

    @Modifying
    @Query(value = "update nova_order SET BaseRecurringOrderId =?  where  OrderID=?", nativeQuery = true)
    public  int updateBaseRecurringId(String recurringId,String orderId);

    @Modifying
    @Query(value = "update nova_order SET deliveryDispatchDate =?  where CustomerProfileID=? and OrderID=?", nativeQuery = true)
    public int updatedeliveryDispatchDate(String deliveryDispatchDate,long customerProfileId,String orderId);

    @Modifying
    @Query(value = "update nova_order SET DeliveryInvoiceNumber =?  where CustomerProfileID=? and OrderID=?", nativeQuery = true)
    public int updatedeliveryInvoiceNumber(String deliveryInvoiceNumber,long customerProfileId,String orderId);

    /**
     * Runs exactly the same statement as updatedeliveryInvoiceNumber.
     */
    @Modifying
    @Query(value = "update nova_order SET DeliveryInvoiceNumber =?  where CustomerProfileID=? and OrderID=?", nativeQuery = true)
    public int updatedeliveryInvoiceNumber1(String deliveryInvoiceNumber,long customerProfileId,String orderId);

    @Modifying
    @Query(value = "update nova_order SET OrderStatus =?  where CustomerProfileID=? and OrderID=?", nativeQuery = true)
    public int updateOrderStatusReal(String orderStatus,long customerProfileId,String orderId);
    
    /**
     * The WHERE order here is orderId then customer, matching the parameter order, and the date
     * argument is written to DelieveryDate, not DeliveryDispatchDate.
     */
    @Modifying
    @Query(value = "update nova_order SET OrderStatus =? , DelieveryDate =?  where orderId=? and customerprofileid=?", nativeQuery = true)
    public int cancelOrderStatus(String orderStatus,Date deliveryDispatchDate,String orderId,long customerId);

    /**
     * Yields 0 on an empty table thanks to COALESCE; for ids 3, 7 and 12 it returns 12.
     */
    @Query(value = "SELECT  COALESCE(max(id),0) FROM nova_order", nativeQuery = true)
    long getMaxId();

}
