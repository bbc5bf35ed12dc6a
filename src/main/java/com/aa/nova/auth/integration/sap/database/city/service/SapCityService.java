/*
 * Contract for city lookups, bulk saving and an emptiness check. SapCityServiceImpl implements it.
 */
package com.aa.nova.auth.integration.sap.database.city.service;

import com.aa.nova.auth.integration.sap.database.city.model.SapCity;

import java.util.List;

public interface SapCityService {
    SapCity findByCity(String city);

    List<SapCity> findByCityAr(String cityAr);

    void saveAll(List<SapCity> sapCities);

    Boolean checkIfIsEmpty();

    SapCity findByCityId(String cityId);
}
