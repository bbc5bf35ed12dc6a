/*
 * Fetches lookup header rows by LookUpID or by the nameen column with native SQL, always returning
 * lists, so no match gives an empty list rather than null.
 */
package com.aa.nova.auth.admin.configuration.util.aa.repository;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaLookup;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface NovaLookUpRepository extends JpaRepository<NovaLookup,Long> {
    @Query(value = "select gcw.* from nova_lookups gcw where gcw.LookUpID=?", nativeQuery = true)
    List<NovaLookup> findByLookUpID(Long  lookUpId);


    @Query(value = "select gcw.* from nova_lookups gcw where gcw.nameen=?", nativeQuery = true)
    List<NovaLookup> findByLookUpName(String name);
}
