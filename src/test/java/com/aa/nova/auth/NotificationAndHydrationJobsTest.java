/*
 * End-to-end tests of two features. For notifications, a push notification is made through
 * NotificationUtil for a saved order and a custom one is inserted with JDBC; both are then listed,
 * read and deleted through endpoints that check the caller's mobile and password and address each
 * kind by a numeric prefix on its id. For hydration, a daily target is set, glasses are added and
 * removed, and the day's totals are read back, including for a day with nothing recorded.
 */
package com.aa.nova.auth;

import static org.hamcrest.Matchers.contains;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.aa.nova.auth.admin.configuration.util.DateUtil;
import com.aa.nova.auth.admin.configuration.util.NotificationUtil;
import com.aa.nova.auth.admin.configuration.util.Util;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCustomerProfile;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaOrder;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaPushNotification;
import com.aa.nova.auth.admin.configuration.util.aa.repository.NovaOrderRepository;

import java.io.IOException;
import java.util.Date;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class NotificationAndHydrationJobsTest extends JobTestBase {

	@Autowired
	NovaOrderRepository orders;

	@Autowired
	NotificationUtil notificationUtil;

	@Autowired
	DateUtil dateUtil;

	/**
	 * Runs a query for a single Long; an aggregate such as min over no rows yields null, which
	 * deliveredText uses to spot missing rows.
	 */
	private Long first(String sql, Object... args) {
		return jdbc.queryForObject(sql, Long.class, args);
	}

	/** The delivered text of the NOTIFICATION lookups, made when the back office has not made it yet. */
	private String deliveredText() {
		// Rows are created only where they are missing, so the test works both on a database the
		// back office has filled and on an empty one.
		Long lookup = first("select min(lookupid) from nova_lookups where nameen = 'NOTIFICATION'");
		if (lookup == null) {
			lookup = insert("nova_lookups", "nameen", "NOTIFICATION");
		}
		if (first("select min(lookupdetailsid) from nova_lookups_detail where lookupid = ? and nameen = 'DELIEVERED'", lookup) == null) {
			insert("nova_lookups_detail", "lookupid", lookup, "nameen", "DELIEVERED");
		}
		// The text is found by refcode under any lookup, so an existing template wins over the one
		// inserted below.
		Long text = first("select min(lookupdetailsid) from nova_lookups_detail where refcode = 'DELIEVERED'");
		if (text == null) {
			// {{0}} takes the order id and {{1}} the date, as the expected string below fills
			// them.
			text = insert("nova_lookups_detail", "lookupid", lookup, "nameen", "Order {{0}} delivered on {{1}}", "namear",
					"تم توصيل الطلب {{0}} في {{1}}", "refcode", "DELIEVERED");
		}
		return jdbc.queryForObject("select nameen from nova_lookups_detail where lookupdetailsid = ?", String.class, text);
	}

	@Test
	public void pushAndCustomNotificationsAreListedReadAndDeleted() throws Exception {
		NovaCustomerProfile profile = newProfile();
		String mobile = profile.getMobileNumber();
		// The password is stored hashed with Util.hashPassword so the plain pw in requests matches
		// it.
		profile.setPassword(Util.hashPassword("pw"));
		profiles.save(profile);
		// The caller fragment starts with a comma so it can follow an id field; for a body without
		// one, its first character is replaced by an opening brace.
		String caller = ",\"mobile\":\"" + mobile + "\",\"password\":\"pw\"}";
		String text = deliveredText();
		NovaOrder order = new NovaOrder();
		order.setOrderId("MA-TEST-" + mobile);
		order.setOrderDate(new Date());
		order = orders.save(order);
		long orderId = order.getId();
		// Runs in a transaction as a request would, rewrapping the checked IOException because the
		// callback cannot throw it.
		NovaPushNotification pushed = inTransaction(status -> {
			try {
				return notificationUtil.saveNewOrderNotification(orderId, "DELIEVERED", profile);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		});
		// Push notifications are addressed by 100 prefixed to their id, so notification 42 becomes
		// 10042.
		String pushId = "100" + pushed.getNotificationID();

		// The table is given explicit ids, so the next one is one past the current maximum, or 1
		// when the table is empty.
		long custom = first("select coalesce(max(custom_notification_id), 0) + 1 from custom_notification");
		jdbc.update("insert into custom_notification (custom_notification_id, custom_notification_eng, notification_sent_date, created_by,"
				+ " custom, is_sent, modified_by, platform) values (?, 'Free delivery this week', now(), 0, 0, 1, 0, 0)", custom);
		long sent = first("select coalesce(max(send_status_id), 0) + 1 from custom_notification_send_status");
		jdbc.update("insert into custom_notification_send_status (send_status_id, customerprofileid, custom_notification_id, is_delete,"
				+ " is_read, is_sent) values (?, ?, ?, 0, 0, 1)", sent, profile.getCustomerProfileID(), custom);
		// Custom notifications are addressed by 200 prefixed to their send status id.
		String customId = "200" + sent;

		// The template is filled with the order date as yyyy-MM-dd and with the order id.
		String expected = text.replace("{{1}}", dateUtil.getStringFromDate(order.getOrderDate())).replace("{{0}}", order.getOrderId());
		// Push notifications are listed before custom ones.
		call("/getallnotification", "{" + caller.substring(1))
				.andExpect(jsonPath("$.data[*].notificationID", contains(Integer.valueOf(pushId), Integer.valueOf(customId))))
				.andExpect(jsonPath("$.data[0].notificaitonEnglish").value(expected))
				.andExpect(jsonPath("$.data[1].notificaitonEnglish").value("Free delivery this week"));
		call("/getallnotification", "{\"mobile\":\"" + newMobile() + "\"}").andExpect(jsonPath("$.code").value("UNF"));
		call("/getallnotification", "{\"mobile\":\"" + mobile + "\",\"password\":\"wrong\"}").andExpect(jsonPath("$.code").value("UNF"));
		String stranger = ",\"mobile\":\"" + mobile + "\",\"password\":\"wrong\"}";
		// With a wrong password, reading answers ND and deleting answers NL, and the push row
		// stays unread.
		sessionCall("/readnotification", "{\"id\":\"" + pushId + "\"" + stranger).andExpect(jsonPath("$.code").value("ND"));
		call("/deletenotification", "{\"id\":\"" + customId + "\"" + stranger).andExpect(jsonPath("$.code").value("NL"));
		assertNotEquals(Long.valueOf(1), first("select isread from nova_push_notification where notificationid = ?", pushed.getNotificationID()));

		sessionCall("/readnotification", "{\"id\":\"" + pushId + "\"" + caller).andExpect(jsonPath("$.code").value("S"));
		sessionCall("/readnotification", "{\"id\":\"" + customId + "\"" + caller).andExpect(jsonPath("$.code").value("S"));
		assertEquals(1L, (long) first("select isread from nova_push_notification where notificationid = ?", pushed.getNotificationID()));
		assertEquals(1L, (long) first("select is_read from custom_notification_send_status where send_status_id = ?", sent));

		// An id that is only the prefix answers OT, and a prefixed id that matches no notification
		// answers ND.
		call("/deletenotification", "{\"id\":\"100\"" + caller).andExpect(jsonPath("$.code").value("OT"));
		call("/deletenotification", "{\"id\":\"100" + (pushed.getNotificationID() + 1000000) + "\"" + caller).andExpect(jsonPath("$.code").value("ND"));
		call("/deletenotification", "{\"id\":\"" + pushId + "\"" + caller).andExpect(jsonPath("$.code").value("S"));
		call("/getallnotification", "{" + caller.substring(1))
				.andExpect(jsonPath("$.data[*].notificationID", contains(Integer.valueOf(customId))));
		call("/deletenotification", "{\"id\":\"" + customId + "\"" + caller).andExpect(jsonPath("$.code").value("S"));
		// With both notifications deleted, the list answers ND.
		call("/getallnotification", "{" + caller.substring(1)).andExpect(jsonPath("$.code").value("ND"));
	}

	@Test
	public void theHydrationTrackerCountsTheDaysGlassesAgainstTheTarget() throws Exception {
		String mobile = newProfile().getMobileNumber();
		long today = System.currentTimeMillis();
		call("/setTotalHydration", "{\"mobile\":\"" + mobile + "\",\"totalValue\":\"8\"}").andExpect(jsonPath("$.code").value("S"));
		call("/setTotalHydration", "{\"mobile\":\"" + newMobile() + "\",\"totalValue\":\"8\"}").andExpect(jsonPath("$.code").value("ND"));

		// One body template for a glass: %s is the action, Plus or minus, and todayTotal carries
		// the day's target.
		String glass = "{\"mobile\":\"" + mobile + "\",\"date\":\"" + today + "\",\"action\":\"%s\",\"todayTotal\":\"8\",\"todayConsumption\":\"1\"}";
		// Each Plus adds one to the day's count and minus takes one away, giving 1, 2, then 1.
		call("/setUserHydration", String.format(glass, "Plus")).andExpect(jsonPath("$.data.consumptionPerDay").value(1));
		call("/setUserHydration", String.format(glass, "Plus")).andExpect(jsonPath("$.data.consumptionPerDay").value(2));
		call("/setUserHydration", String.format(glass, "minus")).andExpect(jsonPath("$.data.consumptionPerDay").value(1));
		call("/setUserHydration", "{\"mobile\":\"" + newMobile() + "\",\"date\":\"" + today + "\",\"action\":\"Plus\"}")
				.andExpect(jsonPath("$.code").value("ND"));

		call("/getHydration", "{\"mobile\":\"" + mobile + "\",\"date\":\"" + today + "\"}")
				.andExpect(jsonPath("$.data.novaUserHydration.consumptionPerDay").value(1))
				.andExpect(jsonPath("$.data.novaUserHydration.totalPerDay").value(8));
		// Three days earlier has no consumption recorded, but the target of 8 still applies.
		call("/getHydration", "{\"mobile\":\"" + mobile + "\",\"date\":\"" + (today - 86400000L * 3) + "\"}")
				.andExpect(jsonPath("$.data.novaUserHydration.consumptionPerDay").doesNotExist())
				.andExpect(jsonPath("$.data.novaUserHydration.totalPerDay").value(8));

		// setUserHydration1 sets the day's consumption outright to 6 and updates the existing row
		// rather than adding one, as the row count checks.
		sessionCall("/setUserHydration1", "{\"mobile\":\"" + mobile + "\",\"date\":\"" + today + "\",\"todayConsumption\":\"6\",\"todayTotal\":\"10\"}")
				.andExpect(jsonPath("$.code").value("S"));
		assertEquals(1L, (long) first("select count(*) from nova_user_hydration where mobile = ?", mobile));
		call("/getHydration", "{\"mobile\":\"" + mobile + "\",\"date\":\"" + today + "\"}")
				.andExpect(jsonPath("$.data.novaUserHydration.consumptionPerDay").value(6));
	}
}
