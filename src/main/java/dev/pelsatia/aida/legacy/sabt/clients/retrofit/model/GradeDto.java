/*
 * Gson-mapped pair of a nullable integer id and a name marked @Nonnull. Both are read and written
 * through getters, plain setters and setters that return this for chaining, with equals, hashCode
 * and toString over both fields.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * An academic grade.
 */
public class GradeDto {
  public static final String SERIALIZED_NAME_ID = "id";

  /**
   * Boxed, so an absent id stays null after decoding rather than becoming 0.
   */
  @SerializedName(SERIALIZED_NAME_ID)
  @Nullable
  private Integer id;

  public static final String SERIALIZED_NAME_NAME = "name";

  @SerializedName(SERIALIZED_NAME_NAME)
  @Nonnull
  private String name;

  public GradeDto id(@Nullable Integer id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   *
   * @return id
   */
  @Nullable
  public Integer getId() {
    return id;
  }

  public void setId(@Nullable Integer id) {
    this.id = id;
  }

  public GradeDto name(@Nonnull String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   *
   * @return name
   */
  @Nonnull
  public String getName() {
    return name;
  }

  public void setName(@Nonnull String name) {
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
    GradeDto gradeDto = (GradeDto) o;
    // Two grades with the same name are unequal when one id is null and the other is set.
    return Objects.equals(this.id, gradeDto.id)
        && Objects.equals(this.name, gradeDto.name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GradeDto {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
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
    // A name containing a line break prints its later lines indented four spaces under the name
    // label.
    return o.toString().replace("\n", "\n    ");
  }
}
