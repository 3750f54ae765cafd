/*
 * Carries an optional organization id and name plus a required list of integer article support
 * type ids, which Gson maps to JSON under the keys in the constants. ProposalInfoDto holds this
 * type in its onDemandInfo field, so this class's equals, hashCode and toString feed into that
 * object's own. Fields are set by chaining methods that return this or by void setters, and the
 * list can also grow one item at a time.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProposalOnDemandInfoDto {
  public static final String SERIALIZED_NAME_ORGANIZATION_ID = "organizationId";

  @SerializedName(SERIALIZED_NAME_ORGANIZATION_ID)
  @javax.annotation.Nullable
  private Integer organizationId;

  public static final String SERIALIZED_NAME_ORGANIZATION_NAME = "organizationName";

  @SerializedName(SERIALIZED_NAME_ORGANIZATION_NAME)
  @javax.annotation.Nullable
  private String organizationName;

  public static final String SERIALIZED_NAME_ARTICLE_SUPPORT_TYPE_IDS = "articleSupportTypeIds";

  /**
   * Starts empty rather than null, so a fresh instance already meets the Nonnull mark and
   * addArticleSupportTypeIdsItem can append at once.
   */
  @SerializedName(SERIALIZED_NAME_ARTICLE_SUPPORT_TYPE_IDS)
  @javax.annotation.Nonnull
  private List<Integer> articleSupportTypeIds = new ArrayList<>();

  public ProposalOnDemandInfoDto organizationId(@javax.annotation.Nullable Integer organizationId) {
    this.organizationId = organizationId;
    return this;
  }

  /**
   * Get organizationId
   * 
   * @return organizationId
   */
  @javax.annotation.Nullable
  public Integer getOrganizationId() {
    return organizationId;
  }

  public void setOrganizationId(@javax.annotation.Nullable Integer organizationId) {
    this.organizationId = organizationId;
  }

  public ProposalOnDemandInfoDto organizationName(@javax.annotation.Nullable String organizationName) {
    this.organizationName = organizationName;
    return this;
  }

  /**
   * Get organizationName
   * 
   * @return organizationName
   */
  @javax.annotation.Nullable
  public String getOrganizationName() {
    return organizationName;
  }

  public void setOrganizationName(@javax.annotation.Nullable String organizationName) {
    this.organizationName = organizationName;
  }

  /**
   * Stores the given list object itself, so the caller and this object share it and changes on
   * either side are seen by both.
   */
  public ProposalOnDemandInfoDto articleSupportTypeIds(@javax.annotation.Nonnull List<Integer> articleSupportTypeIds) {
    this.articleSupportTypeIds = articleSupportTypeIds;
    return this;
  }

  /**
   * Falls back to a new ArrayList when the field is null, e.g. after articleSupportTypeIds(null),
   * then appends the item. Calling it twice with 3 gives [3, 3].
   */
  public ProposalOnDemandInfoDto addArticleSupportTypeIdsItem(Integer articleSupportTypeIdsItem) {
    if (this.articleSupportTypeIds == null) {
      this.articleSupportTypeIds = new ArrayList<>();
    }
    this.articleSupportTypeIds.add(articleSupportTypeIdsItem);
    return this;
  }

  /**
   * Get articleSupportTypeIds
   * 
   * @return articleSupportTypeIds
   */
  @javax.annotation.Nonnull
  public List<Integer> getArticleSupportTypeIds() {
    return articleSupportTypeIds;
  }

  public void setArticleSupportTypeIds(@javax.annotation.Nonnull List<Integer> articleSupportTypeIds) {
    this.articleSupportTypeIds = articleSupportTypeIds;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProposalOnDemandInfoDto proposalOnDemandInfoDto = (ProposalOnDemandInfoDto) o;
    // The id and name compare with Objects.equals, so two nulls match. The list compares by size
    // and by its elements in order.
    return Objects.equals(this.organizationId, proposalOnDemandInfoDto.organizationId) &&
        Objects.equals(this.organizationName, proposalOnDemandInfoDto.organizationName) &&
        Objects.equals(this.articleSupportTypeIds, proposalOnDemandInfoDto.articleSupportTypeIds);
  }

  @Override
  public int hashCode() {
    return Objects.hash(organizationId, organizationName, articleSupportTypeIds);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProposalOnDemandInfoDto {\n");
    sb.append("    organizationId: ").append(toIndentedString(organizationId)).append("\n");
    sb.append("    organizationName: ").append(toIndentedString(organizationName)).append("\n");
    // The list prints through its toString, e.g. [1, 2], which has no newlines, so
    // toIndentedString leaves it unchanged.
    sb.append("    articleSupportTypeIds: ").append(toIndentedString(articleSupportTypeIds)).append("\n");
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
