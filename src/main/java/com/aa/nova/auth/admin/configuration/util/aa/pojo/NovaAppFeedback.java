/*
 * Maps one feedback entry in nova_app_feedback: a comment text, a numeric feedback type, creation
 * audit values and the customer profile that left it. The getters and setters only hold values.
 * Jackson skips the profile link, so feedback JSON never includes the profile.
 */
package com.aa.nova.auth.admin.configuration.util.aa.pojo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name="nova_app_feedback")
@NamedQuery(name="NovaAppFeedback.findAll", query="SELECT n FROM NovaAppFeedback n")
@JsonIgnoreProperties({"novaAppFeedbacks","novaCustomerProfile"})
public class NovaAppFeedback implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// GenerationType.AUTO leaves the key strategy to the JPA provider, and feedBackId stays 0
	// until the row is saved.
	@Id
    @GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name="feedbackid")
	private long feedBackId;

    @Column(name="comments")
	private String comments;

    @Column(name="createdby")
	private BigDecimal createdBy;

    @Temporal(TemporalType.TIMESTAMP)
	@Column(name="creationmoment")
	private Date creationMoment;

    // feedBackType is a nullable BigDecimal, and this class defines no set of allowed values for
    // it.
    @Column(name="feedbacktype")
	private BigDecimal feedBackType;
    
    // The profile loads eagerly by default as a many-to-one through customerprofileid. The
    // class-level ignore list already drops this property from JSON, so the field-level annotation
    // has no effect here.
    @ManyToOne
    @JoinColumn(name="customerprofileid")
    @JsonIgnoreProperties("novaAppFeedbacks")
    private NovaCustomerProfile novaCustomerProfile;

    public NovaAppFeedback() {
    }

    public long getFeedBackId() {
		return this.feedBackId;
	}

	public void setFeedBackId(long feedBackId) {
		this.feedBackId = feedBackId;
	}

	public String getComments() {
		return this.comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public BigDecimal getCreatedBy() {
		return this.createdBy;
	}

	public void setCreatedBy(BigDecimal createdBy) {
		this.createdBy = createdBy;
	}

	public Date getCreationMoment() {
		return this.creationMoment;
	}

	public void setCreationMoment(Date creationMoment) {
		this.creationMoment = creationMoment;
	}

	public BigDecimal getFeedBackType() {
		return this.feedBackType;
	}

	public void setFeedBackType(BigDecimal feedBackType) {
		this.feedBackType = feedBackType;
	}

	public NovaCustomerProfile getNovaCustomerProfile() {
		return this.novaCustomerProfile;
	}

	public void setNovaCustomerProfile(NovaCustomerProfile novaCustomerProfile) {
		this.novaCustomerProfile = novaCustomerProfile;
	}
}
