/*
 * Jackson-mapped customer address record whose JSON property names differ from its Java field
 * names, with Lombok generating getters, setters, a builder and constructors with no arguments and
 * with all fields.
 */
package com.aa.nova.auth.integration.sap.customer.customeraddress.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class CustomerAddress {

    @JsonProperty("CustomerID")
    private String customerId;
    /**
     * These five flags are primitive booleans, so each one is false when its property is absent
     * from the JSON.
     */
    @JsonProperty("MainIndicator")
    private boolean mainIndicator;
    @JsonProperty("ShipTo")
    private boolean shipTo;
    @JsonProperty("DefaultShipTo")
    private boolean defaultShipTo;
    @JsonProperty("BillTo")
    private boolean billTo;
    @JsonProperty("DefaultBillTo")
    private boolean defaultBillTo;
    @JsonProperty("CountryCode")
    private String countryCode;
    @JsonProperty("Room")
    private String room;
    /**
     * FlatNo_Ex_KUT binds to flatNumber, while the later _KUT and _API_KUT properties keep their
     * JSON names as field names.
     */
    @JsonProperty("FlatNo_Ex_KUT")
    private String flatNumber;
    @JsonProperty("Street")
    private String street;
    /**
     * Coordinates are held as text, so binding does no numeric parsing or range check.
     */
    @JsonProperty("Latitude")
    private String latitude;
    @JsonProperty("Longitude")
    private String longitude;
    @JsonProperty("Building")
    private String building;
    @JsonProperty("Mobile")
    private String mobile;
    @JsonProperty("CityID_API_KUT")
    private String cityID_API_KUT;
    @JsonProperty("AddressInstructions_KUT")
    private String addressInstructions_KUT;
    @JsonProperty("DistrictID_API_KUT")
    private String districtID_API_KUT;
    @JsonProperty("RegionID_API_KUT")
    private String regionID_API_KUT;


}
