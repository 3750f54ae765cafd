/*
 * Wraps a single nullable teacher name under the JSON key name, with a chained builder, a getter
 * and a setter, and equality on that one field.
 */
package dev.pelsatia.aida.legacy.education.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * A teacher of a course.
 */
public class TeacherDto {
  public static final String SERIALIZED_NAME_NAME = "name";

  @SerializedName(SERIALIZED_NAME_NAME)
  @Nullable
  private String name;

  public TeacherDto name(@Nullable String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   *
   * @return name
   */
  @Nullable
  public String getName() {
    return name;
  }

  public void setName(@Nullable String name) {
    this.name = name;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TeacherDto teacherDto = (TeacherDto) o;
    // Two teachers with the same name, or both without one, are equal.
    return Objects.equals(this.name, teacherDto.name);
  }

  @Override
  public int hashCode() {
    // Objects.hash of one element is 31 plus that element's hash, so a null name gives 31.
    return Objects.hash(name);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TeacherDto {\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
    // A name containing line breaks is printed with each later line indented four spaces.
    return o.toString().replace("\n", "\n    ");
  }
}
