/*
 * Describes a proposal for JSON exchange through Gson. It holds a boolean request flag, optional
 * on-demand details as a nested ProposalOnDemandInfoDto, an optional ethics code, a list of
 * integer proposal types, a required NonLatinArticleFieldsDto and a registration value kept as a
 * Long. Every field has a chaining setter that returns this, a getter and a void setter, and the
 * list also has an add method that creates the list when it is absent. equals, hashCode and
 * toString each cover all six fields, and the nested objects take part through their own versions
 * of these methods.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProposalInfoDto {
  public static final String SERIALIZED_NAME_SAAT_REQUEST = "saatRequest";

  /**
   * Boxed, so it can be null until set; unboxing it into a boolean while it is null throws
   * NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_SAAT_REQUEST)
  @javax.annotation.Nonnull
  private Boolean saatRequest;

  public static final String SERIALIZED_NAME_ON_DEMAND_INFO = "onDemandInfo";

  @SerializedName(SERIALIZED_NAME_ON_DEMAND_INFO)
  @javax.annotation.Nullable
  private ProposalOnDemandInfoDto onDemandInfo;

  public static final String SERIALIZED_NAME_ETHICS_CODE = "ethicsCode";

  @SerializedName(SERIALIZED_NAME_ETHICS_CODE)
  @javax.annotation.Nullable
  private String ethicsCode;

  public static final String SERIALIZED_NAME_PROPOSAL_TYPES = "proposalTypes";

  /**
   * Starts as an empty mutable list, so a new instance can take items without a null check. The
   * Nullable mark still lets the setters replace it with null.
   */
  @SerializedName(SERIALIZED_NAME_PROPOSAL_TYPES)
  @javax.annotation.Nullable
  private List<Integer> proposalTypes = new ArrayList<>();

  public static final String SERIALIZED_NAME_FIELDS_INFO = "fieldsInfo";

  @SerializedName(SERIALIZED_NAME_FIELDS_INFO)
  @javax.annotation.Nonnull
  private NonLatinArticleFieldsDto fieldsInfo;

  public static final String SERIALIZED_NAME_DATE_REGISTRATION = "dateRegistration";

  @SerializedName(SERIALIZED_NAME_DATE_REGISTRATION)
  @javax.annotation.Nonnull
  private Long dateRegistration;

  public ProposalInfoDto saatRequest(@javax.annotation.Nonnull Boolean saatRequest) {
    this.saatRequest = saatRequest;
    return this;
  }

  /**
   * Get saatRequest
   * 
   * @return saatRequest
   */
  @javax.annotation.Nonnull
  public Boolean getSaatRequest() {
    return saatRequest;
  }

  public void setSaatRequest(@javax.annotation.Nonnull Boolean saatRequest) {
    this.saatRequest = saatRequest;
  }

  public ProposalInfoDto onDemandInfo(@javax.annotation.Nullable ProposalOnDemandInfoDto onDemandInfo) {
    this.onDemandInfo = onDemandInfo;
    return this;
  }

  /**
   * Get onDemandInfo
   * 
   * @return onDemandInfo
   */
  @javax.annotation.Nullable
  public ProposalOnDemandInfoDto getOnDemandInfo() {
    return onDemandInfo;
  }

  public void setOnDemandInfo(@javax.annotation.Nullable ProposalOnDemandInfoDto onDemandInfo) {
    this.onDemandInfo = onDemandInfo;
  }

  public ProposalInfoDto ethicsCode(@javax.annotation.Nullable String ethicsCode) {
    this.ethicsCode = ethicsCode;
    return this;
  }

  /**
   * Get ethicsCode
   * 
   * @return ethicsCode
   */
  @javax.annotation.Nullable
  public String getEthicsCode() {
    return ethicsCode;
  }

  public void setEthicsCode(@javax.annotation.Nullable String ethicsCode) {
    this.ethicsCode = ethicsCode;
  }

  /**
   * Keeps the caller's list itself, not a copy, so later changes to that list show up here and
   * addProposalTypesItem appends into it. With an unmodifiable list, that add throws.
   */
  public ProposalInfoDto proposalTypes(@javax.annotation.Nullable List<Integer> proposalTypes) {
    this.proposalTypes = proposalTypes;
    return this;
  }

  /**
   * First creates an empty ArrayList when the list is null, e.g. after proposalTypes(null), then
   * appends. Duplicates and null items are kept as given.
   */
  public ProposalInfoDto addProposalTypesItem(Integer proposalTypesItem) {
    if (this.proposalTypes == null) {
      this.proposalTypes = new ArrayList<>();
    }
    this.proposalTypes.add(proposalTypesItem);
    return this;
  }

  /**
   * Get proposalTypes
   * 
   * @return proposalTypes
   */
  @javax.annotation.Nullable
  public List<Integer> getProposalTypes() {
    // Returns the held list, so edits made through it change this object and its equals and
    // hashCode results.
    return proposalTypes;
  }

  public void setProposalTypes(@javax.annotation.Nullable List<Integer> proposalTypes) {
    this.proposalTypes = proposalTypes;
  }

  public ProposalInfoDto fieldsInfo(@javax.annotation.Nonnull NonLatinArticleFieldsDto fieldsInfo) {
    this.fieldsInfo = fieldsInfo;
    return this;
  }

  /**
   * Get fieldsInfo
   * 
   * @return fieldsInfo
   */
  @javax.annotation.Nonnull
  public NonLatinArticleFieldsDto getFieldsInfo() {
    return fieldsInfo;
  }

  public void setFieldsInfo(@javax.annotation.Nonnull NonLatinArticleFieldsDto fieldsInfo) {
    this.fieldsInfo = fieldsInfo;
  }

  public ProposalInfoDto dateRegistration(@javax.annotation.Nonnull Long dateRegistration) {
    this.dateRegistration = dateRegistration;
    return this;
  }

  /**
   * Get dateRegistration
   * 
   * @return dateRegistration
   */
  @javax.annotation.Nonnull
  public Long getDateRegistration() {
    return dateRegistration;
  }

  public void setDateRegistration(@javax.annotation.Nonnull Long dateRegistration) {
    this.dateRegistration = dateRegistration;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProposalInfoDto proposalInfoDto = (ProposalInfoDto) o;
    // The lists compare element by element in order, so [1, 2] and [2, 1] differ. onDemandInfo and
    // fieldsInfo compare through their own equals.
    return Objects.equals(this.saatRequest, proposalInfoDto.saatRequest) &&
        Objects.equals(this.onDemandInfo, proposalInfoDto.onDemandInfo) &&
        Objects.equals(this.ethicsCode, proposalInfoDto.ethicsCode) &&
        Objects.equals(this.proposalTypes, proposalInfoDto.proposalTypes) &&
        Objects.equals(this.fieldsInfo, proposalInfoDto.fieldsInfo) &&
        Objects.equals(this.dateRegistration, proposalInfoDto.dateRegistration);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal objects get equal hashes. Because
    // the list is included, changing it while the object is in a HashSet or is a HashMap key
    // leaves the object under the wrong hash.
    return Objects.hash(saatRequest, onDemandInfo, ethicsCode, proposalTypes, fieldsInfo, dateRegistration);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProposalInfoDto {\n");
    sb.append("    saatRequest: ").append(toIndentedString(saatRequest)).append("\n");
    // A nested object prints its own multi-line block, which toIndentedString shifts four spaces
    // right so it sits under this label.
    sb.append("    onDemandInfo: ").append(toIndentedString(onDemandInfo)).append("\n");
    sb.append("    ethicsCode: ").append(toIndentedString(ethicsCode)).append("\n");
    sb.append("    proposalTypes: ").append(toIndentedString(proposalTypes)).append("\n");
    sb.append("    fieldsInfo: ").append(toIndentedString(fieldsInfo)).append("\n");
    sb.append("    dateRegistration: ").append(toIndentedString(dateRegistration)).append("\n");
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
