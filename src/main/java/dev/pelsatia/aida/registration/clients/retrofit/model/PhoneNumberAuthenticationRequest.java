/*
 * Builds a JSON body holding only phoneNumber. The fluent setter stores its argument and returns
 * the same instance, and Gson reads the private field because there is no getter.
 */
package dev.pelsatia.aida.registration.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

/**
 * PhoneNumberAuthenticationRequest
 */
public class PhoneNumberAuthenticationRequest {
  public static final String SERIALIZED_NAME_PHONE_NUMBER = "phoneNumber";
  @SerializedName(SERIALIZED_NAME_PHONE_NUMBER)
  @Nullable
  private String phoneNumber;

  public PhoneNumberAuthenticationRequest() {
  }

  public PhoneNumberAuthenticationRequest phoneNumber(@Nullable String phoneNumber) {
    
    this.phoneNumber = phoneNumber;
    return this;
  }
}
