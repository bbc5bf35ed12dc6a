/*
 * Spring Data repository for NovaDistrict lookups by English or Arabic name, either exact or
 * partial.
 */
package com.aa.nova.auth.admin.configuration.util.aa.repository;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaDistrict;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

public interface NovaDistrictRepository extends JpaRepository<NovaDistrict,Long>{

	List<NovaDistrict> findDistrictContainingKeywordAnywhere(@Param("district") String district);

	@Query(value="select gcw.* from nova_district gcw where gcw.DistrictName=?",nativeQuery=true)
	List<NovaDistrict> findByDistrict(String district);
	
	/**
	 * Matches the DistrictNameAR column exactly, unlike findByDistrict, which matches
	 * DistrictName.
	 */
	@Query(value="select gcw.* from nova_district gcw where gcw.DistrictNameAR=?",nativeQuery=true)
	List<NovaDistrict> findByDistrictArabic(String district);
	
	/**
	 * Derived query: Spring Data builds a wildcard LIKE match on the entity's district property.
	 */
	List<NovaDistrict> findByDistrictContaining(String district);
}
