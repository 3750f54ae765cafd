/*
 * A single comment on a request, read by Gson from the comments array of RequestDetailDto. The
 * class has only getters. message and createdAt stay null when their keys are absent, so createdAt
 * must be checked for null before it is unboxed.
 */
package dev.pelsatia.aida.requests.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nullable;

/**
 * CommentDto
 */
public class CommentDto {
  public static final String SERIALIZED_NAME_MESSAGE = "message";
  @SerializedName(SERIALIZED_NAME_MESSAGE)
  @Nullable
  private String message;

  public static final String SERIALIZED_NAME_CREATED_AT = "createdAt";
  @SerializedName(SERIALIZED_NAME_CREATED_AT)
  @Nullable
  private Long createdAt;

  public CommentDto() {
  }

   /**
   * Get message
   * @return message
   */
  @javax.annotation.Nullable
  public String getMessage() {
    return message;
  }

   /**
   * Get createdAt
   * @return createdAt
   */
  @javax.annotation.Nullable
  public Long getCreatedAt() {
    return createdAt;
  }
}
