/*
 * Holds one proposal type from JSON, with an optional numeric id and a title marked non-null, each
 * bound to the key in the constant above it; equals, hashCode and toString use both fields.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A kind of proposal or thesis.
 */
public class ProposalTypeDto {
  public static final String SERIALIZED_NAME_ID = "id";

  /**
   * Nullable while title is not, so code that matches types by id has to allow for a type that
   * arrives without one.
   */
  @SerializedName(SERIALIZED_NAME_ID)
  @Nullable
  private Integer id;

  public static final String SERIALIZED_NAME_TITLE = "title";

  @SerializedName(SERIALIZED_NAME_TITLE)
  @Nonnull
  private String title;

  public ProposalTypeDto id(@Nullable Integer id) {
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

  public ProposalTypeDto title(@Nonnull String title) {
    this.title = title;
    return this;
  }

  /**
   * Get title
   *
   * @return title
   */
  @Nonnull
  public String getTitle() {
    return title;
  }

  public void setTitle(@Nonnull String title) {
    this.title = title;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProposalTypeDto proposalTypeDto = (ProposalTypeDto) o;
    // Two types with null ids and the same title count as equal, since Objects.equals treats two
    // nulls as equal.
    return Objects.equals(this.id, proposalTypeDto.id)
        && Objects.equals(this.title, proposalTypeDto.title);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, title);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProposalTypeDto {\n");
    // An id missing from the JSON prints as null, the same text toIndentedString gives any unset
    // value.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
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
