/*
 * Gives the integration log entity only the CRUD and paging methods inherited from JpaRepository,
 * with no custom queries.
 */
package com.aa.nova.auth.admin.configuration.util.aa.repository;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaIntegrationLog;

import org.springframework.data.jpa.repository.JpaRepository;

public interface NovaIntegrationlogRepository extends JpaRepository<NovaIntegrationLog,Long> {
}
