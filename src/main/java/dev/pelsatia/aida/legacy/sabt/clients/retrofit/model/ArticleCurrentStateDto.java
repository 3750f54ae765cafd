/*
 * Holds one JSON record describing an article's present state, read and written by Gson through
 * the @SerializedName keys on its private fields. Gson fills the fields directly by reflection, so
 * a key missing from the JSON leaves its field null, and nothing in the class checks values or
 * requires any field to be set. Code reads the record through the getters and builds one with
 * either the chained methods that return this or the void setters, which write the same fields.
 * equals, hashCode and toString all cover all eighteen fields, so two instances built from the
 * same JSON compare equal and share a hash.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ArticleCurrentStateDto {
  /**
   * JSON key for articleId; the annotation below reads this constant, so editing the string
   * renames the key for both parsing and output, and any other code that uses the constant follows
   * along.
   */
  public static final String SERIALIZED_NAME_ARTICLE_ID = "articleId";

  /**
   * A boxed Integer rather than an int, so an absent or JSON null value stays null instead of
   * becoming 0; the same holds for every numeric and boolean field in this class.
   */
  @SerializedName(SERIALIZED_NAME_ARTICLE_ID)
  @Nullable
  private Integer articleId;

  public static final String SERIALIZED_NAME_TRACKING_CODE = "trackingCode";

  @SerializedName(SERIALIZED_NAME_TRACKING_CODE)
  @Nullable
  private Integer trackingCode;

  public static final String SERIALIZED_NAME_USER_ID = "userId";

  @SerializedName(SERIALIZED_NAME_USER_ID)
  @Nullable
  private Integer userId;

  public static final String SERIALIZED_NAME_FIRST_NAME = "firstName";

  @SerializedName(SERIALIZED_NAME_FIRST_NAME)
  @Nullable
  private String firstName;

  public static final String SERIALIZED_NAME_LAST_NAME = "lastName";

  @SerializedName(SERIALIZED_NAME_LAST_NAME)
  @Nullable
  private String lastName;

  /**
   * Each Id field from here on pairs with a Title field; the two are stored independently as
   * received, and nothing here checks that a title matches its id.
   */
  public static final String SERIALIZED_NAME_PUBLISHABLE_TYPE_ID = "publishableTypeId";

  @SerializedName(SERIALIZED_NAME_PUBLISHABLE_TYPE_ID)
  @Nullable
  private Integer publishableTypeId;

  public static final String SERIALIZED_NAME_PUBLISHABLE_TYPE_TITLE = "publishableTypeTitle";

  @SerializedName(SERIALIZED_NAME_PUBLISHABLE_TYPE_TITLE)
  @Nullable
  private String publishableTypeTitle;

  public static final String SERIALIZED_NAME_TITLE = "title";

  @SerializedName(SERIALIZED_NAME_TITLE)
  @Nullable
  private String title;

  public static final String SERIALIZED_NAME_CONTROL_CONDITION_ID = "controlConditionId";

  @SerializedName(SERIALIZED_NAME_CONTROL_CONDITION_ID)
  @Nullable
  private Integer controlConditionId;

  public static final String SERIALIZED_NAME_CONTROL_CONDITION_TITLE = "controlConditionTitle";

  @SerializedName(SERIALIZED_NAME_CONTROL_CONDITION_TITLE)
  @Nullable
  private String controlConditionTitle;

  public static final String SERIALIZED_NAME_REGISTER_STATUS_ID = "registerStatusId";

  @SerializedName(SERIALIZED_NAME_REGISTER_STATUS_ID)
  @Nullable
  private Integer registerStatusId;

  public static final String SERIALIZED_NAME_REGISTER_STATUS_TITLE = "registerStatusTitle";

  @SerializedName(SERIALIZED_NAME_REGISTER_STATUS_TITLE)
  @Nullable
  private String registerStatusTitle;

  public static final String SERIALIZED_NAME_REGISTER_TYPE_ID = "registerTypeId";

  @SerializedName(SERIALIZED_NAME_REGISTER_TYPE_ID)
  @Nullable
  private Integer registerTypeId;

  public static final String SERIALIZED_NAME_REGISTER_TYPE_TITLE = "registerTypeTitle";

  @SerializedName(SERIALIZED_NAME_REGISTER_TYPE_TITLE)
  @Nullable
  private String registerTypeTitle;

  public static final String SERIALIZED_NAME_CREATED_AT = "createdAt";

  /**
   * A Long rather than an Integer, so the received number may exceed the int range; the class
   * stores it as given without converting or interpreting it.
   */
  @SerializedName(SERIALIZED_NAME_CREATED_AT)
  @Nullable
  private Long createdAt;

  public static final String SERIALIZED_NAME_UPDATED_AT = "updatedAt";

  @SerializedName(SERIALIZED_NAME_UPDATED_AT)
  @Nullable
  private Long updatedAt;

  public static final String SERIALIZED_NAME_FINALIZED = "finalized";

  /**
   * A Boolean box has three states (true, false, or null when the key was absent), so a caller
   * unboxing it to boolean must handle null first or get a NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_FINALIZED)
  @Nullable
  private Boolean finalized;

  public static final String SERIALIZED_NAME_EDITABLE = "editable";

  @SerializedName(SERIALIZED_NAME_EDITABLE)
  @Nonnull
  private Boolean editable;

  /**
   * Chained setter: assigns and returns this, so several fields can be set in one expression, e.g.
   * new ArticleCurrentStateDto().articleId(7).title("x").editable(true).
   */
  public ArticleCurrentStateDto articleId(@Nullable Integer articleId) {
    this.articleId = articleId;
    return this;
  }

  @Nullable
  public Integer getArticleId() {
    return articleId;
  }

  /**
   * Void setter for JavaBeans-style callers; it writes the same field as the chained articleId
   * method, so the two styles can be mixed on one instance.
   */
  public void setArticleId(@Nullable Integer articleId) {
    this.articleId = articleId;
  }

  public ArticleCurrentStateDto trackingCode(@Nullable Integer trackingCode) {
    this.trackingCode = trackingCode;
    return this;
  }

  @Nullable
  public Integer getTrackingCode() {
    return trackingCode;
  }

  public void setTrackingCode(@Nullable Integer trackingCode) {
    this.trackingCode = trackingCode;
  }

  public ArticleCurrentStateDto userId(@Nullable Integer userId) {
    this.userId = userId;
    return this;
  }

  /**
   * شناسه کاربر
   *
   * @return userId
   */
  @Nullable
  public Integer getUserId() {
    return userId;
  }

  public void setUserId(@Nullable Integer userId) {
    this.userId = userId;
  }

  public ArticleCurrentStateDto firstName(@Nullable String firstName) {
    this.firstName = firstName;
    return this;
  }

  /**
   * نام مقاله اضافه کننده
   *
   * @return firstName
   */
  @Nullable
  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(@Nullable String firstName) {
    this.firstName = firstName;
  }

  public ArticleCurrentStateDto lastName(@Nullable String lastName) {
    this.lastName = lastName;
    return this;
  }

  /**
   * نام خانوادگی مقاله اضافه کننده
   *
   * @return lastName
   */
  @Nullable
  public String getLastName() {
    return lastName;
  }

  public void setLastName(@Nullable String lastName) {
    this.lastName = lastName;
  }

  public ArticleCurrentStateDto publishableTypeId(@Nullable Integer publishableTypeId) {
    this.publishableTypeId = publishableTypeId;
    return this;
  }

  /**
   * شناسه نوع مدرک
   *
   * @return publishableTypeId
   */
  @Nullable
  public Integer getPublishableTypeId() {
    return publishableTypeId;
  }

  public void setPublishableTypeId(@Nullable Integer publishableTypeId) {
    this.publishableTypeId = publishableTypeId;
  }

  public ArticleCurrentStateDto publishableTypeTitle(@Nullable String publishableTypeTitle) {
    this.publishableTypeTitle = publishableTypeTitle;
    return this;
  }

  /**
   * نام نوع مدرک
   *
   * @return publishableTypeTitle
   */
  @Nullable
  public String getPublishableTypeTitle() {
    return publishableTypeTitle;
  }

  public void setPublishableTypeTitle(@Nullable String publishableTypeTitle) {
    this.publishableTypeTitle = publishableTypeTitle;
  }

  public ArticleCurrentStateDto title(@Nullable String title) {
    this.title = title;
    return this;
  }

  /**
   * عنوان مقاله
   *
   * @return title
   */
  @Nullable
  public String getTitle() {
    return title;
  }

  public void setTitle(@Nullable String title) {
    this.title = title;
  }

  public ArticleCurrentStateDto controlConditionId(@Nullable Integer controlConditionId) {
    this.controlConditionId = controlConditionId;
    return this;
  }

  /**
   * شناسه وضعیت رسیدگی
   *
   * @return controlConditionId
   */
  @Nullable
  public Integer getControlConditionId() {
    return controlConditionId;
  }

  public void setControlConditionId(@Nullable Integer controlConditionId) {
    this.controlConditionId = controlConditionId;
  }

  public ArticleCurrentStateDto controlConditionTitle(@Nullable String controlConditionTitle) {
    this.controlConditionTitle = controlConditionTitle;
    return this;
  }

  /**
   * عنوان وضعیت رسیدگی
   *
   * @return controlConditionTitle
   */
  @Nullable
  public String getControlConditionTitle() {
    return controlConditionTitle;
  }

  public void setControlConditionTitle(@Nullable String controlConditionTitle) {
    this.controlConditionTitle = controlConditionTitle;
  }

  public ArticleCurrentStateDto registerStatusId(@Nullable Integer registerStatusId) {
    this.registerStatusId = registerStatusId;
    return this;
  }

  /**
   * شناسه وضعیت ثبت
   *
   * @return registerStatusId
   */
  @Nullable
  public Integer getRegisterStatusId() {
    return registerStatusId;
  }

  public void setRegisterStatusId(@Nullable Integer registerStatusId) {
    this.registerStatusId = registerStatusId;
  }

  public ArticleCurrentStateDto registerStatusTitle(@Nullable String registerStatusTitle) {
    this.registerStatusTitle = registerStatusTitle;
    return this;
  }

  /**
   * عنوان وضعیت ثبت
   *
   * @return registerStatusTitle
   */
  @Nullable
  public String getRegisterStatusTitle() {
    return registerStatusTitle;
  }

  public void setRegisterStatusTitle(@Nullable String registerStatusTitle) {
    this.registerStatusTitle = registerStatusTitle;
  }

  public ArticleCurrentStateDto registerTypeId(@Nullable Integer registerTypeId) {
    this.registerTypeId = registerTypeId;
    return this;
  }

  /**
   * شناسه نوع ثبت
   *
   * @return registerTypeId
   */
  @Nullable
  public Integer getRegisterTypeId() {
    return registerTypeId;
  }

  public void setRegisterTypeId(@Nullable Integer registerTypeId) {
    this.registerTypeId = registerTypeId;
  }

  public ArticleCurrentStateDto registerTypeTitle(@Nullable String registerTypeTitle) {
    this.registerTypeTitle = registerTypeTitle;
    return this;
  }

  /**
   * عنوان وضعیت نوع ثبت
   *
   * @return registerTypeTitle
   */
  @Nullable
  public String getRegisterTypeTitle() {
    return registerTypeTitle;
  }

  public void setRegisterTypeTitle(@Nullable String registerTypeTitle) {
    this.registerTypeTitle = registerTypeTitle;
  }

  public ArticleCurrentStateDto createdAt(@Nullable Long createdAt) {
    this.createdAt = createdAt;
    return this;
  }

  /**
   * زمان ایجاد این رکورد در پایگاه‌داده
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

  public ArticleCurrentStateDto updatedAt(@Nullable Long updatedAt) {
    this.updatedAt = updatedAt;
    return this;
  }

  /**
   * زمان بروزرسانی این رکورد در پایگاه‌داده
   *
   * @return updatedAt
   */
  @Nullable
  public Long getUpdatedAt() {
    return updatedAt;
  }

  public void setUpdatedAt(@Nullable Long updatedAt) {
    this.updatedAt = updatedAt;
  }

  public ArticleCurrentStateDto finalized(@Nullable Boolean finalized) {
    this.finalized = finalized;
    return this;
  }

  @Nullable
  public Boolean getFinalized() {
    return finalized;
  }

  public void setFinalized(@Nullable Boolean finalized) {
    this.finalized = finalized;
  }

  public ArticleCurrentStateDto editable(@Nonnull Boolean editable) {
    this.editable = editable;
    return this;
  }

  /**
   * مشخص می‌کند که نسخه‌ی فعلی رکورد، آماده ویرایش توسط کاربر است خیر.
   *
   * @return editable
   */
  @Nonnull
  public Boolean getEditable() {
    return editable;
  }

  public void setEditable(@Nonnull Boolean editable) {
    this.editable = editable;
  }

  /**
   * Value equality over all eighteen fields, so two separately built records with the same content
   * are equal.
   */
  @Override
  public boolean equals(Object o) {
    // Same-reference shortcut: a record equals itself without comparing any field.
    if (this == o) {
      return true;
    }
    // Compares exact classes rather than using instanceof, so an instance of a subclass never
    // equals an ArticleCurrentStateDto, which keeps equals symmetric; it also guarantees the cast
    // below cannot fail.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ArticleCurrentStateDto articleCurrentStateDto = (ArticleCurrentStateDto) o;
    // Objects.equals counts two nulls as equal and compares boxed values by value, so an articleId
    // of 1000 in each record matches even when the two Integer objects differ; the && chain stops
    // at the first field that differs.
    return Objects.equals(this.articleId, articleCurrentStateDto.articleId) &&
        Objects.equals(this.trackingCode, articleCurrentStateDto.trackingCode) &&
        Objects.equals(this.userId, articleCurrentStateDto.userId) &&
        Objects.equals(this.firstName, articleCurrentStateDto.firstName) &&
        Objects.equals(this.lastName, articleCurrentStateDto.lastName) &&
        Objects.equals(this.publishableTypeId, articleCurrentStateDto.publishableTypeId) &&
        Objects.equals(this.publishableTypeTitle, articleCurrentStateDto.publishableTypeTitle) &&
        Objects.equals(this.title, articleCurrentStateDto.title) &&
        Objects.equals(this.controlConditionId, articleCurrentStateDto.controlConditionId) &&
        Objects.equals(this.controlConditionTitle, articleCurrentStateDto.controlConditionTitle) &&
        Objects.equals(this.registerStatusId, articleCurrentStateDto.registerStatusId) &&
        Objects.equals(this.registerStatusTitle, articleCurrentStateDto.registerStatusTitle) &&
        Objects.equals(this.registerTypeId, articleCurrentStateDto.registerTypeId) &&
        Objects.equals(this.registerTypeTitle, articleCurrentStateDto.registerTypeTitle) &&
        Objects.equals(this.createdAt, articleCurrentStateDto.createdAt) &&
        Objects.equals(this.updatedAt, articleCurrentStateDto.updatedAt) &&
        Objects.equals(this.finalized, articleCurrentStateDto.finalized) &&
        Objects.equals(this.editable, articleCurrentStateDto.editable);
  }

  /**
   * Hashes the same eighteen fields that equals compares, so equal records always get equal
   * hashes; a change to any field usually changes the hash, so a record should not be changed
   * while it is a HashSet member or a HashMap key.
   */
  @Override
  public int hashCode() {
    return Objects.hash(articleId, trackingCode, userId, firstName, lastName, publishableTypeId,
        publishableTypeTitle, title, controlConditionId, controlConditionTitle, registerStatusId,
        registerStatusTitle, registerTypeId, registerTypeTitle, createdAt, updatedAt, finalized,
        editable);
  }

  /**
   * Builds a multi-line dump in field declaration order, one field per line indented by four
   * spaces and wrapped in braces; every field is printed, the name fields included, and a null
   * value appears as the word null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ArticleCurrentStateDto {\n");
    sb.append("    articleId: ").append(toIndentedString(articleId)).append("\n");
    sb.append("    trackingCode: ").append(toIndentedString(trackingCode)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
    sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
    sb.append("    publishableTypeId: ").append(toIndentedString(publishableTypeId)).append("\n");
    // Split across two lines only for length; the output has the same shape as the other entries.
    sb.append("    publishableTypeTitle: ").append(toIndentedString(publishableTypeTitle))
        .append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    controlConditionId: ").append(toIndentedString(controlConditionId)).append("\n");
    sb.append("    controlConditionTitle: ").append(toIndentedString(controlConditionTitle))
        .append("\n");
    sb.append("    registerStatusId: ").append(toIndentedString(registerStatusId)).append("\n");
    sb.append("    registerStatusTitle: ").append(toIndentedString(registerStatusTitle))
        .append("\n");
    sb.append("    registerTypeId: ").append(toIndentedString(registerTypeId)).append("\n");
    sb.append("    registerTypeTitle: ").append(toIndentedString(registerTypeTitle)).append("\n");
    sb.append("    createdAt: ").append(toIndentedString(createdAt)).append("\n");
    sb.append("    updatedAt: ").append(toIndentedString(updatedAt)).append("\n");
    sb.append("    finalized: ").append(toIndentedString(finalized)).append("\n");
    sb.append("    editable: ").append(toIndentedString(editable)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null value is written as the literal text null, because calling toString on it would throw
    // a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four more spaces, so a value "a\nb" prints as "a\n
    // b" and its second line stays inside the braces; numbers and booleans contain no newline and
    // pass through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
