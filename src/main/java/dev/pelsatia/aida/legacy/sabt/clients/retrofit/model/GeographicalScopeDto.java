/*
 * Gson-mapped id-and-title pair, both marked @Nonnull, with chaining and plain setters and
 * value-based equals, hashCode and toString over the two fields.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * A geographical scope a thesis can be about.
 */
public class GeographicalScopeDto {
  public static final String SERIALIZED_NAME_ID = "id";

  @SerializedName(SERIALIZED_NAME_ID)
  @Nonnull
  private Integer id;

  public static final String SERIALIZED_NAME_TITLE = "title";

  @SerializedName(SERIALIZED_NAME_TITLE)
  @Nonnull
  private String title;

  /**
   * Returns this so a value can be built in one expression, e.g. new
   * GeographicalScopeDto().id(1).title(t).
   */
  public GeographicalScopeDto id(@Nonnull Integer id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   *
   * @return id
   */
  @Nonnull
  public Integer getId() {
    return id;
  }

  public void setId(@Nonnull Integer id) {
    this.id = id;
  }

  public GeographicalScopeDto title(@Nonnull String title) {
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
    GeographicalScopeDto geographicalScopeDto = (GeographicalScopeDto) o;
    // Both id and title must match, so two scopes with the same id but different titles are
    // unequal.
    return Objects.equals(this.id, geographicalScopeDto.id)
        && Objects.equals(this.title, geographicalScopeDto.title);
  }

  @Override
  public int hashCode() {
    // Built from the same fields as equals, so equal objects hash alike; id 1 with a null title
    // hashes to 992.
    return Objects.hash(id, title);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GeographicalScopeDto {\n");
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
