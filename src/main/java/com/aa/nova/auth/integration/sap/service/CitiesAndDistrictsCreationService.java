/*
 * Seeds the city and district stores from file data, loading each one only while it reports empty;
 * cities are checked and loaded first, then districts, independently of each other. A populated
 * store is left untouched, so repeated execute calls do not reload it, and any reader or save
 * exception propagates to the caller.
 */
package com.aa.nova.auth.integration.sap.service;

import com.aa.nova.auth.integration.sap.database.city.service.SapCityService;
import com.aa.nova.auth.integration.sap.database.district.service.SapDistrictService;
import com.aa.nova.auth.integration.sap.util.file.FileReader;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CitiesAndDistrictsCreationService {
    @Autowired
    private FileReader fileReader;
    @Autowired
    private SapDistrictService sapDistrictService;
    @Autowired
    private SapCityService sapCityService;

    public void execute() throws Exception  {
        if (sapCityService.checkIfIsEmpty())
            sapCityService.saveAll(fileReader.readCities());
        if (sapDistrictService.checkIfIsEmpty())
            sapDistrictService.saveAll(fileReader.readDistricts());
    }

}
