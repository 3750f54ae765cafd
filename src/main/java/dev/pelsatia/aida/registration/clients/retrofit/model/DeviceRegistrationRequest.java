/*
 * Builds a JSON body with registrationToken, deviceId and userAgent strings. Each fluent setter
 * stores its argument and returns the same instance, so calls chain in any order and a repeated
 * call overwrites the earlier value. Gson reads the private fields directly and, under its default
 * settings, omits any field left null.
 */
package dev.pelsatia.aida.registration.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

/**
 * DeviceRegistrationRequest
 */
public class DeviceRegistrationRequest {
  public static final String SERIALIZED_NAME_REGISTRATION_TOKEN = "registrationToken";
  @SerializedName(SERIALIZED_NAME_REGISTRATION_TOKEN)
  @Nullable
  private String registrationToken;

  public static final String SERIALIZED_NAME_DEVICE_ID = "deviceId";
  @SerializedName(SERIALIZED_NAME_DEVICE_ID)
  @Nullable
  private String deviceId;

  public static final String SERIALIZED_NAME_USER_AGENT = "userAgent";
  @SerializedName(SERIALIZED_NAME_USER_AGENT)
  @Nullable
  private String userAgent;

  public DeviceRegistrationRequest() {
  }

  public DeviceRegistrationRequest registrationToken(@Nullable String registrationToken) {
    
    this.registrationToken = registrationToken;
    return this;
  }

  public DeviceRegistrationRequest deviceId(@Nullable String deviceId) {
    
    this.deviceId = deviceId;
    return this;
  }

  public DeviceRegistrationRequest userAgent(@Nullable String userAgent) {
    
    this.userAgent = userAgent;
    return this;
  }
}
