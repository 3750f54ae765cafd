/*
 * Holds a tag as a nullable tagId plus two strings, farsi and latin, in a mutable bean that Gson
 * maps through @SerializedName. Fields are set by chaining methods that return this or by void
 * setters, and all three take part in equals, hashCode and toString. Neither string is checked
 * against null despite its @Nonnull mark.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class TagDto {
  public static final String SERIALIZED_NAME_TAG_ID = "tagId";
  /**
   * Marked nullable, so a tag can exist without an id; when both sides of equals have a null
   * tagId, the result rests on the two strings alone.
   */
  @SerializedName(
      value = "tagId")
  @Nullable
  private Integer tagId;

  public static final String SERIALIZED_NAME_FARSI = "farsi";
  @SerializedName(
      value = "farsi")
  @Nonnull
  private String farsi;

  public static final String SERIALIZED_NAME_LATIN = "latin";
  @SerializedName(
      value = "latin")
  @Nonnull
  private String latin;

  public TagDto tagId(@Nullable Integer tagId) {
    this.tagId = tagId;
    return this;
  }

     /**
     * Get tagId
     * @return tagId
    **/
    @javax.annotation.Nullable
  public Integer getTagId() {
    return tagId;
  }

  public void setTagId(@Nullable Integer tagId) {
    this.tagId = tagId;
  }

  public TagDto farsi(@Nonnull String farsi) {
    this.farsi = farsi;
    return this;
  }

     /**
     * Get farsi
     * @return farsi
    **/
    @javax.annotation.Nonnull
  public String getFarsi() {
    return farsi;
  }

  public void setFarsi(@Nonnull String farsi) {
    this.farsi = farsi;
  }

  public TagDto latin(@Nonnull String latin) {
    this.latin = latin;
    return this;
  }

     /**
     * Get latin
     * @return latin
    **/
    @javax.annotation.Nonnull
  public String getLatin() {
    return latin;
  }

  public void setLatin(@Nonnull String latin) {
    this.latin = latin;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The getClass check just before this cast guarantees o is exactly a TagDto, so the cast
    // cannot fail.
    TagDto tagDto = (TagDto) o;
    return Objects.equals(this.tagId, tagDto.tagId) &&
        Objects.equals(this.farsi, tagDto.farsi) &&
        Objects.equals(this.latin, tagDto.latin);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so a field added to one must be added to
    // the other or equal tags could hash differently.
    return Objects.hash(tagId, farsi, latin);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TagDto {\n");
    sb.append("    tagId: ").append(toIndentedString(tagId)).append("\n");
    sb.append("    farsi: ").append(toIndentedString(farsi)).append("\n");
    sb.append("    latin: ").append(toIndentedString(latin)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
