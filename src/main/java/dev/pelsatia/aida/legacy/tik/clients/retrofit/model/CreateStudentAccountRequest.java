/*
 * Carries an institute id and three yes/no flags as one Gson-mapped request body. Every field
 * starts null and is set through a chained method returning this or a void setter; equals,
 * hashCode and toString each read all four fields in the same order, so a field added later must
 * be added to all three.
 */
package dev.pelsatia.aida.legacy.tik.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Creates a student account at the institute account instituteId, with the user's three consents.
 */
public class CreateStudentAccountRequest {
  public static final String SERIALIZED_NAME_INSTITUTE_ID = "instituteId";

  /**
   * Long rather than long, so an unset id stays null instead of defaulting to 0.
   */
  @SerializedName(SERIALIZED_NAME_INSTITUTE_ID)
  @Nullable
  private Long instituteId;

  public static final String SERIALIZED_NAME_SEND_RESULT_VIA_SMS = "sendResultViaSms";

  /**
   * The Boolean fields have three states: true, false, and null when never set; with Gson's
   * default settings a null field is left out of the JSON rather than sent as false.
   */
  @SerializedName(SERIALIZED_NAME_SEND_RESULT_VIA_SMS)
  @Nullable
  private Boolean sendResultViaSms;

  public static final String SERIALIZED_NAME_ADVERTISEMENT_BY_IRANDOC = "advertisementByIrandoc";

  @SerializedName(SERIALIZED_NAME_ADVERTISEMENT_BY_IRANDOC)
  @Nullable
  private Boolean advertisementByIrandoc;

  public static final String SERIALIZED_NAME_TERMS_AND_CONDITIONS_APPROVED = "termsAndConditionsApproved";

  @SerializedName(SERIALIZED_NAME_TERMS_AND_CONDITIONS_APPROVED)
  @Nullable
  private Boolean termsAndConditionsApproved;

  public CreateStudentAccountRequest instituteId(@Nullable Long instituteId) {
    this.instituteId = instituteId;
    return this;
  }

  /**
   * Get instituteId
   *
   * @return instituteId
   */
  @Nullable
  public Long getInstituteId() {
    return instituteId;
  }

  public void setInstituteId(@Nullable Long instituteId) {
    this.instituteId = instituteId;
  }

  public CreateStudentAccountRequest sendResultViaSms(@Nullable Boolean sendResultViaSms) {
    this.sendResultViaSms = sendResultViaSms;
    return this;
  }

  /**
   * Get sendResultViaSms
   *
   * @return sendResultViaSms
   */
  @Nullable
  public Boolean getSendResultViaSms() {
    // Returns the wrapper; unboxing it straight into a boolean throws NullPointerException when
    // the flag was never set.
    return sendResultViaSms;
  }

  public void setSendResultViaSms(@Nullable Boolean sendResultViaSms) {
    this.sendResultViaSms = sendResultViaSms;
  }

  public CreateStudentAccountRequest advertisementByIrandoc(@Nullable Boolean advertisementByIrandoc) {
    this.advertisementByIrandoc = advertisementByIrandoc;
    return this;
  }

  /**
   * Get advertisementByIrandoc
   *
   * @return advertisementByIrandoc
   */
  @Nullable
  public Boolean getAdvertisementByIrandoc() {
    return advertisementByIrandoc;
  }

  public void setAdvertisementByIrandoc(@Nullable Boolean advertisementByIrandoc) {
    this.advertisementByIrandoc = advertisementByIrandoc;
  }

  /**
   * Like the other chained methods, stores the value in place and returns this, e.g. new
   * CreateStudentAccountRequest().instituteId(7L).termsAndConditionsApproved(true) leaves the
   * other two flags null.
   */
  public CreateStudentAccountRequest termsAndConditionsApproved(@Nullable Boolean termsAndConditionsApproved) {
    this.termsAndConditionsApproved = termsAndConditionsApproved;
    return this;
  }

  /**
   * Get termsAndConditionsApproved
   *
   * @return termsAndConditionsApproved
   */
  @Nullable
  public Boolean getTermsAndConditionsApproved() {
    return termsAndConditionsApproved;
  }

  public void setTermsAndConditionsApproved(@Nullable Boolean termsAndConditionsApproved) {
    this.termsAndConditionsApproved = termsAndConditionsApproved;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass equality, not instanceof, so an instance of a subclass never equals an instance of
    // this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateStudentAccountRequest createStudentAccountRequest = (CreateStudentAccountRequest) o;
    return Objects.equals(this.instituteId, createStudentAccountRequest.instituteId)
        && Objects.equals(this.sendResultViaSms, createStudentAccountRequest.sendResultViaSms)
        && Objects.equals(this.advertisementByIrandoc, createStudentAccountRequest.advertisementByIrandoc)
        && Objects.equals(this.termsAndConditionsApproved, createStudentAccountRequest.termsAndConditionsApproved);
  }

  @Override
  public int hashCode() {
    // Built from the same four fields as equals, so equal requests hash alike; Objects.hash
    // accepts null entries.
    return Objects.hash(instituteId, sendResultViaSms, advertisementByIrandoc, termsAndConditionsApproved);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreateStudentAccountRequest {\n");
    sb.append("    instituteId: ").append(toIndentedString(instituteId)).append("\n");
    sb.append("    sendResultViaSms: ").append(toIndentedString(sendResultViaSms)).append("\n");
    sb.append("    advertisementByIrandoc: ").append(toIndentedString(advertisementByIrandoc)).append("\n");
    sb.append("    termsAndConditionsApproved: ").append(toIndentedString(termsAndConditionsApproved)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields print as the word null; any other value has each newline followed by four spaces
    // so it nests under its key.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
