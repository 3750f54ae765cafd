/*
 * Groups four nested DTOs, onDemandInfo, geographicalScope, nanInfo and fieldsInfo, into one
 * mutable bean that Gson maps by the @SerializedName keys, reading and writing each nested object
 * in turn. Each reference is set by a chaining method that returns this or by a void setter and is
 * stored as given, so nested objects are shared with whoever passed them in. Only fieldsInfo is
 * marked @Nonnull, and that mark is not checked. equals, hashCode and toString delegate to the
 * nested objects' own methods.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ThesisInfoDto {
  public static final String SERIALIZED_NAME_ON_DEMAND_INFO = "onDemandInfo";
  @SerializedName(
      value = "onDemandInfo")
  @Nullable
  private ThesisOnDemandInfoDto onDemandInfo;

  public static final String SERIALIZED_NAME_GEOGRAPHICAL_SCOPE = "geographicalScope";
  @SerializedName(
      value = "geographicalScope")
  @Nullable
  private GeographicalScopeAndRegionDto geographicalScope;

  public static final String SERIALIZED_NAME_NAN_INFO = "nanInfo";
  @SerializedName(
      value = "nanInfo")
  @Nullable
  private NanInfoDto nanInfo;

  public static final String SERIALIZED_NAME_FIELDS_INFO = "fieldsInfo";
  /**
   * fieldsInfo is the only field marked non-null, but a new instance holds null here until it is
   * set or filled by Gson.
   */
  @SerializedName(
      value = "fieldsInfo")
  @Nonnull
  private NonLatinArticleFieldsDto fieldsInfo;

  public ThesisInfoDto onDemandInfo(@Nullable ThesisOnDemandInfoDto onDemandInfo) {
    this.onDemandInfo = onDemandInfo;
    return this;
  }

     /**
     * Get onDemandInfo
     * @return onDemandInfo
    **/
    @javax.annotation.Nullable
  public ThesisOnDemandInfoDto getOnDemandInfo() {
    return onDemandInfo;
  }

  public void setOnDemandInfo(@Nullable ThesisOnDemandInfoDto onDemandInfo) {
    this.onDemandInfo = onDemandInfo;
  }

  public ThesisInfoDto geographicalScope(@Nullable GeographicalScopeAndRegionDto geographicalScope) {
    this.geographicalScope = geographicalScope;
    return this;
  }

     /**
     * Get geographicalScope
     * @return geographicalScope
    **/
    @javax.annotation.Nullable
  public GeographicalScopeAndRegionDto getGeographicalScope() {
    return geographicalScope;
  }

  public void setGeographicalScope(@Nullable GeographicalScopeAndRegionDto geographicalScope) {
    this.geographicalScope = geographicalScope;
  }

  public ThesisInfoDto nanInfo(@Nullable NanInfoDto nanInfo) {
    this.nanInfo = nanInfo;
    return this;
  }

     /**
     * Get nanInfo
     * @return nanInfo
    **/
    @javax.annotation.Nullable
  public NanInfoDto getNanInfo() {
    return nanInfo;
  }

  public void setNanInfo(@Nullable NanInfoDto nanInfo) {
    this.nanInfo = nanInfo;
  }

  public ThesisInfoDto fieldsInfo(@Nonnull NonLatinArticleFieldsDto fieldsInfo) {
    // Stores the reference without copying, so later changes to the passed object show through
    // this DTO.
    this.fieldsInfo = fieldsInfo;
    return this;
  }

     /**
     * Get fieldsInfo
     * @return fieldsInfo
    **/
    @javax.annotation.Nonnull
  public NonLatinArticleFieldsDto getFieldsInfo() {
    return fieldsInfo;
  }

  public void setFieldsInfo(@Nonnull NonLatinArticleFieldsDto fieldsInfo) {
    this.fieldsInfo = fieldsInfo;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ThesisInfoDto thesisInfoDto = (ThesisInfoDto) o;
    // Each comparison calls the nested type's equals through Objects.equals, so the result goes
    // only as deep as those types define; two null references match each other.
    return Objects.equals(this.onDemandInfo, thesisInfoDto.onDemandInfo) &&
        Objects.equals(this.geographicalScope, thesisInfoDto.geographicalScope) &&
        Objects.equals(this.nanInfo, thesisInfoDto.nanInfo) &&
        Objects.equals(this.fieldsInfo, thesisInfoDto.fieldsInfo);
  }

  @Override
  public int hashCode() {
    // Objects.hash calls each nested object's hashCode, so changing a nested object after this DTO
    // is used as a hash key changes its hash.
    return Objects.hash(onDemandInfo, geographicalScope, nanInfo, fieldsInfo);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ThesisInfoDto {\n");
    // Nested objects print through their own toString, and toIndentedString shifts each of their
    // inner lines four spaces right, so a nested dump appears as an indented block under its field
    // name.
    sb.append("    onDemandInfo: ").append(toIndentedString(onDemandInfo)).append("\n");
    sb.append("    geographicalScope: ").append(toIndentedString(geographicalScope)).append("\n");
    sb.append("    nanInfo: ").append(toIndentedString(nanInfo)).append("\n");
    sb.append("    fieldsInfo: ").append(toIndentedString(fieldsInfo)).append("\n");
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
