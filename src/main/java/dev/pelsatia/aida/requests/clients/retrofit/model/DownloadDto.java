/*
 * Title and link pair read from JSON by Gson through the no-argument constructor. With no setters,
 * the fields change only through deserialization, and either getter returns null when its key was
 * missing or null in the reply.
 */
package dev.pelsatia.aida.requests.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

/**
 * DownloadDto
 */
public class DownloadDto {
  public static final String SERIALIZED_NAME_TITLE = "title";
  @SerializedName(SERIALIZED_NAME_TITLE)
  @Nullable
  private String title;

  public static final String SERIALIZED_NAME_LINK = "link";
  @SerializedName(SERIALIZED_NAME_LINK)
  @Nullable
  private String link;

  public DownloadDto() {
  }

   /**
   * Get title
   * @return title
   */
  @javax.annotation.Nullable
  public String getTitle() {
    return title;
  }

   /**
   * Get link
   * @return link
   */
  @javax.annotation.Nullable
  public String getLink() {
    return link;
  }
}
