/*
 * Records a rejection as a flat set of values: article id, type id, first and last name, a
 * description, and creation and update values held as Long. Gson maps each field to the JSON key
 * in its SERIALIZED_NAME constant. Every field is an object type marked Nullable, so a key that is
 * missing from the JSON leaves its field null. Each field has a chaining setter, a getter and a
 * void setter. equals, hashCode and toString all cover the seven fields in the same order.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class RejectDto {
  /**
   * Public key constants let callers build or read the JSON by name without repeating the literal
   * strings.
   */
  public static final String SERIALIZED_NAME_ARTICLE_ID = "articleId";

  @SerializedName(SERIALIZED_NAME_ARTICLE_ID)
  @javax.annotation.Nullable
  private Integer articleId;

  public static final String SERIALIZED_NAME_TYPE_ID = "typeId";

  @SerializedName(SERIALIZED_NAME_TYPE_ID)
  @javax.annotation.Nullable
  private Integer typeId;

  public static final String SERIALIZED_NAME_FIRST_NAME = "firstName";

  @SerializedName(SERIALIZED_NAME_FIRST_NAME)
  @javax.annotation.Nullable
  private String firstName;

  public static final String SERIALIZED_NAME_LAST_NAME = "lastName";

  @SerializedName(SERIALIZED_NAME_LAST_NAME)
  @javax.annotation.Nullable
  private String lastName;

  public static final String SERIALIZED_NAME_DESCRIPTION = "description";

  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  @javax.annotation.Nullable
  private String description;

  public static final String SERIALIZED_NAME_CREATED_AT = "createdAt";

  /**
   * A boxed Long, so an absent value is null rather than 0; unbox it only after a null check.
   */
  @SerializedName(SERIALIZED_NAME_CREATED_AT)
  @javax.annotation.Nullable
  private Long createdAt;

  public static final String SERIALIZED_NAME_UPDATED_AT = "updatedAt";

  @SerializedName(SERIALIZED_NAME_UPDATED_AT)
  @javax.annotation.Nullable
  private Long updatedAt;

  /**
   * Each chaining setter stores its value and returns this, so a reject can be built in one
   * expression, e.g. new RejectDto().articleId(7).typeId(2).description(text).
   */
  public RejectDto articleId(@javax.annotation.Nullable Integer articleId) {
    this.articleId = articleId;
    return this;
  }

  /**
   * Get articleId
   * 
   * @return articleId
   */
  @javax.annotation.Nullable
  public Integer getArticleId() {
    return articleId;
  }

  public void setArticleId(@javax.annotation.Nullable Integer articleId) {
    this.articleId = articleId;
  }

  public RejectDto typeId(@javax.annotation.Nullable Integer typeId) {
    this.typeId = typeId;
    return this;
  }

  /**
   * Get typeId
   * 
   * @return typeId
   */
  @javax.annotation.Nullable
  public Integer getTypeId() {
    return typeId;
  }

  public void setTypeId(@javax.annotation.Nullable Integer typeId) {
    this.typeId = typeId;
  }

  public RejectDto firstName(@javax.annotation.Nullable String firstName) {
    this.firstName = firstName;
    return this;
  }

  /**
   * Get firstName
   * 
   * @return firstName
   */
  @javax.annotation.Nullable
  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(@javax.annotation.Nullable String firstName) {
    this.firstName = firstName;
  }

  public RejectDto lastName(@javax.annotation.Nullable String lastName) {
    this.lastName = lastName;
    return this;
  }

  /**
   * Get lastName
   * 
   * @return lastName
   */
  @javax.annotation.Nullable
  public String getLastName() {
    return lastName;
  }

  public void setLastName(@javax.annotation.Nullable String lastName) {
    this.lastName = lastName;
  }

  public RejectDto description(@javax.annotation.Nullable String description) {
    this.description = description;
    return this;
  }

  /**
   * Get description
   * 
   * @return description
   */
  @javax.annotation.Nullable
  public String getDescription() {
    return description;
  }

  public void setDescription(@javax.annotation.Nullable String description) {
    this.description = description;
  }

  public RejectDto createdAt(@javax.annotation.Nullable Long createdAt) {
    this.createdAt = createdAt;
    return this;
  }

  /**
   * Get createdAt
   * 
   * @return createdAt
   */
  @javax.annotation.Nullable
  public Long getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(@javax.annotation.Nullable Long createdAt) {
    this.createdAt = createdAt;
  }

  public RejectDto updatedAt(@javax.annotation.Nullable Long updatedAt) {
    this.updatedAt = updatedAt;
    return this;
  }

  /**
   * Get updatedAt
   * 
   * @return updatedAt
   */
  @javax.annotation.Nullable
  public Long getUpdatedAt() {
    return updatedAt;
  }

  public void setUpdatedAt(@javax.annotation.Nullable Long updatedAt) {
    this.updatedAt = updatedAt;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // This cast cannot fail, because the class check above has already matched the exact runtime
    // type.
    RejectDto rejectDto = (RejectDto) o;
    // All seven fields must match. Objects.equals treats two nulls as equal, so two fresh
    // instances equal each other.
    return Objects.equals(this.articleId, rejectDto.articleId) &&
        Objects.equals(this.typeId, rejectDto.typeId) &&
        Objects.equals(this.firstName, rejectDto.firstName) &&
        Objects.equals(this.lastName, rejectDto.lastName) &&
        Objects.equals(this.description, rejectDto.description) &&
        Objects.equals(this.createdAt, rejectDto.createdAt) &&
        Objects.equals(this.updatedAt, rejectDto.updatedAt);
  }

  @Override
  public int hashCode() {
    // Objects.hash builds one hash from the seven values in this order, counting null as 0, so two
    // fresh instances hash alike, as equals requires.
    return Objects.hash(articleId, typeId, firstName, lastName, description, createdAt, updatedAt);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RejectDto {\n");
    sb.append("    articleId: ").append(toIndentedString(articleId)).append("\n");
    sb.append("    typeId: ").append(toIndentedString(typeId)).append("\n");
    sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
    sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
    // toIndentedString indents a multi-line description so its later lines stay inside this block.
    // For example, "bad\nscan" prints its second line as "    scan".
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    createdAt: ").append(toIndentedString(createdAt)).append("\n");
    sb.append("    updatedAt: ").append(toIndentedString(updatedAt)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
