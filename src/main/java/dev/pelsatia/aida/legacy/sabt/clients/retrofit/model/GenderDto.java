/*
 * Gson-mapped pair of a nullable numeric id and a nullable title string. Each is set through a
 * method that returns this for chaining or through a plain setter, and equals, hashCode and
 * toString cover both.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * A gender and its Persian title.
 */
public class GenderDto {
  public static final String SERIALIZED_NAME_ID = "id";

  /**
   * Integer rather than int, so a missing key decodes to null instead of 0.
   */
  @SerializedName(SERIALIZED_NAME_ID)
  @Nullable
  private Integer id;

  public static final String SERIALIZED_NAME_TITLE_FA1 = "titleFa1";

  @SerializedName(SERIALIZED_NAME_TITLE_FA1)
  @Nullable
  private String titleFa1;

  public GenderDto id(@Nullable Integer id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   *
   * @return id
   */
  @Nullable
  public Integer getId() {
    return id;
  }

  public void setId(@Nullable Integer id) {
    this.id = id;
  }

  public GenderDto titleFa1(@Nullable String titleFa1) {
    this.titleFa1 = titleFa1;
    return this;
  }

  /**
   * Get titleFa1
   *
   * @return titleFa1
   */
  @Nullable
  public String getTitleFa1() {
    return titleFa1;
  }

  public void setTitleFa1(@Nullable String titleFa1) {
    this.titleFa1 = titleFa1;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GenderDto genderDto = (GenderDto) o;
    // Objects.equals compares the boxed ids by value, so ids outside the Integer cache range, such
    // as 1000, still match.
    return Objects.equals(this.id, genderDto.id)
        && Objects.equals(this.titleFa1, genderDto.titleFa1);
  }

  @Override
  public int hashCode() {
    // With both fields null, Objects.hash(null, null) is 961, the same for every empty instance.
    return Objects.hash(id, titleFa1);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GenderDto {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    // An unset title prints as null through toIndentedString, not as an empty value.
    sb.append("    titleFa1: ").append(toIndentedString(titleFa1)).append("\n");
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
