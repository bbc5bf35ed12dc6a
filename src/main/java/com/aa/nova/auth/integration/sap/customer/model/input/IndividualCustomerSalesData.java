/*
 * Same results-list wrapper shape as the attachment folder, holding Result entries; the empty-list
 * default applies to no-arg construction only.
 */
package com.aa.nova.auth.integration.sap.customer.model.input;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
public class IndividualCustomerSalesData {
    private List<Result> results = new ArrayList<>();
}
