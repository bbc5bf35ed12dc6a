/*
 * Serves POST endpoints that find a customer by mobile number, gather that customer's orders,
 * attach product, packaging and image history to each order line, pass the orders through the sync
 * service, and flatten them into NovaOrderDO and NovaOrderDetailDO objects inside a JsonResponse.
 * /getAllOrdersCache and /getAllOrdersTest take orders from httpUtil or the request body and
 * enrich them with repository queries. /getAllOrders instead pulls orders from SAP, matches them
 * to local orders by SAP object id, and enriches them from in-memory maps held by SingeltonUtil,
 * which it fills on first use. The remaining public methods map order, product, history and lookup
 * entities into their DO forms. Every endpoint returns through ResponseEntity.ok, so callers tell
 * outcomes apart by the response code inside the JsonResponse, not by the HTTP status.
 */
package com.aa.nova.auth.admin.configuration.util.aa.restcontroller;

import com.aa.nova.auth.admin.configuration.util.DateUtil;
import com.aa.nova.auth.admin.configuration.util.SingeltonUtil;
import com.aa.nova.auth.admin.configuration.util.UtilWS;
import com.aa.nova.auth.admin.configuration.util.aa.dos.NovaOrderDO;
import com.aa.nova.auth.admin.configuration.util.aa.dos.NovaOrderDetailDO;
import com.aa.nova.auth.admin.configuration.util.aa.dos.NovaProductDO;
import com.aa.nova.auth.admin.configuration.util.aa.endpoint.pojo.NovaCustomerProfileEp;
import com.aa.nova.auth.admin.configuration.util.aa.endpoint.pojo.service.PojoOperatoinService;
import com.aa.nova.auth.admin.configuration.util.aa.httpcalls.HttpUtil;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaAddress;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCustomerProfile;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaImage;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaLookup;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaLookupsDetail;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaOrder;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaOrderDetail;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaPackageImage;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaPackageImageHistory;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaProduct;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaProductHistory;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaProductPackaging;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaProductPackagingHistory;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaAddressRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaCustomerProfileRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaDetailRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaLookUpRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaOrderDetailRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaOrderRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaProductHistoryRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaProductPackageHistoryRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaProductPackageRepository;
import com.aa.nova.auth.common.classes.Constants;
import com.aa.nova.auth.common.classes.ResponseCodes;
import com.aa.nova.auth.common.vo.JsonResponse;
import com.aa.nova.auth.integration.sap.order.model.in.SapOrder;
import com.aa.nova.auth.integration.sap.order.service.OrderService;
import com.aa.nova.auth.integration.sap.product.service.ProductService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class OrderRestController {
	 /**
	  * The slf4j logger is used only inside the SAP mapping of getAllOrders; the rest of the class
	  * logs through the java.util.logging LOGGER and System.out.
	  */
	 private static final org.slf4j.Logger log = LoggerFactory.getLogger(OrderRestController.class);

       /**
        * Looks up customers by mobile number, the first step of every endpoint here, since an
        * unknown number ends the request with the OTHER code.
        */
       @Autowired
	NovaCustomerProfileRepository novaCustomerProfileRepository;
	@Autowired
	NovaLookUpRepository novaLookUpRepository;
	@Autowired
	NovaOrderRepository novaOrderRepository;
	@Autowired
	NovaDetailRepository novaDetailRepository;
	@Autowired
	NovaProductHistoryRepository novaProductHistoryRepository;
	@Autowired
	NovaProductPackageHistoryRepository novaProductPackageHistoryRepository;
	@Autowired
	NovaOrderDetailRepository novaOrderDetailRepository;
	@Autowired
	DateUtil dateUtil;
	@Autowired
	HttpUtil httpUtil;
	@Autowired
	NovaProductPackageRepository novaProductPackageRepository;
	/**
	 * Receives the numbered timing markers that trace how far a request got through the order
	 * pipeline.
	 */
	private static final Logger LOGGER = Logger.getLogger(OrderRestController.class.getName());
	@Autowired
	PojoOperatoinService pojoOperationService;
	@Autowired
	SingeltonUtil singletonUtil;
	/**
	 * Both SAP services are reached only from getAllOrders: orderService supplies the customer's
	 * SAP orders and productService the cached product list used to build order lines.
	 */
	@Autowired
	private OrderService orderService;
	@Autowired
	private ProductService productService;
		
	/**
	 * Expects a body with the key mobile. Orders come from httpUtil.getOrders and are enriched
	 * with repository queries per SKU, so this endpoint does not read the SingeltonUtil maps at
	 * all. When the remote call yields nothing, the customer's stored orders are used instead, and
	 * both routes end in the same DO conversion and response codes.
	 */
	@RequestMapping(value = "/getAllOrdersCache", method = RequestMethod.POST)
	public ResponseEntity<?> getAllOrdersCache(@RequestBody Map<String, String> map) {
		long startTime = System.currentTimeMillis();
		System.out.println("StartTime = " + startTime);
		System.out.println("Inside get ALL orders");
		JsonResponse response = null;
		try {
			final String mobile = map.get("mobile");
			NovaCustomerProfile novaCustomerProfile = null;
			List<NovaOrder> novaOrders = null;
			List<NovaOrder> novaOrdersListFromServer = null;
			List<NovaOrderDO> novaOrdersDO = null;
			List<NovaOrderDetailDO> novaOrdersDetailList = null;
			NovaOrderDO nodo = null;
			// An unknown mobile number leaves the profile null and the request answers with
			// WS_Other and an empty list, without any remote call.
			novaCustomerProfile = novaCustomerProfileRepository.findByMobileNo(mobile);
			if (novaCustomerProfile != null) {
				LOGGER.info(new Date() + "Time >>>>>>>>>>>>>>>1");
				// The remote list decides the route: non-empty means enrich and run full
				// syncOrders, null or empty means fall back to the stored orders below.
				novaOrdersListFromServer = httpUtil.getOrders(mobile);
				LOGGER.info(new Date() + "Time >>>>>>>>>>>>>>>2");
				if (novaOrdersListFromServer != null && novaOrdersListFromServer.size() > 0) {
					LOGGER.info(new Date() + "Time >>>>>>>>>>>>>>>3");
					// Enrichment mutates the order and detail objects in place and hands back the
					// same list, so the following sync sees orders already linked to product and
					// packaging history.
					novaOrdersListFromServer = getNovaProductHistoryFromSkuId(novaOrdersListFromServer,
							novaCustomerProfile);
					LOGGER.info(new Date() + "Time >>>>>>>>>>>>>>>4");
					  // From here on the list returned by syncOrders, not the remote one, is what
					  // gets converted and sent back.
					  novaOrders = pojoOperationService.syncOrders(novaOrdersListFromServer); 
					  LOGGER.info(new Date() + "Time >>>>>>>>>>>>>>>5");
					  LOGGER.info("After sync Local order list size is novaOrder size is"+novaOrders.size());
				} else {
					// Fallback: the customer's stored orders are enriched the same way and passed
					// through syncOrdersDummy rather than syncOrders.
					novaOrders = novaOrderRepository.findByCustomerProfileId(novaCustomerProfile.getCustomerProfileID());
					novaOrders = getNovaProductHistoryFromSkuId(novaOrders, novaCustomerProfile);
					novaOrders = pojoOperationService.syncOrdersDummy(novaOrders);
					LOGGER.info(new Date() + "Time  >>>>>>>>>>>>>>>6");
				}
				// A null or empty result after either route answers with the NO_DATA code and an
				// empty list, not an error.
				if (novaOrders != null && novaOrders.size() > 0) {
					novaOrdersDO = new ArrayList<NovaOrderDO>();
					for (NovaOrder novaOrder : novaOrders) {
						 nodo = new NovaOrderDO();
						 novaOrdersDetailList = new ArrayList<NovaOrderDetailDO>();
						 // copyNovaOrder builds a fresh DO from the order's scalar fields; the
						 // line items are converted separately below because the DO holds detail
						 // DOs, not entities.
						 nodo = copyNovaOrder(novaOrder);
						 List<NovaOrderDetail> novaOrderDetailList = novaOrder.getOrderItems();
						 // Each order must carry a non-null item list; a null list throws here and
						 // the whole request is answered with the NULL code from the catch block.
						 for (NovaOrderDetail nod : novaOrderDetailList) {
						 NovaOrderDetailDO nodoDetailDO = null;
						 nodoDetailDO = copyObject(nod);
						 novaOrdersDetailList.add(nodoDetailDO); 
						 } 
						 nodo.setOrderItems(novaOrdersDetailList);
						if (novaOrder != null && novaOrder.getAddress() != null) {
							nodo.setAddress(novaOrder.getAddress());
						}
						novaOrdersDO.add(nodo);
					}
					// The success payload is the list of DOs, one per order and in the order
					// returned by the sync step.
					response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, novaOrdersDO);
				} else {
					response = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND, ResponseCodes.NO_DATA, new ArrayList<Object>());
				}
			} else {
				response = UtilWS.getRequestResponse(Constants.WS_Other, ResponseCodes.OTHER, new ArrayList<Object>());
			}
		} catch (Exception e) {
			// Any exception during lookup, sync or conversion replaces the whole answer with the
			// NULL code and an empty list; no partial order list is sent.
			response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new ArrayList<Object>());
			e.printStackTrace();
		}
		// Elapsed milliseconds are measured across the whole handler, including the remote call
		// and every repository query.
		long endTime = System.currentTimeMillis();
		System.out.println("End Time = " + endTime);
		System.out.println("Total time taken by code snippet is " + (endTime - startTime));
		LOGGER.info(new Date() + "Final time to execute query");
		return ResponseEntity.ok(response);
	}
	/**
	 * Static HashMaps keyed by Long ids, held once per class loader and visible to every request
	 * thread that reads them.
	 */
	public static Map<Long, NovaProductPackaging> novaProductPackagingSingletonMap = new HashMap<Long, NovaProductPackaging>();
	public static Map<Long, NovaProductHistory> novaProductHistorySingletonMap =new HashMap<Long, NovaProductHistory>();
	public static Map<Long, NovaProductPackagingHistory> novaProductPackagingHistorySingletonMap =new HashMap<Long, NovaProductPackagingHistory>();
	/**
	 * Used by setAddress to find a stored address that matches an order's address fields.
	 */
	@Autowired
	NovaAddressRepository novaAddressRepository;	
	/**
	 * Expects a body with the key mobile. Before any order work it fills the three SingeltonUtil
	 * lookup maps if they are empty, then reads the customer's SAP orders, keeps those with a
	 * local counterpart and merges SAP status and line items into the local entities. Enrichment
	 * then uses the in-memory maps; when SAP supplies nothing the stored orders are enriched
	 * through repository queries as in getAllOrdersCache.
	 */
	@RequestMapping(value = "/getAllOrders", method = RequestMethod.POST)
	public ResponseEntity<?> getAllOrders(@RequestBody Map<String, String> map) {
		System.out.println("Inside get ALL orders...");
		long startTime = System.currentTimeMillis();
		System.out.println("StartTimeCache code = " + startTime);
		// Fill the shared lookup caches on first use
		List<NovaProductPackaging>novaProductPackagings=null;
		// Maps are loaded only when empty, so rows added to the database after the first fill are
		// not seen until the map is emptied. This block runs before the try, so a repository
		// failure here escapes the handler instead of producing the NULL response code.
		if(SingeltonUtil.getInstanceNovaProductPackagingSingletonMap()==null ||SingeltonUtil.getInstanceNovaProductPackagingSingletonMap().size()<=0)
		{
			novaProductPackagings=novaProductPackageRepository.findall();
		for(NovaProductPackaging novaProductPackaging:novaProductPackagings)
		{
			// Packaging rows are keyed by item code, the value the cache enrichment later looks up
			// from each order line's SKU.
			SingeltonUtil.getInstanceNovaProductPackagingSingletonMap().put(novaProductPackaging.getItemCode(), novaProductPackaging);
		}
		}
		List<NovaProductHistory>novaProductHistories=null;
		if(SingeltonUtil.getInstanceNovaProductHistorySingletonMap()==null || SingeltonUtil.getInstanceNovaProductHistorySingletonMap().size()<=0) {
		  novaProductHistories=novaProductHistoryRepository.findAll();
		for(NovaProductHistory novaProductHistory:novaProductHistories)
		{
			// History rows are keyed by their own history id, matching the id taken from a
			// product's last history during enrichment.
			SingeltonUtil.getInstanceNovaProductHistorySingletonMap().put(novaProductHistory.getProductHisID(), novaProductHistory);
		}
		}
		List<NovaProductPackagingHistory>novaProductPackagingHistories =null;
		if(SingeltonUtil.getInstanceNovaProductPackagingHistorySingletonMap()==null || SingeltonUtil.getInstanceNovaProductPackagingHistorySingletonMap().size()<=0) {
		 novaProductPackagingHistories =novaProductPackageHistoryRepository.findAll();
		for(NovaProductPackagingHistory novaProductPackagingHistory:novaProductPackagingHistories)
		{
			// Keyed by package id, so several packaging-history rows for one package collapse to
			// one entry: with rows A then B for package 7 in findAll order, the map keeps B.
			SingeltonUtil.getInstanceNovaProductPackagingHistorySingletonMap().put(novaProductPackagingHistory.getProductPackageID(), novaProductPackagingHistory);
		}
		}
		JsonResponse response = null;
		try {
			final String mobile = map.get("mobile");
			NovaCustomerProfile novaCustomerProfile = null;
			List<NovaOrder> novaOrders = null;
			List<NovaOrder> novaOrdersListFromServer = null;
			List<NovaOrderDO> novaOrdersDO = null;
			List<NovaOrderDetailDO> novaOrdersDetailList = null;
			NovaOrderDO nodo = null;
			novaCustomerProfile = novaCustomerProfileRepository.findByMobileNo(mobile);
			if (novaCustomerProfile != null) {
				LOGGER.info(new Date() + "Time >>>>>>>>>>>>>>>1");
				// Only customers with a SAP customer id are sent to SAP; without one the list
				// stays null and the stored-orders fallback below is taken.
				if(novaCustomerProfile.getSapCustomerId()!=null){
				List<SapOrder> result = orderService.getAllOrdersFromSap(novaCustomerProfile.getSapCustomerId());
				if(!result.isEmpty()){
					log.info("found {} items ",result.size());
					// SAP orders with no local order of the same SAP object id are dropped. Each
					// kept order costs two repository lookups, one in the filter and one in the
					// map step, and the map step edits the returned local entity rather than
					// building a new order.
					novaOrdersListFromServer = result.stream().filter(o->novaOrderRepository.findBySapObjectId(o.getObjectId())!=null).map(f->{
						NovaOrder order = novaOrderRepository.findBySapObjectId(f.getObjectId());
						log.info("found object nova {}", order);
						log.info("order from sap is {}", f);
						// A non-null SAP status text overrides the locally stored status; a null
						// one leaves the local status untouched.
						if(f.getLogiNextStatus_EX_KUTText() !=null){
							order.setOrderStatus(f.getLogiNextStatus_EX_KUTText());
						}
						// Null totals and date get defaults (cost 0, amount string "0", order date
						// now) so later copying and serialization have values to work with.
						if(order.getTotalCost() ==null){
							order.setTotalCost(new BigDecimal(0));
						}
						if(order.getTotalAmount() == null){
							order.setTotalAmount("0");
						}
						if(order.getOrderDate() == null){
							order.setOrderDate(new Date());
						}
						// Collects the order lines built from the SAP items; they are used only if
						// the local order has no items of its own.
						List<NovaOrderDetail> orderItems = new ArrayList<>();
						f.getCustomerOrderItem().forEach(item->{
							// The cached product list is fetched again for every SAP item, and an
							// item becomes one order line for each cached product whose productId
							// equals the item's id as a BigDecimal. BigDecimal.equals compares
							// scale too, so an item id of "10" matches a product id of 10 but not
							// 10.0.
							List<NovaProductDO>result2 = productService.getAllCachedProducts();

										result2.stream().filter(byId->byId.getProductId().equals(new BigDecimal(item.getProductID())))
										.forEach(p->{
											log.info("found product is  {}",p);
											NovaOrderDetail novaOrderDetail = new NovaOrderDetail();
											novaOrderDetail.setAddress(order.getAddress());
											log.info("customerOrderItem.getProductID() {}",item.getProductID());
											// The product id string is parsed as a long for the
											// line's item id; zero stands in when it is null.
											novaOrderDetail.setItemId(item.getProductID() ==null?0L:Long.parseLong(item.getProductID()));
											novaOrderDetail.setItemName(item.getDescription() ==null?"test":item.getDescription());
											// Only the part before the first dot is parsed, since
											// split takes a regex and the dot must be escaped:
											// "3.000" gives "3" and an item quantity of 3, while
											// the quantity field below keeps the full decimal
											// 3.000.
											novaOrderDetail.setItemQuantity(item.getQuantity() ==null?0L:Long.parseLong(item.getQuantity().split("\\.")[0]));
											// Lines built from SAP data carry a detail id of 0
											// because they do not come from a stored detail row.
											novaOrderDetail.setOrderDetailID(0L);
											novaOrderDetail.setItemQuantity(item.getQuantity() ==null?0L:Long.parseLong(item.getQuantity().split("\\.")[0]));
											novaOrderDetail.setQuantity(item.getQuantity() ==null?new BigDecimal(0):new BigDecimal(item.getQuantity()));
											// Prices are parsed from SAP strings into BigDecimal;
											// a non-numeric value throws NumberFormatException and
											// the outer catch answers the whole request with the
											// NULL code.
											novaOrderDetail.setItemUnitPrice(item.getNetPriceAmount() ==null?new BigDecimal(0):new BigDecimal(item.getNetPriceAmount()));
											novaOrderDetail.setTotalPrice(item.getNetAmount() ==null?new BigDecimal(0):new BigDecimal(item.getNetAmount()));
											// The back-reference to the order and the matched
											// product DO are set so copyObject can carry the
											// product DO into the response.
											novaOrderDetail.setNovaOrder(order);
											novaOrderDetail.setNovaProductDO(p);
											orderItems.add(novaOrderDetail);
											
										});
									
							
							
						});	
			// Local order items take precedence: SAP-built lines replace nothing and are attached
			// only when the stored order's item list is empty.
			if (order.getOrderItems().isEmpty()) {
				order.setOrderItems(orderItems);
			}
			return order;
					}).collect(Collectors.toList());
				}
				}
				
				// A non-empty SAP match list is enriched from the in-memory maps and synced with
				// syncOrders; an empty or null one (no SAP id, no SAP orders, or no local match)
				// falls back to stored orders.
				if (novaOrdersListFromServer != null && novaOrdersListFromServer.size() > 0) {
					LOGGER.info(new Date() + "Time >>>>>>>>>>>>>>>3");
					novaOrdersListFromServer = getNovaProductHistoryFromSkuIdCache(novaOrdersListFromServer,
							novaCustomerProfile);
					LOGGER.info(new Date() + "Time >>>>>>>>>>>>>>>4");
					  novaOrders = pojoOperationService.syncOrders(novaOrdersListFromServer); 
					  LOGGER.info(new Date() + "Time >>>>>>>>>>>>>>>5");
					  LOGGER.info("After sync Local order list size is novaOrder size is"+novaOrders.size());
				} else {
					// The fallback enriches through repository queries, not through the maps
					// filled at the start of this handler.
					novaOrders = novaOrderRepository.findByCustomerProfileId(novaCustomerProfile.getCustomerProfileID());
					novaOrders = getNovaProductHistoryFromSkuId(novaOrders, novaCustomerProfile);
					novaOrders = pojoOperationService.syncOrdersDummy(novaOrders);
					LOGGER.info(new Date() + "Time  >>>>>>>>>>>>>>>6");
				}
				if (novaOrders != null && novaOrders.size() > 0) {
					novaOrdersDO = new ArrayList<NovaOrderDO>();
					for (NovaOrder novaOrder : novaOrders) {
						 nodo = new NovaOrderDO();
						 novaOrdersDetailList = new ArrayList<NovaOrderDetailDO>();
						 nodo = copyNovaOrder(novaOrder);
						 List<NovaOrderDetail> novaOrderDetailList = novaOrder.getOrderItems();
						 for (NovaOrderDetail nod : novaOrderDetailList) {
						 NovaOrderDetailDO nodoDetailDO = null;
						 nodoDetailDO = copyObject(nod);
						 novaOrdersDetailList.add(nodoDetailDO); 
						 } 
						 nodo.setOrderItems(novaOrdersDetailList);
						if (novaOrder != null && novaOrder.getAddress() != null) {
							nodo.setAddress(novaOrder.getAddress());
						}
						novaOrdersDO.add(nodo);
					}
					response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, novaOrdersDO);
				} else {
					response = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND, ResponseCodes.NO_DATA, new ArrayList<Object>());
				}
			} else {
				response = UtilWS.getRequestResponse(Constants.WS_Other, ResponseCodes.OTHER, new ArrayList<Object>());
			}
		} catch (Exception e) {
			response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new ArrayList<Object>());
			e.printStackTrace();
		}
		long endTime = System.currentTimeMillis();
		System.out.println("End Time cache = " + endTime);
		System.out.println("Total time taken by code snippet is cache" + (endTime - startTime));
		LOGGER.info(new Date() + "Final time to execute query cache");
		return ResponseEntity.ok(response);
	}
	
	/**
	 * Enriches the given orders through repository queries, runs them through syncOrdersDummy and
	 * converts each to a DO with its line items. Returns null, not an empty list, when the input
	 * is null or empty. On an exception the stack trace is printed and the DOs built so far are
	 * returned, so the result may be shorter than the input.
	 */
	public List<NovaOrderDO> getNovaOrderDOobject(List<NovaOrder> novaOrders,NovaCustomerProfile novaCustomerProfile){
		List<NovaOrderDO> novaOrdersDO=null;
		try {
		if (novaOrders != null && novaOrders.size() > 0) {
			novaOrdersDO = new ArrayList<NovaOrderDO>();
			novaOrders = getNovaProductHistoryFromSkuId(novaOrders, novaCustomerProfile);
			novaOrders = pojoOperationService.syncOrdersDummy(novaOrders);
			NovaOrderDO nodo =null;
			List<NovaOrderDetailDO> novaOrdersDetailList=null;
			for (NovaOrder novaOrder : novaOrders) {
				nodo= new NovaOrderDO();
				novaOrdersDetailList= new ArrayList<NovaOrderDetailDO>();
				 nodo= copyNovaOrder(novaOrder);
				 List<NovaOrderDetail> novaOrderDetailList=novaOrder.getOrderItems();
				 for(NovaOrderDetail nod:  novaOrderDetailList){
					 NovaOrderDetailDO nodoDetailDO=null;
					 nodoDetailDO=copyObject(nod);
					 novaOrdersDetailList.add(nodoDetailDO);
				 }
				 nodo.setOrderItems(novaOrdersDetailList);
				if (novaOrder != null && novaOrder.getAddress() != null) {
					nodo.setAddress(novaOrder.getAddress());
				}
				novaOrdersDO.add(nodo);
			}
		}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		return novaOrdersDO;
	}
	/**
	 * Takes the orders directly in the JSON body instead of fetching them, and always works
	 * against the profile found by the fixed mobile number literal below. A non-empty body goes
	 * through enrichment and syncOrders; an empty body falls back to that profile's stored orders.
	 */
	@RequestMapping(value = "/getAllOrdersTest", produces = "application/json", consumes = "application/json", method = RequestMethod.POST)
	public ResponseEntity<?> getAllOrdersTest(@RequestBody List<NovaOrder> novaOrdersListFromServer) {
		System.out.println("Inside get ALL orders");
		JsonResponse response = null;
		try {
			System.out.println("Test log");
			NovaCustomerProfile novaCustomerProfile = null;
			List<NovaOrder> novaOrders = null;
			List<NovaOrderDO> novaOrdersDO = null;
			List<NovaOrderDetailDO> novaOrdersDetailList = null;
			NovaOrderDO nodo = null;
			// The profile is chosen by a fixed literal, so every call acts for the same customer
			// regardless of the orders sent.
			novaCustomerProfile = novaCustomerProfileRepository.findByMobileNo("0500000000");
			if (novaCustomerProfile != null) {
				if (novaOrdersListFromServer != null && novaOrdersListFromServer.size() > 0) {
					if (novaOrdersListFromServer != null && novaOrdersListFromServer.size() > 0) {
						System.out.println("Order from server size is " + novaOrdersListFromServer.size());
						LOGGER.info("Order from server size is " + novaOrdersListFromServer.size());
					}
					novaOrdersListFromServer = getNovaProductHistoryFromSkuId(novaOrdersListFromServer,
							novaCustomerProfile);
					novaOrders = pojoOperationService.syncOrders(novaOrdersListFromServer);
					LOGGER.info("After sync Local order list size is novaOrder size is"+novaOrders.size());
				} else {
					novaOrders = novaOrderRepository.findByCustomerProfileId(novaCustomerProfile.getCustomerProfileID());
					novaOrders = getNovaProductHistoryFromSkuId(novaOrders, novaCustomerProfile);
					novaOrders = pojoOperationService.syncOrdersDummy(novaOrders);
				}
				if (novaOrders != null && novaOrders.size() > 0) {
					novaOrdersDO = new ArrayList<NovaOrderDO>();
					for (NovaOrder novaOrder : novaOrders) {
						 nodo = new NovaOrderDO();
						 novaOrdersDetailList = new ArrayList<NovaOrderDetailDO>();
						 nodo = copyNovaOrder(novaOrder);
						 List<NovaOrderDetail> novaOrderDetailList = novaOrder.getOrderItems();
						 // Prints the item count of each order with items to standard output
						 // before conversion.
						 if (novaOrderDetailList != null && novaOrderDetailList.size() > 0) {
						 System.out.println(novaOrderDetailList.size());
						 }
						 for (NovaOrderDetail nod : novaOrderDetailList) {
						 NovaOrderDetailDO nodoDetailDO = null;
						 nodoDetailDO = copyObject(nod);
						 novaOrdersDetailList.add(nodoDetailDO); 
						 } 
						 nodo.setOrderItems(novaOrdersDetailList);
						 
						if (novaOrder != null && novaOrder.getAddress() != null) {
							nodo.setAddress(novaOrder.getAddress());
						}
						novaOrdersDO.add(nodo);
					}
					response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, novaOrdersDO);
				} else {
					response = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND, ResponseCodes.NO_DATA, new ArrayList<Object>());
				}
			} else {
				response = UtilWS.getRequestResponse(Constants.WS_Other, ResponseCodes.OTHER, new ArrayList<Object>());
			}
		} catch (Exception e) {
			response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new ArrayList<Object>());
			e.printStackTrace();
		}
		return ResponseEntity.ok(response);
	}
	
	/**
	 * For every detail of every order it sets the back-links to the order and its address, finds
	 * the packaging by SKU and, when that packaging has a product with history, attaches the
	 * product, its last history re-read by id, the first row of the packaging-history query and
	 * that row's last image history. The list is changed in place and returned; the profile
	 * argument is not read. An exception stops enrichment for all remaining details and orders,
	 * leaving the list partly enriched.
	 */
	public List<NovaOrder> getNovaProductHistoryFromSkuId (List<NovaOrder> novaOrdersListFromServer, NovaCustomerProfile novaCustomerProfile){
		NovaProductPackaging novaProductPackaging =null;
		 try {
			if (novaOrdersListFromServer != null && novaOrdersListFromServer.size() > 0) {
				for (int i = 0; i < novaOrdersListFromServer.size(); i++) {
					List<NovaOrderDetail> novaOrderDetailList =null;
					NovaOrder novaOrder=null;
					novaOrder = novaOrdersListFromServer.get(i);
					NovaAddress novaAddress=null;
					novaAddress=novaOrder.getAddress();
					novaOrderDetailList = novaOrdersListFromServer.get(i).getNovaOrderDetails();
					if (novaOrderDetailList != null && novaOrderDetailList.size() > 0) {
						for (int k = 0; k < novaOrderDetailList.size(); k++) {
							// A detail without a SKU is looked up with item code 0, so it is
							// enriched only if a packaging row with that code exists.
							Long skuId = new Long(0);
							novaOrderDetailList.get(k).setNovaOrder(novaOrder);
							novaOrderDetailList.get(k).setAddress(novaAddress);
							if(novaOrderDetailList.get(k).getSkuId()!=null) {
								skuId=new Long(novaOrderDetailList.get(k).getSkuId());
							}
							novaProductPackaging = novaProductPackageRepository
									.findByItemCode(skuId);
							if (novaProductPackaging != null && novaProductPackaging.getNovaProduct() != null){
							 NovaProduct novaProduct=null;
							 novaProduct=novaProductPackaging.getNovaProduct();
							 // Details whose product has no history stay without product, history
							 // and packaging data, though their order and address links are
							 // already set.
							 if(novaProduct.getNovaProductHistories()!=null && novaProduct.getNovaProductHistories().size()>0) {
								 NovaProductHistory novaProductHistory=null;
								 // The last element of the product's history list is treated as
								 // the current history, so the result depends on that collection's
								 // order.
								 novaProductHistory=novaProduct.getNovaProductHistories().get(novaProduct.getNovaProductHistories().size()-1);
								 BigDecimal bigDecimal=new BigDecimal(novaProductHistory.getProductHisID());
								 // The history is re-read from the repository by its id, and that
								 // fetched entity, not the in-memory one, is attached to the
								 // detail.
								 NovaProductHistory novaProductHistory2=novaProductHistoryRepository.findById(bigDecimal);
								 novaOrderDetailList.get(k).setNovaProductHistory(novaProductHistory2);
								 novaOrderDetailList.get(k).setNovaProduct(novaProduct);
								 // The product history's own packaging-history list only gates
								 // this step; the packaging history actually attached comes from
								 // the repository query by package id.
								 if(novaProductHistory!=null && novaProductHistory.getNovaProductPackagingHistories()!=null && novaProductHistory.getNovaProductPackagingHistories().size()>0 )
								 {	NovaProductPackagingHistory novaProductPackagingHistory=null;
								 List<NovaProductPackagingHistory>novaProductPackagingHistories=null;
								 novaProductPackagingHistories= novaProductPackageHistoryRepository.findByProductPackageIdDesc(novaProductPackaging.getProductPackageID());
								 if(novaProductPackagingHistories!=null && novaProductPackagingHistories.size()>0) {
									 // Takes the first row of findByProductPackageIdDesc; an empty
									 // result attaches null and skips the image step.
									 novaProductPackagingHistory=novaProductPackagingHistories.get(0);
								 }
								 novaOrderDetailList.get(k).setNovaProductPackagingHistory(novaProductPackagingHistory);
								 if(novaProductPackagingHistory!=null && novaProductPackagingHistory.getNovaPackageImageHistories()!=null && novaProductPackagingHistory.getNovaPackageImageHistories().size()>0)
								 {
									 NovaPackageImageHistory novaPackageImageHistory=null;
									 // The last image history in the list is attached, again
									 // relying on the list's order.
									 novaPackageImageHistory=novaProductPackagingHistory.getNovaPackageImageHistories().get(novaProductPackagingHistory.getNovaPackageImageHistories().size()-1);
									 novaOrderDetailList.get(k).setNovaPackageImageHistory(novaPackageImageHistory);
								  }
								 }
								}
							 }
							}
						// Writes back the same list object that was mutated, so the order's
						// details field ends up holding the enriched entries.
						novaOrdersListFromServer.get(i).setNovaOrderDetails(novaOrderDetailList);
						}
					}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return novaOrdersListFromServer;
	}	
		
	/**
	 * Follows the same steps as getNovaProductHistoryFromSkuId but reads packaging, history and
	 * packaging history from the static SingeltonUtil maps instead of the database, so those maps
	 * must be filled first, as getAllOrders does. A map miss leaves the detail without that piece
	 * of data; nothing falls back to a repository query.
	 */
	public List<NovaOrder> getNovaProductHistoryFromSkuIdCache (List<NovaOrder> novaOrdersListFromServer, NovaCustomerProfile novaCustomerProfile){
		NovaProductPackaging novaProductPackaging =null;
		 try {
			if (novaOrdersListFromServer != null && novaOrdersListFromServer.size() > 0) {
				for (int i = 0; i < novaOrdersListFromServer.size(); i++) {
					List<NovaOrderDetail> novaOrderDetailList =null;
					NovaOrder novaOrder=null;
					novaOrder = novaOrdersListFromServer.get(i);
					NovaAddress novaAddress=null;
					novaAddress=novaOrder.getAddress();
					novaOrderDetailList = novaOrdersListFromServer.get(i).getNovaOrderDetails();
					if (novaOrderDetailList != null && novaOrderDetailList.size() > 0) {
						for (int k = 0; k < novaOrderDetailList.size(); k++) {
							Long skuId = new Long(0);
							novaOrderDetailList.get(k).setNovaOrder(novaOrder);
							novaOrderDetailList.get(k).setAddress(novaAddress);
							if(novaOrderDetailList.get(k).getSkuId()!=null) {
								skuId=new Long(novaOrderDetailList.get(k).getSkuId());
								LOGGER.info("Following SKUID form order "+ " is going to encapsulate the proudct information" +novaOrderDetailList.get(k).getSkuId());
							}
							// The SKU is turned into its string form for the lookup, with 0
							// standing in for a missing SKU as in the repository variant.
							novaProductPackaging = SingeltonUtil.novaProductPackagingSingletonMap.get(skuId.toString());
							if (novaProductPackaging != null && novaProductPackaging.getNovaProduct() != null){
							 NovaProduct novaProduct=null;
							 novaProduct=novaProductPackaging.getNovaProduct();
							 if(novaProduct.getNovaProductHistories()!=null && novaProduct.getNovaProductHistories().size()>0) {
								 NovaProductHistory novaProductHistory=null;
								 novaProductHistory=novaProduct.getNovaProductHistories().get(novaProduct.getNovaProductHistories().size()-1);
								 BigDecimal bigDecimal=new BigDecimal(novaProductHistory.getProductHisID());
								 // The history id goes through BigDecimal and back to long to
								 // match the map's key.
								 NovaProductHistory novaProductHistory2=SingeltonUtil.novaProductHistorySingletonMap.get(bigDecimal.longValue());
								 novaOrderDetailList.get(k).setNovaProductHistory(novaProductHistory2);
								 novaOrderDetailList.get(k).setNovaProduct(novaProduct);
								 if(novaProductHistory!=null && novaProductHistory.getNovaProductPackagingHistories()!=null && novaProductHistory.getNovaProductPackagingHistories().size()>0 )
								 {	NovaProductPackagingHistory novaProductPackagingHistory=null;
								  // Uses the single packaging history kept per package id when the
								  // map was filled, which is the last one in findAll order, rather
								  // than the first row of a repository query.
								  novaProductPackagingHistory=SingeltonUtil.novaProductPackagingHistorySingletonMap.get(novaProductPackaging.getProductPackageID());
								 novaOrderDetailList.get(k).setNovaProductPackagingHistory(novaProductPackagingHistory);
								 if(novaProductPackagingHistory!=null && novaProductPackagingHistory.getNovaPackageImageHistories()!=null && novaProductPackagingHistory.getNovaPackageImageHistories().size()>0)
								 {
									 NovaPackageImageHistory novaPackageImageHistory=null;
									 novaPackageImageHistory=novaProductPackagingHistory.getNovaPackageImageHistories().get(novaProductPackagingHistory.getNovaPackageImageHistories().size()-1);
									 novaOrderDetailList.get(k).setNovaPackageImageHistory(novaPackageImageHistory);
								  }
								 }
								}
							 }
							}
						novaOrdersListFromServer.get(i).setNovaOrderDetails(novaOrderDetailList);
						}
					}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return novaOrdersListFromServer;
	}
	/**
	 * Enriches like getNovaProductHistoryFromSkuId but first runs setAddress on every order, which
	 * may call httpUtil, resolve city and district ids and save addresses. It attaches the
	 * in-memory last history without re-reading it and takes the packaging history as the last
	 * entry of that history's list instead of querying the repository.
	 */
	public List<NovaOrder> getNovaProductHistoryFromSkuIdOld (List<NovaOrder> novaOrdersListFromServer, NovaCustomerProfile novaCustomerProfile){
		NovaProductPackaging novaProductPackaging =null;
		 try {
			if (novaOrdersListFromServer != null && novaOrdersListFromServer.size() > 0) {
				for (int i = 0; i < novaOrdersListFromServer.size(); i++) {
					List<NovaOrderDetail> novaOrderDetailList =null;
					NovaOrder novaOrder=null;
					novaOrder = novaOrdersListFromServer.get(i);
					// setAddress declares Exception; a failure for one order stops the loop and
					// the catch block returns the list with the remaining orders unprocessed.
					novaOrder = setAddress(novaOrder, novaCustomerProfile);
					NovaAddress novaAddress=null;
					novaAddress=novaOrder.getAddress();
					novaOrderDetailList = novaOrdersListFromServer.get(i).getNovaOrderDetails();
					if (novaOrderDetailList != null && novaOrderDetailList.size() > 0) {
						for (int k = 0; k < novaOrderDetailList.size(); k++) {
							Long skuId = new Long(0);
							novaOrderDetailList.get(k).setNovaOrder(novaOrder);
							novaOrderDetailList.get(k).setAddress(novaAddress);
							if(novaOrderDetailList.get(k).getSkuId()!=null) {
								skuId=new Long(novaOrderDetailList.get(k).getSkuId());
							}
							novaProductPackaging = novaProductPackageRepository
									.findByItemCode(skuId);
							if (novaProductPackaging != null && novaProductPackaging.getNovaProduct() != null){
							 NovaProduct novaProduct=null;
							 novaProduct=novaProductPackaging.getNovaProduct();
							 if(novaProduct.getNovaProductHistories()!=null && novaProduct.getNovaProductHistories().size()>0) {
								 NovaProductHistory novaProductHistory=null;
								 novaProductHistory=novaProduct.getNovaProductHistories().get(novaProduct.getNovaProductHistories().size()-1);
								 novaOrderDetailList.get(k).setNovaProductHistory(novaProductHistory);
								 novaOrderDetailList.get(k).setNovaProduct(novaProduct);
								 if(novaProductHistory!=null && novaProductHistory.getNovaProductPackagingHistories()!=null && novaProductHistory.getNovaProductPackagingHistories().size()>0 )
								 {	NovaProductPackagingHistory novaProductPackagingHistory=null;
								 novaProductPackagingHistory=novaProductHistory.getNovaProductPackagingHistories().get(novaProductHistory.getNovaProductPackagingHistories().size()-1);
								 novaOrderDetailList.get(k).setNovaProductPackagingHistory(novaProductPackagingHistory);
								 if(novaProductPackagingHistory!=null && novaProductPackagingHistory.getNovaPackageImageHistories()!=null && novaProductPackagingHistory.getNovaPackageImageHistories().size()>0)
								 {
									 NovaPackageImageHistory novaPackageImageHistory=null;
									 novaPackageImageHistory=novaProductPackagingHistory.getNovaPackageImageHistories().get(novaProductPackagingHistory.getNovaPackageImageHistories().size()-1);
									 novaOrderDetailList.get(k).setNovaPackageImageHistory(novaPackageImageHistory);
								  }
								 }
								}
							 }
							}
						novaOrdersListFromServer.get(i).setNovaOrderDetails(novaOrderDetailList);
						}
					}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return novaOrdersListFromServer;
	}
	
	/**
	 * Only when the order has an address: an address id that is null, empty or "0" first triggers
	 * a remote profile fetch by the order's mobile number and lets pojoOperationService assign an
	 * id. The address is then matched against stored addresses for this profile with the same
	 * apartment, building, street, city id and district id; a match whose id equals the order's
	 * replaces the order's address, and no match saves the order's address instead. The profile id
	 * is stamped on the order in every case, even without an address. Exceptions from the remote
	 * call and the services propagate to the caller.
	 */
	public NovaOrder setAddress(NovaOrder novaOrder, NovaCustomerProfile novaCustomerProfile) throws Exception {
		NovaAddress novaAddressSerial=null;
		if(novaOrder.getAddress()!=null) {
			NovaCustomerProfileEp novaCustomerProfileEp=null;
			if(novaOrder.getAddress().getAddressId()==null || novaOrder.getAddress().getAddressId().equals("") || novaOrder.getAddress().getAddressId().equals("0")) {
			   novaCustomerProfileEp=httpUtil.getCustomerProfile(novaOrder.getCustomerMobileNumber());
			   novaOrder=pojoOperationService.getNewAddressIdFromNovaServer(novaCustomerProfileEp, novaOrder);
			}
		List<NovaAddress>novaAddressSerialList=null;
		// City and district names are turned into ids because the repository query compares ids,
		// not names.
		long cityId = pojoOperationService.getCityIDByCityName(novaOrder.getAddress().getCity());
		long districtId = pojoOperationService.getDistrictIdByDistrictName(novaOrder.getAddress().getDistrict());
		novaAddressSerialList = novaAddressRepository.findByApartmentNumberBuildingNumberAndStreet(
				novaOrder.getAddress().getAppartmentNumber(), novaOrder.getAddress().getBuildingNumber(),
				novaOrder.getAddress().getStreet(), novaCustomerProfile.getCustomerProfileID(),cityId,districtId);
		if (novaAddressSerialList != null && novaAddressSerialList.size() > 0) {
			for(int j=0; j<novaAddressSerialList.size();j++) {
				// Reset on every pass so that a candidate list with no id match leaves this null
				// and leads to saving the order's address.
				novaAddressSerial=null;
				NovaAddress candidate=novaAddressSerialList.get(j);
				// Candidate ids are compared ignoring case and the first match wins; a candidate
				// with a null or empty id never matches.
				if(candidate.getAddressId()!=null && !candidate.getAddressId().equalsIgnoreCase("") && candidate.getAddressId().equalsIgnoreCase(novaOrder.getAddress().getAddressId())) {
					novaAddressSerial=novaAddressSerialList.get(j);
					break;
				}
			}
		}
		if(novaAddressSerial!=null ) {
			// Because the match ignores case, the order's id is written back onto the stored
			// address: a stored "ab12" matched by an order id "AB12" ends as "AB12".
			if(novaOrder.getAddress().getAddressId()!=null  && !novaOrder.getAddress().getAddressId().equals("") && !novaOrder.getAddress().getAddressId().equals("0")) {
				novaAddressSerial.setAddressId(novaOrder.getAddress().getAddressId());
			}
			novaOrder.setAddress(null);
			novaOrder.setAddress(novaAddressSerial);
		}
		else {
			// Without a match the order keeps its own address object; only the save goes through
			// the service.
			pojoOperationService.saveNovaAddress(novaOrder.getAddress(), novaCustomerProfile);
		}
		}
		novaOrder.setCustomerprofileid(new BigDecimal(novaCustomerProfile.getCustomerProfileID()));
		return novaOrder;
	}
	/**
	 * Copies scalar fields from an order entity to a new DO, skipping most null values so the DO
	 * keeps its defaults for them; a null source gives an empty DO. No exception is caught here,
	 * so a failed number parse propagates to the endpoint's catch block.
	 */
	public NovaOrderDO  copyNovaOrder(NovaOrder source) {
	NovaOrderDO	destination = new NovaOrderDO();
		if(source!=null) {
			if (source.getAddress() != null) {
				destination.setAddress(source.getAddress());
			}
            // Non-digits are stripped before parsing: "INV-00123" becomes "00123" and then 123. A
            // non-empty value with no digits leaves an empty string and Long.parseLong throws
            // NumberFormatException.
            if (source.getDeliveryInvoiceNumber() != null && !source.getDeliveryInvoiceNumber().equalsIgnoreCase("")) {
				String str = "";
				str = source.getDeliveryInvoiceNumber().replaceAll("\\D+", "");
				long deliveryInvoiceNumber = Long.parseLong(str);
				destination.setDeliveryInvoiceNumber(deliveryInvoiceNumber);
			} else {
				destination.setDeliveryInvoiceAmmount(0L);
			}
			// The base recurring order id is digit-stripped the same way, and 0 is stored when it
			// is null or empty.
			if (source.getBaseRecurringOrderId() != null && !source.getBaseRecurringOrderId().equalsIgnoreCase("")) {
				String str = "";
				str = source.getBaseRecurringOrderId().replaceAll("\\D+", "");
				long baserecurringOrderId = Long.parseLong(str);
				destination.setBaseRecurringOrderId(baserecurringOrderId);
			} else {
				destination.setBaseRecurringOrderId(0L);
			}
           
            if (source.getCreationBy() != null) {
				destination.setCreationBy(source.getCreationBy());
			}
            if (source.getCreationMoment() != null) {
				destination.setCreationMoment(source.getCreationMoment());
			}
            if (source.getCustomerprofileid() != null) {
				destination.setCustomerprofileid(source.getCustomerprofileid());
			}
            if (source.getDelieveryDate() != null) {
				destination.setDelieveryDate(source.getDelieveryDate());
			}
            if (source.getDeliveryDispatchDate() != null) {
				destination.setDeliveryDispatchDate(source.getDeliveryDispatchDate());
				// The dispatch date is also stored as a formatted string through dateUtil so the
				// response carries a ready-to-show value.
				destination.setDeliveryDispatchDateStr(dateUtil.getStringFromDate(source.getDeliveryDispatchDate()));
			}
            destination.setDeliveryInvoiceAmmount(source.getDeliveryInvoiceAmmount());
            // Together with the copy just above, an empty or null invoice number leaves the DO's
            // invoice amount at 0L whatever the source amount is, while a present number keeps the
            // source amount.
            if (source.getDeliveryInvoiceNumber() != null && !source.getDeliveryInvoiceNumber().equalsIgnoreCase("")) {
				String str = "";
				str = source.getDeliveryInvoiceNumber().replaceAll("\\D+", "");
				long deliveryInvoiceNumber = Long.parseLong(str);
				destination.setDeliveryInvoiceNumber(deliveryInvoiceNumber);
			} else {
				destination.setDeliveryInvoiceAmmount(0L);
			}
            destination.setDiscount(source.getDiscount());
            destination.setDiscountIfAny(source.getDiscountIfAny());
            if (source.getDriverName() != null) {
				destination.setDriverName(source.getDriverName());
			}
            if (source.getEscalationLevel() != null) {
				destination.setEscalationLevel(source.getEscalationLevel());
			}
            // Copied without a null check, unlike most fields around it.
            destination.setId(source.getId());
            
            if (source.getDeliveryPersonName() != null) {
				destination.setDeliveryPersonName(source.getDeliveryPersonName());
			}
            if (source.getCustomerMobileNumber() != null) {
				destination.setCustomerMobileNumber(source.getCustomerMobileNumber());
			}
            if (source.getOrderChannel() != null) {
				destination.setOrderChannel(source.getOrderChannel());
			}
            if (source.getOrderDate() != null) {
				destination.setOrderDate(source.getOrderDate());
			}
            
            if (source.getOrderId() != null) {
				destination.setOrderId(source.getOrderId());
			}
            if (source.getOrderStatus() != null) {
				destination.setOrderStatus(source.getOrderStatus());
			}
            
            if (source.getRating() != null) {
				destination.setRating(source.getRating());
			}
           
            destination.setRecurringFrequency(source.getRecurringFrequency());
            if (source.getTotalAmount() != null) {
				destination.setTotalAmount(source.getTotalAmount());
			}
            
            destination.setTotalCost(source.getTotalCost());
            destination.setTotalNumberOfItems(source.getTotalNumberOfItems());
            destination.setUpdatedBy(source.getUpdatedBy());
            if (source.getUpdatedMoment() != null) {
				destination.setUpdatedMoment(source.getUpdatedMoment());
			}                
           
		}
		return destination;
	}
	/**
	 * Copies one order-line entity into a DO. The product DO is copied before the try, so a null
	 * source throws out of this method. The remaining fields sit inside the try: an exception
	 * leaves the later fields unset, prints the trace and still returns the partly filled DO.
	 */
	public NovaOrderDetailDO copyObject(NovaOrderDetail source) {
		NovaOrderDetailDO novaOrderDetailDO=new NovaOrderDetailDO();
		if(source.getNovaProductDO()!=null) {
			novaOrderDetailDO.setNovaProductDO(source.getNovaProductDO());
		}
        try {
        	novaOrderDetailDO.setItemId(source.getItemId());
        	if(source.getItemName()!=null) {
        		novaOrderDetailDO.setItemName(source.getItemName());
        	}
        	novaOrderDetailDO.setItemQuantity(source.getItemQuantity());
        	
        	novaOrderDetailDO.setItemUnitPrice(source.getItemUnitPrice());
        	novaOrderDetailDO.setOrderDetailID(source.getOrderDetailID());
        	novaOrderDetailDO.setQuantity(source.getQuantity());
        	novaOrderDetailDO.setSkuId(source.getSkuId());
        	novaOrderDetailDO.setTotalPrice(source.getTotalPrice());
        }
	catch(Exception e) {
		e.printStackTrace();
	}
        return novaOrderDetailDO;
	}
   /**
    * Builds one product DO from a product history and a given packaging history. It returns null
    * unless the history has a product, the product has a lookup detail whose lookup is non-null,
    * the history's packaging-history list is non-empty and the packaging-history argument is
    * non-null. Exceptions are printed and whatever DO was built so far is returned.
    */
   public NovaProductDO getNovaProductsHistoryDOReverse1(NovaProductHistory novaProductHistory, NovaProductPackagingHistory novaProductPackagingHistory) {
		List<NovaProductDO> novaProductDOs = null;
		novaProductDOs = new ArrayList<NovaProductDO>();
		NovaProductDO novaProductDO = null;
		try {
			if (novaProductHistory != null && novaProductHistory.getNovaProduct() != null) {
				if (novaProductHistory.getNovaProduct().getNovaLookupsDetail() != null) {
					if (novaProductHistory !=null ) {
						NovaLookup novaLookup = null;
						novaLookup = novaProductHistory.getNovaProduct().getNovaLookupsDetail().getNovaLookup();
						if (novaLookup != null) {
							NovaLookupsDetail novaLookupsDetail = null;
							novaLookupsDetail = novaProductHistory.getNovaProduct().getNovaLookupsDetail();
							if (novaLookupsDetail != null) {
								if (novaProductHistory.getNovaProductPackagingHistories() != null
										&& novaProductHistory.getNovaProductPackagingHistories().size() > 0) {
									if (novaProductPackagingHistory != null) {
										novaProductDO=null;
										novaProductDO = new NovaProductDO();
										// Both history ids are recorded alongside the parent
										// product id so the DO points back to the exact versions
										// it was built from.
										novaProductDO.setProductPackageHisId(new BigDecimal(novaProductPackagingHistory.getProductPackageHisID()));
										novaProductDO.setProductHisId(new BigDecimal(novaProductHistory.getProductHisID()));
										novaProductDO.setProductParentId(new BigDecimal(novaProductHistory.getNovaProduct().getProductID()));
										novaProductDO.setCategoryNameEn(novaLookupsDetail.getNameEn());
										novaProductDO.setCategoryNameAr(novaLookupsDetail.getNameAr());
										// The DO's product id is the packaging history id, not the
										// product id: a packaging history with id 55 yields
										// productId 55 even when the product's id is 3.
										novaProductDO.setProductId(new BigDecimal(
												novaProductPackagingHistory.getProductPackageHisID()));
										novaProductDO.setProductNameAr(novaProductHistory.getNovaProduct().getProductNameAr());
										novaProductDO.setProductNameEn(novaProductHistory.getNovaProduct().getProductName());
										
										novaProductDO.setActive(novaProductHistory.getNovaProduct().getActive());
										novaProductDO.setProductPackageNameAr(
												novaProductPackagingHistory.getProduct_package_name_ar());
										novaProductDO.setProductPackageNameEn(
												novaProductPackagingHistory.getProduct_package_name_en());
										novaProductDO.setProductPackageDescriptionAr(
												novaProductPackagingHistory.getPackaging_Des_ar());
										novaProductDO.setProductPackageDescriptionEn(
												novaProductPackagingHistory.getPackaging_Des_en());
										if (novaProductPackagingHistory.getProductSize() != null) {
											novaProductDO.setProductSize(
													novaProductPackagingHistory.getProductSize().toString());
										}

										novaProductDO.setUnitPrice(novaProductPackagingHistory.getUnitPrice());
										novaProductDO.setProductQuantity(novaProductPackagingHistory.getTotalQuanity());
										if (novaProductPackagingHistory.getItemCode() != null) {
											novaProductDO.setSkuId(novaProductPackagingHistory.getItemCode());
										}
										if (novaProductPackagingHistory.getProductSizeAr() != null) {
											novaProductDO.setProductSizeAr(
													novaProductPackagingHistory.getProductSizeAr());
										}
										if (novaProductPackagingHistory.getPackageDetailDescription() != null) {
											novaProductDO.setPackageDetailDescription(
													novaProductPackagingHistory.getPackageDetailDescription());
										}
										if (novaProductPackagingHistory.getPackageDetailDescriptionAr() != null) {
											novaProductDO.setPackageDetailDescriptionAr(
													novaProductPackagingHistory.getPackageDetailDescriptionAr());
										}
										// Images come from the packaging history's image
										// histories; when that list is null the DO's image list is
										// left unset rather than empty.
										if (novaProductPackagingHistory != null
												&& novaProductPackagingHistory.getNovaPackageImageHistories() != null) {
											NovaPackageImageHistory novaPackageImageHistory = null;
											List<NovaPackageImageHistory> novaPackageImageHistroyList = novaProductPackagingHistory
													.getNovaPackageImageHistories();
											List<NovaImage> novaImageList = new ArrayList<NovaImage>();
											if (novaPackageImageHistroyList != null
													&& novaPackageImageHistroyList.size() > 0) {
												for (int m = 0; m < novaPackageImageHistroyList
														.size(); m++) {
													novaPackageImageHistory = null;
													 novaPackageImageHistory = novaPackageImageHistroyList.get(m);
													 if (novaPackageImageHistory != null) {
														 // Overwritten on each pass, so the id of the last
														 // non-null image history wins: ids 3 then 8 leave 8.
														 novaProductDO.setProductPackageImageHisId(new BigDecimal(novaPackageImageHistory.getPackage_image_his_id()));
														 if(novaPackageImageHistory!=null && novaPackageImageHistory.getNovaImage()!=null) {
															 novaImageList.add(novaPackageImageHistory.getNovaImage());
														 }
													 }
												}
											}
											novaProductDO.setNovaImageList(novaImageList);
										}
									}
									novaProductDOs.add(novaProductDO);
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return novaProductDO;
	}

	/**
	 * Builds a DO for each packaging of the history's product, with category names from the lookup
	 * detail and the packaging id as product id, and returns only the last one built. With
	 * packagings P1 and P2 the result describes P2; if the last packaging is null the DO of the
	 * one before it is returned. It returns null when any required link is missing or the product
	 * has no packagings.
	 */
	public NovaProductDO getNovaProductsHistoryDOReverse(NovaProductHistory novaProductHistory) {
		List<NovaProductDO> novaProductDOs = null;
		novaProductDOs = new ArrayList<NovaProductDO>();
		NovaProductDO novaProductDO = null;
		try {
			if (novaProductHistory != null && novaProductHistory.getNovaProduct() != null) {
				if (novaProductHistory.getNovaProduct().getNovaLookupsDetail() != null) {
					if (novaProductHistory !=null ) {
					NovaLookup novaLookup = null;
					novaLookup = novaProductHistory.getNovaProduct().getNovaLookupsDetail().getNovaLookup();
					if (novaLookup != null) {
						NovaLookupsDetail novaLookupsDetail = null;
						novaLookupsDetail = novaProductHistory.getNovaProduct().getNovaLookupsDetail();
						if (novaLookupsDetail != null) {
							if (novaProductHistory.getNovaProduct().getNovaProductPackagings() != null
									&& novaProductHistory.getNovaProduct().getNovaProductPackagings().size() > 0) {
								for (int l = 0; l < novaProductHistory.getNovaProduct().getNovaProductPackagings()
										.size(); l++) {
									NovaProductPackaging novaProductPackaging = null;
									novaProductPackaging = novaProductHistory.getNovaProduct()
											.getNovaProductPackagings().get(l);
									if (novaProductPackaging != null) {
										novaProductDO = new NovaProductDO();
										novaProductDO.setCategoryNameEn(novaLookupsDetail.getNameEn());
										novaProductDO.setCategoryNameAr(novaLookupsDetail.getNameAr());
										novaProductDO.setProductId(new BigDecimal(
												novaProductPackaging.getProductPackageID()));
										novaProductDO.setProductNameAr(novaProductHistory.getNovaProduct().getProductNameAr());
										novaProductDO.setProductNameEn(novaProductHistory.getNovaProduct().getProductName());
										
										novaProductDO.setActive(novaProductHistory.getNovaProduct().getActive());
										novaProductDO.setProductPackageNameAr(
												novaProductPackaging.getProduct_package_name_ar());
										novaProductDO.setProductPackageNameEn(
												novaProductPackaging.getProduct_package_name_en());
										novaProductDO.setProductPackageDescriptionAr(
												novaProductPackaging.getPackaging_Des_ar());
										novaProductDO.setProductPackageDescriptionEn(
												novaProductPackaging.getPackaging_Des_en());
										if (novaProductPackaging.getProductSize() != null) {
											novaProductDO.setProductSize(
													novaProductPackaging.getProductSize().toString());
										}

										novaProductDO.setUnitPrice(novaProductPackaging.getUnitPrice());
										novaProductDO.setProductQuantity(novaProductPackaging.getTotalQuanity());
										if (novaProductPackaging.getItemCode() != null) {
											novaProductDO.setSkuId(novaProductPackaging.getItemCode());
										}
										// A packaging with a null image list leaves the DO's image
										// list unset; an empty list gives an empty one.
										if (novaProductPackaging != null
												&& novaProductPackaging.getNovaPackageImages() != null) {
											NovaPackageImage novaPackageImage = null;
											List<NovaPackageImage> novaPackageImageList = novaProductPackaging
													.getNovaPackageImages();
											List<NovaImage> novaImageList = new ArrayList<NovaImage>();
											if (novaPackageImageList != null
													&& novaPackageImageList.size() > 0) {
												for (int m = 0; m < novaPackageImageList
														.size(); m++) {
													novaPackageImage = null;
													novaPackageImage = novaPackageImageList.get(m);
													if (novaPackageImage != null && novaPackageImage != null && novaPackageImage.getNovaImage()!=null) {
														novaImageList.add(novaPackageImage.getNovaImage());
													}
												}
											}
											novaProductDO.setNovaImageList(novaImageList);
										}
									}
									// Runs even for a null packaging, when it adds the previous DO
									// again or null if none was built yet.
									novaProductDOs.add(novaProductDO);
								}
							}
						}
					}
				}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return novaProductDO;
	}

	/**
	 * Works like getNovaProductsHistoryDOReverse but starts from a product instead of a history:
	 * one DO per packaging, with the last one returned, and null when the product, lookup detail,
	 * lookup or packagings are missing.
	 */
	public NovaProductDO getNovaProductsDOReverse(NovaProduct novaProduct) {
		List<NovaProductDO> novaProductDOs = null;
		novaProductDOs = new ArrayList<NovaProductDO>();
		NovaProductDO novaProductDO = null;
		try {
			if (novaProduct != null && novaProduct!=null) {
				if (novaProduct.getNovaLookupsDetail() != null) {
					NovaLookup novaLookup = null;
					novaLookup = novaProduct.getNovaLookupsDetail().getNovaLookup();
					if (novaLookup != null) {
						NovaLookupsDetail novaLookupsDetail = null;
						novaLookupsDetail = novaProduct.getNovaLookupsDetail();
						if (novaLookupsDetail != null) {
							if (novaProduct.getNovaProductPackagings() != null
									&& novaProduct.getNovaProductPackagings().size() > 0) {
								for (int l = 0; l < novaProduct.getNovaProductPackagings().size(); l++) {
									NovaProductPackaging novaProductPackaging = null;
									novaProductPackaging = novaProduct.getNovaProductPackagings().get(l);
									if (novaProductPackaging != null) {
										novaProductDO = new NovaProductDO();
										novaProductDO.setCategoryNameEn(novaLookupsDetail.getNameEn());
										novaProductDO.setCategoryNameAr(novaLookupsDetail.getNameAr());
										// The packaging id becomes the DO's product id, so callers
										// see package-level ids rather than the product's own id.
										novaProductDO.setProductId(new BigDecimal(
												novaProductPackaging.getProductPackageID()));
										novaProductDO.setProductNameAr(novaProduct.getProductNameAr());
										novaProductDO.setProductNameEn(novaProduct.getProductName());
										novaProductDO.setActive(novaProduct.getActive());
										novaProductDO.setProductPackageNameAr(
												novaProductPackaging.getProduct_package_name_ar());
										novaProductDO.setProductPackageNameEn(
												novaProductPackaging.getProduct_package_name_en());
										novaProductDO.setProductPackageDescriptionAr(
												novaProductPackaging.getPackaging_Des_ar());
										novaProductDO.setProductPackageDescriptionEn(
												novaProductPackaging.getPackaging_Des_en());
										if (novaProductPackaging.getProductSize() != null) {
											novaProductDO.setProductSize(
													novaProductPackaging.getProductSize().toString());
										}

										novaProductDO.setUnitPrice(novaProductPackaging.getUnitPrice());
										novaProductDO.setProductQuantity(novaProductPackaging.getTotalQuanity());
										if (novaProductPackaging.getItemCode() != null) {
											novaProductDO.setSkuId(novaProductPackaging.getItemCode());
										}
										if (novaProductPackaging != null
												&& novaProductPackaging.getNovaPackageImages() != null) {
											NovaPackageImage novaPackageImage = null;
											List<NovaPackageImage> novaPackageImageList = novaProductPackaging
													.getNovaPackageImages();
											List<NovaImage> novaImageList = new ArrayList<NovaImage>();
											if (novaPackageImageList != null && novaPackageImageList.size() > 0) {
												for (int m = 0; m < novaPackageImageList.size(); m++) {
													novaPackageImage = null;
													novaPackageImage = novaPackageImageList.get(m);
													if (novaPackageImage != null && novaPackageImage != null
															&& novaPackageImage.getNovaImage() != null) {
														novaImageList.add(novaPackageImage.getNovaImage());
													}
												}
											}
											novaProductDO.setNovaImageList(novaImageList);
										}
									}
									// Also runs for a null packaging, repeating the previous DO or
									// adding null when none was built yet.
									novaProductDOs.add(novaProductDO);
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return novaProductDO;
	}
	
	/**
	 * Walks lookups, then their details, then each detail's products, then each product's
	 * packagings, and emits one DO per packaging with the detail's category names. Entries with
	 * null or empty child lists are skipped. The returned list is never null: it is empty for null
	 * or empty input, and on an exception it holds the DOs built before the failure.
	 */
	public List<NovaProductDO> getNovaProductsDO(List<NovaLookup> novaLookups) {
		List<NovaProductDO> novaProductDOs = null;
		novaProductDOs = new ArrayList<NovaProductDO>();
		try {
			if (novaLookups != null && novaLookups.size() > 0) {
				NovaProductDO novaProductDO = null;
				for (int i = 0; i < novaLookups.size(); i++) {
					NovaLookup novaLookup = null;
					novaLookup = novaLookups.get(i);
					if (novaLookup != null && novaLookup.getNovaLookupsDetails() != null
							&& novaLookup.getNovaLookupsDetails().size() > 0) {
						for (int j = 0; j < novaLookup.getNovaLookupsDetails().size(); j++) {
							NovaLookupsDetail novaLookupsDetail = null;
							novaLookupsDetail = novaLookup.getNovaLookupsDetails().get(j);
							if (novaLookupsDetail != null && novaLookupsDetail.getNovaProducts() != null
									&& novaLookupsDetail.getNovaProducts().size() > 0) {
								for (int k = 0; k < novaLookupsDetail.getNovaProducts().size(); k++) {
									NovaProduct novaProduct = null;
									novaProduct = novaLookupsDetail.getNovaProducts().get(k);
									if (novaProduct != null && novaProduct.getNovaProductPackagings() != null
											&& novaProduct.getNovaProductPackagings().size() > 0) {
										for (int l = 0; l < novaProduct.getNovaProductPackagings().size(); l++) {
											NovaProductPackaging novaProductPackaging = null;
											novaProductPackaging = novaProduct.getNovaProductPackagings().get(l);
											if (novaProductPackaging != null) {
												novaProductDO = new NovaProductDO();
												// Category names come from the lookup detail being
												// walked, so a product listed under two details
												// appears twice with different categories.
												novaProductDO.setCategoryNameEn(novaLookupsDetail.getNameEn());
												novaProductDO.setCategoryNameAr(novaLookupsDetail.getNameAr());
												novaProductDO.setProductId(new BigDecimal(
														novaProductPackaging.getProductPackageID()));
												novaProductDO.setProductNameAr(novaProduct.getProductNameAr());
												novaProductDO.setProductNameEn(novaProduct.getProductName());
												novaProductDO.setActive(novaProduct.getActive());
												novaProductDO
														.setProductPackageNameAr(
																novaProductPackaging.getProduct_package_name_ar());
												novaProductDO
														.setProductPackageNameEn(
																novaProductPackaging.getProduct_package_name_en());
												novaProductDO.setProductPackageDescriptionAr(
														novaProductPackaging.getPackaging_Des_ar());
												novaProductDO.setProductPackageDescriptionEn(
														novaProductPackaging.getPackaging_Des_en());
												if (novaProductPackaging.getProductSize() != null) {
													novaProductDO.setProductSize(
															novaProductPackaging.getProductSize().toString());
												}

												novaProductDO.setUnitPrice(novaProductPackaging.getUnitPrice());
												novaProductDO.setProductQuantity(
														novaProductPackaging.getTotalQuanity());
												if (novaProductPackaging.getItemCode() != null) {
													novaProductDO.setSkuId(novaProductPackaging.getItemCode());
												}
												if (novaProductPackaging != null
														&& novaProductPackaging.getNovaPackageImages() != null) {
													NovaPackageImage novaPackageImage = null;
													List<NovaPackageImage> novaPackageImageList = novaProductPackaging
															.getNovaPackageImages();
													List<NovaImage> novaImageList = new ArrayList<NovaImage>();
													if (novaPackageImageList != null
															&& novaPackageImageList.size() > 0) {
														for (int m = 0; m < novaPackageImageList
																.size(); m++) {
															novaPackageImage = null;
															novaPackageImage = novaPackageImageList.get(m);
															if (novaPackageImage != null && novaPackageImage != null
																	&& novaPackageImage.getNovaImage() != null) {
																novaImageList.add(novaPackageImage.getNovaImage());
															}
														}
													}
													novaProductDO.setNovaImageList(novaImageList);
												}
											}
											// Also runs for a null packaging, where it appends the
											// previous DO again, or null if none was built yet.
											novaProductDOs.add(novaProductDO);
										}
									}
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return novaProductDOs;
	}

	/**
	 * Expects mobile and orderId in the body. It finds the profile by mobile and answers with all
	 * of that profile's stored orders as raw NovaOrder entities, not DOs. Non-success answers
	 * carry a bare new Object() as payload rather than the empty list the other endpoints use.
	 */
	@RequestMapping(value = "/cancelorder", method = RequestMethod.POST)
	public ResponseEntity<?> cancelorder(@RequestBody Map<String, String> map) {
		System.out.println("Inside get ALL orders");
		JsonResponse response = null;
		try {
			String orderid = map.get("orderId");
			final String mobile = map.get("mobile");
			NovaCustomerProfile novaCustomerProfile = null;
			List<NovaOrder> novaOrders = null;
			novaCustomerProfile = novaCustomerProfileRepository.findByMobileNo(mobile);
			if (novaCustomerProfile != null) {
				// The orders are returned exactly as the repository gives them, with no
				// enrichment, sync or filtering by the given order id.
				novaOrders = novaOrderRepository.findByCustomerProfileId(novaCustomerProfile.getCustomerProfileID());
				if (novaOrders != null && novaOrders.size() > 0) {
					response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, novaOrders);
				} else {
					response = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND, ResponseCodes.NO_DATA, new Object());
				}
			} else {
				response = UtilWS.getRequestResponse(Constants.WS_Other, ResponseCodes.OTHER, new Object());
			}
		} catch (Exception e) {
			response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new Object());
			e.printStackTrace();
		}
		return ResponseEntity.ok(response);
	}

}
