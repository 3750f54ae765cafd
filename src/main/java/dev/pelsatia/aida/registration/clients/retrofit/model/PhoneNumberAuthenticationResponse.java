/*
 * Holds the parsed code, challengeCode, exp and description, each optional and exposed only
 * through getters filled by Gson.
 */
package dev.pelsatia.aida.registration.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

/**
 * PhoneNumberAuthenticationResponse
 */
public class PhoneNumberAuthenticationResponse {
  /**
   * Unlike the enum codes of the other responses here, code is a plain String. Any value sent is
   * kept as-is instead of failing the parse, so callers compare strings themselves, and it is null
   * when absent.
   */
  public static final String SERIALIZED_NAME_CODE = "code";
  @SerializedName(SERIALIZED_NAME_CODE)
  @Nullable
  private String code;

  public static final String SERIALIZED_NAME_CHALLENGE_CODE = "challengeCode";
  @SerializedName(SERIALIZED_NAME_CHALLENGE_CODE)
  @Nullable
  private String challengeCode;

  public static final String SERIALIZED_NAME_EXP = "exp";
  @SerializedName(SERIALIZED_NAME_EXP)
  @Nullable
  private Long exp;

  public static final String SERIALIZED_NAME_DESCRIPTION = "description";
  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  @Nullable
  private String description;

  public PhoneNumberAuthenticationResponse() {
  }

   /**
   * Get code
   * @return code
   */
  @javax.annotation.Nullable
  public String getCode() {
    return code;
  }

   /**
   * Get challengeCode
   * @return challengeCode
   */
  @javax.annotation.Nullable
  public String getChallengeCode() {
    return challengeCode;
  }

   /**
   * Get exp
   * @return exp
   */
  @javax.annotation.Nullable
  public Long getExp() {
    // exp is a boxed Long that is null when absent, so check it before unboxing.
    return exp;
  }

   /**
   * Get description
   * @return description
   */
  @javax.annotation.Nullable
  public String getDescription() {
    return description;
  }
}
