/*
 * Maps one row of nova_access_group_rights, tying an access group to a lookup detail and carrying
 * a numeric rights value. Hibernate reads and writes the fields through the annotations, and the
 * getters and setters only hold values.
 */
package com.aa.nova.auth.admin.configuration.util.aa.pojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "nova_access_group_rights")
@NamedQuery(name = "NovaAccessGroupRight.findAll", query = "SELECT n FROM NovaAccessGroupRight n")
public class NovaAccessGroupRight implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Hibernate's increment strategy gives each new row the highest stored accessrightsid plus
	 * one, counted in memory, so the key is set only when the entity is first saved. The precision
	 * setting affects only a generated schema.
	 */
	@GenericGenerator(name = "generator", strategy = "increment")
	@Id
	@GeneratedValue(generator = "generator")
	@Column(unique = true, nullable = false, precision = 10, name = "accessrightsid")
	private long accessRightsID;

    @Column(name="rightsid")
    private BigDecimal rightsID;

   
  //bi-directional many-to-one association to NovaAccessGroup
    @ManyToOne (fetch = FetchType.LAZY)
    @JoinColumn(name="accessgroupid")
    @JsonIgnoreProperties("novaAccessGroupRights")
	private NovaAccessGroup novaAccessGroup;

    
    //bi-directional many-to-one association to NovaLookupsDetail
    @ManyToOne (fetch = FetchType.LAZY)
    @JoinColumn(name="lookupdetailsid")
    @JsonIgnoreProperties("novaAccessGroupRights")
    private NovaLookupsDetail novaLookupsDetail;
    

    public long getAccessRightsID() {
        return accessRightsID;
    }

    public void setAccessRightsID(long accessRightsID) {
        this.accessRightsID = accessRightsID;
    }

   
    public BigDecimal getRightsID() {
        return rightsID;
    }

    public void setRightsID(BigDecimal rightsID) {
        this.rightsID = rightsID;
    }

    /**
     * The group is loaded lazily through accessgroupid, so the first access may query the database
     * and needs an open persistence context. In JSON the group's own novaAccessGroupRights
     * property is skipped, so the output does not loop back.
     */
    public NovaAccessGroup getNovaAccessGroup() {
        return novaAccessGroup;
    }

    public void setNovaAccessGroup(NovaAccessGroup novaAccessGroup) {
        this.novaAccessGroup = novaAccessGroup;
    }

    /**
     * The lookup detail is loaded lazily in the same way through lookupdetailsid, and its
     * novaAccessGroupRights property is also skipped in JSON.
     */
    public NovaLookupsDetail getNovaLookupsDetail() {
        return novaLookupsDetail;
    }

    public void setNovaLookupsDetail(NovaLookupsDetail novaLookupsDetail) {
        this.novaLookupsDetail = novaLookupsDetail;
    }
}
