/*
 * Contract for district lookups, bulk saving and an emptiness check. SapDistrictServiceImpl
 * implements it.
 */
package com.aa.nova.auth.integration.sap.database.district.service;

import com.aa.nova.auth.integration.sap.database.district.model.SapDistrict;

import java.util.List;

public interface SapDistrictService {
    List<SapDistrict> findByDistrict(String district, String cityId);

    List<SapDistrict> findByDistrictAr(String districtAr);

    void saveAll(List<SapDistrict> sapDistricts);

    Boolean checkIfIsEmpty();

    SapDistrict findByDistrictId(String districtId);
}
