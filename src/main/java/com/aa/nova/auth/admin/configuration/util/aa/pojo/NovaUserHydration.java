/*
 * Maps one row of nova_user_hydration, which records per-day consumption and total figures against
 * a mobile number and a customer profile id, with no JPA association to other entities. The type
 * declares the named queries findAll and findbyCustomer; everything else is plain accessors.
 */
package com.aa.nova.auth.admin.configuration.util.aa.pojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "nova_user_hydration")
@NamedQueries({
    @NamedQuery(name = "NovaUserHydration.findAll", query = "SELECT n FROM NovaUserHydration n")
    ,@NamedQuery(name = "NovaUserHydration.findbyCustomer", query = "SELECT n FROM NovaUserHydration n")
    })
@JsonIgnoreProperties("novaCustomerProfile")

public class NovaUserHydration implements Serializable {
  private static final long serialVersionUID = 1L;
	// This generator applies to hydratedID below: Hibernate's increment strategy sets it to the
	// table's highest hydratedid plus one, so 7 is followed by 8.
	@GenericGenerator(name = "generator", strategy = "increment")

	@Id
	@GeneratedValue(generator = "generator")
	@Column (name = "hydratedid", unique = true, nullable = false, precision = 10)
    private long hydratedID;
	@Column (name = "consumptionperday")
    private BigDecimal consumptionPerDay;
	@Column (name = "mobile")
    private String mobileNo;
	 // TIMESTAMP keeps the time of day as well as the date.
	 @Temporal(TemporalType.TIMESTAMP)
	 @Column (name = "createdate")
    private Date createDate;
	 // A plain column rather than a join, so no profile entity is loaded; as a primitive long it
	 // is written as 0 if never set.
	 @Column (name = "customerprofileid")
    private long customerProfileId;
	 @Column (name = "totalperday")
	    private BigDecimal totalPerDay;

    // JPA uses this constructor to create instances when it loads rows.
    public NovaUserHydration() {
    }

   

    public BigDecimal getTotalPerDay() {
		return totalPerDay;
	}



	public void setTotalPerDay(BigDecimal totalPerDay) {
		this.totalPerDay = totalPerDay;
	}



	public long getHydratedID() {
        return hydratedID;
    }

    public void setHydratedID(long hydratedID) {
        this.hydratedID = hydratedID;
    }

    public BigDecimal getConsumptionPerDay() {
        return consumptionPerDay;
    }

    public void setConsumptionPerDay(BigDecimal consumptionPerDay) {
        this.consumptionPerDay = consumptionPerDay;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public long getCustomerProfileId() {
        return customerProfileId;
    }

    public void setCustomerProfileId(long customerProfileId) {
        this.customerProfileId = customerProfileId;
    }

 

}
