/*
 * Holds one history entry for a request, read from or written to JSON by Gson through
 * SerializedName-bound private fields. requestId, title, createdAt and comment can be set by
 * chained fluent methods or setters, while remarks, action and senderName have only getters, so in
 * the code shown only Gson's reflective field access fills them. equals, hashCode and toString all
 * cover the seven fields.
 */
package dev.pelsatia.aida.requests.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * RequestHistoryDto
 */
public class RequestHistoryDto {
  public static final String SERIALIZED_NAME_REQUEST_ID = "requestId";
  @SerializedName(SERIALIZED_NAME_REQUEST_ID)
  @Nonnull
  private Integer requestId;

  public static final String SERIALIZED_NAME_TITLE = "title";
  @SerializedName(SERIALIZED_NAME_TITLE)
  @Nonnull
  private String title;

  public static final String SERIALIZED_NAME_CREATED_AT = "createdAt";
  @SerializedName(SERIALIZED_NAME_CREATED_AT)
  @Nonnull
  private Long createdAt;

  public static final String SERIALIZED_NAME_COMMENT = "comment";
  @SerializedName(SERIALIZED_NAME_COMMENT)
  @Nullable
  private String comment;

  /**
   * remarks, action and senderName stay null on any instance not produced by deserialization, even
   * though their getters are marked Nonnull.
   */
  public static final String SERIALIZED_NAME_REMARKS = "remarks";
  @SerializedName(SERIALIZED_NAME_REMARKS)
  @Nonnull
  private String remarks;

  public static final String SERIALIZED_NAME_ACTION = "action";
  @SerializedName(SERIALIZED_NAME_ACTION)
  @Nonnull
  private String action;

  public static final String SERIALIZED_NAME_SENDER_NAME = "senderName";
  @SerializedName(SERIALIZED_NAME_SENDER_NAME)
  @Nonnull
  private String senderName;

  /**
   * Gson can use this constructor to create an instance before writing the fields reflectively.
   */
  public RequestHistoryDto() {
  }

  /**
   * requestId is an Integer while createdAt is a Long, so a JSON requestId beyond the int range
   * makes Gson's read of this field fail.
   */
  public RequestHistoryDto requestId(@Nonnull Integer requestId) {
    
    this.requestId = requestId;
    return this;
  }

   /**
   * Get requestId
   *
   * @return requestId
  **/
  @javax.annotation.Nonnull
  public Integer getRequestId() {
    return requestId;
  }

  public void setRequestId(@Nonnull Integer requestId) {
    this.requestId = requestId;
  }


  public RequestHistoryDto title(@Nonnull String title) {
    
    this.title = title;
    return this;
  }

   /**
   * Get title
   *
   * @return title
  **/
  @javax.annotation.Nonnull
  public String getTitle() {
    return title;
  }

  public void setTitle(@Nonnull String title) {
    this.title = title;
  }


  public RequestHistoryDto createdAt(@Nonnull Long createdAt) {
    
    this.createdAt = createdAt;
    return this;
  }

   /**
   * Get createdAt
   *
   * @return createdAt
  **/
  @javax.annotation.Nonnull
  public Long getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(@Nonnull Long createdAt) {
    this.createdAt = createdAt;
  }


  public RequestHistoryDto comment(@Nullable String comment) {
    
    this.comment = comment;
    return this;
  }

   /**
   * Get comment
   *
   * @return comment
  **/
  @javax.annotation.Nullable
  public String getComment() {
    return comment;
  }

  public void setComment(@Nullable String comment) {
    this.comment = comment;
  }


   /**
   * Get remarks
   *
   * @return remarks
  **/
  @javax.annotation.Nonnull
  public String getRemarks() {
    return remarks;
  }


   /**
   * Get action
   *
   * @return action
  **/
  @javax.annotation.Nonnull
  public String getAction() {
    return action;
  }


   /**
   * Get senderName
   *
   * @return senderName
  **/
  @javax.annotation.Nonnull
  public String getSenderName() {
    return senderName;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same class, so a subclass instance never equals a RequestHistoryDto.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RequestHistoryDto requestHistoryDto = (RequestHistoryDto) o;
    // Null-safe comparison of all seven fields; entries differing only in comment, such as null
    // versus an empty string, are unequal.
    return Objects.equals(this.requestId, requestHistoryDto.requestId) &&
        Objects.equals(this.title, requestHistoryDto.title) &&
        Objects.equals(this.createdAt, requestHistoryDto.createdAt) &&
        Objects.equals(this.comment, requestHistoryDto.comment) &&
        Objects.equals(this.remarks, requestHistoryDto.remarks) &&
        Objects.equals(this.action, requestHistoryDto.action) &&
        Objects.equals(this.senderName, requestHistoryDto.senderName);
  }

  @Override
  public int hashCode() {
    // The hash is built from all seven mutable fields. Changing one after storing the object in a
    // hash-based collection makes it unfindable there.
    return Objects.hash(requestId, title, createdAt, comment, remarks, action, senderName);
  }


  @Override
  public String toString() {
    // Prints one field per line, passing each value through toIndentedString so nested text stays
    // indented; a null field shows as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class RequestHistoryDto {\n");
    
    sb.append("    requestId: ").append(toIndentedString(requestId)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    createdAt: ").append(toIndentedString(createdAt)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("    remarks: ").append(toIndentedString(remarks)).append("\n");
    sb.append("    action: ").append(toIndentedString(action)).append("\n");
    sb.append("    senderName: ").append(toIndentedString(senderName)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // A comment of "line1\nline2" prints as line1, then line2 on the next line after four spaces,
    // keeping it inside the braces.
    return o.toString().replace("\n", "\n    ");
  }


}
