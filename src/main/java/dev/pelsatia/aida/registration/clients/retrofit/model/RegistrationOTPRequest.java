/*
 * Builds a JSON body of username, otp and challengeCode strings. Each fluent setter stores its
 * argument and returns the same instance, so the body can be assembled in one chained expression.
 * Gson reads the private fields because there are no getters. It has the same shape as
 * OTPAuthenticationRequest except that it sends username where that class sends phoneNumber.
 */
package dev.pelsatia.aida.registration.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

/**
 * RegistrationOTPRequest
 */
public class RegistrationOTPRequest {
  public static final String SERIALIZED_NAME_USERNAME = "username";
  @SerializedName(SERIALIZED_NAME_USERNAME)
  @Nullable
  private String username;

  public static final String SERIALIZED_NAME_OTP = "otp";
  @SerializedName(SERIALIZED_NAME_OTP)
  @Nullable
  private String otp;

  public static final String SERIALIZED_NAME_CHALLENGE_CODE = "challengeCode";
  @SerializedName(SERIALIZED_NAME_CHALLENGE_CODE)
  @Nullable
  private String challengeCode;

  public RegistrationOTPRequest() {
  }

  public RegistrationOTPRequest username(@Nullable String username) {
    
    this.username = username;
    return this;
  }

  public RegistrationOTPRequest otp(@Nullable String otp) {
    
    this.otp = otp;
    return this;
  }

  public RegistrationOTPRequest challengeCode(@Nullable String challengeCode) {
    
    this.challengeCode = challengeCode;
    return this;
  }
}
