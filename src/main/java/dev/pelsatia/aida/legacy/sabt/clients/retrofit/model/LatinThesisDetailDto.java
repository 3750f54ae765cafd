/*
 * Gson-mapped holder of four nullable free-text strings, each under its own JSON key. Every field
 * can be set through a chaining method that returns this or through a plain setter, and read
 * through a getter. equals, hashCode and toString cover all four strings, so a new field must be
 * added to each of them.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * The abstracts, references and table of contents of a Latin thesis.
 */
public class LatinThesisDetailDto {
  /**
   * Changing any SERIALIZED_NAME_ constant renames the key Gson reads and writes for that field;
   * the Java field names play no part in the payload.
   */
  public static final String SERIALIZED_NAME_LATIN_ABSTRACT = "latinAbstract";

  /**
   * None of the four strings is checked, so null, empty and very long texts are all stored as
   * given.
   */
  @SerializedName(SERIALIZED_NAME_LATIN_ABSTRACT)
  @Nullable
  private String latinAbstract;

  public static final String SERIALIZED_NAME_NATIVE_ABSTRACT = "nativeAbstract";

  @SerializedName(SERIALIZED_NAME_NATIVE_ABSTRACT)
  @Nullable
  private String nativeAbstract;

  public static final String SERIALIZED_NAME_TABLE_OF_REFERENCE = "tableOfReference";

  @SerializedName(SERIALIZED_NAME_TABLE_OF_REFERENCE)
  @Nullable
  private String tableOfReference;

  public static final String SERIALIZED_NAME_TABLE_OF_CONTENT = "tableOfContent";

  @SerializedName(SERIALIZED_NAME_TABLE_OF_CONTENT)
  @Nullable
  private String tableOfContent;

  /**
   * Chain to fill several parts at once, e.g. new
   * LatinThesisDetailDto().latinAbstract(a).tableOfContent(t); parts not named stay null.
   */
  public LatinThesisDetailDto latinAbstract(@Nullable String latinAbstract) {
    this.latinAbstract = latinAbstract;
    return this;
  }

  /**
   * Get latinAbstract
   *
   * @return latinAbstract
   */
  @Nullable
  public String getLatinAbstract() {
    return latinAbstract;
  }

  public void setLatinAbstract(@Nullable String latinAbstract) {
    this.latinAbstract = latinAbstract;
  }

  public LatinThesisDetailDto nativeAbstract(@Nullable String nativeAbstract) {
    this.nativeAbstract = nativeAbstract;
    return this;
  }

  /**
   * Get nativeAbstract
   *
   * @return nativeAbstract
   */
  @Nullable
  public String getNativeAbstract() {
    return nativeAbstract;
  }

  public void setNativeAbstract(@Nullable String nativeAbstract) {
    this.nativeAbstract = nativeAbstract;
  }

  public LatinThesisDetailDto tableOfReference(@Nullable String tableOfReference) {
    this.tableOfReference = tableOfReference;
    return this;
  }

  /**
   * Get tableOfReference
   *
   * @return tableOfReference
   */
  @Nullable
  public String getTableOfReference() {
    return tableOfReference;
  }

  public void setTableOfReference(@Nullable String tableOfReference) {
    this.tableOfReference = tableOfReference;
  }

  public LatinThesisDetailDto tableOfContent(@Nullable String tableOfContent) {
    this.tableOfContent = tableOfContent;
    return this;
  }

  /**
   * Get tableOfContent
   *
   * @return tableOfContent
   */
  @Nullable
  public String getTableOfContent() {
    return tableOfContent;
  }

  public void setTableOfContent(@Nullable String tableOfContent) {
    this.tableOfContent = tableOfContent;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LatinThesisDetailDto latinThesisDetailDto = (LatinThesisDetailDto) o;
    // String comparison is exact and case-sensitive, so texts that differ only in whitespace or
    // letter case make the objects unequal. Null equals only null, never an empty string.
    return Objects.equals(this.latinAbstract, latinThesisDetailDto.latinAbstract)
        && Objects.equals(this.nativeAbstract, latinThesisDetailDto.nativeAbstract)
        && Objects.equals(this.tableOfReference, latinThesisDetailDto.tableOfReference)
        && Objects.equals(this.tableOfContent, latinThesisDetailDto.tableOfContent);
  }

  @Override
  public int hashCode() {
    // Hashes the full text of all four strings, so its cost grows with their lengths; four nulls
    // give 31 to the fourth power, 923521.
    return Objects.hash(latinAbstract, nativeAbstract, tableOfReference, tableOfContent);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LatinThesisDetailDto {\n");
    // Each line break inside a text gains four spaces after it, so continuation lines sit indented
    // under their label.
    sb.append("    latinAbstract: ").append(toIndentedString(latinAbstract)).append("\n");
    sb.append("    nativeAbstract: ").append(toIndentedString(nativeAbstract)).append("\n");
    sb.append("    tableOfReference: ").append(toIndentedString(tableOfReference)).append("\n");
    sb.append("    tableOfContent: ").append(toIndentedString(tableOfContent)).append("\n");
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
    // Example: an abstract "Line one\nLine two" prints as "Line one\n    Line two".
    return o.toString().replace("\n", "\n    ");
  }
}
