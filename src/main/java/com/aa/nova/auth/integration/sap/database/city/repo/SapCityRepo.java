/*
 * Spring Data repository for SapCity. It finds a city by part of its English name, all cities with
 * an exact Arabic name, or one city by its code through JPQL.
 */
package com.aa.nova.auth.integration.sap.database.city.repo;

import com.aa.nova.auth.integration.sap.database.city.model.SapCity;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface SapCityRepo extends JpaRepository<SapCity, Long> {
    /**
     * The match is a substring match, and only the first matching row is returned. The result is
     * null when nothing contains the text.
     */
    SapCity findFirstByCityContaining(String city);

    List<SapCity> findByCityAr(String cityAr);

    @Query("SELECT s from SapCity s where s.cityId =:cityId ")
    SapCity findByCityId(@Param("cityId") String cityId);
}
