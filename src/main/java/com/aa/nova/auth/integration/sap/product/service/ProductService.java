/*
 * Contract for fetching products from SAP or reading the last fetched in-memory list.
 */
package com.aa.nova.auth.integration.sap.product.service;

import com.aa.nova.auth.admin.configuration.util.aa.dos.NovaProductDO;

import java.util.List;

public interface ProductService {

    List<NovaProductDO> getAllProducts();
    List<NovaProductDO> getAllCachedProducts();
}
