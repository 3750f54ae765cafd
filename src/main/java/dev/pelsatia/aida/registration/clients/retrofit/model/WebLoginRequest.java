/*
 * Body of a web login request that carries redirectUri, state, scope and nonce, each written by
 * Gson under the key named in its constant. The class has no getters. It is built with chained
 * setters, each of which overwrites one field and returns the same instance, so calling a setter
 * twice keeps only the last value.
 */
package dev.pelsatia.aida.registration.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

/**
 * WebLoginRequest
 */
public class WebLoginRequest {
  public static final String SERIALIZED_NAME_REDIRECT_URI = "redirectUri";
  @SerializedName(SERIALIZED_NAME_REDIRECT_URI)
  @Nullable
  private String redirectUri;

  public static final String SERIALIZED_NAME_STATE = "state";
  @SerializedName(SERIALIZED_NAME_STATE)
  @Nullable
  private String state;

  public static final String SERIALIZED_NAME_SCOPE = "scope";
  @SerializedName(SERIALIZED_NAME_SCOPE)
  @Nullable
  private String scope;

  public static final String SERIALIZED_NAME_NONCE = "nonce";
  @SerializedName(SERIALIZED_NAME_NONCE)
  @Nullable
  private String nonce;

  public WebLoginRequest() {
  }

  public WebLoginRequest redirectUri(@Nullable String redirectUri) {
    
    this.redirectUri = redirectUri;
    return this;
  }

  public WebLoginRequest state(@Nullable String state) {
    
    this.state = state;
    return this;
  }

  public WebLoginRequest scope(@Nullable String scope) {
    
    this.scope = scope;
    return this;
  }

  public WebLoginRequest nonce(@Nullable String nonce) {
    
    this.nonce = nonce;
    return this;
  }
}
