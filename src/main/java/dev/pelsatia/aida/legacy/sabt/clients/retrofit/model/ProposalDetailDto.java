/*
 * Holds a table of reference and its Latin form as a mutable value object that Gson maps to and
 * from JSON under the keys in the two constants. Each field can be set by a chaining method that
 * returns the same instance or by a void setter. equals, hashCode and toString all read both
 * fields, so a new field must be added to all three to keep them consistent.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ProposalDetailDto {
  /**
   * Public so other code can name the JSON key without repeating the literal.
   */
  public static final String SERIALIZED_NAME_LATIN_TABLE_OF_REFERENCE =
      "latinTableOfReference";

  @SerializedName(SERIALIZED_NAME_LATIN_TABLE_OF_REFERENCE)
  @javax.annotation.Nonnull
  private String latinTableOfReference;

  public static final String SERIALIZED_NAME_TABLE_OF_REFERENCE =
      "tableOfReference";

  @SerializedName(SERIALIZED_NAME_TABLE_OF_REFERENCE)
  @javax.annotation.Nonnull
  private String tableOfReference;

  /**
   * Stores the value and returns this instance, so calls chain, e.g. new
   * ProposalDetailDto().tableOfReference(a).latinTableOfReference(b).
   */
  public ProposalDetailDto tableOfReference(@javax.annotation.Nonnull String tableOfReference) {
    this.tableOfReference = tableOfReference;
    return this;
  }

  /**
   * Get tableOfReference
   * 
   * @return tableOfReference
   */
  @javax.annotation.Nonnull
  public String getTableOfReference() {
    return tableOfReference;
  }

  public void setTableOfReference(@javax.annotation.Nonnull String tableOfReference) {
    this.tableOfReference = tableOfReference;
  }

  public ProposalDetailDto latinTableOfReference(@javax.annotation.Nonnull String latinTableOfReference) {
    this.latinTableOfReference = latinTableOfReference;
    return this;
  }

  /**
   * Get latinTableOfReference
   * 
   * @return latinTableOfReference
   */
  @javax.annotation.Nonnull
  public String getLatinTableOfReference() {
    return latinTableOfReference;
  }

  public void setLatinTableOfReference(@javax.annotation.Nonnull String latinTableOfReference) {
    this.latinTableOfReference = latinTableOfReference;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes, so a subclass instance never equals a plain
    // ProposalDetailDto, even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProposalDetailDto proposalDetailDto = (ProposalDetailDto) o;
    return Objects.equals(this.tableOfReference, proposalDetailDto.tableOfReference) &&
        Objects.equals(this.latinTableOfReference, proposalDetailDto.latinTableOfReference);
  }

  @Override
  public int hashCode() {
    return Objects.hash(tableOfReference, latinTableOfReference);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProposalDetailDto {\n");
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
    // A null field prints as the text null instead of throwing. Otherwise each newline gets four
    // spaces after it, so "a\nb" becomes "a\n    b".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
