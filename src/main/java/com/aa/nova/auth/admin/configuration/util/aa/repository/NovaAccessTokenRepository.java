/*
 * Spring Data repository for NovaAccessToken rows, looked up through native SQL by mobile number,
 * by token id, or by both.
 */
package com.aa.nova.auth.admin.configuration.util.aa.repository;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaAccessToken;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface NovaAccessTokenRepository extends JpaRepository<NovaAccessToken, Long> {

	/**
	 * Returns null when no row matches. Because the method returns a single entity, Spring Data
	 * throws if several rows share the mobile number, instead of picking one.
	 */
	@Query(value="select gcw.* from nova_access_token gcw where gcw.mobile_no=?",nativeQuery=true)
	NovaAccessToken findByMobileNo(String mobileNo);
	
	@Query(value="select gcw.* from nova_access_token gcw where gcw.token_id=?",nativeQuery=true)
	NovaAccessToken findByTokenId(String tokenId);
	
	@Query(value="select gcw.* from nova_access_token gcw where gcw.token_id=? and gcw.mobile_no=?",nativeQuery=true)
	NovaAccessToken findByTokenIdAndMobileNumber(String tokenId, String mobileNumber);
	
	
	
}
