/*
 * Represents one node of a tree of organizations, with an id, an optional name and an optional
 * list of child nodes of the same type, read and written by Gson under the keys named by the
 * constants. Nodes can nest to any depth, so equals, hashCode and toString each descend through
 * all the children.
 */
package dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * An organization; organization types hold universities, and universities hold colleges, as children.
 */
public class OrganizationDto {
  public static final String SERIALIZED_NAME_ID = "id";

  @SerializedName(SERIALIZED_NAME_ID)
  @Nonnull
  private Integer id;

  public static final String SERIALIZED_NAME_NAME = "name";

  /**
   * Unlike id, the name may be null, and two nodes that differ only in having a null name and a
   * set name are unequal.
   */
  @SerializedName(SERIALIZED_NAME_NAME)
  @Nullable
  private String name;

  public static final String SERIALIZED_NAME_CHILDREN = "children";

  @SerializedName(SERIALIZED_NAME_CHILDREN)
  @Nullable
  private List<OrganizationDto> children;

  public OrganizationDto id(@Nonnull Integer id) {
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

  public OrganizationDto name(@Nullable String name) {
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
   * Stores the caller's list itself, not a copy, so edits to that list after the call change this
   * node's children.
   */
  public OrganizationDto children(@Nullable List<OrganizationDto> children) {
    this.children = children;
    return this;
  }

  /**
   * Get children
   *
   * @return children
   */
  @Nullable
  public List<OrganizationDto> getChildren() {
    return children;
  }

  public void setChildren(@Nullable List<OrganizationDto> children) {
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
    OrganizationDto organizationDto = (OrganizationDto) o;
    return Objects.equals(this.id, organizationDto.id)
        && Objects.equals(this.name, organizationDto.name)
        && Objects.equals(this.children, organizationDto.children);
  }

  @Override
  public int hashCode() {
    // Hashes the whole subtree through the children list, so each node below this one adds one
    // more hash step.
    return Objects.hash(id, name, children);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrganizationDto {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
    // A child's lines gain four more spaces at each level, so a grandchild's fields print eight
    // spaces deeper than the root's own fields.
    return o.toString().replace("\n", "\n    ");
  }
}
