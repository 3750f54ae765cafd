/*
 * Describes one search filter as a JSON object: a facet key, written as a fixed string through a
 * Gson type adapter, and the list of values allowed for that facet. The nested enum maps each
 * facet to its wire string and back, and its adapter calls fromValue while reading and getValue
 * while writing. The values list starts empty and is replaced, not merged, by the fluent method
 * and the setter. Equality and hashing combine the key with the whole list.
 */
package dev.pelsatia.aida.legacy.ganj.clients.retrofit.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Limits a search to the given values of one facet. The facet keys are the keys of
 * SearchResponse's facets.
 */
public class Limitation {
  /**
   * Read and written as its wire value through the Adapter; an unknown value fails the parse.
   */
  @JsonAdapter(FacetOptionKeyEnum.Adapter.class)
  public enum FacetOptionKeyEnum {
    /**
     * Each constant's wire value is its fixed string; String.valueOf on a string returns that same
     * string.
     */
    SUBJECTS(String.valueOf("Subjects")),

    TAGS(String.valueOf("Tags")),

    FIELDS(String.valueOf("Fields")),

    RESEARCHERS(String.valueOf("Researchers")),

    ORGANIZATIONS(String.valueOf("Organizations")),

    YEAR(String.valueOf("Year")),

    GRADES(String.valueOf("Grades")),

    PUBLISHABLE_TYPE(String.valueOf("PublishableType"));

    private String value;

    FacetOptionKeyEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans all constants and compares with equals, so the match is exact and case-sensitive:
     * "Year" gives YEAR, while "year" or a null value throws IllegalArgumentException.
     */
    public static FacetOptionKeyEnum fromValue(String value) {
      for (FacetOptionKeyEnum b : FacetOptionKeyEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<FacetOptionKeyEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final FacetOptionKeyEnum enumeration) throws IOException {
        // Writes the wire string, not the constant name, so GRADES goes out as "Grades".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public FacetOptionKeyEnum read(final JsonReader jsonReader) throws IOException {
        // The text is passed on untrimmed, so " Grades" with a leading space fails in fromValue.
        String value = jsonReader.nextString();
        return FacetOptionKeyEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_FACET_OPTION_KEY = "facetOptionKey";

  @SerializedName(SERIALIZED_NAME_FACET_OPTION_KEY)
  @Nullable
  private FacetOptionKeyEnum facetOptionKey;

  public static final String SERIALIZED_NAME_VALUES = "values";

  @SerializedName(SERIALIZED_NAME_VALUES)
  @Nonnull
  private List<String> values = new ArrayList<>();

  public Limitation facetOptionKey(@Nullable FacetOptionKeyEnum facetOptionKey) {
    this.facetOptionKey = facetOptionKey;
    return this;
  }

  /**
   * Get facetOptionKey
   *
   * @return facetOptionKey
   */
  @Nullable
  public FacetOptionKeyEnum getFacetOptionKey() {
    return facetOptionKey;
  }

  public void setFacetOptionKey(@Nullable FacetOptionKeyEnum facetOptionKey) {
    this.facetOptionKey = facetOptionKey;
  }

  /**
   * Keeps the caller's list itself rather than a copy, so later edits to that list change this
   * filter.
   */
  public Limitation values(@Nonnull List<String> values) {
    this.values = values;
    return this;
  }

  /**
   * Get values
   *
   * @return values
   */
  @Nonnull
  public List<String> getValues() {
    return values;
  }

  public void setValues(@Nonnull List<String> values) {
    this.values = values;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Limitation limitation = (Limitation) o;
    // Values compare as lists, in order, so ["A","B"] and ["B","A"] make different filters, and a
    // null list equals only a null list.
    return Objects.equals(this.facetOptionKey, limitation.facetOptionKey)
        && Objects.equals(this.values, limitation.values);
  }

  @Override
  public int hashCode() {
    return Objects.hash(facetOptionKey, values);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Limitation {\n");
    sb.append("    facetOptionKey: ").append(toIndentedString(facetOptionKey)).append("\n");
    sb.append("    values: ").append(toIndentedString(values)).append("\n");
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
