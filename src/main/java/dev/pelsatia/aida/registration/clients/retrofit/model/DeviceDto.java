/*
 * Holds the single deviceSecret string read from JSON. With no setter, only Gson fills it, and
 * getDeviceSecret returns null when the key was absent.
 */
package dev.pelsatia.aida.registration.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

/**
 * DeviceDto
 */
public class DeviceDto {
  public static final String SERIALIZED_NAME_DEVICE_SECRET = "deviceSecret";
  @SerializedName(SERIALIZED_NAME_DEVICE_SECRET)
  @Nullable
  private String deviceSecret;

  public DeviceDto() {
  }

   /**
   * Get deviceSecret
   * @return deviceSecret
   */
  @javax.annotation.Nullable
  public String getDeviceSecret() {
    return deviceSecret;
  }
}
