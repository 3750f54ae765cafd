/*
 * Reply to a web login request that holds a single url. Gson fills it from the JSON key url, and
 * callers read it through getUrl; the @Nonnull mark is not checked when Gson sets the field.
 */
package dev.pelsatia.aida.registration.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nonnull;

/**
 * WebLoginResponse
 */
public class WebLoginResponse {
  public static final String SERIALIZED_NAME_URL = "url";
  @SerializedName(SERIALIZED_NAME_URL)
  @Nonnull
  private String url;

  public WebLoginResponse() {
  }

   /**
   * Get url
   * @return url
   */
  @javax.annotation.Nonnull
  public String getUrl() {
    return url;
  }
}
