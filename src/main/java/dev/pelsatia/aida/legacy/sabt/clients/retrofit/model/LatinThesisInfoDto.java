/*
 * Pairs a thesis title with a nested LatinThesisFieldsDto, both bound to JSON keys through the
 * constants above them and both optional. The nested object is compared, hashed and printed
 * through its own equals, hashCode and toString, so the three methods here rely on that class
 * keeping them consistent.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * The title in the thesis' own language and the fields of a Latin thesis.
 */
public class LatinThesisInfoDto {
  public static final String SERIALIZED_NAME_MAIN_TITLE = "mainTitle";

  @SerializedName(SERIALIZED_NAME_MAIN_TITLE)
  @Nullable
  private String mainTitle;

  public static final String SERIALIZED_NAME_FIELDS_INFO = "fieldsInfo";

  /**
   * A missing or null fieldsInfo key leaves this null, so callers have to check it before reading
   * any field inside it.
   */
  @SerializedName(SERIALIZED_NAME_FIELDS_INFO)
  @Nullable
  private LatinThesisFieldsDto fieldsInfo;

  public LatinThesisInfoDto mainTitle(@Nullable String mainTitle) {
    this.mainTitle = mainTitle;
    return this;
  }

  /**
   * Get mainTitle
   *
   * @return mainTitle
   */
  @Nullable
  public String getMainTitle() {
    return mainTitle;
  }

  public void setMainTitle(@Nullable String mainTitle) {
    this.mainTitle = mainTitle;
  }

  public LatinThesisInfoDto fieldsInfo(@Nullable LatinThesisFieldsDto fieldsInfo) {
    this.fieldsInfo = fieldsInfo;
    return this;
  }

  /**
   * Get fieldsInfo
   *
   * @return fieldsInfo
   */
  @Nullable
  public LatinThesisFieldsDto getFieldsInfo() {
    return fieldsInfo;
  }

  public void setFieldsInfo(@Nullable LatinThesisFieldsDto fieldsInfo) {
    this.fieldsInfo = fieldsInfo;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LatinThesisInfoDto latinThesisInfoDto = (LatinThesisInfoDto) o;
    // Delegates to LatinThesisFieldsDto.equals for the nested part, so two instances match only
    // when all five nested fields match as well.
    return Objects.equals(this.mainTitle, latinThesisInfoDto.mainTitle)
        && Objects.equals(this.fieldsInfo, latinThesisInfoDto.fieldsInfo);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mainTitle, fieldsInfo);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LatinThesisInfoDto {\n");
    sb.append("    mainTitle: ").append(toIndentedString(mainTitle)).append("\n");
    // The nested toString spans several lines; toIndentedString shifts its inner lines by four
    // spaces, so its fields print at eight spaces, one level deeper than mainTitle, and its
    // closing brace at four.
    sb.append("    fieldsInfo: ").append(toIndentedString(fieldsInfo)).append("\n");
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
