/*
 * Carries ten document counts read by Gson from a statistics JSON object. The counts are overall
 * and fulltext figures for all documents, master theses, PhD dissertations, master thesis
 * proposals and PhD dissertation proposals. Each count is a nullable Integer with a fluent setter
 * returning this, a getter and a void setter, all plain field access. Nothing in the class relates
 * the counts to each other, so a fulltext count above its matching total is stored as given.
 * equals, hashCode and toString cover all ten fields in the same order.
 */
package dev.pelsatia.aida.legacy.ganj.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * StatsResponse
 */

public class StatsResponse {
  /**
   * JSON key for the grand total of all documents. No field here has an initializer, so any key
   * absent from the JSON leaves its field null.
   */
  public static final String SERIALIZED_NAME_ALL_DOCUMENTS_COUNT = "allDocumentsCount";
  @SerializedName(SERIALIZED_NAME_ALL_DOCUMENTS_COUNT)
  @Nullable
  private Integer allDocumentsCount;

  /**
   * Key for the fulltext part of the grand total. Pairing it with allDocumentsCount gives a
   * fulltext share, for example 250 of 1000 is 25 percent, but both must be checked for null
   * first.
   */
  public static final String SERIALIZED_NAME_ALL_FULLTEXT_DOCUMENTS_COUNT = "allFulltextDocumentsCount";
  @SerializedName(SERIALIZED_NAME_ALL_FULLTEXT_DOCUMENTS_COUNT)
  @Nullable
  private Integer allFulltextDocumentsCount;

  /**
   * Masters counts come as an all and a fulltext pair. The key spellings differ,
   * allMastersThesesCount against mastersFulltextThesesCount without the all prefix, and each
   * constant must match its JSON key exactly.
   */
  public static final String SERIALIZED_NAME_ALL_MASTERS_THESES_COUNT = "allMastersThesesCount";
  @SerializedName(SERIALIZED_NAME_ALL_MASTERS_THESES_COUNT)
  @Nullable
  private Integer allMastersThesesCount;

  public static final String SERIALIZED_NAME_MASTERS_FULLTEXT_THESES_COUNT = "mastersFulltextThesesCount";
  @SerializedName(SERIALIZED_NAME_MASTERS_FULLTEXT_THESES_COUNT)
  @Nullable
  private Integer mastersFulltextThesesCount;

  /**
   * PhD dissertation pair, following the same all and fulltext naming as the masters pair above.
   */
  public static final String SERIALIZED_NAME_ALL_PHD_DISSERTATIONS_COUNT = "allPhdDissertationsCount";
  @SerializedName(SERIALIZED_NAME_ALL_PHD_DISSERTATIONS_COUNT)
  @Nullable
  private Integer allPhdDissertationsCount;

  public static final String SERIALIZED_NAME_PHD_FULLTEXT_DISSERTATIONS_COUNT = "phdFulltextDissertationsCount";
  @SerializedName(SERIALIZED_NAME_PHD_FULLTEXT_DISSERTATIONS_COUNT)
  @Nullable
  private Integer phdFulltextDissertationsCount;

  /**
   * Proposal keys use Thesis and Dissertation in the singular, unlike the plural Theses keys
   * above. A constant that does not match the JSON key leaves its field null without any error,
   * since Gson skips unknown keys.
   */
  public static final String SERIALIZED_NAME_ALL_MASTERS_THESIS_PROPOSALS_COUNT = "allMastersThesisProposalsCount";
  @SerializedName(SERIALIZED_NAME_ALL_MASTERS_THESIS_PROPOSALS_COUNT)
  @Nullable
  private Integer allMastersThesisProposalsCount;

  public static final String SERIALIZED_NAME_MASTERS_FULLTEXT_THESIS_PROPOSALS_COUNT = "mastersFulltextThesisProposalsCount";
  @SerializedName(SERIALIZED_NAME_MASTERS_FULLTEXT_THESIS_PROPOSALS_COUNT)
  @Nullable
  private Integer mastersFulltextThesisProposalsCount;

  /**
   * Last pair: PhD dissertation proposals, total and with fulltext.
   */
  public static final String SERIALIZED_NAME_ALL_PHD_DISSERTATION_PROPOSALS_COUNT = "allPhdDissertationProposalsCount";
  @SerializedName(SERIALIZED_NAME_ALL_PHD_DISSERTATION_PROPOSALS_COUNT)
  @Nullable
  private Integer allPhdDissertationProposalsCount;

  public static final String SERIALIZED_NAME_PHD_FULLTEXT_DISSERTATION_PROPOSALS_COUNT = "phdFulltextDissertationProposalsCount";
  @SerializedName(SERIALIZED_NAME_PHD_FULLTEXT_DISSERTATION_PROPOSALS_COUNT)
  @Nullable
  private Integer phdFulltextDissertationProposalsCount;

  /**
   * Fluent setter that assigns and returns this, so values can be chained, for example new
   * StatsResponse().allDocumentsCount(1000).allFulltextDocumentsCount(250).
   */
  public StatsResponse allDocumentsCount(@Nullable Integer allDocumentsCount) {
    this.allDocumentsCount = allDocumentsCount;
    return this;
  }

   /**
   * Number of all thesis and thesis proposals
   * @return allDocumentsCount
  **/
  @javax.annotation.Nullable
  public Integer getAllDocumentsCount() {
    // Returns the boxed value, which is null when the key was missing. Assigning it straight to an
    // int unboxes it and throws NullPointerException in that case.
    return allDocumentsCount;
  }

  /**
   * Void setter doing the same assignment as the fluent form, for code that expects bean-style
   * setters.
   */
  public void setAllDocumentsCount(@Nullable Integer allDocumentsCount) {
    this.allDocumentsCount = allDocumentsCount;
  }


  public StatsResponse allFulltextDocumentsCount(@Nullable Integer allFulltextDocumentsCount) {
    this.allFulltextDocumentsCount = allFulltextDocumentsCount;
    return this;
  }

   /**
   * Number of all thesis and thesis proposals with fulltext
   * @return allFulltextDocumentsCount
  **/
  @javax.annotation.Nullable
  public Integer getAllFulltextDocumentsCount() {
    return allFulltextDocumentsCount;
  }

  public void setAllFulltextDocumentsCount(@Nullable Integer allFulltextDocumentsCount) {
    this.allFulltextDocumentsCount = allFulltextDocumentsCount;
  }


  public StatsResponse allMastersThesesCount(@Nullable Integer allMastersThesesCount) {
    this.allMastersThesesCount = allMastersThesesCount;
    return this;
  }

   /**
   * Number of all master theses
   * @return allMastersThesesCount
  **/
  @javax.annotation.Nullable
  public Integer getAllMastersThesesCount() {
    return allMastersThesesCount;
  }

  public void setAllMastersThesesCount(@Nullable Integer allMastersThesesCount) {
    this.allMastersThesesCount = allMastersThesesCount;
  }


  public StatsResponse mastersFulltextThesesCount(@Nullable Integer mastersFulltextThesesCount) {
    this.mastersFulltextThesesCount = mastersFulltextThesesCount;
    return this;
  }

   /**
   * Number of master theses with fulltext
   * @return mastersFulltextThesesCount
  **/
  @javax.annotation.Nullable
  public Integer getMastersFulltextThesesCount() {
    return mastersFulltextThesesCount;
  }

  public void setMastersFulltextThesesCount(@Nullable Integer mastersFulltextThesesCount) {
    this.mastersFulltextThesesCount = mastersFulltextThesesCount;
  }


  public StatsResponse allPhdDissertationsCount(@Nullable Integer allPhdDissertationsCount) {
    this.allPhdDissertationsCount = allPhdDissertationsCount;
    return this;
  }

   /**
   * Number of all phd dissertations
   * @return allPhdDissertationsCount
  **/
  @javax.annotation.Nullable
  public Integer getAllPhdDissertationsCount() {
    return allPhdDissertationsCount;
  }

  public void setAllPhdDissertationsCount(@Nullable Integer allPhdDissertationsCount) {
    this.allPhdDissertationsCount = allPhdDissertationsCount;
  }


  public StatsResponse phdFulltextDissertationsCount(@Nullable Integer phdFulltextDissertationsCount) {
    this.phdFulltextDissertationsCount = phdFulltextDissertationsCount;
    return this;
  }

   /**
   * Number of phd dissertations with fulltext
   * @return phdFulltextDissertationsCount
  **/
  @javax.annotation.Nullable
  public Integer getPhdFulltextDissertationsCount() {
    return phdFulltextDissertationsCount;
  }

  public void setPhdFulltextDissertationsCount(@Nullable Integer phdFulltextDissertationsCount) {
    this.phdFulltextDissertationsCount = phdFulltextDissertationsCount;
  }


  public StatsResponse allMastersThesisProposalsCount(@Nullable Integer allMastersThesisProposalsCount) {
    this.allMastersThesisProposalsCount = allMastersThesisProposalsCount;
    return this;
  }

   /**
   * Number of all master thesis proposals
   * @return allMastersThesisProposalsCount
  **/
  @javax.annotation.Nullable
  public Integer getAllMastersThesisProposalsCount() {
    return allMastersThesisProposalsCount;
  }

  public void setAllMastersThesisProposalsCount(@Nullable Integer allMastersThesisProposalsCount) {
    this.allMastersThesisProposalsCount = allMastersThesisProposalsCount;
  }


  public StatsResponse mastersFulltextThesisProposalsCount(@Nullable Integer mastersFulltextThesisProposalsCount) {
    this.mastersFulltextThesisProposalsCount = mastersFulltextThesisProposalsCount;
    return this;
  }

   /**
   * Number of master thesis proposals with fulltext
   * @return mastersFulltextThesisProposalsCount
  **/
  @javax.annotation.Nullable
  public Integer getMastersFulltextThesisProposalsCount() {
    return mastersFulltextThesisProposalsCount;
  }

  public void setMastersFulltextThesisProposalsCount(@Nullable Integer mastersFulltextThesisProposalsCount) {
    this.mastersFulltextThesisProposalsCount = mastersFulltextThesisProposalsCount;
  }


  public StatsResponse allPhdDissertationProposalsCount(@Nullable Integer allPhdDissertationProposalsCount) {
    this.allPhdDissertationProposalsCount = allPhdDissertationProposalsCount;
    return this;
  }

   /**
   * Number of all phd dissertation proposals
   * @return allPhdDissertationProposalsCount
  **/
  @javax.annotation.Nullable
  public Integer getAllPhdDissertationProposalsCount() {
    return allPhdDissertationProposalsCount;
  }

  public void setAllPhdDissertationProposalsCount(@Nullable Integer allPhdDissertationProposalsCount) {
    this.allPhdDissertationProposalsCount = allPhdDissertationProposalsCount;
  }


  public StatsResponse phdFulltextDissertationProposalsCount(@Nullable Integer phdFulltextDissertationProposalsCount) {
    this.phdFulltextDissertationProposalsCount = phdFulltextDissertationProposalsCount;
    return this;
  }

   /**
   * Number of phd dissertation proposals with fulltext
   * @return phdFulltextDissertationProposalsCount
  **/
  @javax.annotation.Nullable
  public Integer getPhdFulltextDissertationProposalsCount() {
    return phdFulltextDissertationProposalsCount;
  }

  public void setPhdFulltextDissertationProposalsCount(@Nullable Integer phdFulltextDissertationProposalsCount) {
    this.phdFulltextDissertationProposalsCount = phdFulltextDissertationProposalsCount;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance is never equal to
    // a plain StatsResponse, even with identical counts.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StatsResponse statsResponse = (StatsResponse) o;
    // Field-by-field Objects.equals over all ten counts, so two responses with nulls in the same
    // places are equal. Integers compare by value, not identity, so two separately boxed 1000s
    // match.
    return Objects.equals(this.allDocumentsCount, statsResponse.allDocumentsCount) &&
        Objects.equals(this.allFulltextDocumentsCount, statsResponse.allFulltextDocumentsCount) &&
        Objects.equals(this.allMastersThesesCount, statsResponse.allMastersThesesCount) &&
        Objects.equals(this.mastersFulltextThesesCount, statsResponse.mastersFulltextThesesCount) &&
        Objects.equals(this.allPhdDissertationsCount, statsResponse.allPhdDissertationsCount) &&
        Objects.equals(this.phdFulltextDissertationsCount, statsResponse.phdFulltextDissertationsCount) &&
        Objects.equals(this.allMastersThesisProposalsCount, statsResponse.allMastersThesisProposalsCount) &&
        Objects.equals(this.mastersFulltextThesisProposalsCount, statsResponse.mastersFulltextThesisProposalsCount) &&
        Objects.equals(this.allPhdDissertationProposalsCount, statsResponse.allPhdDissertationProposalsCount) &&
        Objects.equals(this.phdFulltextDissertationProposalsCount, statsResponse.phdFulltextDissertationProposalsCount);
  }

  @Override
  public int hashCode() {
    // Covers the same ten fields as equals. A field added here must also be compared in equals, or
    // two equal objects could hash differently.
    return Objects.hash(allDocumentsCount, allFulltextDocumentsCount, allMastersThesesCount, mastersFulltextThesesCount, allPhdDissertationsCount, phdFulltextDissertationsCount, allMastersThesisProposalsCount, mastersFulltextThesisProposalsCount, allPhdDissertationProposalsCount, phdFulltextDissertationProposalsCount);
  }

  @Override
  public String toString() {
    // Writes one labelled line per count between the class header and the closing brace, such as
    // allDocumentsCount: 1000, with absent counts shown as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class StatsResponse {\n");
    sb.append("    allDocumentsCount: ").append(toIndentedString(allDocumentsCount)).append("\n");
    sb.append("    allFulltextDocumentsCount: ").append(toIndentedString(allFulltextDocumentsCount)).append("\n");
    sb.append("    allMastersThesesCount: ").append(toIndentedString(allMastersThesesCount)).append("\n");
    sb.append("    mastersFulltextThesesCount: ").append(toIndentedString(mastersFulltextThesesCount)).append("\n");
    sb.append("    allPhdDissertationsCount: ").append(toIndentedString(allPhdDissertationsCount)).append("\n");
    sb.append("    phdFulltextDissertationsCount: ").append(toIndentedString(phdFulltextDissertationsCount)).append("\n");
    sb.append("    allMastersThesisProposalsCount: ").append(toIndentedString(allMastersThesisProposalsCount)).append("\n");
    sb.append("    mastersFulltextThesisProposalsCount: ").append(toIndentedString(mastersFulltextThesisProposalsCount)).append("\n");
    sb.append("    allPhdDissertationProposalsCount: ").append(toIndentedString(allPhdDissertationProposalsCount)).append("\n");
    sb.append("    phdFulltextDissertationProposalsCount: ").append(toIndentedString(phdFulltextDissertationProposalsCount)).append("\n");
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
    // Integer values print on a single line, so the replace changes nothing for them; it only
    // matters for values whose text contains line breaks.
    return o.toString().replace("\n", "\n    ");
  }
}
