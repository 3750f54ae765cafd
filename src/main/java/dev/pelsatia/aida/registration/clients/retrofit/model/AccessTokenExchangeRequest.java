/*
 * Builds a JSON body with two string fields, code and redirectUri. Both fluent setters store their
 * argument and return the same instance for chaining, and Gson reads the private fields because
 * there are no getters.
 */
package dev.pelsatia.aida.registration.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

/**
 * AccessTokenExchangeRequest
 */
public class AccessTokenExchangeRequest {
  public static final String SERIALIZED_NAME_CODE = "code";
  @SerializedName(SERIALIZED_NAME_CODE)
  @Nullable
  private String code;

  public static final String SERIALIZED_NAME_REDIRECT_URI = "redirectUri";
  @SerializedName(SERIALIZED_NAME_REDIRECT_URI)
  @Nullable
  private String redirectUri;

  public AccessTokenExchangeRequest() {
  }

  /**
   * Null is accepted; under Gson's default settings a null field is left out of the JSON rather
   * than written as null.
   */
  public AccessTokenExchangeRequest code(@Nullable String code) {
    
    this.code = code;
    return this;
  }

  public AccessTokenExchangeRequest redirectUri(@Nullable String redirectUri) {
    
    this.redirectUri = redirectUri;
    return this;
  }
}
