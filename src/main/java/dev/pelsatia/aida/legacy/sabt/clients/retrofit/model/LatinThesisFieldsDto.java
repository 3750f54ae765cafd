/*
 * Holds the field and orientation data of a Latin thesis as Gson reads it from JSON, each private
 * field bound to the key in the constant above it and every value optional. Gson writes the fields
 * directly, while code building one by hand can chain the fluent methods, each of which sets one
 * field and returns the same instance. equals, hashCode and toString cover the same five fields,
 * so equal instances behave alike as map keys or set members.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * The fields of a Latin thesis, in Persian and in English.
 */
public class LatinThesisFieldsDto {
  /**
   * Public so callers can name the JSON key without repeating the literal; changing the value
   * changes the key read from and written to JSON.
   */
  public static final String SERIALIZED_NAME_MAIN_FIELD_ID = "mainFieldId";

  @SerializedName(SERIALIZED_NAME_MAIN_FIELD_ID)
  @Nullable
  private Integer mainFieldId;

  public static final String SERIALIZED_NAME_FIELD_ID = "fieldId";

  @SerializedName(SERIALIZED_NAME_FIELD_ID)
  @Nullable
  private Integer fieldId;

  public static final String SERIALIZED_NAME_ORIENTATION_NAME = "orientationName";

  @SerializedName(SERIALIZED_NAME_ORIENTATION_NAME)
  @Nullable
  private String orientationName;

  public static final String SERIALIZED_NAME_EN_FIELD = "enField";

  @SerializedName(SERIALIZED_NAME_EN_FIELD)
  @Nullable
  private String enField;

  public static final String SERIALIZED_NAME_EN_ORIENTATION = "enOrientation";

  @SerializedName(SERIALIZED_NAME_EN_ORIENTATION)
  @Nullable
  private String enOrientation;

  /**
   * Fluent form of setMainFieldId: it writes the same field and returns this, so calls can chain,
   * for example new LatinThesisFieldsDto().mainFieldId(3).fieldId(7).
   */
  public LatinThesisFieldsDto mainFieldId(@Nullable Integer mainFieldId) {
    this.mainFieldId = mainFieldId;
    return this;
  }

  /**
   * Get mainFieldId
   *
   * @return mainFieldId
   */
  @Nullable
  public Integer getMainFieldId() {
    return mainFieldId;
  }

  public void setMainFieldId(@Nullable Integer mainFieldId) {
    this.mainFieldId = mainFieldId;
  }

  public LatinThesisFieldsDto fieldId(@Nullable Integer fieldId) {
    this.fieldId = fieldId;
    return this;
  }

  /**
   * Get fieldId
   *
   * @return fieldId
   */
  @Nullable
  public Integer getFieldId() {
    return fieldId;
  }

  public void setFieldId(@Nullable Integer fieldId) {
    this.fieldId = fieldId;
  }

  public LatinThesisFieldsDto orientationName(@Nullable String orientationName) {
    this.orientationName = orientationName;
    return this;
  }

  /**
   * Get orientationName
   *
   * @return orientationName
   */
  @Nullable
  public String getOrientationName() {
    return orientationName;
  }

  public void setOrientationName(@Nullable String orientationName) {
    this.orientationName = orientationName;
  }

  public LatinThesisFieldsDto enField(@Nullable String enField) {
    this.enField = enField;
    return this;
  }

  /**
   * Get enField
   *
   * @return enField
   */
  @Nullable
  public String getEnField() {
    return enField;
  }

  public void setEnField(@Nullable String enField) {
    this.enField = enField;
  }

  public LatinThesisFieldsDto enOrientation(@Nullable String enOrientation) {
    this.enOrientation = enOrientation;
    return this;
  }

  /**
   * Get enOrientation
   *
   * @return enOrientation
   */
  @Nullable
  public String getEnOrientation() {
    return enOrientation;
  }

  public void setEnOrientation(@Nullable String enOrientation) {
    this.enOrientation = enOrientation;
  }

  /**
   * Requires the exact same class, so an instance never equals one of a subclass; each field goes
   * through Objects.equals, which treats two nulls as equal and compares Integer values rather
   * than references.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LatinThesisFieldsDto latinThesisFieldsDto = (LatinThesisFieldsDto) o;
    return Objects.equals(this.mainFieldId, latinThesisFieldsDto.mainFieldId)
        && Objects.equals(this.fieldId, latinThesisFieldsDto.fieldId)
        && Objects.equals(this.orientationName, latinThesisFieldsDto.orientationName)
        && Objects.equals(this.enField, latinThesisFieldsDto.enField)
        && Objects.equals(this.enOrientation, latinThesisFieldsDto.enOrientation);
  }

  /**
   * Hashes the same five fields that equals compares, so equal instances always give equal hashes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(mainFieldId, fieldId, orientationName, enField, enOrientation);
  }

  /**
   * Builds one line per field between the class header and a closing brace; a field that was never
   * set prints as null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LatinThesisFieldsDto {\n");
    sb.append("    mainFieldId: ").append(toIndentedString(mainFieldId)).append("\n");
    sb.append("    fieldId: ").append(toIndentedString(fieldId)).append("\n");
    sb.append("    orientationName: ").append(toIndentedString(orientationName)).append("\n");
    sb.append("    enField: ").append(toIndentedString(enField)).append("\n");
    sb.append("    enOrientation: ").append(toIndentedString(enOrientation)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null is handled first because calling toString on it would throw.
    if (o == null) {
      return "null";
    }
    // Each line break gains four spaces, so a multi-line value stays indented under its field
    // name; a one-line value passes through unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
