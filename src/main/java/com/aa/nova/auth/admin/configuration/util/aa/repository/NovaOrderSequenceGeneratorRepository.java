/*
 * Reads the highest custId in the order sequence table, either overall or for one creation day.
 */
package com.aa.nova.auth.admin.configuration.util.aa.repository;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaOrderSequenceGenertor;

import java.util.Date;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.transaction.annotation.Transactional;

@Transactional
public interface NovaOrderSequenceGeneratorRepository extends JpaRepository<NovaOrderSequenceGenertor,Long> {

   
     
	 @Query(value = "SELECT  COALESCE(max(custId),0) FROM nova_order_sequence_genertor", nativeQuery = true)
	    long getMaxId();
	 
	 /**
	  * date() on both sides compares calendar days only, ignoring time; a day with no rows returns
	  * 0 through COALESCE.
	  */
	 @Query(value = "SELECT  COALESCE(max(custId),0) FROM nova_order_sequence_genertor where  date(creationdate)=date(?)", nativeQuery = true)
	    long getMaxId(Date creationDate);

}
