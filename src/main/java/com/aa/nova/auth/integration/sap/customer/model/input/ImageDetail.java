/*
 * Holds one named image whose content is a string; Jackson maps the fields to the JSON keys Name
 * and Binary.
 */
package com.aa.nova.auth.integration.sap.customer.model.input;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ImageDetail {
    @JsonProperty("Name")
    private String name;

    @JsonProperty("Binary")
    private String binary;
}
