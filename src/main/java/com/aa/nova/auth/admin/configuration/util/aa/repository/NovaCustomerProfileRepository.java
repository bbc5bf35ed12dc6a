package com.aa.nova.auth.admin.configuration.util.aa.repository;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaCustomerProfile;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface NovaCustomerProfileRepository extends JpaRepository<NovaCustomerProfile, Long>{

	@Query(value="select gcw.* from nova_customer_profile gcw where gcw.mobile=? order by gcw.CreationMoment desc",nativeQuery=true)
	List<NovaCustomerProfile> findByMobileNoString(String mobileNo);
	
	@Query(value="select gcw.* from nova_customer_profile gcw where gcw.mobile=? and BINARY  gcw.password=? order by gcw.CreationMoment desc",nativeQuery=true)
	List<NovaCustomerProfile> findByMobileNoStringAndPassword(String mobileNo, String password);

	@Query(value="select gcw.* from nova_customer_profile gcw where gcw.mobile=?",nativeQuery=true)
	NovaCustomerProfile findByMobileNo(String mobileNo);
	
	
}
