/*
 * Holds one JSON object that Gson decodes or encodes, made of a nullable step number and five
 * nullable nested objects. Each value has a public key constant, a private field, a method that
 * sets it and returns this for chaining, a getter and a plain setter. equals, hashCode and
 * toString all cover the same six fields. A field added later must be added to all three to keep
 * them consistent.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Everything stored for one article, step by step. registerStepId is the last step saved.
 */
public class ArticleReadAllStepsDto {
  /**
   * Gson reads and writes the field below under this key, not under the Java field name. If the
   * constant drifts from the payload's key, the value stays null on decode without any error.
   */
  public static final String SERIALIZED_NAME_REGISTER_STEP_ID = "registerStepId";

  /**
   * Boxed Integer, so an absent key decodes to null rather than 0, and callers can tell a missing
   * step from step zero.
   */
  @SerializedName(SERIALIZED_NAME_REGISTER_STEP_ID)
  @Nullable
  private Integer registerStepId;

  public static final String SERIALIZED_NAME_PERSONAL_INFO = "personalInfo";

  @SerializedName(SERIALIZED_NAME_PERSONAL_INFO)
  @Nullable
  private PersonalAndAcademicInfoDto personalInfo;

  public static final String SERIALIZED_NAME_INFO = "info";

  @SerializedName(SERIALIZED_NAME_INFO)
  @Nullable
  private WriteArticleInfoDto info;

  public static final String SERIALIZED_NAME_DETAIL = "detail";

  @SerializedName(SERIALIZED_NAME_DETAIL)
  @Nullable
  private WriteArticleDetailDto detail;

  public static final String SERIALIZED_NAME_CONTRIBUTION = "contribution";

  @SerializedName(SERIALIZED_NAME_CONTRIBUTION)
  @Nullable
  private WriteContributionDto contribution;

  public static final String SERIALIZED_NAME_UPLOAD_STATUS = "uploadStatus";

  @SerializedName(SERIALIZED_NAME_UPLOAD_STATUS)
  @Nullable
  private UploadStatusDto uploadStatus;

  /**
   * Stores the value, null included, and returns this so calls chain, e.g. new
   * ArticleReadAllStepsDto().registerStepId(3).info(i).
   */
  public ArticleReadAllStepsDto registerStepId(@Nullable Integer registerStepId) {
    this.registerStepId = registerStepId;
    return this;
  }

  /**
   * Get registerStepId
   *
   * @return registerStepId
   */
  @Nullable
  public Integer getRegisterStepId() {
    return registerStepId;
  }

  public void setRegisterStepId(@Nullable Integer registerStepId) {
    this.registerStepId = registerStepId;
  }

  public ArticleReadAllStepsDto personalInfo(@Nullable PersonalAndAcademicInfoDto personalInfo) {
    this.personalInfo = personalInfo;
    return this;
  }

  /**
   * Get personalInfo
   *
   * @return personalInfo
   */
  @Nullable
  public PersonalAndAcademicInfoDto getPersonalInfo() {
    return personalInfo;
  }

  public void setPersonalInfo(@Nullable PersonalAndAcademicInfoDto personalInfo) {
    this.personalInfo = personalInfo;
  }

  public ArticleReadAllStepsDto info(@Nullable WriteArticleInfoDto info) {
    this.info = info;
    return this;
  }

  /**
   * Get info
   *
   * @return info
   */
  @Nullable
  public WriteArticleInfoDto getInfo() {
    return info;
  }

  public void setInfo(@Nullable WriteArticleInfoDto info) {
    this.info = info;
  }

  public ArticleReadAllStepsDto detail(@Nullable WriteArticleDetailDto detail) {
    this.detail = detail;
    return this;
  }

  /**
   * Get detail
   *
   * @return detail
   */
  @Nullable
  public WriteArticleDetailDto getDetail() {
    return detail;
  }

  public void setDetail(@Nullable WriteArticleDetailDto detail) {
    this.detail = detail;
  }

  public ArticleReadAllStepsDto contribution(@Nullable WriteContributionDto contribution) {
    this.contribution = contribution;
    return this;
  }

  /**
   * Get contribution
   *
   * @return contribution
   */
  @Nullable
  public WriteContributionDto getContribution() {
    return contribution;
  }

  public void setContribution(@Nullable WriteContributionDto contribution) {
    this.contribution = contribution;
  }

  public ArticleReadAllStepsDto uploadStatus(@Nullable UploadStatusDto uploadStatus) {
    this.uploadStatus = uploadStatus;
    return this;
  }

  /**
   * Get uploadStatus
   *
   * @return uploadStatus
   */
  @Nullable
  public UploadStatusDto getUploadStatus() {
    return uploadStatus;
  }

  public void setUploadStatus(@Nullable UploadStatusDto uploadStatus) {
    this.uploadStatus = uploadStatus;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals an instance of
    // this class, even when all field values match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ArticleReadAllStepsDto articleReadAllStepsDto = (ArticleReadAllStepsDto) o;
    // Objects.equals counts two nulls as equal and compares Integer by value. Nested objects are
    // compared through their own equals, so two new objects with every field unset are equal.
    return Objects.equals(this.registerStepId, articleReadAllStepsDto.registerStepId)
        && Objects.equals(this.personalInfo, articleReadAllStepsDto.personalInfo)
        && Objects.equals(this.info, articleReadAllStepsDto.info)
        && Objects.equals(this.detail, articleReadAllStepsDto.detail)
        && Objects.equals(this.contribution, articleReadAllStepsDto.contribution)
        && Objects.equals(this.uploadStatus, articleReadAllStepsDto.uploadStatus);
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals, so equal objects hash alike. With all six null,
    // Objects.hash gives 31 to the sixth power, 887503681.
    return Objects.hash(registerStepId, personalInfo, info, detail, contribution, uploadStatus);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Nested objects' own toString output goes through toIndentedString, so their inner lines sit
    // one level deeper than this object's labels.
    sb.append("class ArticleReadAllStepsDto {\n");
    sb.append("    registerStepId: ").append(toIndentedString(registerStepId)).append("\n");
    sb.append("    personalInfo: ").append(toIndentedString(personalInfo)).append("\n");
    sb.append("    info: ").append(toIndentedString(info)).append("\n");
    sb.append("    detail: ").append(toIndentedString(detail)).append("\n");
    sb.append("    contribution: ").append(toIndentedString(contribution)).append("\n");
    sb.append("    uploadStatus: ").append(toIndentedString(uploadStatus)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing on o.toString().
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces: "a\nb" becomes "a\n    b". The first line
    // needs no indent because it follows its label on the same line.
    return o.toString().replace("\n", "\n    ");
  }
}
