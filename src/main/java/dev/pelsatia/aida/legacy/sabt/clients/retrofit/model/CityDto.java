/*
 * Gson-mapped tree node made of an id, an optional name and an optional list of nodes of the same
 * type, so one object can carry a nested hierarchy. equals, hashCode and toString each recurse
 * through children. Their cost therefore grows with the whole subtree, and the structure must
 * contain no cycles.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A province with its cities as children, or a city.
 */
public class CityDto {
  public static final String SERIALIZED_NAME_ID = "id";

  @SerializedName(SERIALIZED_NAME_ID)
  @Nonnull
  private Integer id;

  public static final String SERIALIZED_NAME_NAME = "name";

  @SerializedName(SERIALIZED_NAME_NAME)
  @Nullable
  private String name;

  public static final String SERIALIZED_NAME_CHILDREN = "children";

  /**
   * Null and an empty list are different values here: equals treats them as unequal, and toString
   * prints null versus [].
   */
  @SerializedName(SERIALIZED_NAME_CHILDREN)
  @Nullable
  private List<CityDto> children;

  public CityDto id(@Nonnull Integer id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   *
   * @return id
   */
  @Nonnull
  public Integer getId() {
    return id;
  }

  public void setId(@Nonnull Integer id) {
    this.id = id;
  }

  public CityDto name(@Nullable String name) {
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

  /**
   * Keeps the caller's list reference rather than a copy, so later changes to that list show
   * through getChildren.
   */
  public CityDto children(@Nullable List<CityDto> children) {
    this.children = children;
    return this;
  }

  /**
   * Get children
   *
   * @return children
   */
  @Nullable
  public List<CityDto> getChildren() {
    return children;
  }

  public void setChildren(@Nullable List<CityDto> children) {
    this.children = children;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CityDto cityDto = (CityDto) o;
    // Lists compare element by element in order, so the same children in a different order make
    // two nodes unequal.
    return Objects.equals(this.id, cityDto.id)
        && Objects.equals(this.name, cityDto.name)
        && Objects.equals(this.children, cityDto.children);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name, children);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CityDto {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    // Each nesting level adds four more spaces. In the parent, toIndentedString turns a child's
    // "\n    id: 7" into "\n        id: 7".
    sb.append("    children: ").append(toIndentedString(children)).append("\n");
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
