/*
 * Drives the order and catalogue endpoints end to end through the helpers inherited from
 * JobTestBase, then checks what each call stored using the autowired repositories, raw JDBC
 * queries and the SAP order service. Each test builds its own data from random mobiles, random
 * name suffixes, random platform names or far-future years, so its rows are told apart from rows
 * of other tests and earlier runs. customerWithSapAddress, order with item, and placeOrder form a
 * chain: register a customer, add one address, build a two-line JSON order, post it and load the
 * saved NovaOrder back. Most tests start from that chain and assert on the response codes "S",
 * "E", "ND", "OT" and "UNF".
 */
package com.aa.nova.auth;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.aa.nova.auth.admin.configuration.util.aa.httpcalls.HttpUtil;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCustomerProfile;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaImage;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaOrder;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaAddressRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaImageRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaOrderDetailRepository;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaOrderRepository;
import com.aa.nova.auth.integration.sap.order.service.OrderService;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class OrderJobsTest extends JobTestBase {

	@Autowired
	NovaAddressRepository addresses;

	@Autowired
	NovaOrderRepository orders;

	@Autowired
	NovaOrderDetailRepository orderDetails;

	@Autowired
	NovaImageRepository images;

	@Autowired
	HttpUtil httpUtil;

	@Autowired
	OrderService sapOrders;

	/**
	 * nextInt excludes its upper bound, so this gives a six-digit number from 100000 to 999999,
	 * used as a suffix that makes names and statuses unlikely to clash between runs.
	 */
	private static int unique() {
		return ThreadLocalRandom.current().nextInt(100000, 1000000);
	}

	/** A customer registered here and on SAP, with one SAP address; answers the address id. */
	private long customerWithSapAddress(String mobile) throws Exception {
		// Password "pw" and the name Reem Fahad are relied on later: updateOrder sends "pw" and
		// the receipt is expected to print "Reem Fahad".
		call("/registerUser", "{\"mobileNumber\":\"" + mobile + "\",\"password\":\"pw\",\"firstName\":\"Reem\",\"lastName\":\"Fahad\"}");
		call("/registerAddressNew", "{\"mobile\":\"" + mobile + "\",\"city\":\"10\",\"district\":\"10001\",\"street\":\"Olaya St\","
				+ "\"buildingNumber\":\"4\",\"appartmentNumber\":\"1\",\"default_address\":1}");
		// Taking element 0 works because the customer is brand new, so the address registered just
		// above is the only one on the profile.
		return addresses.findByCustomerProfileId(profiles.findByMobileNo(mobile).getCustomerProfileID()).get(0).getId();
	}

	/**
	 * The id is spliced in unquoted, so it must be numeric text, and it fills productId, itemId
	 * and productParentId alike; price is written unchanged as both unit and total price.
	 */
	private static String item(String sapProductId, int quantity, String price, String name) {
		return "{\"productId\":" + sapProductId + ",\"itemId\":" + sapProductId + ",\"productParentId\":" + sapProductId
				+ ",\"itemQuantity\":" + quantity + ",\"quantity\":" + quantity + ",\"itemName\":\"" + name
				+ "\",\"itemUnitPrice\":" + price + ",\"totalPrice\":" + price + "}";
	}

	/**
	 * recurring is a raw JSON fragment placed after totalAmount, so it must be empty or start with
	 * a comma; the fixed total 34 matches the lines, 2 × 12.5 + 9 = 34.
	 */
	private static String order(String mobile, long addressId, String recurring) {
		return "{\"customerMobileNumber\":\"" + mobile + "\",\"orderChannel\":\"MobileApp\",\"address\":{\"id\":" + addressId
				+ "},\"totalCost\":34,\"totalAmount\":\"34\"" + recurring + ",\"orderItems\":["
				+ item("10001", 2, "12.5", "Water 330 ml") + "," + item("10002", 1, "9", "Water 1.5 L") + "]}";
	}

	private NovaOrder placeOrder(String mobile, long addressId) throws Exception {
		// The create call must answer "S"; $.data.id is the numeric database key, which
		// findByOrderIdUniquely takes, not the "MA-…" order number.
		Integer id = read(call("/createorder", order(mobile, addressId, "")).andExpect(jsonPath("$.code").value("S")), "$.data.id");
		return orders.findByOrderIdUniquely(id.longValue());
	}

	@Test
	public void theSapCatalogueComesWithItsPicturesAndThePlatformsSettings() throws Exception {
		// A random platform name makes the PLATFORM row inserted next the only one that can match
		// this request.
		String platform = "android" + unique();
		// flex_2 holds the version compared against the request: 2.8.5 is expected to report
		// updateCheck true and 2.10.0 false, which only holds if versions are compared part by
		// part, since as plain strings "2.10.0" sorts before "2.9.0".
		insert("nova_global_setting", "refcode", "PLATFORM", "flex_1", platform, "flex_2", "2.9.0", "flex_3", "1", "flex_4", "Update",
				"flex_5", "N");
		// This VAT row is dated 2999-01-01, later than any VAT row the other test in this class
		// inserts (years 2100 to 2899), and the response is expected to report its value 15.
		insert("nova_global_setting", "refcode", "VAT", "flex_1", "percent", "flex_2", "15", "createdmoment", java.sql.Date.valueOf("2999-01-01"));
		call("/getallproductsnew", "{\"version\":\"2.8.5\",\"platform\":\"" + platform + "\",\"mobile\":\"\"}")
				.andExpect(jsonPath("$.code").value("S"))
				.andExpect(jsonPath("$.data.novaProductDOs[*].productNameEn", hasItem("Nova Water 330 ml")))
				.andExpect(jsonPath("$.data.customSettings.platform").value(platform))
				.andExpect(jsonPath("$.data.customSettings.vatValue").value("15"))
				.andExpect(jsonPath("$.data.customSettings.updateCheck").value(true));
		call("/getallproductsnew", "{\"version\":\"2.10.0\",\"platform\":\"" + platform + "\",\"mobile\":\"\"}")
				.andExpect(jsonPath("$.data.customSettings.updateCheck").value(false));
		// After the SAP catalogue is fetched, exactly one image row must carry this path and the
		// file it names must be non-empty on disk.
		List<NovaImage> picture = images.findByImagePath(
				"uploads/00163E0A1B2C1EDA8F00000000000001/00163E0A-1B2C-1EDA-8F00-0000000A0001.png");
		assertEquals(1, picture.size());
		assertTrue(new File(picture.get(0).getImagePath()).length() > 0);
	}

	@Test
	public void theLocalCatalogueIsReadFromTheProductCategoryLookups() throws Exception {
		// The unique name lets the JSONPath filter below select only this product.
		String name = "Local water " + unique();
		// Each insert returns the generated key that the next row points at: lookup, lookup detail
		// as category, product, packaging, package image, then the three history rows.
		long category = insert("nova_lookups", "nameen", "PRODUCT_CATEGORY");
		long detail = insert("nova_lookups_detail", "lookupid", category, "nameen", "Water");
		long product = insert("nova_product", "productname", name, "categoryid", detail, "active", 1);
		long packaging = insert("nova_product_packaging", "productid", product, "itemcode", "7001", "unitprice", 12.5, "totalquantity", 40);
		NovaImage image = new NovaImage();
		image.setImagePath("uploads/default/noimage.png");
		image = images.save(image);
		long packageImage = insert("nova_package_image", "imageid", image.getImageID(), "productpackageid", packaging);
		long history = insert("nova_product_history", "productid", product);
		long packagingHistory = insert("nova_product_packaging_history", "productpackageid", packaging, "producthisid", history,
				"productid", product, "totalquantity", 40);
		long imageHistory = insert("nova_package_image_history", "package_image_id", packageImage, "imageid", image.getImageID(),
				"productpackagehisid", packagingHistory);

		// A filter expression yields a list even for one match, so every check uses contains with
		// a single element; keys are cast to int because small JSON numbers come back as Integer.
		String path = "$.data.novaProductDOs[?(@.productNameEn == '" + name + "')]";
		call("/getallproductsguest", "{}").andExpect(jsonPath(path + ".unitPrice", contains(12.5)))
				.andExpect(jsonPath(path + ".productHisId", contains((int) history)))
				.andExpect(jsonPath(path + ".productPackageHisId", contains((int) packagingHistory)))
				.andExpect(jsonPath(path + ".productPackageImageHisId", contains((int) imageHistory)))
				.andExpect(jsonPath(path + ".novaImageList[0].imageID", contains((int) image.getImageID())));
		// The logged-in catalogue for a fresh customer should show no notifications and expose the
		// packaging itemcode 7001 as skuId.
		String mobile = newMobile();
		customerWithSapAddress(mobile);
		call("/getallproducts", "{\"mobile\":\"" + mobile + "\",\"date\":\"\"}").andExpect(jsonPath("$.data.notificationCount").value(0))
				.andExpect(jsonPath(path + ".skuId", contains("7001")));
		mvc.perform(get("/getAllLookUp1").session(loggedIn())).andExpect(jsonPath("$.data[*].lookUpID", hasItem((int) category)));
	}

	@Test
	public void theVatSettingIsTheOneValidOnTheDate() throws Exception {
		// A random year from 2100 to 2899 gives a validity window from 1 January to 1 July that no
		// real date falls into.
		int year = 2100 + ThreadLocalRandom.current().nextInt(800);
		insert("nova_global_setting", "refcode", "VAT", "flex_2", "5", "createdmoment", java.sql.Date.valueOf(year + "-01-01"),
				"updatedmoment", java.sql.Date.valueOf(year + "-07-01"));
		// 15 March lies inside the window and returns flex2 "5"; 15 August lies after
		// updatedmoment and gives "E"; an empty date gives "ND".
		call("/getvatvalue", "{\"date\":\"" + year + "-03-15\"}").andExpect(jsonPath("$.data.flex2").value("5"));
		call("/getvatvalue", "{\"date\":\"" + year + "-08-15\"}").andExpect(jsonPath("$.code").value("E"));
		call("/getvatvalue", "{\"date\":\"\"}").andExpect(jsonPath("$.code").value("ND"));
	}

	@Test
	public void ordersAreNumberedForTheDaySavedWithTheirItemsAndCreatedOnSap() throws Exception {
		String mobile = newMobile();
		long addressId = customerWithSapAddress(mobile);
		NovaOrder first = placeOrder(mobile, addressId);
		NovaOrder second = placeOrder(mobile, addressId);
		// Order numbers take the form MA-yyyyMMdd-N; the suffix after this prefix is parsed as a
		// number, and two consecutive orders must differ by exactly one.
		String today = "MA-" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "-";
		assertTrue(first.getOrderId().startsWith(today));
		assertEquals(Long.parseLong(first.getOrderId().substring(today.length())) + 1,
				Long.parseLong(second.getOrderId().substring(today.length())));
		assertNotNull(first.getSapObjectId());
		assertNotNull(first.getSapOrderId());
		// The raw addressid column is read to confirm the order is linked to the address that was
		// sent.
		assertEquals(addressId, (long) jdbc.queryForObject("select addressid from nova_order where id = ?", Long.class, first.getId()));
		// One detail row per order line, so two for the two items built by order.
		assertEquals(2, orderDetails.findByOrderId(first.getId()).size());

		call("/createorder", order(mobile, addressId, ",\"isRecurringOrder\":true,\"recurringFrequency\":7"))
				.andExpect(jsonPath("$.code").value("S")).andExpect(jsonPath("$.data.recurringFrequency").value(7));

		// updateorderinfo also creates an order: it gets a SAP object id, stores item 10003, and
		// takes a number from the same daily sequence, so the next placed order is its suffix plus
		// one.
		Integer infoId = read(call("/updateorderinfo", "{\"customerMobileNumber\":\"" + mobile + "\",\"address\":{\"id\":" + addressId
				+ "},\"totalCost\":15,\"totalAmount\":\"15\",\"orderItems\":[{\"itemId\":10003,\"itemQuantity\":1,\"quantity\":1,"
				+ "\"itemName\":\"Gallon\",\"itemUnitPrice\":15,\"totalPrice\":15}]}").andExpect(jsonPath("$.code").value("S")), "$.data.id");
		NovaOrder info = orders.findByOrderIdUniquely(infoId.longValue());
		assertNotNull(info.getSapObjectId());
		assertEquals(10003, orderDetails.findByOrderId(infoId.longValue()).get(0).getItemId());
		assertEquals(Long.parseLong(info.getOrderId().substring(today.length())) + 1,
				Long.parseLong(placeOrder(mobile, addressId).getOrderId().substring(today.length())));
	}

	@Test
	public void theOrderHistoryComesFromSapTheNovaServerOrTheLocalOrders() throws Exception {
		String mobile = newMobile();
		NovaOrder placed = placeOrder(mobile, customerWithSapAddress(mobile));
		call("/getallproductsnew", "{\"version\":\"1.0.0\",\"platform\":\"\",\"mobile\":\"\"}");
		String ours = "$.data[?(@.orderId == '" + placed.getOrderId() + "')]";
		// The order placed through SAP is expected to come back with status "100" and its two item
		// names in order.
		call("/getAllOrders", "{\"mobile\":\"" + mobile + "\"}").andExpect(jsonPath(ours + ".orderStatus", contains("100")))
				.andExpect(jsonPath(ours + ".orderItems[*].itemName", contains("Water 330 ml", "Water 1.5 L")));
		assertEquals("viewing the history stores no items", 2, orderDetails.findByOrderId(placed.getId()).size());
		// A mobile with no customer behind it answers "OT".
		call("/getAllOrders", "{\"mobile\":\"" + newMobile() + "\"}").andExpect(jsonPath("$.code").value("OT"));

		NovaCustomerProfile local = newProfile();
		// An order saved only locally must still appear with status NEW from both the plain and
		// the cache history endpoints; the getOrder response below is not checked.
		call("/saveOrderToLocalTest", "[{\"orderId\":\"LOCAL-" + unique() + "\",\"customerMobileNumber\":\"" + local.getMobileNumber()
				+ "\",\"customerprofileid\":" + local.getCustomerProfileID() + ",\"orderStatus\":\"NEW\"}]");
		call("/getAllOrders", "{\"mobile\":\"" + local.getMobileNumber() + "\"}").andExpect(jsonPath("$.data[*].orderStatus", contains("NEW")));
		call("/getAllOrdersCache", "{\"mobile\":\"" + local.getMobileNumber() + "\"}").andExpect(jsonPath("$.data[*].orderStatus", contains("NEW")));
		call("/getOrder", "{\"mobile\":\"" + local.getMobileNumber() + "\"}");

		// Pushing the same id and order number with status DISPATCHED through HttpUtil must make
		// the cache endpoint report DISPATCHED for this customer.
		NovaOrder onNovaServer = new NovaOrder();
		onNovaServer.setId(placed.getId());
		onNovaServer.setOrderId(placed.getOrderId());
		onNovaServer.setCustomerMobileNumber(mobile);
		onNovaServer.setOrderStatus("DISPATCHED");
		httpUtil.createOrderToNovaServer(onNovaServer);
		call("/getAllOrdersCache", "{\"mobile\":\"" + mobile + "\"}").andExpect(jsonPath("$.data[*].orderStatus", contains("DISPATCHED")));

		// A profile with mobile 0500000000 is created once if absent before getAllOrdersTest is
		// called.
		if (profiles.findByMobileNo("0500000000") == null) {
			NovaCustomerProfile tester = new NovaCustomerProfile();
			tester.setMobileNumber("0500000000");
			profiles.save(tester);
		}
		call("/getAllOrdersTest", "[{\"id\":" + placed.getId() + ",\"orderStatus\":\"ON THE WAY\",\"deliveryPersonName\":\"Majed\"}]")
				.andExpect(jsonPath("$.data[*].deliveryPersonName", contains("Majed")));
		// Cancelling through a session call answers a list that still includes the cancelled
		// order; a new mobile without an orderId answers "OT".
		sessionCall("/cancelorder", "{\"mobile\":\"" + mobile + "\",\"orderId\":\"" + placed.getOrderId() + "\"}")
				.andExpect(jsonPath("$.data[*].orderId", hasItem(placed.getOrderId())));
		sessionCall("/cancelorder", "{\"mobile\":\"" + newMobile() + "\"}").andExpect(jsonPath("$.code").value("OT"));
	}

	@Test
	public void theBackOfficeUpdatesAnOrderNotifiesTheCustomerAndSendsItToSap() throws Exception {
		String mobile = newMobile();
		NovaOrder placed = placeOrder(mobile, customerWithSapAddress(mobile));
		// A unique status means the two lookup details inserted below are the only ones named by
		// or referring to it.
		String status = "ARRIVED" + unique();
		// min returns null when no NOTIFICATION lookup exists, which is the only case where one is
		// inserted.
		Long notification = jdbc.queryForObject("select min(lookupid) from nova_lookups where nameen = 'NOTIFICATION'", Long.class);
		if (notification == null) {
			notification = insert("nova_lookups", "nameen", "NOTIFICATION");
		}
		long type = insert("nova_lookups_detail", "lookupid", notification, "nameen", status);
		// The detail named by the status becomes the notification type, and the "Order {{0}}
		// arrived" text, tied to it by refcode, becomes the description, as checked on the pushed
		// row.
		long text = insert("nova_lookups_detail", "lookupid", notification, "nameen", "Order {{0}} arrived", "refcode", status);

		// The two %s slots take the password and the order number in that order.
		String update = "{\"customerMobileNumber\":\"" + mobile + "\",\"password\":\"%s\",\"orderId\":\"%s\",\"orderStatus\":\"" + status
				+ "\",\"deliveryPersonName\":\"Khalid\",\"deliveryInvoiceNumber\":\"5566\",\"deliveryDispatchDate\":\"2026-12-11T09:30:00Z\"}";
		// A wrong password gives "UNF"; the right password with an unknown order number gives
		// "ND".
		call("/updateOrder", String.format(update, "wrong", placed.getOrderId())).andExpect(jsonPath("$.code").value("UNF"));
		call("/updateOrder", String.format(update, "pw", "NO-SUCH-ORDER")).andExpect(jsonPath("$.code").value("ND"));
		String other = newMobile();
		call("/registerUser", "{\"mobileNumber\":\"" + other + "\",\"password\":\"pw\"}").andExpect(jsonPath("$.code").value("S"));
		// Replacing the mobile sends the other customer's correct password against this customer's
		// order; it must answer "ND" and leave the status unchanged.
		call("/updateOrder", String.format(update.replace(mobile, other), "pw", placed.getOrderId())).andExpect(jsonPath("$.code").value("ND"));
		assertNotEquals("another customer's order stays as it was", status, orders.findByOrderIdUniquely(placed.getId()).getOrderStatus());
		call("/getallproductsnew", "{\"version\":\"1.0.0\",\"platform\":\"\",\"mobile\":\"\"}");
		call("/getAllOrders", "{\"mobile\":\"" + mobile + "\"}").andExpect(jsonPath("$.code").value("S"));
		call("/updateOrder", String.format(update, "pw", placed.getOrderId())).andExpect(jsonPath("$.code").value("S"));

		NovaOrder updated = orders.findByOrderIdUniquely(placed.getId());
		assertEquals(status, updated.getOrderStatus());
		assertEquals("Khalid", updated.getDeliveryPersonName());
		assertEquals("5566", updated.getDeliveryInvoiceNumber());
		// The update must reuse the SAP object id from creation, and SAP must still hold exactly
		// one order for this customer.
		assertEquals("updated on SAP in place", placed.getSapObjectId(), updated.getSapObjectId());
		assertEquals("no second SAP order", 1, sapOrders.getAllOrdersFromSap(profiles.findByMobileNo(mobile).getSapCustomerId()).size());
		Map<String, Object> pushed = jdbc.queryForMap("select * from nova_push_notification where orderid = ?", placed.getId());
		assertEquals(text, ((Number) pushed.get("notificationdescriptionid")).longValue());
		assertEquals(type, ((Number) pushed.get("notificationtypeid")).longValue());

		byte[] pdf = http.getForObject("/downloadReceipt/" + mobile + "/" + placed.getId(), byte[].class);
		// The receipt for this order is also fetched under the other customer's mobile; it must
		// not show the invoice number or the delivery person.
		byte[] others = http.getForObject("/downloadReceipt/" + other + "/" + placed.getId(), byte[].class);
		String otherReceipt = new PdfTextExtractor(new PdfReader(others)).getTextFromPage(1);
		assertFalse(otherReceipt, otherReceipt.contains("INV 5566") || otherReceipt.contains("Khalid"));
		String receipt = new PdfTextExtractor(new PdfReader(pdf)).getTextFromPage(1);
		assertTrue(receipt, receipt.contains("Reem Fahad"));
		assertTrue(receipt, receipt.contains("INV 5566"));
		assertTrue(receipt, receipt.contains("Khalid"));
		// A limit of -1 keeps trailing empty strings, so the number of parts minus one counts
		// occurrences; "a X b" split on X gives two parts, one occurrence, so each item must be
		// printed exactly once.
		assertEquals(receipt, 1, receipt.split("Water 330 ml", -1).length - 1);
		assertEquals(receipt, 1, receipt.split("Water 1.5 L", -1).length - 1);
	}
}
