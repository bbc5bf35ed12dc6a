/*
 * JPA entity for a row of the sap_district table. It holds a district code, English and Arabic
 * names, and a lazy inverse list of the NovaAddress records that reference it. Jackson leaves that
 * list out when serializing a district, so the address query never runs during serialization.
 */
package com.aa.nova.auth.integration.sap.database.district.model;

import com.aa.nova.auth.admin.configuration.util.aa.pojo.NovaAddress;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "sap_district")
@lombok.Builder
@lombok.Getter
@lombok.Setter
@lombok.NoArgsConstructor
@lombok.AllArgsConstructor
@JsonIgnoreProperties(value = {"novaAddresses"})
public class SapDistrict {
    // Hibernate's increment strategy assigns the next id itself from the current maximum, so no
    // database sequence is needed.
    @Id
    @GeneratedValue(generator = "generator")
    @GenericGenerator(name = "generator", strategy = "increment")
    @Column(name = "id", precision = 10, nullable = false, unique = true)
    private long id;
    private String districtId;
    private String district;
    private String districtAr;

    // The relationship is mapped by the sapDistrict field of NovaAddress, which holds the foreign
    // key. The addresses are fetched only when this list is first read.
    @OneToMany(mappedBy = "sapDistrict", fetch = FetchType.LAZY)
    @JsonIgnoreProperties(value = {"sapDistrict"})
    private List<NovaAddress> novaAddresses;


}
