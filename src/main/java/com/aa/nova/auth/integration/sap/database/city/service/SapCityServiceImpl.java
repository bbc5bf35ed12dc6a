/*
 * Each method forwards to the injected SapCityRepo. Only checkIfIsEmpty adds its own step on top
 * of the repository call.
 */
package com.aa.nova.auth.integration.sap.database.city.service;

import com.aa.nova.auth.integration.sap.database.city.model.SapCity;
import com.aa.nova.auth.integration.sap.database.city.repo.SapCityRepo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SapCityServiceImpl implements SapCityService {

    @Autowired
    private SapCityRepo sapCityRepo;

    @Override
    public SapCity findByCity(String city) {
        // A name such as "Riy" returns whichever single city first contains it, even when several
        // cities match.
        return this.sapCityRepo.findFirstByCityContaining(city);
    }

    @Override
    public List<SapCity> findByCityAr(String cityAr) {
        return this.sapCityRepo.findByCityAr(cityAr);
    }

    @Override
    public void saveAll(List<SapCity> sapCities) {
        // Uses the Iterable overload of save, which persists every element of the list. The saved
        // copies it returns are discarded.
        this.sapCityRepo.save(sapCities);
    }

    @Override
    public Boolean checkIfIsEmpty() {
        // Loads every city row and returns true only when none exist.
        return this.sapCityRepo.findAll().isEmpty();
    }

    @Override
    public SapCity findByCityId(String cityId) {
        return this.sapCityRepo.findByCityId(cityId);
    }
}
