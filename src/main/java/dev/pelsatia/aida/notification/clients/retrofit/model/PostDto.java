/*
 * Holds an image and a url read from JSON. It has one fluent image setter, which stores its
 * argument and returns the same instance.
 */
package dev.pelsatia.aida.notification.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nonnull;

/**
 * PostDto
 */
public class PostDto {
  public static final String SERIALIZED_NAME_IMAGE = "image";
  @SerializedName(SERIALIZED_NAME_IMAGE)
  @Nonnull
  private String image;

  public static final String SERIALIZED_NAME_URL = "url";
  @SerializedName(SERIALIZED_NAME_URL)
  @Nonnull
  private String url;

  public PostDto() {
  }

  /**
   * Only image has a setter, so url gets its value only when Gson parses a response into this
   * object.
   */
  public PostDto image(@Nonnull String image) {
    
    this.image = image;
    return this;
  }

   /**
   * Get image
   * @return image
   */
  @javax.annotation.Nonnull
  public String getImage() {
    return image;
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
