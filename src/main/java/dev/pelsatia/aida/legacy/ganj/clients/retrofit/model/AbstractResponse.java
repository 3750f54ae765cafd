/*
 * Holds one nullable string read from the JSON key "abstract", exposed through getAbstract,
 * setAbstract and the chained _abstract method. equals, hashCode and toString depend on that
 * string alone.
 */
package dev.pelsatia.aida.legacy.ganj.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * The abstract of a document.
 */
public class AbstractResponse {
  public static final String SERIALIZED_NAME_ABSTRACT = "abstract";

  @SerializedName(SERIALIZED_NAME_ABSTRACT)
  @Nullable
  private String _abstract;

  public AbstractResponse _abstract(@Nullable String _abstract) {
    this._abstract = _abstract;
    return this;
  }

  /**
   * Get abstract
   *
   * @return abstract
   */
  @Nullable
  public String getAbstract() {
    return _abstract;
  }

  public void setAbstract(@Nullable String _abstract) {
    this._abstract = _abstract;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AbstractResponse abstractResponse = (AbstractResponse) o;
    // Equality depends only on the text, so two responses with identical abstracts are
    // interchangeable as map keys.
    return Objects.equals(this._abstract, abstractResponse._abstract);
  }

  @Override
  public int hashCode() {
    return Objects.hash(_abstract);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AbstractResponse {\n");
    sb.append("    abstract: ").append(toIndentedString(_abstract)).append("\n");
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
    // A multi-line abstract prints with each later line indented by four spaces under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
