/*
 * Holds one page of search output as Gson reads it from JSON. That covers two counts, the query
 * settings the page came from (keywords, scope, sort order, fulltext status and year range), a map
 * of facet options and the list of result documents. Every field has a fluent setter that returns
 * this for chaining, a getter and a void setter, all plain field access with no checks. The three
 * nested enums each keep a wire string and carry a Gson TypeAdapter that writes that string and
 * maps it back, throwing on any string not listed. No call order is required, and equals, hashCode
 * and toString all cover the same ten fields.
 */
package dev.pelsatia.aida.legacy.ganj.clients.retrofit.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * SearchResponse
 */

public class SearchResponse {
  /**
   * Each SERIALIZED_NAME constant is the JSON key for the field below it. The annotation takes its
   * key from the constant, so renaming the Java field leaves the wire format alone, while editing
   * the constant changes it.
   */
  public static final String SERIALIZED_NAME_RESULT_TOTAL_COUNT = "resultTotalCount";
  @SerializedName(SERIALIZED_NAME_RESULT_TOTAL_COUNT)
  @Nonnull
  private Integer resultTotalCount;

  public static final String SERIALIZED_NAME_TOTAL_PAGES = "totalPages";
  @SerializedName(SERIALIZED_NAME_TOTAL_PAGES)
  @Nonnull
  private Integer totalPages;

  public static final String SERIALIZED_NAME_KEYWORDS = "keywords";
  @SerializedName(SERIALIZED_NAME_KEYWORDS)
  @Nullable
  private String keywords;

  /**
   * This annotation makes Gson use the nested Adapter for every ScopeEnum value, so JSON carries
   * strings such as AllField rather than constant names such as ALL_FIELD.
   */
  @JsonAdapter(ScopeEnum.Adapter.class)
  public enum ScopeEnum {
    ALL_FIELD(String.valueOf("AllField")),
    
    TITLE(String.valueOf("Title")),
    
    ABSTRACT(String.valueOf("Abstract")),
    
    KEYWORD(String.valueOf("Keyword")),
    
    CONTRIBUTOR(String.valueOf("Contributor")),
    
    UNIVERSITY(String.valueOf("University")),
    
    FIELD(String.valueOf("Field"));

    /**
     * Wire string for the constant, set once by the constructor and used both for output and for
     * lookup in fromValue.
     */
    private String value;

    ScopeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    /**
     * Returns the wire string, so string concatenation and logging show AllField, not ALL_FIELD.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans the constants in declaration order and returns the first whose wire string equals the
     * input exactly. Matching is case sensitive, so Title maps to TITLE but title throws
     * IllegalArgumentException. A null input also throws, because no stored value equals null.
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
        // Writes the wire string as a JSON string value, so TITLE is written as Title.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ScopeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the current token as a string and resolves it through fromValue, so an unlisted
        // value stops parsing with IllegalArgumentException rather than becoming null.
        String value =  jsonReader.nextString();
        return ScopeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_SCOPE = "scope";
  @SerializedName(SERIALIZED_NAME_SCOPE)
  @Nullable
  private ScopeEnum scope;

  /**
   * Same pattern as ScopeEnum: the adapter turns MostRecent on the wire into MOST_RECENT and back,
   * and rejects unlisted strings.
   */
  @JsonAdapter(SortByEnum.Adapter.class)
  public enum SortByEnum {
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
     * Exact, case-sensitive match over the four sort values; for example, mostRecent throws
     * because only MostRecent is stored.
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
        String value =  jsonReader.nextString();
        return SortByEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_SORT_BY = "sortBy";
  @SerializedName(SERIALIZED_NAME_SORT_BY)
  @Nullable
  private SortByEnum sortBy;

  /**
   * Here the wire strings equal the constant names, but reading still goes through fromValue, so
   * an unknown string throws instead of being skipped.
   */
  @JsonAdapter(FulltextStatusEnum.Adapter.class)
  public enum FulltextStatusEnum {
    ALL(String.valueOf("ALL")),
    
    EXCLUDE_FULLTEXT(String.valueOf("EXCLUDE_FULLTEXT")),
    
    FULLTEXT(String.valueOf("FULLTEXT")),
    
    SAMPLE(String.valueOf("SAMPLE"));

    private String value;

    FulltextStatusEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static FulltextStatusEnum fromValue(String value) {
      for (FulltextStatusEnum b : FulltextStatusEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<FulltextStatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final FulltextStatusEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public FulltextStatusEnum read(final JsonReader jsonReader) throws IOException {
        String value =  jsonReader.nextString();
        return FulltextStatusEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_FULLTEXT_STATUS = "fulltextStatus";
  @SerializedName(SERIALIZED_NAME_FULLTEXT_STATUS)
  @Nullable
  private FulltextStatusEnum fulltextStatus;

  public static final String SERIALIZED_NAME_YEAR_FROM = "yearFrom";
  @SerializedName(SERIALIZED_NAME_YEAR_FROM)
  @Nonnull
  private Integer yearFrom;

  public static final String SERIALIZED_NAME_YEAR_TO = "yearTo";
  @SerializedName(SERIALIZED_NAME_YEAR_TO)
  @Nonnull
  private Integer yearTo;

  /**
   * Facets and results start as empty collections, so an object built in code, or read from JSON
   * lacking these keys, returns empty rather than null. The setters still accept null, which is
   * why the put and add helpers check for it.
   */
  public static final String SERIALIZED_NAME_FACETS = "facets";
  @SerializedName(SERIALIZED_NAME_FACETS)
  @Nullable
  private Map<String, List<FacetOption>> facets = new HashMap<>();

  public static final String SERIALIZED_NAME_RESULTS = "results";
  @SerializedName(SERIALIZED_NAME_RESULTS)
  @Nullable
  private List<Document> results = new ArrayList<>();

  /**
   * Fluent setter that stores the value and returns this, so calls chain, for example new
   * SearchResponse().resultTotalCount(42).totalPages(5). Nothing in the class rejects a null
   * argument despite the Nonnull mark.
   */
  public SearchResponse resultTotalCount(@Nonnull Integer resultTotalCount) {
    this.resultTotalCount = resultTotalCount;
    return this;
  }

   /**
   * results count of the query
   * @return resultTotalCount
  **/
  @javax.annotation.Nonnull
  public Integer getResultTotalCount() {
    return resultTotalCount;
  }

  public void setResultTotalCount(@Nonnull Integer resultTotalCount) {
    this.resultTotalCount = resultTotalCount;
  }


  public SearchResponse totalPages(@Nonnull Integer totalPages) {
    this.totalPages = totalPages;
    return this;
  }

   /**
   * The total number of pages
   * @return totalPages
  **/
  @javax.annotation.Nonnull
  public Integer getTotalPages() {
    return totalPages;
  }

  public void setTotalPages(@Nonnull Integer totalPages) {
    this.totalPages = totalPages;
  }


  public SearchResponse keywords(@Nullable String keywords) {
    this.keywords = keywords;
    return this;
  }

   /**
   * Query for matching input
   * @return keywords
  **/
  @javax.annotation.Nullable
  public String getKeywords() {
    return keywords;
  }

  public void setKeywords(@Nullable String keywords) {
    this.keywords = keywords;
  }


  public SearchResponse scope(@Nullable ScopeEnum scope) {
    this.scope = scope;
    return this;
  }

   /**
   * Scope of input
   * @return scope
  **/
  @javax.annotation.Nullable
  public ScopeEnum getScope() {
    return scope;
  }

  public void setScope(@Nullable ScopeEnum scope) {
    this.scope = scope;
  }


  public SearchResponse sortBy(@Nullable SortByEnum sortBy) {
    this.sortBy = sortBy;
    return this;
  }

   /**
   * The sort column
   * @return sortBy
  **/
  @javax.annotation.Nullable
  public SortByEnum getSortBy() {
    return sortBy;
  }

  public void setSortBy(@Nullable SortByEnum sortBy) {
    this.sortBy = sortBy;
  }


  public SearchResponse fulltextStatus(@Nullable FulltextStatusEnum fulltextStatus) {
    this.fulltextStatus = fulltextStatus;
    return this;
  }

   /**
   * Fulltext status
   * @return fulltextStatus
  **/
  @javax.annotation.Nullable
  public FulltextStatusEnum getFulltextStatus() {
    return fulltextStatus;
  }

  public void setFulltextStatus(@Nullable FulltextStatusEnum fulltextStatus) {
    this.fulltextStatus = fulltextStatus;
  }


  public SearchResponse yearFrom(@Nonnull Integer yearFrom) {
    this.yearFrom = yearFrom;
    return this;
  }

   /**
   * Start year
   * @return yearFrom
  **/
  @Nonnull
  public Integer getYearFrom() {
    return yearFrom;
  }

  public void setYearFrom(@Nonnull Integer yearFrom) {
    this.yearFrom = yearFrom;
  }


  public SearchResponse yearTo(@Nonnull Integer yearTo) {
    this.yearTo = yearTo;
    return this;
  }

   /**
   * End year
   * @return yearTo
  **/
  @Nonnull
  public Integer getYearTo() {
    return yearTo;
  }

  public void setYearTo(@Nonnull Integer yearTo) {
    this.yearTo = yearTo;
  }


  /**
   * Stores the given map itself, not a copy. Later changes by the caller show up here, and
   * putFacetsItem writes into that same map, so passing an unmodifiable map makes putFacetsItem
   * throw UnsupportedOperationException.
   */
  public SearchResponse facets(@Nullable Map<String, List<FacetOption>> facets) {
    this.facets = facets;
    return this;
  }

  /**
   * Recreates an empty HashMap if facets was set to null, then puts the list under the key. A key
   * already present has its old list replaced, not merged.
   */
  public SearchResponse putFacetsItem(String key, List<FacetOption> facetsItem) {
    if (this.facets == null) {
      this.facets = new HashMap<>();
    }
    this.facets.put(key, facetsItem);
    return this;
  }

   /**
   * Get facets
   * @return facets
  **/
  @javax.annotation.Nullable
  public Map<String, List<FacetOption>> getFacets() {
    return facets;
  }

  public void setFacets(@Nullable Map<String, List<FacetOption>> facets) {
    this.facets = facets;
  }


  /**
   * As with facets, the list is kept by reference, so addResultsItem appends to the caller's own
   * list.
   */
  public SearchResponse results(@Nullable List<Document> results) {
    this.results = results;
    return this;
  }

  /**
   * Recreates an empty list if results was set to null and appends at the end. Insertion order is
   * kept, and the same document can be added twice.
   */
  public SearchResponse addResultsItem(Document resultsItem) {
    if (this.results == null) {
      this.results = new ArrayList<>();
    }
    this.results.add(resultsItem);
    return this;
  }

   /**
   * Get results
   * @return results
  **/
  @javax.annotation.Nullable
  public List<Document> getResults() {
    return results;
  }

  public void setResults(@Nullable List<Document> results) {
    this.results = results;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchResponse searchResponse = (SearchResponse) o;
    // Compares all ten fields with Objects.equals, so two nulls count as equal. Results compare as
    // lists, so the same documents in a different order make two responses unequal.
    return Objects.equals(this.resultTotalCount, searchResponse.resultTotalCount) &&
        Objects.equals(this.totalPages, searchResponse.totalPages) &&
        Objects.equals(this.keywords, searchResponse.keywords) &&
        Objects.equals(this.scope, searchResponse.scope) &&
        Objects.equals(this.sortBy, searchResponse.sortBy) &&
        Objects.equals(this.fulltextStatus, searchResponse.fulltextStatus) &&
        Objects.equals(this.yearFrom, searchResponse.yearFrom) &&
        Objects.equals(this.yearTo, searchResponse.yearTo) &&
        Objects.equals(this.facets, searchResponse.facets) &&
        Objects.equals(this.results, searchResponse.results);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals, keeping equal objects at equal hashes. Every field is
    // mutable, so changing one after the object is used as a HashSet entry or HashMap key leaves
    // it filed under its old hash.
    return Objects.hash(resultTotalCount, totalPages, keywords, scope, sortBy, fulltextStatus, yearFrom, yearTo, facets, results);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one labelled field per line. Nested values pass through
    // toIndentedString so their own lines sit one level deeper.
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchResponse {\n");
    sb.append("    resultTotalCount: ").append(toIndentedString(resultTotalCount)).append("\n");
    sb.append("    totalPages: ").append(toIndentedString(totalPages)).append("\n");
    sb.append("    keywords: ").append(toIndentedString(keywords)).append("\n");
    sb.append("    scope: ").append(toIndentedString(scope)).append("\n");
    sb.append("    sortBy: ").append(toIndentedString(sortBy)).append("\n");
    sb.append("    fulltextStatus: ").append(toIndentedString(fulltextStatus)).append("\n");
    sb.append("    yearFrom: ").append(toIndentedString(yearFrom)).append("\n");
    sb.append("    yearTo: ").append(toIndentedString(yearTo)).append("\n");
    sb.append("    facets: ").append(toIndentedString(facets)).append("\n");
    sb.append("    results: ").append(toIndentedString(results)).append("\n");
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
    // For example, a value printing as a, newline, b becomes a, newline, four spaces, b. The first
    // line needs no indent because it follows the field label, and null prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }
}
