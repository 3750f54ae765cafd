/*
 * Holds a thesis detail record as a mutable bean: a list of Integer proposalTypes plus four
 * strings, latinAbstract, tableOfContent, tableOfReference and latinTableOfReference, each mapped
 * to a JSON key by Gson's @SerializedName. Fields are set by chaining methods that return this or
 * by void setters, and the list can also be grown one item at a time. The four strings carry
 * @Nonnull marks that nothing here enforces, so they are null on a fresh instance. equals,
 * hashCode and toString all cover the same five fields.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ThesisDetailDto {
  public static final String SERIALIZED_NAME_PROPOSAL_TYPES = "proposalTypes";
  /**
   * Marked nullable yet initialised to an empty list, so the getter returns [] until null is set
   * explicitly; callers must handle both [] and null.
   */
  @SerializedName(
      value = "proposalTypes")
  @Nullable
  private List<Integer> proposalTypes = new ArrayList<>();

  public static final String SERIALIZED_NAME_LATIN_ABSTRACT = "latinAbstract";
  @SerializedName(
      value = "latinAbstract")
  @Nonnull
  private String latinAbstract;

  public static final String SERIALIZED_NAME_TABLE_OF_CONTENT = "tableOfContent";
  @SerializedName(
      value = "tableOfContent")
  @Nonnull
  private String tableOfContent;

  public static final String SERIALIZED_NAME_TABLE_OF_REFERENCE = "tableOfReference";
  @SerializedName(
      value = "tableOfReference")
  @Nonnull
  private String tableOfReference;

  public static final String SERIALIZED_NAME_LATIN_TABLE_OF_REFERENCE = "latinTableOfReference";
  @SerializedName(
      value = "latinTableOfReference")
  @Nonnull
  private String latinTableOfReference;

  public ThesisDetailDto proposalTypes(@Nullable List<Integer> proposalTypes) {
    // Keeps the given reference, so this DTO and the caller share one list.
    this.proposalTypes = proposalTypes;
    return this;
  }

  public ThesisDetailDto addProposalTypesItem(Integer proposalTypesItem) {
    // The null check lets items be added after proposalTypes(null) or setProposalTypes(null):
    // adding 2 and then 5 gives [2, 5] in a new ArrayList.
    if (this.proposalTypes == null) {
      this.proposalTypes = new ArrayList<>();
    }
    this.proposalTypes.add(proposalTypesItem);
    return this;
  }

     /**
     * Get proposalTypes
     * @return proposalTypes
    **/
    @javax.annotation.Nullable
  public List<Integer> getProposalTypes() {
    // Returns the live list, so adding to it changes this DTO and its hashCode.
    return proposalTypes;
  }

  public void setProposalTypes(@Nullable List<Integer> proposalTypes) {
    this.proposalTypes = proposalTypes;
  }

  public ThesisDetailDto latinAbstract(@Nonnull String latinAbstract) {
    this.latinAbstract = latinAbstract;
    return this;
  }

     /**
     * Get latinAbstract
     * @return latinAbstract
    **/
    @javax.annotation.Nonnull
  public String getLatinAbstract() {
    return latinAbstract;
  }

  public void setLatinAbstract(@Nonnull String latinAbstract) {
    this.latinAbstract = latinAbstract;
  }

  public ThesisDetailDto tableOfContent(@Nonnull String tableOfContent) {
    this.tableOfContent = tableOfContent;
    return this;
  }

     /**
     * Get tableOfContent
     * @return tableOfContent
    **/
    @javax.annotation.Nonnull
  public String getTableOfContent() {
    return tableOfContent;
  }

  public void setTableOfContent(@Nonnull String tableOfContent) {
    this.tableOfContent = tableOfContent;
  }

  public ThesisDetailDto tableOfReference(@Nonnull String tableOfReference) {
    this.tableOfReference = tableOfReference;
    return this;
  }

     /**
     * Get tableOfReference
     * @return tableOfReference
    **/
    @javax.annotation.Nonnull
  public String getTableOfReference() {
    return tableOfReference;
  }

  public void setTableOfReference(@Nonnull String tableOfReference) {
    this.tableOfReference = tableOfReference;
  }

  public ThesisDetailDto latinTableOfReference(@Nonnull String latinTableOfReference) {
    this.latinTableOfReference = latinTableOfReference;
    return this;
  }

     /**
     * Get latinTableOfReference
     * @return latinTableOfReference
    **/
    @javax.annotation.Nonnull
  public String getLatinTableOfReference() {
    return latinTableOfReference;
  }

  public void setLatinTableOfReference(@Nonnull String latinTableOfReference) {
    this.latinTableOfReference = latinTableOfReference;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ThesisDetailDto thesisDetailDto = (ThesisDetailDto) o;
    // proposalTypes is compared element by element in order, and a null list equals only another
    // null list, never an empty one.
    return Objects.equals(this.proposalTypes, thesisDetailDto.proposalTypes) &&
        Objects.equals(this.latinAbstract, thesisDetailDto.latinAbstract) &&
        Objects.equals(this.tableOfContent, thesisDetailDto.tableOfContent) &&
        Objects.equals(this.tableOfReference, thesisDetailDto.tableOfReference) &&
        Objects.equals(this.latinTableOfReference, thesisDetailDto.latinTableOfReference);
  }

  @Override
  public int hashCode() {
    return Objects.hash(proposalTypes, latinAbstract, tableOfContent, tableOfReference, latinTableOfReference);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Any line break inside a field's text is followed by four extra spaces, so a tableOfContent
    // of "1 Intro\n2 Method" prints its second line as "    2 Method".
    sb.append("class ThesisDetailDto {\n");
    // The list prints through its own toString, e.g. "[2, 5]", or as null when unset.
    sb.append("    proposalTypes: ").append(toIndentedString(proposalTypes)).append("\n");
    sb.append("    latinAbstract: ").append(toIndentedString(latinAbstract)).append("\n");
    sb.append("    tableOfContent: ").append(toIndentedString(tableOfContent)).append("\n");
    sb.append("    tableOfReference: ").append(toIndentedString(tableOfReference)).append("\n");
    sb.append("    latinTableOfReference: ").append(toIndentedString(latinTableOfReference)).append("\n");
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
