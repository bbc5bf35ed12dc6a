package com.aa.nova.auth.integration.sap.customer.model.input;

/**
 * gender of a customer as the app sends it
 *
 */
public enum Gender {
  MALE("MALE"),
  FEMALE("FEMALE");

  private final String value;

  Gender(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
