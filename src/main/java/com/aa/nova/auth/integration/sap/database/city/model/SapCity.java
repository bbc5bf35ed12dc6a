/*
 * JPA entity for a row of the sap_city table. It holds a city code plus English and Arabic names,
 * and a lazy inverse list of the NovaAddress records that point to it. Jackson skips that list
 * when serializing a city, so returning a city never triggers the lazy address load.
 */
package com.aa.nova.auth.integration.sap.database.city.model;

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
@Table(name = "sap_city")
@JsonIgnoreProperties(value = {"novaAddresses"})
@lombok.Builder
@lombok.Getter
@lombok.Setter
@lombok.NoArgsConstructor
@lombok.AllArgsConstructor
public class SapCity {
    // With the increment strategy, Hibernate computes the next id itself from the highest existing
    // value, instead of relying on a database sequence or identity column.
    @Id
    @GeneratedValue(generator = "generator")
    @GenericGenerator(name = "generator", strategy = "increment")
    @Column(name = "id", precision = 10, nullable = false, unique = true)
    private long id;
    private String cityId;
    private String city;
    private String cityAr;

    // The foreign key lives on the NovaAddress side, in its sapCity field. This list is read-only
    // and is loaded only on first access.
    @OneToMany(mappedBy = "sapCity", fetch = FetchType.LAZY)
    @JsonIgnoreProperties(value = {"sapCity"})
    private List<NovaAddress> novaAddresses;
}
