/*
 * Spring Data repository for SapDistrict. It offers a JPQL search by name within a city code, a
 * derived lookup by Arabic name, and a JPQL lookup by district code.
 */
package com.aa.nova.auth.integration.sap.database.district.repo;

import com.aa.nova.auth.integration.sap.database.district.model.SapDistrict;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface SapDistrictRepo extends JpaRepository<SapDistrict, Long> {
    /**
     * The district name is compared with LIKE exactly as passed, so the caller supplies any
     * wildcards. The city code is wrapped in % on both sides. For example, "12" matches district
     * codes "0120" and "1203".
     */
    @Query("SELECT s from SapDistrict s where s.district like :district and s.districtId like %:cityId% ")
    List<SapDistrict> findByDistrict(@Param("district") String district, @Param("cityId") String cityId);

    List<SapDistrict> findByDistrictAr(String districtAr);

    @Query("SELECT s from SapDistrict s where  s.districtId =:districtId ")
    SapDistrict findByDistrictId(@Param("districtId") String districtId);
}
