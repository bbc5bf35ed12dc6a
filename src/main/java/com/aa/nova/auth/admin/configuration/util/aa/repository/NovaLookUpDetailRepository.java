/*
 * Fetches lookup detail rows by LookUpID or by refcode using native SQL.
 */
package com.aa.nova.auth.admin.configuration.util.aa.repository;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaLookupsDetail;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface NovaLookUpDetailRepository extends JpaRepository<NovaLookupsDetail,Long> {
    @Query(value = "select gcw.* from nova_lookups_detail gcw where gcw.LookUpID=?", nativeQuery = true)
    List<NovaLookupsDetail> findByLookUpID(Long  lookUpId);

    @Query(value = "select gcw.* from nova_lookups_detail gcw where gcw.refcode=?", nativeQuery = true)
    List<NovaLookupsDetail>  findByLookUpDetailRefcode(String refcode);

    /**
     * Same SQL as the list method above but returning one entity, so it fits only refcodes
     * matching at most one row; Spring Data raises an error when a single-entity method gets
     * several.
     */
    @Query(value = "select gcw.* from nova_lookups_detail gcw where gcw.refcode=?", nativeQuery = true)
    NovaLookupsDetail  findByLookUpDetailRefcodeMsg(String refcode);
}
