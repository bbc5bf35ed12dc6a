/*
 * Spring Data repository for NovaCity lookups, either by exact name or by a fragment of the name.
 */
package com.aa.nova.auth.admin.configuration.util.aa.repository;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCity;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface NovaCityRepository extends JpaRepository<NovaCity,Long>{
	
	@Query(value="select gcw.* from nova_city gcw where gcw.CityName=?",nativeQuery=true)
	List<NovaCity> findByCity(String city);
	
	/**
	 * Derived query: Spring Data builds a LIKE match on the entity's city property, with the
	 * argument wrapped in wildcards.
	 */
	List<NovaCity> findByCityContaining(String city);
}
