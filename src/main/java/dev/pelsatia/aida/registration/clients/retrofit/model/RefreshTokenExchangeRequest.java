/*
 * Builds a JSON body of refreshToken and username strings. Both fluent setters store their
 * argument and return the same instance for chaining, and Gson serializes the private fields
 * directly, omitting nulls under its default settings.
 */
package dev.pelsatia.aida.registration.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

/**
 * RefreshTokenExchangeRequest
 */
public class RefreshTokenExchangeRequest {
  public static final String SERIALIZED_NAME_REFRESH_TOKEN = "refreshToken";
  @SerializedName(SERIALIZED_NAME_REFRESH_TOKEN)
  @Nullable
  private String refreshToken;

  public static final String SERIALIZED_NAME_USERNAME = "username";
  @SerializedName(SERIALIZED_NAME_USERNAME)
  @Nullable
  private String username;

  public RefreshTokenExchangeRequest() {
  }

  public RefreshTokenExchangeRequest refreshToken(@Nullable String refreshToken) {
    
    this.refreshToken = refreshToken;
    return this;
  }

  public RefreshTokenExchangeRequest username(@Nullable String username) {
    
    this.username = username;
    return this;
  }
}
