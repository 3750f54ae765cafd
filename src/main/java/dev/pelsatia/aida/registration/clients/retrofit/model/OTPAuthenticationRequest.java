/*
 * Builds a JSON body of phoneNumber, otp and challengeCode strings through chained fluent setters,
 * each storing its argument and returning the same instance. Gson reads the private fields
 * directly and, by default, drops any that are null. The challengeCode key matches the one in
 * PhoneNumberAuthenticationResponse, so that value can be passed straight through.
 */
package dev.pelsatia.aida.registration.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

/**
 * OTPAuthenticationRequest
 */
public class OTPAuthenticationRequest {
  public static final String SERIALIZED_NAME_PHONE_NUMBER = "phoneNumber";
  @SerializedName(SERIALIZED_NAME_PHONE_NUMBER)
  @Nullable
  private String phoneNumber;

  public static final String SERIALIZED_NAME_OTP = "otp";
  @SerializedName(SERIALIZED_NAME_OTP)
  @Nullable
  private String otp;

  public static final String SERIALIZED_NAME_CHALLENGE_CODE = "challengeCode";
  @SerializedName(SERIALIZED_NAME_CHALLENGE_CODE)
  @Nullable
  private String challengeCode;

  public OTPAuthenticationRequest() {
  }

  public OTPAuthenticationRequest phoneNumber(@Nullable String phoneNumber) {
    
    this.phoneNumber = phoneNumber;
    return this;
  }

  public OTPAuthenticationRequest otp(@Nullable String otp) {
    
    this.otp = otp;
    return this;
  }

  public OTPAuthenticationRequest challengeCode(@Nullable String challengeCode) {
    
    this.challengeCode = challengeCode;
    return this;
  }
}
