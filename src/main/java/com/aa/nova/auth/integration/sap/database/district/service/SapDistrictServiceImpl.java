/*
 * Each method delegates directly to the injected SapDistrictRepo. Only checkIfIsEmpty adds logic
 * over the raw repository result.
 */
package com.aa.nova.auth.integration.sap.database.district.service;

import com.aa.nova.auth.integration.sap.database.district.model.SapDistrict;
import com.aa.nova.auth.integration.sap.database.district.repo.SapDistrictRepo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SapDistrictServiceImpl implements SapDistrictService {

    @Autowired
    private SapDistrictRepo sapDistrictRepo;

    @Override
    public List<SapDistrict> findByDistrict(String district, String cityId) {
        // Returns every district whose name matches the LIKE pattern and whose code contains
        // cityId. Without wildcards, the name must match exactly.
        return this.sapDistrictRepo.findByDistrict(district, cityId);
    }

    @Override
    public List<SapDistrict> findByDistrictAr(String cityAr) {
        // The parameter named cityAr is passed on as the Arabic district name.
        return this.sapDistrictRepo.findByDistrictAr(cityAr);
    }

    @Override
    public void saveAll(List<SapDistrict> sapDistricts) {
        // The Iterable overload of save persists each district in the list. Its return value is
        // ignored.
        this.sapDistrictRepo.save(sapDistricts);
    }

    @Override
    public Boolean checkIfIsEmpty() {
        // Fetches all district rows and reports true only when the list is empty.
        return this.sapDistrictRepo.findAll().isEmpty();
    }

    @Override
    public SapDistrict findByDistrictId(String districtId) {
        return this.sapDistrictRepo.findByDistrictId(districtId);
    }
}
