/*
 * Carries the list of Tag objects for one document, mapped by Gson under the JSON key "tags". The
 * list starts empty, so a new instance, or a parse that leaves the key out, yields an empty list
 * rather than null. Equality, hashing and printing go through the list, so they rely on each Tag's
 * own methods.
 */
package dev.pelsatia.aida.legacy.ganj.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * The tags (keywords) of a document.
 */
public class TagsResponse {
  public static final String SERIALIZED_NAME_TAGS = "tags";

  @SerializedName(SERIALIZED_NAME_TAGS)
  @Nonnull
  private List<Tag> tags = new ArrayList<>();

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show here.
   */
  public TagsResponse tags(@Nonnull List<Tag> tags) {
    this.tags = tags;
    return this;
  }

  /**
   * Get tags
   *
   * @return tags
   */
  @Nonnull
  public List<Tag> getTags() {
    return tags;
  }

  public void setTags(@Nonnull List<Tag> tags) {
    this.tags = tags;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TagsResponse tagsResponse = (TagsResponse) o;
    return Objects.equals(this.tags, tagsResponse.tags);
  }

  @Override
  public int hashCode() {
    return Objects.hash(tags);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TagsResponse {\n");
    sb.append("    tags: ").append(toIndentedString(tags)).append("\n");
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
