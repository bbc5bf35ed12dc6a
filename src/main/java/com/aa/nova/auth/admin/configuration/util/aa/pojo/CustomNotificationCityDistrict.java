/*
 * JPA entity for one row of custom_notification_city_district, tying a CustomNotification to a
 * city ID and a district ID. The notification link is set through setCustomNotification. The two
 * IDs are plain columns, not associations.
 */
package com.aa.nova.auth.admin.configuration.util.aa.pojo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * The persistent class for the custom_notification_city_district database table.
 * 
 */
@Entity
@Table(name = "custom_notification_city_district")
public class CustomNotificationCityDistrict implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Hibernate's increment generator adds one to the highest id in the table, so ids stay unique
	 * only while a single process inserts rows.
	 */
	@GenericGenerator(name = "generator", strategy = "increment")
	@Id
	@GeneratedValue(generator = "generator")
	@Column(name = "id")
	private long id;

	/**
	 * Boxed Long, so either ID can be null.
	 */
	@Column(name = "cityid")
	private Long cityId;

	@Column(name = "districtid")
	private Long districtId;

	// bi-directional many-to-one association to CustomNotification
	@ManyToOne
	@JoinColumn(name = "custom_notification_id")
	private CustomNotification customNotification;

	public CustomNotificationCityDistrict() {
	}

	public void setCustomNotification(CustomNotification customNotification) {
		this.customNotification = customNotification;
	}

}
