/*
 * Maps one tag object with a Persian title, an English title and a confirmation flag, each under
 * its own JSON key named by the constants. The fluent methods and setters write the same three
 * fields, so they can be chained while building an instance. Equality and hashing use all three
 * fields together, and toString prints them one per line.
 */
package dev.pelsatia.aida.legacy.ganj.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A tag of a document in Persian and English; isConfirmed tells whether it was checked.
 */
public class Tag {
  public static final String SERIALIZED_NAME_TITLE_FA = "titleFa";

  @SerializedName(SERIALIZED_NAME_TITLE_FA)
  @Nullable
  private String titleFa;

  public static final String SERIALIZED_NAME_TITLE_EN = "titleEn";

  @SerializedName(SERIALIZED_NAME_TITLE_EN)
  @Nullable
  private String titleEn;

  public static final String SERIALIZED_NAME_IS_CONFIRMED = "isConfirmed";

  /**
   * No default is assigned, so the flag holds null until the fluent method, the setter or the
   * parser sets it.
   */
  @SerializedName(SERIALIZED_NAME_IS_CONFIRMED)
  @Nonnull
  private Boolean isConfirmed;

  public Tag titleFa(@Nullable String titleFa) {
    this.titleFa = titleFa;
    return this;
  }

  /**
   * Get titleFa
   *
   * @return titleFa
   */
  @Nullable
  public String getTitleFa() {
    return titleFa;
  }

  public void setTitleFa(@Nullable String titleFa) {
    this.titleFa = titleFa;
  }

  public Tag titleEn(@Nullable String titleEn) {
    this.titleEn = titleEn;
    return this;
  }

  /**
   * Get titleEn
   *
   * @return titleEn
   */
  @Nullable
  public String getTitleEn() {
    return titleEn;
  }

  public void setTitleEn(@Nullable String titleEn) {
    this.titleEn = titleEn;
  }

  public Tag isConfirmed(@Nonnull Boolean isConfirmed) {
    this.isConfirmed = isConfirmed;
    return this;
  }

  /**
   * Get isConfirmed
   *
   * @return isConfirmed
   */
  @Nonnull
  public Boolean getIsConfirmed() {
    return isConfirmed;
  }

  public void setIsConfirmed(@Nonnull Boolean isConfirmed) {
    this.isConfirmed = isConfirmed;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Tag tag = (Tag) o;
    // Two tags are equal only when both titles and the flag all match; a null title equals only a
    // null title, so a tag with titleEn null differs from one with titleEn "".
    return Objects.equals(this.titleFa, tag.titleFa)
        && Objects.equals(this.titleEn, tag.titleEn)
        && Objects.equals(this.isConfirmed, tag.isConfirmed);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal tags always produce the same
    // hash.
    return Objects.hash(titleFa, titleEn, isConfirmed);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Tag {\n");
    sb.append("    titleFa: ").append(toIndentedString(titleFa)).append("\n");
    sb.append("    titleEn: ").append(toIndentedString(titleEn)).append("\n");
    // A null flag prints as "null" and a set one as "true" or "false".
    sb.append("    isConfirmed: ").append(toIndentedString(isConfirmed)).append("\n");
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
