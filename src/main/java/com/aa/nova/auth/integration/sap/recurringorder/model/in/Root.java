/*
 * Top-level JSON envelope holding one D under the property "d", with hand-written accessors plus
 * Lombok builder and constructors.
 */
package com.aa.nova.auth.integration.sap.recurringorder.model.in;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NoArgsConstructor;

@Builder
@AllArgsConstructor
@NoArgsConstructor
public class Root {
    private D d;

    public D getD() {
        return d;
    }

    public void setD(D d) {
        this.d = d;
    }
}
