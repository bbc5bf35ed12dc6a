/*
 * Top of the creation response; Jackson binds the d property to a D wrapper.
 */
package com.aa.nova.auth.integration.sap.recurringorder.model.creation.out;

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
public class Root {

    private D d;

}
