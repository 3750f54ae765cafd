/*
 * Request body for resending a registration one-time code. Gson writes username and challengeCode
 * under the JSON keys held in the SERIALIZED_NAME constants. Values are set only through the
 * chained setters, and each setter stores its argument, null included, and returns this.
 */
package dev.pelsatia.aida.registration.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

/**
 * ResendRegistrationOTPRequest
 */
public class ResendRegistrationOTPRequest {
  public static final String SERIALIZED_NAME_USERNAME = "username";
  @SerializedName(SERIALIZED_NAME_USERNAME)
  @Nullable
  private String username;

  public static final String SERIALIZED_NAME_CHALLENGE_CODE = "challengeCode";
  @SerializedName(SERIALIZED_NAME_CHALLENGE_CODE)
  @Nullable
  private String challengeCode;

  public ResendRegistrationOTPRequest() {
  }

  public ResendRegistrationOTPRequest username(@Nullable String username) {
    
    this.username = username;
    return this;
  }

  public ResendRegistrationOTPRequest challengeCode(@Nullable String challengeCode) {
    
    this.challengeCode = challengeCode;
    return this;
  }
}
