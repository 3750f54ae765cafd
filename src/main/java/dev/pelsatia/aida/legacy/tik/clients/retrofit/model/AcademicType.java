/*
 * Holds one document type from JSON, an optional Long id and an optional name, each bound to the
 * key in the constant above it; equals, hashCode and toString all use both fields.
 */
package dev.pelsatia.aida.legacy.tik.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * A document type of a check request: its id and its name.
 */
public class AcademicType {
  public static final String SERIALIZED_NAME_ID = "id";

  /**
   * A Long, unlike the Integer ids of the other models, so ids beyond the int range still fit;
   * null means the key was absent.
   */
  @SerializedName(SERIALIZED_NAME_ID)
  @Nullable
  private Long id;

  public static final String SERIALIZED_NAME_NAME = "name";

  @SerializedName(SERIALIZED_NAME_NAME)
  @Nullable
  private String name;

  public AcademicType id(@Nullable Long id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   *
   * @return id
   */
  @Nullable
  public Long getId() {
    return id;
  }

  public void setId(@Nullable Long id) {
    this.id = id;
  }

  public AcademicType name(@Nullable String name) {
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
    AcademicType academicType = (AcademicType) o;
    // Objects.equals compares the Long values, not the references, so two types with id 200 match
    // even though Long objects above 127 are not cached.
    return Objects.equals(this.id, academicType.id)
        && Objects.equals(this.name, academicType.name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AcademicType {\n");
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
    // A name spanning several lines gets four extra spaces after each break, so it stays inside
    // the printed class block.
    return o.toString().replace("\n", "\n    ");
  }
}
