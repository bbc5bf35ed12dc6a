/*
 * Plain Spring Data CRUD over CustomNotificationCityDistrict, the same entity the city-district
 * repository serves.
 */
package com.aa.nova.auth.admin.configuration.util.aa.repository;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.CustomNotificationCityDistrict;

import org.springframework.data.jpa.repository.JpaRepository;

public interface NovaCustomNotificationRepository extends JpaRepository<CustomNotificationCityDistrict,Long>{

}
