/*
 * Spring Data repository that gives NovaBrandingAdvertisement only the inherited CRUD and paging
 * operations, keyed by Long.
 */
package com.aa.nova.auth.admin.configuration.util.aa.repository;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaBrandingAdvertisement;

import org.springframework.data.jpa.repository.JpaRepository;

public interface NovaBrandingAdvertisementRepository extends JpaRepository<NovaBrandingAdvertisement, Long>{

}
