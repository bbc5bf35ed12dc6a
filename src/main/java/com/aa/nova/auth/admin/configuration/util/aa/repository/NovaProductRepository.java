/*
 * Fetches one product row by its ProductID column through native SQL, returning the entity type
 * directly.
 */
package com.aa.nova.auth.admin.configuration.util.aa.repository;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaProduct;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface NovaProductRepository extends JpaRepository<NovaProduct,Long> {
    @Query(value = "select gcw.* from nova_product gcw where gcw.ProductID=?", nativeQuery = true)
    NovaProduct findById(Long productId);
}
