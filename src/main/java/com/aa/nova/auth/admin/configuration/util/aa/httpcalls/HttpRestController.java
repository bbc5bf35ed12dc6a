/*
 * Exposes JSON POST endpoints that create and update orders and register or update customer
 * profiles. Each change is saved in the local repositories and mirrored to SAP through the
 * injected customer, order and recurring-order services. Order numbering runs through the
 * sequence-generator table: a handler reads its current maximum and turns it into an order id, and
 * recordOrderNumber then replaces the table's rows with a single row holding the next value, which
 * the following order reads. Four of the six handlers are synchronized on the controller instance,
 * so within one instance their numbering and profile writes do not interleave. Failures inside a
 * handler's try block are printed and turned into a JsonResponse with the null code, still sent
 * with HTTP 200.
 */
package com.aa.nova.auth.admin.configuration.util.aa.httpcalls;

import com.aa.nova.auth.admin.configuration.util.DateUtil;
import com.aa.nova.auth.admin.configuration.util.IntegrationLogUtil;
import com.aa.nova.auth.admin.configuration.util.NotificationUtil;
import com.aa.nova.auth.admin.configuration.util.Util;
import com.aa.nova.auth.admin.configuration.util.UtilWS;
import com.aa.nova.auth.admin.configuration.util.aa.dos.NovaOrderDO;
import com.aa.nova.auth.admin.configuration.util.aa.endpoint.pojo.NovaCustomerProfileEp;
import com.aa.nova.auth.admin.configuration.util.aa.endpoint.pojo.service.PojoOperatoinService;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCity;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCustomerProfile;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaImage;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaOrder;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaOrderDetail;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaOrderSequenceGenertor;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaCityRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaCustomerProfileRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaOrderRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaOrderSequenceGeneratorRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaProductPackageRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaPushNotificationRepositroy;
import com.aa.nova.auth.common.classes.Constants;
import com.aa.nova.auth.common.classes.ResponseCodes;
import com.aa.nova.auth.common.vo.JsonResponse;
import com.aa.nova.auth.integration.sap.customer.model.output.CustomerDetails;
import com.aa.nova.auth.integration.sap.customer.service.CustomerService;
import com.aa.nova.auth.integration.sap.order.model.creation.out.SapOrderOut;
import com.aa.nova.auth.integration.sap.order.service.OrderService;
import com.aa.nova.auth.integration.sap.recurringorder.model.creation.out.SapRecurringOrderOut;
import com.aa.nova.auth.integration.sap.recurringorder.service.RecurringOrderService;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * Spring registers this as a REST controller, so each handler's return value is written as the
 * JSON response body.
 */
@RestController
public class HttpRestController {


    private static final Logger log = LoggerFactory.getLogger(HttpRestController.class);

    /**
     * Forwards customer registrations to the nova server; registerUser and
     * registerCustomerToNovaServer call it.
     */
    @Autowired
    HttpUtil httpUtil;
    /**
     * Saves an order against a customer profile and returns the stored order. createOrder and
     * updateorderinfo each call it twice, once before and once after the SAP order call.
     */
    @Autowired
    PojoOperatoinService pojoOperationService;
    @Autowired
    Util util;
    @Autowired
    NovaOrderRepository novaOrderRepository;
    @Autowired
    NovaCityRepository novaCityRepository;
    @Autowired
    NovaPushNotificationRepositroy novaPushNotificationRepositroy;
    @Autowired
    NovaCustomerProfileRepository novaCustomerProfileRepository;
    @Autowired
    NovaProductPackageRepository novaProductPackageRepository;
    @Autowired
    DateUtil dateUtil;
    @Autowired
    IntegrationLogUtil integrationLogUtil;
    /**
     * Holds the row whose maximum drives order numbering; read at the start of order handlers and
     * rewritten by recordOrderNumber.
     */
    @Autowired
    NovaOrderSequenceGeneratorRepository novaOrderSequenceGeneratorRepository;
    @Autowired
    NotificationUtil notificationUtil;

    @Autowired
    private CustomerService customerService;
    @Autowired
    private OrderService sapOrderService;

    @Autowired
    private RecurringOrderService sapRecurringOrderService;

    /**
     * Read only in createOrder, to log the configured server and endpoint settings.
     */
    @Autowired
    Environment env;

    /**
     * Creates an order from the request body. It assigns a sequence-based order id and sets the
     * status and creation time. It makes sure the customer has SAP ids, saves the order locally,
     * creates it in SAP, saves it again with the SAP ids, and returns the second saved copy. A
     * recurring order follows when the request asks for one.
     */
    @RequestMapping(value = "/createorder", produces = "application/json", consumes = "application/json", method = RequestMethod.POST)
    public synchronized ResponseEntity<?> createOrder(@RequestBody NovaOrder novaorder, HttpServletRequest httpRequest) {
        long longid = 0;
        // Reads the current maximum from the sequence generator, passing the current time; the
        // method is already synchronized, so this block runs under the same instance lock.
        synchronized (this) {
            Date my_date = new Date();
            log.info("Query Date: {}", my_date.toString());
            longid = novaOrderSequenceGeneratorRepository.getMaxId(new Date());
        }

        // A zero maximum means nothing has been recorded yet, so numbering starts at 1000. For
        // example, the first call passes 1000 to generateOrderId, and recordOrderNumber then
        // stores 1001 for the next order.
        if (longid == 0) {
            longid = 1000;
        }
        String orderId = "";
        orderId = util.generateOrderId(longid);
        JsonResponse response = null;
        SapOrderOut orderDetails =null;

        try {
            novaorder.setOrderId(orderId);
            // Formats the client's date with SimpleDateFormat in the JVM default time zone and
            // parses the text straight back into the order date. A ParseException here falls into
            // the catch below and produces the null-code response.
            if (novaorder.getOrderDate() != null) {

                String ISO_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS zzz";

                SimpleDateFormat sdf = new SimpleDateFormat(ISO_FORMAT);

                String utcdate = sdf.format(novaorder.getOrderDate());

                novaorder.setOrderDate(sdf.parse(utcdate));

                System.out.println(novaorder.getOrderDate());
            }
            // Every order created here starts in the Constants.NEW_ADDRESS status, whatever status
            // the client sent.
            novaorder.setOrderStatus(Constants.NEW_ADDRESS);
            novaorder.setCreationMoment(new Date());
            NovaOrder novaOrderFromServer = null;
            log.info("Going to save order in our local DB order id is =" + novaorder.getOrderId());
            // The profile is found by the order's mobile number. A profile whose SAP object id is
            // null or empty is registered with SAP first, so the profile given to saveOrder
            // carries SAP ids when SAP returns them.
            NovaCustomerProfile novaCustomerProfile = novaCustomerProfileRepository.findByMobileNo(novaorder.getCustomerMobileNumber());
            if(novaCustomerProfile.getSapObjectId() == null || ( novaCustomerProfile.getSapObjectId() != null && novaCustomerProfile.getSapObjectId().isEmpty())) {
                log.info("Creating/Assigning SAP Customer for mobile: " + novaCustomerProfile.getMobileNumber());
                // get SAP Customer Info
                CustomerDetails sapCustomer = customerService.registerCustomer(novaCustomerProfile);
                // When SAP returns null, the profile is still saved unchanged and the order goes
                // ahead without SAP customer ids.
                if (sapCustomer != null) {
                    novaCustomerProfile.setSapCustomerId(sapCustomer.getCustomerId());
                    novaCustomerProfile.setSapObjectId(sapCustomer.getObjectId());
                } else {
                    log.info("SAP Customer returned null for mobile: " + novaCustomerProfile.getMobileNumber());
                }
                // Save updated information in local DB
                novaCustomerProfileRepository.save(novaCustomerProfile);
                // Re-reads the profile after saving, so the order below is tied to the persisted
                // row.
                novaCustomerProfile = novaCustomerProfileRepository.findByMobileNo(novaorder.getCustomerMobileNumber());
            }
            // The local save comes before the SAP call. If SAP then throws, the order is already
            // stored locally while the caller receives the null-code response.
            novaOrderFromServer = pojoOperationService.saveOrder(novaorder,novaCustomerProfile);
            log.info("after save order in our local DB order id is =" + novaorder.getOrderId());
            // SAP receives the request object novaorder, not the copy returned by saveOrder; both
            // SAP ids are copied onto it before the second save.
            orderDetails = sapOrderService.createOrder(novaorder);
            // get SAP Order ID
            novaorder.setSapObjectId(orderDetails.getObjectId());
            novaorder.setSapOrderId(orderDetails.getId());
            // Update sap Order object in nova local db
            novaOrderFromServer = pojoOperationService.saveOrder(novaorder,novaCustomerProfile);
            log.info(String.valueOf(orderDetails));
            novaorder.setNovaCustomerProfile(novaCustomerProfile);
            log.info(" nova Server get {} ",env.getProperty("nova.server"));
            // Logs only whether an authentication key is configured, never its value.
            log.info("  authenticationKey configured {}",env.getProperty("nova.authentication.key") != null);
            log.info("  apiURL {}",env.getProperty("nova.createOrder"));
            response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, novaOrderFromServer);
        } catch (Exception e) {
            // Any exception in the steps above gives a response with the null code and no payload.
            response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, null);
            log.info("Create order response code in null state in exception =>>>" + response.getCode());
            e.printStackTrace();

        } finally {
            // Record this order in the sequence generator, whatever the outcome
            recordOrderNumber(novaorder.getOrderId());
        }
        // A recurring order is requested only when SAP returned order details. This call sits
        // outside the try, so its exceptions leave the handler, and its result is only logged, not
        // added to the response. Details can exist even when a later step failed, for example the
        // second saveOrder; the recurring order is still created then.
        if(novaorder.isRecurringOrder() && orderDetails != null){
            SapRecurringOrderOut recurringOrderDetails = sapRecurringOrderService.createRecurringOrder(novaorder, orderDetails.getId());
            log.info("recurringOrderDetails {} " , String.valueOf(recurringOrderDetails));
        }
        return ResponseEntity.ok(response);
    }

    /**
     * Writes the next sequence value. It re-reads the maximum and stores max + 1, or 1001 when the
     * maximum is zero, together with the given order id and the current time. For example, a
     * maximum of 1005 stores custId 1006, which the next order then reads as its base.
     */
    private void recordOrderNumber(String orderId) {
        NovaOrderSequenceGenertor novaSeqGen = new NovaOrderSequenceGenertor();

        Long id = novaOrderSequenceGeneratorRepository.getMaxId(new Date());
        if (id != 0) {
            novaSeqGen.setCustId(id + 1);
        } else {
            novaSeqGen.setCustId(1001L);
        }
        log.info("Nova Sequence generator custId: " + novaSeqGen.getCustId());
        novaSeqGen.setOrderid(orderId);
        novaSeqGen.setCreationdate(new Date());
        // Deletes every generator row in one batch, flushes that delete, then saves the new row,
        // so the table keeps only the latest value. Exceptions are logged and flushed, not
        // rethrown, so callers carry on either way.
        try {
            novaOrderSequenceGeneratorRepository.deleteAllInBatch();
            novaOrderSequenceGeneratorRepository.flush();
            novaOrderSequenceGeneratorRepository.save(novaSeqGen);
        } catch (Exception ex) {
            log.info("Flushing in exception....");
            log.info("Exception: {}", ex.getMessage());
            novaOrderSequenceGeneratorRepository.flush();
        }
    }

    /**
     * Builds an order from a NovaOrderDO instead of receiving a NovaOrder. It takes a new
     * sequence-based id, saves locally, creates the order in SAP, stores the SAP object id, and
     * returns the saved order.
     */
    @RequestMapping(value = "/updateorderinfo", produces = "application/json", consumes = "application/json", method = RequestMethod.POST)
    public synchronized ResponseEntity<?> updateorderinfo(@RequestBody NovaOrderDO novaOrderDO, HttpServletRequest httpRequest) {

        JsonResponse response = null;
        try {
            log.info("inside update order info webservice");
            long longid = 0;
            synchronized (this) {
                longid = novaOrderSequenceGeneratorRepository.getMaxId(new Date());
            }
            if (longid == 0) {
                longid = 1000;
            }
            String orderId = "";
            orderId = util.generateOrderId(longid);
            // Unlike createOrder, the number is recorded right away, before any save, so a failure
            // later in this handler still advances the sequence.
            recordOrderNumber(orderId);

            NovaOrder novaOrder = new NovaOrder();

            novaOrder.setOrderId(orderId);
            novaOrder.setNovaCustomerProfile(novaOrderDO.getNovaCustomerProfile());
            novaOrder.setAddress(novaOrderDO.getAddress());
            novaOrder.setOrderStatus(Constants.NEW_ADDRESS);
            novaOrder.setCreationMoment(new Date());
            // Both the order date and the creation moment are set to the current time here.
            novaOrder.setOrderDate(new Date());
            novaOrder.setCustomerMobileNumber(novaOrderDO.getCustomerMobileNumber());
            novaOrder.setTotalCost(novaOrderDO.getTotalCost());
            novaOrder.setTotalAmount(novaOrderDO.getTotalAmount());
            // Copies each item field by field. Product id and product parent id are both built as
            // BigDecimal from the item id. A null item list throws inside the try and leads to the
            // null-code response.
            novaOrder.setOrderItems(novaOrderDO.getOrderItems().stream().map(novaOrderDetailDO -> {
                NovaOrderDetail novaOrderDetail = new NovaOrderDetail();
                novaOrderDetail.setItemQuantity(novaOrderDetailDO.getItemQuantity());
                novaOrderDetail.setNovaProduct(novaOrderDetailDO.getNovaProduct());
                novaOrderDetail.setNovaProductDO(novaOrderDetailDO.getNovaProductDO());
                novaOrderDetail.setItemUnitPrice(novaOrderDetailDO.getItemUnitPrice());
                novaOrderDetail.setSkuId(novaOrderDetailDO.getSkuId());
                novaOrderDetail.setQuantity(novaOrderDetailDO.getQuantity());
                novaOrderDetail.setItemName(novaOrderDetailDO.getItemName());
                novaOrderDetail.setItemId(novaOrderDetailDO.getItemId());
                novaOrderDetail.setProductId(new BigDecimal(novaOrderDetailDO.getItemId()));
                novaOrderDetail.setProductParentId(new BigDecimal(novaOrderDetailDO.getItemId()));
                novaOrderDetail.setTotalPrice(novaOrderDetailDO.getTotalPrice());
                return novaOrderDetail;
            }).collect(Collectors.toList()));

            log.info("Going to save order in our local DB order id is =" + novaOrder.getOrderId());
            NovaCustomerProfile novaCustomerProfile = novaCustomerProfileRepository.findByMobileNo(novaOrder.getCustomerMobileNumber());
            // The saved copy replaces novaOrder, so SAP and the second save work on the persisted
            // order.
            novaOrder = pojoOperationService.saveOrder(novaOrder,novaCustomerProfile);
            log.info("after save order in our local DB order id is =" + novaOrder.getOrderId());
            SapOrderOut orderDetails = sapOrderService.createOrder(novaOrder);
            log.info(String.valueOf(orderDetails));
            // Only the SAP object id is copied back here; the SAP order id is not set on this
            // path.
            novaOrder.setSapObjectId(orderDetails.getObjectId());
            novaOrder = pojoOperationService.saveOrder(novaOrder,novaCustomerProfile);
            response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, novaOrder);
            log.info(" update order info response code success =>>> " + response.getCode());

        } catch (Exception e) {
            // On failure the payload is an empty NovaOrderDO rather than null.
            response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new NovaOrderDO());
            log.info("update order info response code in null state in exception =>>>" + response.getCode());
            e.printStackTrace();
        }
        return ResponseEntity.ok(response);
    }

    /**
     * Updates a stored profile found by the trimmed mobile number and the password exactly as
     * received. It changes the first name only, then rebuilds the display names from the stored
     * name parts.
     */
    @RequestMapping(value = "/updateUser", method = RequestMethod.POST)
    public synchronized ResponseEntity<?> updateUser(@RequestBody NovaCustomerProfile novaCustomerProfile, BindingResult bindingResult, HttpServletRequest httpRequest) {

        JsonResponse response = null;
        try {
            System.out.println("Inside Register user Local");
            NovaCustomerProfile novaCustomerProfileDBObject = null;
            List<NovaCustomerProfile> novaCustomerProfiles = novaCustomerProfileRepository.findByMobileNoStringAndPassword(novaCustomerProfile.getMobileNumber().trim(), novaCustomerProfile.getPassword());
            NovaCustomerProfile novaCustomerProfileObject = null;
            // Only the first match is used when several profiles share the mobile number and
            // password.
            if (novaCustomerProfiles != null && novaCustomerProfiles.size() > 0) {
                novaCustomerProfileDBObject = novaCustomerProfiles.get(0);
                if (novaCustomerProfileDBObject != null) {
                    novaCustomerProfileObject = novaCustomerProfileRepository.getOne(novaCustomerProfileDBObject.getCustomerProfileID());
                }

                if (novaCustomerProfileObject != null) {
                    if (novaCustomerProfile.getFirstName() != null)
                        novaCustomerProfileObject.setFirstName(novaCustomerProfile.getFirstName());

                    // Joins the stored first, middle and last names with single spaces and skips
                    // null parts. For example, first "Sara", no middle name and last "Ali" give
                    // "Sara Ali". The same text goes into both the Arabic and English name fields.
                    String customerName = "";
                    if (novaCustomerProfileObject.getFirstName() != null) {
                        customerName = novaCustomerProfileObject.getFirstName();
                    }
                    if (novaCustomerProfileObject.getMiddleName() != null) {
                        customerName = customerName + " " + novaCustomerProfileObject.getMiddleName();
                    }
                    if (novaCustomerProfileObject.getLastName() != null) {
                        customerName = customerName + " " + novaCustomerProfileObject.getLastName();
                    }

                    novaCustomerProfileObject.setCustomerName_Arabic(customerName);
                    novaCustomerProfileObject.setCustomerName_Eng(customerName);
                    novaCustomerProfileRepository.save(novaCustomerProfileObject);
                    response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, novaCustomerProfileObject);
                }

            } else {
                // No matching profile gives the user-not-found code with an empty object as
                // payload.
                response = UtilWS.getRequestResponse(Constants.WS_NOUSER_FOUND, ResponseCodes.USER_NOT_FOUND, new Object());
            }
        } catch (Exception e) {
            response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new Object());
            e.printStackTrace();
        }
        return ResponseEntity.ok(response);

    }


    /**
     * Registers a mobile user, with three outcomes decided by the stored profiles for the trimmed
     * mobile number. With no stored profile, a new one is created. A stored profile that has a
     * password gives a duplicate response. A stored profile without a password is completed from
     * the request. The two success paths then register the customer with SAP.
     */
    @RequestMapping(value = "/registerUser", method = RequestMethod.POST)
    public synchronized ResponseEntity<?> registerUser(@RequestBody NovaCustomerProfile novaCustomerProfile, BindingResult bindingResult, HttpServletRequest httpRequest) {

        JsonResponse response = null;
        try {
            System.out.println("Inside Register user Local");
            // Every registration gets its home city from the submitted city, the
            // mobile-registration flag, and notifications enabled as 1.
            novaCustomerProfile.setHomeCity(novaCustomerProfile.getCity());
            novaCustomerProfile.setMobileRegistration(true);
            novaCustomerProfile.setNotificationIsEnabled(new BigDecimal(1));
            NovaImage novaImage = null;
            NovaCustomerProfile novaCustomerProfileDBObject = null;
            List<NovaCustomerProfile> novaCustomerProfiles = novaCustomerProfileRepository.findByMobileNoString(novaCustomerProfile.getMobileNumber().trim());
            NovaCustomerProfile novaCustomerProfileObject = null;

            // An empty email is replaced by null, so an empty string is never stored.
            if (novaCustomerProfile.getEmail() != null && novaCustomerProfile.getEmail().equalsIgnoreCase("")) {
                novaCustomerProfile.setEmail(null);
            }
            // The nova server is contacted only for a new number or a stored profile without a
            // password, which are exactly the cases that do not end as duplicates.
            if (novaCustomerProfiles.isEmpty() || novaCustomerProfiles.get(0).getPassword() == null)
                httpUtil.registerCustomerToNovaServer(novaCustomerProfile);

            if (novaCustomerProfiles != null && novaCustomerProfiles.size() > 0) {
                novaCustomerProfileDBObject = novaCustomerProfiles.get(0);
                if (novaCustomerProfileDBObject != null) {
                    novaCustomerProfileObject = novaCustomerProfileRepository.getOne(novaCustomerProfileDBObject.getCustomerProfileID());

                }
            }


            // No stored profile: the request object itself becomes the new profile.
            if (novaCustomerProfileDBObject == null) {
                String customerName = "";
                if (novaCustomerProfile.getFirstName() != null) {
                    customerName = novaCustomerProfile.getFirstName();
                }
                if (novaCustomerProfile.getMiddleName() != null) {
                    customerName = customerName + " " + novaCustomerProfile.getMiddleName();
                }
                if (novaCustomerProfile.getLastName() != null) {
                    customerName = customerName + " " + novaCustomerProfile.getLastName();
                }

                novaCustomerProfile.setCustomerName_Arabic(customerName);
                novaCustomerProfile.setCustomerName_Eng(customerName);
                novaCustomerProfile.setCreationMoment(new Date());


                List<NovaCity> novaCityList = null;
                novaCityList = novaCityRepository.findByCity(novaCustomerProfile.getCity());

                NovaCity novaCity = null;

                // Uses the first city matching the submitted name. Otherwise it falls back to the
                // first Constants.DUMMY_CITY entry, and leaves the city null when neither exists.
                if (novaCityList != null && novaCityList.size() > 0) {
                    novaCity = novaCityList.get(0);
                } else {
                    novaCityList = novaCityRepository.findByCity(Constants.DUMMY_CITY);
                    if (novaCityList != null && novaCityList.size() > 0) {
                        novaCity = novaCityList.get(0);
                    }
                }

                novaCustomerProfile.setNovaCity(novaCity);
                // An attached image is saved through util first, and the profile points to the
                // returned NovaImage.
                if (novaCustomerProfile.getNovaImage() != null) {
                    novaImage = util.saveUserProfileImage(novaCustomerProfile.getNovaImage());
                    novaCustomerProfile.setNovaImage(novaImage);
                }
                // The password goes through Util.hashPassword before the first save, so the raw
                // value is never written by this path.
                novaCustomerProfile.setPassword(Util.hashPassword(novaCustomerProfile.getPassword()));

                novaCustomerProfileRepository.save(novaCustomerProfile);

                // Save customer profile to SAP server
                saveCustomerToSapServer(novaCustomerProfile, novaCustomerProfile);
                response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, novaCustomerProfile);


            } else if (novaCustomerProfileObject != null && novaCustomerProfileObject.getPassword() != null) {
                response = UtilWS.getRequestResponse(Constants.WS_DUPLICATE, ResponseCodes.DUPLICATE, new Object());
            } else if (novaCustomerProfileObject != null) {
                novaCustomerProfileObject.setCreationMoment(new Date());
                if (novaCustomerProfile.getPassword() != null)
                    novaCustomerProfileObject.setPassword(Util.hashPassword(novaCustomerProfile.getPassword()));

                if (novaCustomerProfile.getFirstName() != null)
                    novaCustomerProfileObject.setFirstName(novaCustomerProfile.getFirstName());

                if (novaCustomerProfile.getMiddleName() != null)
                    novaCustomerProfileObject.setMiddleName(novaCustomerProfile.getMiddleName());

                if (novaCustomerProfile.getLastName() != null)
                    novaCustomerProfileObject.setLastName(novaCustomerProfile.getLastName());

                if (novaCustomerProfile.getGender() != null)
                    novaCustomerProfileObject.setGender(novaCustomerProfile.getGender());

                if (novaCustomerProfile.getCompanyName() != null)
                    novaCustomerProfileObject.setCompanyName(novaCustomerProfile.getCompanyName());

                if (novaCustomerProfile.getEmail() != null)
                    novaCustomerProfileObject.setEmail(novaCustomerProfile.getEmail());

                // The display name is built from the request's name parts, not the stored ones. A
                // request with only first name "Omar" yields "Omar", even if a last name is
                // stored.
                String customerName = "";
                if (novaCustomerProfile.getFirstName() != null) {
                    customerName = novaCustomerProfile.getFirstName();
                }
                if (novaCustomerProfile.getMiddleName() != null) {
                    customerName = customerName + " " + novaCustomerProfile.getMiddleName();
                }
                if (novaCustomerProfile.getLastName() != null) {
                    customerName = customerName + " " + novaCustomerProfile.getLastName();
                }

                novaCustomerProfileObject.setCustomerName_Arabic(customerName);
                novaCustomerProfileObject.setCustomerName_Eng(customerName);
                // The city is copied even when it is null; the NovaCity lookup below then falls
                // back as in the new-profile branch.
                novaCustomerProfileObject.setCity(novaCustomerProfile.getCity());
                List<NovaCity> novaCityList = novaCityRepository.findByCity(novaCustomerProfile.getCity());

                NovaCity novaCity = null;

                if (novaCityList != null && novaCityList.size() > 0) {
                    novaCity = novaCityList.get(0);
                } else {
                    novaCityList = novaCityRepository.findByCity(Constants.DUMMY_CITY);
                    if (novaCityList != null && novaCityList.size() > 0) {
                        novaCity = novaCityList.get(0);
                    }
                }

                novaCustomerProfileObject.setNovaCity(novaCity);
                if (novaCustomerProfile.getNovaImage() != null) {
                    novaImage = util.saveUserProfileImage(novaCustomerProfile.getNovaImage());
                    novaCustomerProfileObject.setNovaImage(novaImage);
                }
                novaCustomerProfileRepository.save(novaCustomerProfileObject);

                // SAP registers the request object, while the returned ids are written to and
                // saved on the stored profile.
                saveCustomerToSapServer(novaCustomerProfile, novaCustomerProfileObject);

                response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, novaCustomerProfileObject);
            }
        } catch (Exception e) {
            response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new Object());
            e.printStackTrace();
        }
        return ResponseEntity.ok(response);

    }

    /**
     * Registers the first profile with SAP, copies the returned customer and object ids onto the
     * second, and saves the second. Exceptions reach the caller's catch after the caller's own
     * local save has already run.
     */
    private void saveCustomerToSapServer(NovaCustomerProfile novaCustomerProfile, NovaCustomerProfile novaCustomerProfileObject) {
        CustomerDetails sapCustomer = customerService.registerCustomer(novaCustomerProfile);
        novaCustomerProfileObject.setSapCustomerId(sapCustomer.getCustomerId());
        novaCustomerProfileObject.setSapObjectId(sapCustomer.getObjectId());
        novaCustomerProfileRepository.save(novaCustomerProfileObject);
    }


    /**
     * Forwards an endpoint-model profile to the nova server through httpUtil and echoes the input
     * back on success; this handler is not synchronized.
     */
    @RequestMapping(value = "/registerCustomerToNovaServer", produces = "application/json", consumes = "application/json", method = RequestMethod.POST)
    public ResponseEntity<?> registerCustomerToNovaServer(@RequestBody NovaCustomerProfileEp novaCustomerProfileEp, BindingResult bindingResult, HttpServletRequest httpRequest) {
        System.out.println(novaCustomerProfileEp);

        JsonResponse response = null;
        try {
            httpUtil.registerCustomerToNovaServerForCustomerProfileEP(novaCustomerProfileEp);
            response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, novaCustomerProfileEp);
        } catch (Exception e) {
            response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, null);
            e.printStackTrace();
        }
        return ResponseEntity.ok(response);
    }

    /**
     * Updates one order from string keys in the map. The caller is checked by mobile number and
     * password, and the order must belong to the matching profile. Each key that is present runs
     * its own repository update. On success the order is reloaded, a notification is saved, and
     * the order is sent to SAP and saved again with the SAP object id.
     */
    @RequestMapping(value = "/updateOrder", produces = "application/json", consumes = "application/json", method = RequestMethod.POST)
    public ResponseEntity<?> updateOrder(@RequestBody Map<String, String> map,BindingResult bindingResult,HttpServletRequest httpRequest){

        JsonResponse response = null;
        NovaOrder novaOrder = null;
        int rowsAffected = 0 ;
        try {
            String mobile = map.get("customerMobileNumber");
            String password = map.get("password");
            NovaCustomerProfile novaCustomerProfile = null;
            List<NovaCustomerProfile> novaCustomerProfiles =null;
            novaCustomerProfiles = novaCustomerProfileRepository.findByMobileNoStringAndPassword(mobile,password);

            if (novaCustomerProfiles != null && novaCustomerProfiles.size() > 0) {
                novaCustomerProfile = novaCustomerProfiles.get(0);
            }

            // A known customer who does not own the order gets the no-data code; an unknown
            // customer gets user-not-found further down.
            if (novaCustomerProfile != null && novaOrderRepository.countByCustomerProfileIdAndOrderId(novaCustomerProfile.getCustomerProfileID(), map.get("orderId")) == 0) {
                response = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND, ResponseCodes.NO_DATA, new Object());
            } else if (novaCustomerProfile != null) {
                String orderId = map.get("orderId");
                String orderChannel = map.get("orderChannel");
                if(orderChannel != null){
                    rowsAffected = novaOrderRepository.updateOrderChannel(orderChannel, orderId);
                }
                String orderDate = map.get("orderDate");
                if(orderDate != null){
                    Date orderDate1 = dateUtil.getDateFromServerString(orderDate);
                    rowsAffected = novaOrderRepository.updateOrderDate(orderDate1, orderId);
                }
                String status = map.get("orderStatus");
                if(status != null){
                    rowsAffected = novaOrderRepository.updateOrderStatusInDB(status,orderId);
                }
                String deliveryPersonName = map.get("deliveryPersonName");
                if(deliveryPersonName != null){
                    rowsAffected = novaOrderRepository.updateDeliveryPersonName(deliveryPersonName,orderId);
                }
                // The key is read as "deliveryInvoiceAmmount". A value that is not numeric throws
                // NumberFormatException and leads to the null-code response.
                String deliveryInvoiceAmount = map.get("deliveryInvoiceAmmount");
                if(deliveryInvoiceAmount != null){
                    Double doubleValue = Double.parseDouble(deliveryInvoiceAmount);
                    rowsAffected = novaOrderRepository.updateDeliveryInvoiceAmmount(doubleValue, orderId);
                }
                String escalationLevel = map.get("escalationLevel");
                if(escalationLevel != null){
                    rowsAffected = novaOrderRepository.updateEscalationLevel(escalationLevel, orderId);
                }
                String deliveryInvoiceNumber = map.get("deliveryInvoiceNumber");
                // An empty invoice number is skipped, while the other text fields are written even
                // when empty.
                if(deliveryInvoiceNumber != null && !deliveryInvoiceNumber.equalsIgnoreCase("")){
                    rowsAffected = novaOrderRepository.updateDeliveryInvoiceNumber(deliveryInvoiceNumber, orderId);
                }

                String deliveryDispatchDate = map.get("deliveryDispatchDate");
                if(deliveryDispatchDate != null){
                    Date orderDate1 = dateUtil.getDateFromServerString(deliveryDispatchDate);
                    rowsAffected = novaOrderRepository.updateDeliveryDispatchDate(orderDate1, orderId);
                }

                String baseRecurringOrderId = map.get("baseRecurringOrderId");
                if(baseRecurringOrderId != null && !baseRecurringOrderId.equalsIgnoreCase("") ){
                    // This update's count is not kept in rowsAffected, so a request holding only
                    // this key ends in the no-data branch.
                    novaOrderRepository.updateBaseRecurringId(baseRecurringOrderId,orderId);
                }

                // rowsAffected holds only the count of the last update that ran. For example, an
                // order channel update returning 1 with no later keys gives success; a later
                // update returning 0 gives no-data.
                if(rowsAffected == 0){
                    response = UtilWS.getRequestResponse(Constants.WS_NODATA_FOUND, ResponseCodes.NO_DATA, new Object());
                }else {
                    novaOrder = novaOrderRepository.findByCustomerProfileIdAndOrderId(novaCustomerProfile.getCustomerProfileID(),orderId);
                    // The notification gets the status from the request, which is null when the
                    // request did not change it.
                    notificationUtil.saveNewOrderNotification(novaOrder.getId(),status,novaCustomerProfile);

                    // Update Order to sap
                    SapOrderOut novaOrderFromSap = sapOrderService.updateOrder(novaOrder);
                    log.info(String.valueOf(novaOrderFromSap));
                    novaOrder.setSapObjectId(novaOrderFromSap.getObjectId());
                    // Save updated object in local DB
                    novaOrderRepository.save(novaOrder);

                    response = UtilWS.getRequestResponse(Constants.WS_Success, ResponseCodes.SUCCESS, new Object());
                }
            }else {
                response = UtilWS.getRequestResponse(Constants.WS_NOUSER_FOUND, ResponseCodes.USER_NOT_FOUND, new Object());
            }


        }catch (Exception e) {
            response = UtilWS.getRequestResponse(Constants.WS_NULL, ResponseCodes.NULL, new Object());
            e.printStackTrace();
        }
        return ResponseEntity.ok(response);
    }
}
