/*
 * Gson-mapped pair of a nullable integer id and a title string marked @Nonnull, with chaining and
 * plain setters and value-based equals, hashCode and toString across both fields.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A language an article can be written in.
 */
public class LanguageDto {
  public static final String SERIALIZED_NAME_ID = "id";

  @SerializedName(SERIALIZED_NAME_ID)
  @Nullable
  private Integer id;

  public static final String SERIALIZED_NAME_FA_TITLE = "faTitle";

  @SerializedName(SERIALIZED_NAME_FA_TITLE)
  @Nonnull
  private String faTitle;

  public LanguageDto id(@Nullable Integer id) {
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

  public LanguageDto faTitle(@Nonnull String faTitle) {
    this.faTitle = faTitle;
    return this;
  }

  /**
   * Get faTitle
   *
   * @return faTitle
   */
  @Nonnull
  public String getFaTitle() {
    return faTitle;
  }

  public void setFaTitle(@Nonnull String faTitle) {
    this.faTitle = faTitle;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LanguageDto languageDto = (LanguageDto) o;
    // Equal only when both id and faTitle match by value; null ids on both sides count as a match.
    return Objects.equals(this.id, languageDto.id)
        && Objects.equals(this.faTitle, languageDto.faTitle);
  }

  @Override
  public int hashCode() {
    // Worked value: id 2 with faTitle null gives 31*(31+2) = 1023.
    return Objects.hash(id, faTitle);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LanguageDto {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    // A null faTitle prints as null rather than causing an exception.
    sb.append("    faTitle: ").append(toIndentedString(faTitle)).append("\n");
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
