/*
 * Builds the JSON body of a search as nine nullable fields, each written under its @SerializedName
 * key; with Gson's default settings, a field left null is omitted from the JSON. The three nested
 * enums each convert through their own TypeAdapter. Each adapter writes the wire value rather than
 * the Java constant name, and reads back only exact wire values. Callers set fields through
 * chained builder methods that return this, or through plain setters. equals, hashCode and
 * toString each take in all nine fields.
 */
package dev.pelsatia.aida.legacy.ganj.clients.retrofit.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * A search: the words, where to look, the order, the facet limitations, the years, the kind of
 * file and the page (from 1). The enums carry the constants and values of SearchResponse's.
 */
public class GanjSearchRequest {
  /**
   * JSON key of the free-text words; because it is public, any code that reads or writes the raw
   * JSON can share it.
   */
  public static final String SERIALIZED_NAME_KEYWORDS = "keywords";

  @SerializedName(SERIALIZED_NAME_KEYWORDS)
  @Nullable
  private String keywords;

  /**
   * Read and written as its wire value through the Adapter; an unknown value fails the parse.
   */
  @JsonAdapter(ScopeEnum.Adapter.class)
  public enum ScopeEnum {
    /**
     * Wire values are in UpperCamelCase, unlike the constant names: ALL_FIELD is sent as
     * "AllField", and receiving "ALL_FIELD" fails because fromValue matches values, not names.
     */
    ALL_FIELD(String.valueOf("AllField")),

    TITLE(String.valueOf("Title")),

    ABSTRACT(String.valueOf("Abstract")),

    KEYWORD(String.valueOf("Keyword")),

    CONTRIBUTOR(String.valueOf("Contributor")),

    UNIVERSITY(String.valueOf("University")),

    FIELD(String.valueOf("Field"));

    private String value;

    ScopeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire value, so the toString of a request prints "scope: Title" rather than
      // "TITLE".
      return String.valueOf(value);
    }

    /**
     * Walks values() in declaration order and returns the first constant whose value equals the
     * argument exactly. For "title" nothing matches, because the comparison is case-sensitive, and
     * IllegalArgumentException is thrown.
     */
    public static ScopeEnum fromValue(String value) {
      for (ScopeEnum b : ScopeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<ScopeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ScopeEnum enumeration) throws IOException {
        // Writes the wire value as a JSON string, e.g. CONTRIBUTOR becomes "Contributor".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ScopeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return ScopeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_SCOPE = "scope";

  /**
   * Null sends no scope. fromValue returns the first constant with a matching value, so wire
   * values must stay distinct across the seven constants.
   */
  @SerializedName(SERIALIZED_NAME_SCOPE)
  @Nullable
  private ScopeEnum scope;

  /**
   * Read and written as its wire value through the Adapter; an unknown value fails the parse.
   */
  @JsonAdapter(SortByEnum.Adapter.class)
  public enum SortByEnum {
    /**
     * MOST_RELEVANT is sent as "MostRelevant", and the other three orders follow the same pattern.
     */
    MOST_RELEVANT(String.valueOf("MostRelevant")),

    MOST_RECENT(String.valueOf("MostRecent")),

    OLDEST(String.valueOf("Oldest")),

    MOST_POPULAR(String.valueOf("MostPopular"));

    private String value;

    SortByEnum(String value) {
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
     * Uses the same exact, case-sensitive lookup as ScopeEnum.fromValue; "mostRecent" is rejected,
     * while "MostRecent" gives MOST_RECENT.
     */
    public static SortByEnum fromValue(String value) {
      for (SortByEnum b : SortByEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<SortByEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final SortByEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public SortByEnum read(final JsonReader jsonReader) throws IOException {
        // nextString also accepts a JSON number token and returns its text, which then fails
        // fromValue because no value is numeric.
        String value = jsonReader.nextString();
        return SortByEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_SORT_BY = "sortBy";

  @SerializedName(SERIALIZED_NAME_SORT_BY)
  @Nullable
  private SortByEnum sortBy;

  public static final String SERIALIZED_NAME_LIMITATIONS = "limitations";

  /**
   * Holds the caller's own Set instance, not a copy, so later changes to that set show up in this
   * request.
   */
  @SerializedName(SERIALIZED_NAME_LIMITATIONS)
  @Nullable
  private Set<Limitation> limitations;

  public static final String SERIALIZED_NAME_YEAR_FROM = "yearFrom";

  /**
   * yearFrom and yearTo are independent nullable integers; nothing here requires yearFrom to be at
   * most yearTo, or either of them to be set.
   */
  @SerializedName(SERIALIZED_NAME_YEAR_FROM)
  @Nullable
  private Integer yearFrom;

  public static final String SERIALIZED_NAME_YEAR_TO = "yearTo";

  @SerializedName(SERIALIZED_NAME_YEAR_TO)
  @Nullable
  private Integer yearTo;

  /**
   * Read and written as its wire value through the Adapter; an unknown value fails the parse.
   */
  @JsonAdapter(FileStatusEnum.Adapter.class)
  public enum FileStatusEnum {
    /**
     * Unlike the other two enums, these wire values equal the constant names, so
     * "EXCLUDE_FULLTEXT" maps to EXCLUDE_FULLTEXT.
     */
    ALL(String.valueOf("ALL")),

    EXCLUDE_FULLTEXT(String.valueOf("EXCLUDE_FULLTEXT")),

    FULLTEXT(String.valueOf("FULLTEXT")),

    SAMPLE(String.valueOf("SAMPLE"));

    private String value;

    FileStatusEnum(String value) {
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
     * Uses the same lookup as the other enums; a null argument matches no value and is reported as
     * "Unexpected value 'null'".
     */
    public static FileStatusEnum fromValue(String value) {
      for (FileStatusEnum b : FileStatusEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<FileStatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final FileStatusEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public FileStatusEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return FileStatusEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_FILE_STATUS = "fileStatus";

  @SerializedName(SERIALIZED_NAME_FILE_STATUS)
  @Nullable
  private FileStatusEnum fileStatus;

  public static final String SERIALIZED_NAME_PAGE = "page";

  /**
   * No range is enforced; the builder and the setter accept zero or negative numbers as well.
   */
  @SerializedName(SERIALIZED_NAME_PAGE)
  @Nullable
  private Integer page;

  public static final String SERIALIZED_NAME_ADVANCED_SEARCH_PARAMETERS = "advancedSearchParameters";

  /**
   * Held by reference, exactly as passed to the builder or setter.
   */
  @SerializedName(SERIALIZED_NAME_ADVANCED_SEARCH_PARAMETERS)
  @Nullable
  private AdvancedSearchParameters advancedSearchParameters;

  public GanjSearchRequest keywords(@Nullable String keywords) {
    this.keywords = keywords;
    return this;
  }

  /**
   * Get keywords
   *
   * @return keywords
   */
  @Nullable
  public String getKeywords() {
    return keywords;
  }

  public void setKeywords(@Nullable String keywords) {
    this.keywords = keywords;
  }

  /**
   * Stores the constant itself; the wire string is produced only when Gson writes the body through
   * ScopeEnum.Adapter.
   */
  public GanjSearchRequest scope(@Nullable ScopeEnum scope) {
    this.scope = scope;
    return this;
  }

  /**
   * Get scope
   *
   * @return scope
   */
  @Nullable
  public ScopeEnum getScope() {
    return scope;
  }

  public void setScope(@Nullable ScopeEnum scope) {
    this.scope = scope;
  }

  public GanjSearchRequest sortBy(@Nullable SortByEnum sortBy) {
    this.sortBy = sortBy;
    return this;
  }

  /**
   * Get sortBy
   *
   * @return sortBy
   */
  @Nullable
  public SortByEnum getSortBy() {
    return sortBy;
  }

  public void setSortBy(@Nullable SortByEnum sortBy) {
    this.sortBy = sortBy;
  }

  /**
   * Replaces the whole set rather than adding to it, so calling it twice keeps only the second
   * set.
   */
  public GanjSearchRequest limitations(@Nullable Set<Limitation> limitations) {
    this.limitations = limitations;
    return this;
  }

  /**
   * Get limitations
   *
   * @return limitations
   */
  @Nullable
  public Set<Limitation> getLimitations() {
    return limitations;
  }

  public void setLimitations(@Nullable Set<Limitation> limitations) {
    this.limitations = limitations;
  }

  public GanjSearchRequest yearFrom(@Nullable Integer yearFrom) {
    this.yearFrom = yearFrom;
    return this;
  }

  /**
   * Get yearFrom
   *
   * @return yearFrom
   */
  @Nullable
  public Integer getYearFrom() {
    return yearFrom;
  }

  public void setYearFrom(@Nullable Integer yearFrom) {
    this.yearFrom = yearFrom;
  }

  public GanjSearchRequest yearTo(@Nullable Integer yearTo) {
    this.yearTo = yearTo;
    return this;
  }

  /**
   * Get yearTo
   *
   * @return yearTo
   */
  @Nullable
  public Integer getYearTo() {
    return yearTo;
  }

  public void setYearTo(@Nullable Integer yearTo) {
    this.yearTo = yearTo;
  }

  public GanjSearchRequest fileStatus(@Nullable FileStatusEnum fileStatus) {
    this.fileStatus = fileStatus;
    return this;
  }

  /**
   * Get fileStatus
   *
   * @return fileStatus
   */
  @Nullable
  public FileStatusEnum getFileStatus() {
    return fileStatus;
  }

  public void setFileStatus(@Nullable FileStatusEnum fileStatus) {
    this.fileStatus = fileStatus;
  }

  /**
   * Chains like the other builders, e.g. new
   * GanjSearchRequest().keywords("x").scope(ScopeEnum.TITLE).page(1).
   */
  public GanjSearchRequest page(@Nullable Integer page) {
    this.page = page;
    return this;
  }

  /**
   * Get page
   *
   * @return page
   */
  @Nullable
  public Integer getPage() {
    return page;
  }

  public void setPage(@Nullable Integer page) {
    this.page = page;
  }

  public GanjSearchRequest advancedSearchParameters(@Nullable AdvancedSearchParameters advancedSearchParameters) {
    this.advancedSearchParameters = advancedSearchParameters;
    return this;
  }

  /**
   * Get advancedSearchParameters
   *
   * @return advancedSearchParameters
   */
  @Nullable
  public AdvancedSearchParameters getAdvancedSearchParameters() {
    return advancedSearchParameters;
  }

  public void setAdvancedSearchParameters(@Nullable AdvancedSearchParameters advancedSearchParameters) {
    this.advancedSearchParameters = advancedSearchParameters;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GanjSearchRequest ganjSearchRequest = (GanjSearchRequest) o;
    // All nine fields must match. limitations is compared with the Set's own equals, so element
    // order does not matter, but each element's equals does.
    return Objects.equals(this.keywords, ganjSearchRequest.keywords)
        && Objects.equals(this.scope, ganjSearchRequest.scope)
        && Objects.equals(this.sortBy, ganjSearchRequest.sortBy)
        && Objects.equals(this.limitations, ganjSearchRequest.limitations)
        && Objects.equals(this.yearFrom, ganjSearchRequest.yearFrom)
        && Objects.equals(this.yearTo, ganjSearchRequest.yearTo)
        && Objects.equals(this.fileStatus, ganjSearchRequest.fileStatus)
        && Objects.equals(this.page, ganjSearchRequest.page)
        && Objects.equals(this.advancedSearchParameters, ganjSearchRequest.advancedSearchParameters);
  }

  @Override
  public int hashCode() {
    // Covers the same nine fields as equals, so equal requests hash alike; the int result may
    // overflow and wrap, which Objects.hash allows.
    return Objects.hash(keywords, scope, sortBy, limitations, yearFrom, yearTo, fileStatus, page, advancedSearchParameters);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GanjSearchRequest {\n");
    sb.append("    keywords: ").append(toIndentedString(keywords)).append("\n");
    sb.append("    scope: ").append(toIndentedString(scope)).append("\n");
    sb.append("    sortBy: ").append(toIndentedString(sortBy)).append("\n");
    // Prints the set's own toString, which toIndentedString then indents if it spans several
    // lines.
    sb.append("    limitations: ").append(toIndentedString(limitations)).append("\n");
    sb.append("    yearFrom: ").append(toIndentedString(yearFrom)).append("\n");
    sb.append("    yearTo: ").append(toIndentedString(yearTo)).append("\n");
    sb.append("    fileStatus: ").append(toIndentedString(fileStatus)).append("\n");
    sb.append("    page: ").append(toIndentedString(page)).append("\n");
    sb.append("    advancedSearchParameters: ").append(toIndentedString(advancedSearchParameters)).append("\n");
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
    // Only line breaks are touched, and each later line of a nested object shifts right by four
    // spaces, so "x {\n  a\n}" becomes "x {\n      a\n    }".
    return o.toString().replace("\n", "\n    ");
  }
}
