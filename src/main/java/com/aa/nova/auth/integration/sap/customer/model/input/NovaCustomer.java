/*
 * Holds an individual customer's name, contact, classification and language fields, plus a nested
 * attachment folder and sales data, mapped by Jackson to and from JSON keys that start with a
 * capital letter. Lombok generates the builder, the constructors, the getters and setters, and
 * equals, hashCode and toString.
 */
package com.aa.nova.auth.integration.sap.customer.model.input;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Data
@NoArgsConstructor(force = true)
@AllArgsConstructor
@Getter
@Setter
public class NovaCustomer {

    @JsonProperty("RoleCode")
    private String roleCode;

    @JsonProperty("CustomerABCClassificationCode")
    private String customerABCClassificationCode;

    @JsonProperty("TitleCode")
    private String titleCode;

    @JsonProperty("AcademicTitleCode")
    private String academicTitleCode;

    @JsonProperty("FirstName")
    private String firstName;

    @JsonProperty("MiddleName")
    private String middleName;

    @JsonProperty("LastName")
    private String lastName;

    @JsonProperty("AdditionalLastName")
    private String additionalLastName;

    @JsonProperty("Initials")
    private String initials;

    @JsonProperty("NickName")
    private String nickName;

    @JsonProperty("NamePrefixCode")
    private String namePrefixCode;

    @JsonProperty("MaritalStatusCode")
    private String maritalStatusCode;

    @JsonProperty("LanguageCode")
    private String languageCode;

    /**
     * The JSON key differs from the field name, so this annotation is the only link between them.
     */
    @JsonProperty("MobileappID_KUT")
    private String mobileappIDKUT;

    @JsonProperty("Mobile")
    private String mobile;

    @JsonProperty("Email")
    private String email;

    @JsonProperty("GenderCode")
    private String genderCode;

    /**
     * As a primitive, this reads false when the key is absent, so a missing key looks the same as
     * an explicit false.
     */
    @JsonProperty("EmailInvalidIndicator")
    private boolean emailInvalidIndicator;

    /**
     * The nested objects stay null when their keys are absent.
     */
    @JsonProperty("IndividualCustomerAttachmentFolder")
    private IndividualCustomerAttachmentFolder individualCustomerAttachmentFolder;

    @JsonProperty("IndividualCustomerSalesData")
    private IndividualCustomerSalesData individualCustomerSalesData;

}
