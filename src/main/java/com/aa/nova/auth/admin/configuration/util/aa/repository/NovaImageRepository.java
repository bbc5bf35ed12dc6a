/*
 * Looks up image rows either by imageID through native SQL or by imagePath through a query Spring
 * Data derives from the method name.
 */
package com.aa.nova.auth.admin.configuration.util.aa.repository;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaImage;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface NovaImageRepository extends JpaRepository<NovaImage,Long> {
    @Query(value = "select gcw.* from nova_image gcw where gcw.imageID=?", nativeQuery = true)
    List<NovaImage> findByImageID(Long imageId);

    List<NovaImage> findByImagePath(String imagePath);
}
