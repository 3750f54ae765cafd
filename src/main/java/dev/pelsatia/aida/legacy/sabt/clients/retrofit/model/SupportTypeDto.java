/*
 * Holds an id and a titleFa string as a mutable bean that Gson reads and writes through the
 * @SerializedName keys "id" and "titleFa". Values go in through either chaining methods that
 * return this or void setters, and equals, hashCode and toString all use both fields.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class SupportTypeDto {
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(
      value = "id")
  @Nullable
  private Integer id;

  public static final String SERIALIZED_NAME_TITLE_FA = "titleFa";
  @SerializedName(
      value = "titleFa")
  @Nonnull
  private String titleFa;

  /**
   * Returns this so calls can be chained, e.g. new SupportTypeDto().id(3).titleFa(t).
   */
  public SupportTypeDto id(@Nullable Integer id) {
    this.id = id;
    return this;
  }

     /**
     * Get id
     * @return id
    **/
    @javax.annotation.Nullable
  public Integer getId() {
    return id;
  }

  public void setId(@Nullable Integer id) {
    this.id = id;
  }

  public SupportTypeDto titleFa(@Nonnull String titleFa) {
    this.titleFa = titleFa;
    return this;
  }

     /**
     * Get titleFa
     * @return titleFa
    **/
    @javax.annotation.Nonnull
  public String getTitleFa() {
    return titleFa;
  }

  public void setTitleFa(@Nonnull String titleFa) {
    this.titleFa = titleFa;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SupportTypeDto supportTypeDto = (SupportTypeDto) o;
    // Both fields are compared null-safely, so an id of null matches only another null id.
    return Objects.equals(this.id, supportTypeDto.id) &&
        Objects.equals(this.titleFa, supportTypeDto.titleFa);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, titleFa);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SupportTypeDto {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    titleFa: ").append(toIndentedString(titleFa)).append("\n");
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
