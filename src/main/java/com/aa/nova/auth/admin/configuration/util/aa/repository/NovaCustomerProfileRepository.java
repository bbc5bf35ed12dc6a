/*
 * Spring Data repository for nova_customer_profile rows looked up by mobile number. It includes a
 * default method that checks the password in Java after the SQL read.
 */
package com.aa.nova.auth.admin.configuration.util.aa.repository;

import com.aa.nova.auth.admin.configuration.util.Util;
import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCustomerProfile;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface NovaCustomerProfileRepository extends JpaRepository<NovaCustomerProfile, Long>{

	@Query(value="select gcw.* from nova_customer_profile gcw where gcw.mobile=? order by gcw.CreationMoment desc",nativeQuery=true)
	List<NovaCustomerProfile> findByMobileNoString(String mobileNo);
	
	/** Profiles of the mobile number whose stored password hash matches the password. */
	default List<NovaCustomerProfile> findByMobileNoStringAndPassword(String mobileNo, String password) {
		// Reads every profile for the number, newest first. It then keeps, in that order, those
		// for which Util.passwordMatches accepts the given password against the stored value, and
		// returns an empty list when none pass.
		return findByMobileNoString(mobileNo).stream()
				.filter(profile -> Util.passwordMatches(password, profile.getPassword())).collect(Collectors.toList());
	}

	/**
	 * Returns a single entity, so Spring Data throws when several profiles share the number;
	 * findByMobileNoString returns all of them instead.
	 */
	@Query(value="select gcw.* from nova_customer_profile gcw where gcw.mobile=?",nativeQuery=true)
	NovaCustomerProfile findByMobileNo(String mobileNo);
	
	
}
