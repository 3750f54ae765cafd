/*
 * Represents one node of a tree of fields of study, with an id, a title and an optional list of
 * child nodes of the same type, mapped by Gson under the keys named by the constants. Because the
 * children are FieldDto values, equals, hashCode and toString each walk the whole subtree below a
 * node.
 */
package dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A field of study; main fields hold fields, and fields hold minors, as children.
 */
public class FieldDto {
  public static final String SERIALIZED_NAME_ID = "id";

  @SerializedName(SERIALIZED_NAME_ID)
  @Nonnull
  private Integer id;

  public static final String SERIALIZED_NAME_TITLE = "title";

  @SerializedName(SERIALIZED_NAME_TITLE)
  @Nonnull
  private String title;

  public static final String SERIALIZED_NAME_CHILDREN = "children";

  /**
   * Null and an empty list are different values here: Objects.equals treats them as unequal, and
   * toString prints "null" for one and "[]" for the other.
   */
  @SerializedName(SERIALIZED_NAME_CHILDREN)
  @Nullable
  private List<FieldDto> children;

  public FieldDto id(@Nonnull Integer id) {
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

  public FieldDto title(@Nonnull String title) {
    this.title = title;
    return this;
  }

  /**
   * Get title
   *
   * @return title
   */
  @Nonnull
  public String getTitle() {
    return title;
  }

  public void setTitle(@Nonnull String title) {
    this.title = title;
  }

  public FieldDto children(@Nullable List<FieldDto> children) {
    this.children = children;
    return this;
  }

  /**
   * Get children
   *
   * @return children
   */
  @Nullable
  public List<FieldDto> getChildren() {
    return children;
  }

  public void setChildren(@Nullable List<FieldDto> children) {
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
    FieldDto fieldDto = (FieldDto) o;
    // Compares children as lists, which calls equals on each child in order, so two trees are
    // equal only when every level matches.
    return Objects.equals(this.id, fieldDto.id)
        && Objects.equals(this.title, fieldDto.title)
        && Objects.equals(this.children, fieldDto.children);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, title, children);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FieldDto {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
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
    // Each nesting level of children adds four spaces, because a child's lines are indented once
    // by its parent's call and again by each ancestor's.
    return o.toString().replace("\n", "\n    ");
  }
}
