/*
 * Wraps one nullable field title from the JSON key title, with a chained builder, a getter, a
 * setter and value equality on the title.
 */
package dev.pelsatia.aida.legacy.ganj.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * A field of a document.
 */
public class Field {
  public static final String SERIALIZED_NAME_TITLE = "title";

  @SerializedName(SERIALIZED_NAME_TITLE)
  @Nullable
  private String title;

  public Field title(@Nullable String title) {
    this.title = title;
    return this;
  }

  /**
   * Get title
   *
   * @return title
   */
  @Nullable
  public String getTitle() {
    return title;
  }

  public void setTitle(@Nullable String title) {
    this.title = title;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Field field = (Field) o;
    // Compares titles with Objects.equals, so two Fields without a title are equal, and titles
    // that differ only in case are not.
    return Objects.equals(this.title, field.title);
  }

  @Override
  public int hashCode() {
    // Follows the same scheme as the other one-field DTOs: 31 for null, otherwise 31 plus the
    // title's hash.
    return Objects.hash(title);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Field {\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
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
    // Indents each later line of a multi-line title by four spaces.
    return o.toString().replace("\n", "\n    ");
  }
}
