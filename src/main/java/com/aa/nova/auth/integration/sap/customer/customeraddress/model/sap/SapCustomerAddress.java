/*
 * One address record as read from JSON: each field maps to a capitalized key, and Lombok adds
 * accessors, a builder, constructors and a toString listing every field.
 */
package com.aa.nova.auth.integration.sap.customer.customeraddress.model.sap;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@NoArgsConstructor
@Setter
@AllArgsConstructor
@Builder
@ToString
public class SapCustomerAddress {

    @JsonProperty("ObjectID")
    private String objectId;

    /**
     * A primitive boolean, so a missing key leaves it false rather than null.
     */
    @JsonProperty("MainIndicator")
    private boolean mainIndicator;

    @JsonProperty("HouseNumber")
    private String houseNumber;

    @JsonProperty("District")
    private String district;

    @JsonProperty("City")
    private String city;

    @JsonProperty("Street")
    private String street;

    /**
     * Coordinates stay strings, with no numeric parsing here.
     */
    @JsonProperty("Latitude")
    private String latitude;

    @JsonProperty("Longitude")
    private String longitude;

    @JsonProperty("Building")
    private String building;

    @JsonProperty("Mobile")
    private String mobile;

    @JsonProperty("AddressInstructions_KUT")
    private String addressInstructions_KUT;

    /**
     * These ID fields are strings, kept apart from the City and District name fields.
     */
    @JsonProperty("CityID_API_KUT")
    private String cityID_API_KUT;

    @JsonProperty("DistrictID_API_KUT")
    private String districtID_API_KUT;
}
