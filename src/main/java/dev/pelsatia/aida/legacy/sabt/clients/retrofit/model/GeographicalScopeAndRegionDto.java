/*
 * Gson-mapped set of three nullable integer ids: a scope id and two place ids. Each can be set,
 * cleared or left null on its own, and no method here checks that the place ids suit the scope id.
 * Values are set through chaining methods that return this or through plain setters.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * The geographical scope of a thesis, with the province and city when the scope needs them.
 */
public class GeographicalScopeAndRegionDto {
  public static final String SERIALIZED_NAME_SCOPE_ID = "scopeId";

  @SerializedName(SERIALIZED_NAME_SCOPE_ID)
  @Nullable
  private Integer scopeId;

  public static final String SERIALIZED_NAME_PROVINCE_ID = "provinceId";

  @SerializedName(SERIALIZED_NAME_PROVINCE_ID)
  @Nullable
  private Integer provinceId;

  public static final String SERIALIZED_NAME_CITY_ID = "cityId";

  @SerializedName(SERIALIZED_NAME_CITY_ID)
  @Nullable
  private Integer cityId;

  /**
   * Chaining form, e.g. new GeographicalScopeAndRegionDto().scopeId(2).provinceId(10).cityId(null)
   * sets all three ids in one expression.
   */
  public GeographicalScopeAndRegionDto scopeId(@Nullable Integer scopeId) {
    this.scopeId = scopeId;
    return this;
  }

  /**
   * Get scopeId
   *
   * @return scopeId
   */
  @Nullable
  public Integer getScopeId() {
    return scopeId;
  }

  public void setScopeId(@Nullable Integer scopeId) {
    this.scopeId = scopeId;
  }

  public GeographicalScopeAndRegionDto provinceId(@Nullable Integer provinceId) {
    this.provinceId = provinceId;
    return this;
  }

  /**
   * Get provinceId
   *
   * @return provinceId
   */
  @Nullable
  public Integer getProvinceId() {
    return provinceId;
  }

  public void setProvinceId(@Nullable Integer provinceId) {
    this.provinceId = provinceId;
  }

  public GeographicalScopeAndRegionDto cityId(@Nullable Integer cityId) {
    this.cityId = cityId;
    return this;
  }

  /**
   * Get cityId
   *
   * @return cityId
   */
  @Nullable
  public Integer getCityId() {
    return cityId;
  }

  public void setCityId(@Nullable Integer cityId) {
    this.cityId = cityId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GeographicalScopeAndRegionDto geographicalScopeAndRegionDto = (GeographicalScopeAndRegionDto) o;
    // All three ids take part, so two objects with the same scope but different cities are
    // unequal, while null on both sides counts as a match.
    return Objects.equals(this.scopeId, geographicalScopeAndRegionDto.scopeId)
        && Objects.equals(this.provinceId, geographicalScopeAndRegionDto.provinceId)
        && Objects.equals(this.cityId, geographicalScopeAndRegionDto.cityId);
  }

  @Override
  public int hashCode() {
    // With every id null the hash is 31 cubed, 29791. With scopeId 1 and the rest null it is
    // 31*(31*32) = 30752.
    return Objects.hash(scopeId, provinceId, cityId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GeographicalScopeAndRegionDto {\n");
    sb.append("    scopeId: ").append(toIndentedString(scopeId)).append("\n");
    sb.append("    provinceId: ").append(toIndentedString(provinceId)).append("\n");
    sb.append("    cityId: ").append(toIndentedString(cityId)).append("\n");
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
    // An Integer has no line breaks, so a value such as 12 prints unchanged; the indenting only
    // matters for multi-line text.
    return o.toString().replace("\n", "\n    ");
  }
}
