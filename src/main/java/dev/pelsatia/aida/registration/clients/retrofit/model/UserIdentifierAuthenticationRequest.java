/*
 * Credentials body for signing in with a user identifier and a password, written by Gson under the
 * keys userIdentifier and password. Both fields start null and are set through setters that return
 * this, so a request is built in one chain, such as new
 * UserIdentifierAuthenticationRequest().userIdentifier(id).password(pw).
 */
package dev.pelsatia.aida.registration.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

/**
 * UserIdentifierAuthenticationRequest
 */
public class UserIdentifierAuthenticationRequest {
  public static final String SERIALIZED_NAME_USER_IDENTIFIER = "userIdentifier";
  @SerializedName(SERIALIZED_NAME_USER_IDENTIFIER)
  @Nullable
  private String userIdentifier;

  public static final String SERIALIZED_NAME_PASSWORD = "password";
  @SerializedName(SERIALIZED_NAME_PASSWORD)
  @Nullable
  private String password;

  public UserIdentifierAuthenticationRequest() {
  }

  public UserIdentifierAuthenticationRequest userIdentifier(@Nullable String userIdentifier) {
    
    this.userIdentifier = userIdentifier;
    return this;
  }

  public UserIdentifierAuthenticationRequest password(@Nullable String password) {
    
    this.password = password;
    return this;
  }
}
