/*
 * Wraps one list of Integer ids, mapped by Gson to the "articleSupportTypeIds" key, in a mutable
 * bean. The list starts empty and can be replaced whole by the chaining method or setter, or grown
 * one element at a time, and equals, hashCode and toString all read it.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

public class ThesisArticleSupportInfoDto {
  public static final String SERIALIZED_NAME_ARTICLE_SUPPORT_TYPE_IDS = "articleSupportTypeIds";
  /**
   * Starts as an empty ArrayList, so on a new instance the getter returns [] rather than null.
   */
  @SerializedName(
      value = "articleSupportTypeIds")
  @Nonnull
  private List<Integer> articleSupportTypeIds = new ArrayList<>();

  public ThesisArticleSupportInfoDto articleSupportTypeIds(@Nonnull List<Integer> articleSupportTypeIds) {
    // Stores the caller's list itself, not a copy, so later changes made through either reference
    // are seen through both.
    this.articleSupportTypeIds = articleSupportTypeIds;
    return this;
  }

  public ThesisArticleSupportInfoDto addArticleSupportTypeIdsItem(Integer articleSupportTypeIdsItem) {
    // Creates a new list only when the field was set to null: after articleSupportTypeIds(null),
    // adding 4 leaves [4]. Adding to an unmodifiable list that was passed in earlier throws
    // UnsupportedOperationException.
    if (this.articleSupportTypeIds == null) {
      this.articleSupportTypeIds = new ArrayList<>();
    }
    this.articleSupportTypeIds.add(articleSupportTypeIdsItem);
    return this;
  }

     /**
     * Get articleSupportTypeIds
     * @return articleSupportTypeIds
    **/
    @javax.annotation.Nonnull
  public List<Integer> getArticleSupportTypeIds() {
    return articleSupportTypeIds;
  }

  public void setArticleSupportTypeIds(@Nonnull List<Integer> articleSupportTypeIds) {
    this.articleSupportTypeIds = articleSupportTypeIds;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ThesisArticleSupportInfoDto thesisArticleSupportInfoDto = (ThesisArticleSupportInfoDto) o;
    // List equality is element by element in order, so [1, 2] and [2, 1] are not equal.
    return Objects.equals(this.articleSupportTypeIds, thesisArticleSupportInfoDto.articleSupportTypeIds);
  }

  @Override
  public int hashCode() {
    return Objects.hash(articleSupportTypeIds);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ThesisArticleSupportInfoDto {\n");
    sb.append("    articleSupportTypeIds: ").append(toIndentedString(articleSupportTypeIds)).append("\n");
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
