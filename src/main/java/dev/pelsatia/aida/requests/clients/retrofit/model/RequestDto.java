/*
 * Holds one request record as exchanged with Gson: fifteen private fields, each bound to a JSON
 * key through a public SERIALIZED_NAME constant, with the source field limited to the four
 * SourceEnum constants by that enum's own type adapter. Callers fill an instance either by
 * chaining the fluent methods, which assign and return this, or through plain setters; both write
 * the same fields and neither checks the Nonnull and Nullable annotations at run time. The three
 * list fields start as empty ArrayLists, and the add*Item methods create a new list only when one
 * has been set to null. equals, hashCode and toString all walk the same full field set.
 */
package dev.pelsatia.aida.requests.clients.retrofit.model;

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
 * RequestDto
 */
public class RequestDto {
  /**
   * Each JSON key is a public constant reused in its SerializedName annotation, so the JSON name
   * comes from the constant's string and not from the Java field name; renaming a key means
   * changing only that string.
   */
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  @Nonnull
  private String id;

  public static final String SERIALIZED_NAME_SUB_ID = "subId";
  @SerializedName(SERIALIZED_NAME_SUB_ID)
  @Nullable
  private String subId;

  public static final String SERIALIZED_NAME_SOURCE = "source";
  @SerializedName(SERIALIZED_NAME_SOURCE)
  @Nonnull
  private SourceEnum source;

  /**
   * Gets or Sets source
   */
  @JsonAdapter(SourceEnum.Adapter.class)
  public enum SourceEnum {
    /**
     * Each constant carries the exact JSON text it maps to, and fromValue matches on that text
     * rather than on the constant name, so a value may differ from its name without breaking
     * lookups.
     */
    SABT(String.valueOf("SABT")),
    
    PISHINEH(String.valueOf("PISHINEH")),
    
    EDUCATION(String.valueOf("EDUCATION")),
    
    TIK(String.valueOf("TIK"));

    private String value;

    SourceEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    /**
     * Returns the JSON text rather than the constant name, so string concatenation and
     * RequestDto.toString show the form used on the wire.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Linear scan over the four constants with case-sensitive matching: "TIK" returns TIK, while
     * "tik" or a null argument falls through to the throw, since String.equals(null) is false.
     */
    public static SourceEnum fromValue(String value) {
      for (SourceEnum b : SourceEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // The exception leaves read unchanged, so a source string this enum lacks makes parsing of
      // the whole enclosing object fail; supporting a new source means adding a constant here.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    /**
     * Attached to the enum through JsonAdapter, so Gson uses this adapter wherever a SourceEnum is
     * read or written, including the source field of RequestDto.
     */
    public static class Adapter extends TypeAdapter<SourceEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final SourceEnum enumeration) throws IOException {
        // Writes the string value, not the ordinal, so reordering the constants leaves the JSON
        // unchanged.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public SourceEnum read(final JsonReader jsonReader) throws IOException {
        // nextString also accepts a JSON number and returns its text, so 5 is looked up as "5" and
        // rejected by fromValue; an object or array token makes nextString throw before any
        // lookup.
        String value = jsonReader.nextString();
        return SourceEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_FEE = "fee";
  @SerializedName(SERIALIZED_NAME_FEE)
  @Nullable
  private Long fee;

  public static final String SERIALIZED_NAME_IS_PAID = "isPaid";
  @SerializedName(SERIALIZED_NAME_IS_PAID)
  @Nullable
  private Boolean isPaid;

  public static final String SERIALIZED_NAME_IS_PAYMENT_NEEDED = "isPaymentNeeded";
  @SerializedName(SERIALIZED_NAME_IS_PAYMENT_NEEDED)
  @Nullable
  private Boolean isPaymentNeeded;

  public static final String SERIALIZED_NAME_TITLE = "title";
  @SerializedName(SERIALIZED_NAME_TITLE)
  @Nonnull
  private String title;

  public static final String SERIALIZED_NAME_SUBTITLE = "subtitle";
  @SerializedName(SERIALIZED_NAME_SUBTITLE)
  @Nonnull
  private String subtitle;

  public static final String SERIALIZED_NAME_STEP = "step";
  @SerializedName(SERIALIZED_NAME_STEP)
  @Nonnull
  private String step;

  public static final String SERIALIZED_NAME_TRACKING_CODE = "trackingCode";
  @SerializedName(SERIALIZED_NAME_TRACKING_CODE)
  @Nullable
  private String trackingCode;

  public static final String SERIALIZED_NAME_EDITABLE = "editable";
  @SerializedName(SERIALIZED_NAME_EDITABLE)
  @Nullable
  private Boolean editable;

  public static final String SERIALIZED_NAME_CREATED_AT = "createdAt";
  @SerializedName(SERIALIZED_NAME_CREATED_AT)
  @Nonnull
  private Long createdAt;

  /**
   * Gson runs the no-argument constructor, so these initializers apply: when a list key is absent
   * from the JSON the empty list remains, while an explicit JSON null replaces it with null.
   */
  public static final String SERIALIZED_NAME_AVAILABLE_STEPS = "availableSteps";
  @SerializedName(SERIALIZED_NAME_AVAILABLE_STEPS)
  @Nullable
  private List<String> availableSteps = new ArrayList<String>();

  public static final String SERIALIZED_NAME_METADATA = "metadata";
  @SerializedName(SERIALIZED_NAME_METADATA)
  @Nonnull
  private List<RequestMetadata> metadata = new ArrayList<RequestMetadata>();

  public static final String SERIALIZED_NAME_DOWNLOAD_LINKS = "downloadLinks";
  @SerializedName(SERIALIZED_NAME_DOWNLOAD_LINKS)
  @Nonnull
  private List<DownloadDto> downloadLinks = new ArrayList<DownloadDto>();

  /**
   * Leaves every non-list field null; fields marked Nonnull get values only from setters, fluent
   * methods or parsing.
   */
  public RequestDto() {
  }

  /**
   * Fluent methods assign and return this so calls chain, e.g. new
   * RequestDto().id("a").title("t"); they store null as readily as any other value.
   */
  public RequestDto id(@Nonnull String id) {
    
    this.id = id;
    return this;
  }

   /**
   * Get id
   *
   * @return id
  **/
  @javax.annotation.Nonnull
  public String getId() {
    return id;
  }

  public void setId(@Nonnull String id) {
    this.id = id;
  }


  public RequestDto subId(@Nullable String subId) {
    
    this.subId = subId;
    return this;
  }

   /**
   * Get subId
   *
   * @return subId
  **/
  @javax.annotation.Nullable
  public String getSubId() {
    return subId;
  }

  public void setSubId(@Nullable String subId) {
    this.subId = subId;
  }


  public RequestDto source(@Nonnull SourceEnum source) {
    
    this.source = source;
    return this;
  }

   /**
   * Get source
   *
   * @return source
  **/
  @javax.annotation.Nonnull
  public SourceEnum getSource() {
    return source;
  }

  public void setSource(@Nonnull SourceEnum source) {
    this.source = source;
  }


  public RequestDto fee(@Nullable Long fee) {
    
    this.fee = fee;
    return this;
  }

   /**
   * Get fee
   *
   * @return fee
  **/
  @javax.annotation.Nullable
  public Long getFee() {
    return fee;
  }

  public void setFee(@Nullable Long fee) {
    this.fee = fee;
  }


  public RequestDto isPaid(@Nullable Boolean isPaid) {
    
    this.isPaid = isPaid;
    return this;
  }

   /**
   * Get isPaid
   *
   * @return isPaid
  **/
  @javax.annotation.Nullable
  public Boolean getIsPaid() {
    return isPaid;
  }

  public void setIsPaid(@Nullable Boolean isPaid) {
    this.isPaid = isPaid;
  }


  public RequestDto isPaymentNeeded(@Nullable Boolean isPaymentNeeded) {
    
    this.isPaymentNeeded = isPaymentNeeded;
    return this;
  }

   /**
   * Get isPaymentNeeded
   *
   * @return isPaymentNeeded
  **/
  @javax.annotation.Nullable
  public Boolean getIsPaymentNeeded() {
    return isPaymentNeeded;
  }

  public void setIsPaymentNeeded(@Nullable Boolean isPaymentNeeded) {
    this.isPaymentNeeded = isPaymentNeeded;
  }


  public RequestDto title(@Nonnull String title) {
    
    this.title = title;
    return this;
  }

   /**
   * Get title
   *
   * @return title
  **/
  @javax.annotation.Nonnull
  public String getTitle() {
    return title;
  }

  public void setTitle(@Nonnull String title) {
    this.title = title;
  }


  public RequestDto subtitle(@Nonnull String subtitle) {
    
    this.subtitle = subtitle;
    return this;
  }

   /**
   * Get subtitle
   *
   * @return subtitle
  **/
  @javax.annotation.Nonnull
  public String getSubtitle() {
    return subtitle;
  }

  public void setSubtitle(@Nonnull String subtitle) {
    this.subtitle = subtitle;
  }


  public RequestDto step(@Nonnull String step) {
    
    this.step = step;
    return this;
  }

   /**
   * Get step
   *
   * @return step
  **/
  @javax.annotation.Nonnull
  public String getStep() {
    return step;
  }

  public void setStep(@Nonnull String step) {
    this.step = step;
  }


  public RequestDto trackingCode(@Nullable String trackingCode) {
    
    this.trackingCode = trackingCode;
    return this;
  }

   /**
   * Get trackingCode
   *
   * @return trackingCode
  **/
  @javax.annotation.Nullable
  public String getTrackingCode() {
    return trackingCode;
  }

  public void setTrackingCode(@Nullable String trackingCode) {
    this.trackingCode = trackingCode;
  }


  public RequestDto editable(@Nullable Boolean editable) {
    
    this.editable = editable;
    return this;
  }

   /**
   * Get editable
   *
   * @return editable
  **/
  @javax.annotation.Nullable
  public Boolean getEditable() {
    return editable;
  }

  public void setEditable(@Nullable Boolean editable) {
    this.editable = editable;
  }


  public RequestDto createdAt(@Nonnull Long createdAt) {
    
    this.createdAt = createdAt;
    return this;
  }

   /**
   * Get createdAt
   *
   * @return createdAt
  **/
  @javax.annotation.Nonnull
  public Long getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(@Nonnull Long createdAt) {
    this.createdAt = createdAt;
  }


  /**
   * Stores the caller's list reference rather than a copy, so later addAvailableStepsItem calls
   * append to that same list; if it is unmodifiable those calls throw
   * UnsupportedOperationException.
   */
  public RequestDto availableSteps(@Nullable List<String> availableSteps) {
    
    this.availableSteps = availableSteps;
    return this;
  }

  public RequestDto addAvailableStepsItem(String availableStepsItem) {
    // Covers a list set to null by a setter, a fluent call or a JSON null: after
    // setAvailableSteps(null) and one add, the list is a new ArrayList holding exactly that item.
    if (this.availableSteps == null) {
      this.availableSteps = new ArrayList<String>();
    }
    this.availableSteps.add(availableStepsItem);
    return this;
  }

   /**
   * Get availableSteps
   *
   * @return availableSteps
  **/
  @javax.annotation.Nullable
  public List<String> getAvailableSteps() {
    // Returns the live list, so changes made through it alter this object and therefore its equals
    // and hashCode results.
    return availableSteps;
  }

  public void setAvailableSteps(@Nullable List<String> availableSteps) {
    this.availableSteps = availableSteps;
  }


  public RequestDto metadata(@Nonnull List<RequestMetadata> metadata) {
    
    this.metadata = metadata;
    return this;
  }

  public RequestDto addMetadataItem(RequestMetadata metadataItem) {
    // Same null guard as for availableSteps even though metadata is marked Nonnull, because the
    // setter and fluent method accept null.
    if (this.metadata == null) {
      this.metadata = new ArrayList<RequestMetadata>();
    }
    this.metadata.add(metadataItem);
    return this;
  }

   /**
   * Get metadata
   *
   * @return metadata
  **/
  @javax.annotation.Nonnull
  public List<RequestMetadata> getMetadata() {
    return metadata;
  }

  public void setMetadata(@Nonnull List<RequestMetadata> metadata) {
    this.metadata = metadata;
  }


  public RequestDto downloadLinks(@Nonnull List<DownloadDto> downloadLinks) {
    
    this.downloadLinks = downloadLinks;
    return this;
  }

  public RequestDto addDownloadLinksItem(DownloadDto downloadLinksItem) {
    if (this.downloadLinks == null) {
      this.downloadLinks = new ArrayList<DownloadDto>();
    }
    this.downloadLinks.add(downloadLinksItem);
    return this;
  }

   /**
   * Get downloadLinks
   *
   * @return downloadLinks
  **/
  @javax.annotation.Nonnull
  public List<DownloadDto> getDownloadLinks() {
    return downloadLinks;
  }

  public void setDownloadLinks(@Nonnull List<DownloadDto> downloadLinks) {
    this.downloadLinks = downloadLinks;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison instead of instanceof, so an instance is never equal to a subclass
    // instance and equality stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RequestDto requestDto = (RequestDto) o;
    // Compares all fifteen fields with null-safe Objects.equals; lists compare element by element
    // in order, so ["a","b"] and ["b","a"] differ, and an empty list differs from null.
    return Objects.equals(this.id, requestDto.id) &&
        Objects.equals(this.subId, requestDto.subId) &&
        Objects.equals(this.source, requestDto.source) &&
        Objects.equals(this.fee, requestDto.fee) &&
        Objects.equals(this.isPaid, requestDto.isPaid) &&
        Objects.equals(this.isPaymentNeeded, requestDto.isPaymentNeeded) &&
        Objects.equals(this.title, requestDto.title) &&
        Objects.equals(this.subtitle, requestDto.subtitle) &&
        Objects.equals(this.step, requestDto.step) &&
        Objects.equals(this.trackingCode, requestDto.trackingCode) &&
        Objects.equals(this.editable, requestDto.editable) &&
        Objects.equals(this.createdAt, requestDto.createdAt) &&
        Objects.equals(this.availableSteps, requestDto.availableSteps) &&
        Objects.equals(this.metadata, requestDto.metadata) &&
        Objects.equals(this.downloadLinks, requestDto.downloadLinks);
  }

  @Override
  public int hashCode() {
    // Uses exactly the fields equals compares, so equal objects share a hash; since all fields
    // stay mutable, altering one while the object is a HashMap key or HashSet member leaves it
    // under its old hash.
    return Objects.hash(id, subId, source, fee, isPaid, isPaymentNeeded, title, subtitle, step, trackingCode, editable, createdAt, availableSteps, metadata, downloadLinks);
  }


  @Override
  public String toString() {
    // Builds a multi-line view with one field per line; each value passes through toIndentedString
    // so a nested object's own lines stay inside this block.
    StringBuilder sb = new StringBuilder();
    sb.append("class RequestDto {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    subId: ").append(toIndentedString(subId)).append("\n");
    sb.append("    source: ").append(toIndentedString(source)).append("\n");
    sb.append("    fee: ").append(toIndentedString(fee)).append("\n");
    sb.append("    isPaid: ").append(toIndentedString(isPaid)).append("\n");
    sb.append("    isPaymentNeeded: ").append(toIndentedString(isPaymentNeeded)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    subtitle: ").append(toIndentedString(subtitle)).append("\n");
    sb.append("    step: ").append(toIndentedString(step)).append("\n");
    sb.append("    trackingCode: ").append(toIndentedString(trackingCode)).append("\n");
    sb.append("    editable: ").append(toIndentedString(editable)).append("\n");
    sb.append("    createdAt: ").append(toIndentedString(createdAt)).append("\n");
    sb.append("    availableSteps: ").append(toIndentedString(availableSteps)).append("\n");
    sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
    sb.append("    downloadLinks: ").append(toIndentedString(downloadLinks)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of causing a NullPointerException from
    // toString.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first: a value whose text is "first\nsecond" is printed as
    // first, then second on the next line preceded by four spaces, lining up with the field
    // indent.
    return o.toString().replace("\n", "\n    ");
  }


}
