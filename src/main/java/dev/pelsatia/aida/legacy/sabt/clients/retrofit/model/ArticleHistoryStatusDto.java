/*
 * Holds one status-history entry for an article as a Gson-mapped record made of an article id, a
 * condition text, a description and a creation value. Each field is nullable and Gson fills it by
 * reflection from the key named in its constant. Code builds a record with the chained or void
 * setters, compares records by value over all four fields, and prints them one field per line.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ArticleHistoryStatusDto {
  public static final String SERIALIZED_NAME_ARTICLE_ID = "articleId";

  @SerializedName(SERIALIZED_NAME_ARTICLE_ID)
  @Nullable
  private Integer articleId;

  public static final String SERIALIZED_NAME_CONDITION = "condition";

  @SerializedName(SERIALIZED_NAME_CONDITION)
  @Nullable
  private String condition;

  public static final String SERIALIZED_NAME_DESCRIPTION = "description";

  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  @Nullable
  private String description;

  public static final String SERIALIZED_NAME_CREATED_AT = "createdAt";

  /**
   * Kept as the raw Long received; nothing here converts it, and a null value means the key was
   * absent or null.
   */
  @SerializedName(SERIALIZED_NAME_CREATED_AT)
  @Nullable
  private Long createdAt;

  /**
   * Returns this so a record can be built in one expression, e.g. new
   * ArticleHistoryStatusDto().articleId(7).condition("x").
   */
  public ArticleHistoryStatusDto articleId(@Nullable Integer articleId) {
    this.articleId = articleId;
    return this;
  }

  /**
   * شناسه مقاله
   *
   * @return articleId
   */
  @Nullable
  public Integer getArticleId() {
    return articleId;
  }

  public void setArticleId(@Nullable Integer articleId) {
    this.articleId = articleId;
  }

  public ArticleHistoryStatusDto condition(@Nullable String condition) {
    this.condition = condition;
    return this;
  }

  /**
   * عنوان وضعیت
   *
   * @return condition
   */
  @Nullable
  public String getCondition() {
    return condition;
  }

  public void setCondition(@Nullable String condition) {
    this.condition = condition;
  }

  public ArticleHistoryStatusDto description(@Nullable String description) {
    this.description = description;
    return this;
  }

  /**
   * شرح وضعیت
   *
   * @return description
   */
  @Nullable
  public String getDescription() {
    return description;
  }

  public void setDescription(@Nullable String description) {
    this.description = description;
  }

  public ArticleHistoryStatusDto createdAt(@Nullable Long createdAt) {
    this.createdAt = createdAt;
    return this;
  }

  /**
   * زمان ثبت رکورد
   *
   * @return createdAt
   */
  @Nullable
  public Long getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(@Nullable Long createdAt) {
    this.createdAt = createdAt;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Rejects null and any other class, subclasses included, before the cast below, so the cast
    // cannot fail.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ArticleHistoryStatusDto articleHistoryStatusDto = (ArticleHistoryStatusDto) o;
    // All four fields must match; Objects.equals counts two null fields as equal, so two records
    // with no fields set are equal.
    return Objects.equals(this.articleId, articleHistoryStatusDto.articleId) &&
        Objects.equals(this.condition, articleHistoryStatusDto.condition) &&
        Objects.equals(this.description, articleHistoryStatusDto.description) &&
        Objects.equals(this.createdAt, articleHistoryStatusDto.createdAt);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal records always share a hash.
    return Objects.hash(articleId, condition, description, createdAt);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ArticleHistoryStatusDto {\n");
    sb.append("    articleId: ").append(toIndentedString(articleId)).append("\n");
    sb.append("    condition: ").append(toIndentedString(condition)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    createdAt: ").append(toIndentedString(createdAt)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // Prints null as the text null instead of calling toString on it, which would throw.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
