/*
 * Holds one tag as a Persian form and a Latin form, each optional, which Gson maps to the JSON
 * keys "farsi" and "latin" through the constants below. The fluent methods return this, so calls
 * can be chained, and equals, hashCode and toString all use both fields.
 */
package dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class TagDto {
  public static final String SERIALIZED_NAME_FARSI = "farsi";
  @SerializedName(SERIALIZED_NAME_FARSI)
  @Nullable private String farsi;

  public static final String SERIALIZED_NAME_LATIN = "latin";
  @SerializedName(SERIALIZED_NAME_LATIN)
  @Nullable private String latin;

  public TagDto() {}

  /**
   * Does the same as setFarsi but returns this, so a tag can be built in one chained expression
   * such as new TagDto().farsi(a).latin(b).
   */
  public TagDto farsi(@Nullable String farsi) {
    this.farsi = farsi;
    return this;
  }


  /**
   * Tag in Persian
   * @return farsi
   */
  @Nullable
  public String getFarsi() {
    return farsi;
  }

  public void setFarsi(@Nullable String farsi) {
    this.farsi = farsi;
  }


  public TagDto latin(@Nullable String latin) {
    this.latin = latin;
    return this;
  }


  /**
   * Tag in Latin; an English representation of the &#x60;farsi&#x60;
   * @return latin
   */
  @Nullable
  public String getLatin() {
    return latin;
  }

  public void setLatin(@Nullable String latin) {
    this.latin = latin;
  }


  /**
   * Uses getClass rather than instanceof, so an instance of a subclass is never equal to a plain
   * TagDto even when both fields match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TagDto tagDto = (TagDto) o;
    return Objects.equals(this.farsi, tagDto.farsi) &&
        Objects.equals(this.latin, tagDto.latin);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal tags stay interchangeable as keys
    // in the sets that hold them.
    return Objects.hash(farsi, latin);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TagDto {\n");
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
    // Indents every line after the first, so "a\nb" becomes "a\n    b" and a multi-line value
    // lines up under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
