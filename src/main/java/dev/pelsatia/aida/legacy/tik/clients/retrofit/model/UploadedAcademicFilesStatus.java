/*
 * Holds one uploaded file's status record as exchanged in JSON through Gson, with each field bound
 * to the key held in its SERIALIZED_NAME constant. The two nested enums carry their own
 * TypeAdapters, so their constants are written and read as wire strings such as "NotPaid" rather
 * than as Java names such as NOT_PAID. Callers either chain the fluent methods, which set a field
 * and return this, or use the getters and setters; both touch the same fields. equals, hashCode
 * and toString each cover the same fifteen fields, so a new field must be added to all three to
 * keep equality, hashing and printing in step.
 */
package dev.pelsatia.aida.legacy.tik.clients.retrofit.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class UploadedAcademicFilesStatus {
  public static final String SERIALIZED_NAME_FILE_ID = "fileId";

  @SerializedName(SERIALIZED_NAME_FILE_ID)
  @Nullable
  private String fileId;

  public static final String SERIALIZED_NAME_TITLE = "title";

  @SerializedName(SERIALIZED_NAME_TITLE)
  @Nullable
  private String title;

  public static final String SERIALIZED_NAME_UPLOAD_EPOCH = "uploadEpoch";

  /**
   * Boxed so that a missing key leaves null, which stays distinct from an explicit 0.
   */
  @SerializedName(SERIALIZED_NAME_UPLOAD_EPOCH)
  @Nullable
  private Long uploadEpoch;

  /**
   * Gets or Sets processStatus
   */
  @JsonAdapter(ProcessStatusEnum.Adapter.class)
  public enum ProcessStatusEnum {

    /**
     * Each constant pairs a Java name with the exact, case-sensitive string used in JSON; both the
     * adapter and fromValue match on that string, so editing it changes which JSON values parse.
     */
    NOT_PAID("NotPaid"),

    PAID("Paid"),

    IN_PROGRESS("InProgress"),

    IS_READY("IsReady");

    /**
     * The wire string for this constant, set once by the constructor.
     */
    private String value;

    ProcessStatusEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    /**
     * Returns the wire string, so string concatenation or logging of PAID prints "Paid", not
     * "PAID".
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans the constants in declaration order and returns the first whose wire string equals the
     * argument exactly. "InProgress" yields IN_PROGRESS, but "IN_PROGRESS" or "inprogress" throws,
     * so this is not interchangeable with valueOf, which expects the Java names. A null argument
     * never matches and also throws.
     */
    public static ProcessStatusEnum fromValue(String value) {
      for (ProcessStatusEnum b : ProcessStatusEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    /**
     * Serializes the enum as a bare JSON string holding its wire value instead of Gson's default
     * of the constant name.
     */
    public static class Adapter extends TypeAdapter<ProcessStatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ProcessStatusEnum enumeration)
          throws IOException {
        // Emits getValue(), e.g. IS_READY is written as "IsReady".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ProcessStatusEnum read(final JsonReader jsonReader) throws IOException {
        // Reads a string token and maps it through fromValue, so an unrecognised status throws
        // IllegalArgumentException, which propagates out of read uncaught.
        String value = jsonReader.nextString();
        return ProcessStatusEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_PROCESS_STATUS = "processStatus";

  @SerializedName(SERIALIZED_NAME_PROCESS_STATUS)
  @Nullable
  private ProcessStatusEnum processStatus;

  public static final String SERIALIZED_NAME_RESULT_STATUS = "resultStatus";

  @SerializedName(SERIALIZED_NAME_RESULT_STATUS)
  @Nullable
  private String resultStatus;

  public static final String SERIALIZED_NAME_SIMILARITY_PERCENT = "similarityPercent";

  @SerializedName(SERIALIZED_NAME_SIMILARITY_PERCENT)
  @Nullable
  private String similarityPercent;

  public static final String SERIALIZED_NAME_REFEREE_EMAIL = "refereeEmail";

  @SerializedName(SERIALIZED_NAME_REFEREE_EMAIL)
  @Nullable
  private String refereeEmail;

  public static final String SERIALIZED_NAME_IS_REPORT_READY = "isReportReady";

  /**
   * Boxed Boolean, so it holds three states: true, false, or null when the key was absent.
   */
  @SerializedName(SERIALIZED_NAME_IS_REPORT_READY)
  @Nullable
  private Boolean isReportReady;

  public static final String SERIALIZED_NAME_IS_CERTIFICATE_READY = "isCertificateReady";

  @SerializedName(SERIALIZED_NAME_IS_CERTIFICATE_READY)
  @Nullable
  private Boolean isCertificateReady;

  /**
   * Gets or Sets certificateStatus
   */
  @JsonAdapter(CertificateStatusEnum.Adapter.class)
  public enum CertificateStatusEnum {

    /**
     * Same pattern as ProcessStatusEnum: wire strings are matched case-sensitively, and unknown
     * values make fromValue throw.
     */
    WITH_CERTIFICATE("WithCertificate"),

    WITHOUT_CERTIFICATE("WithoutCertificate");

    private String value;

    CertificateStatusEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Linear, exact match on the wire string; e.g. "WithoutCertificate" maps to
     * WITHOUT_CERTIFICATE and anything else throws.
     */
    public static CertificateStatusEnum fromValue(String value) {
      for (CertificateStatusEnum b : CertificateStatusEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<CertificateStatusEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CertificateStatusEnum enumeration)
          throws IOException {
        // Writes the wire string, so WITH_CERTIFICATE appears in JSON as "WithCertificate".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CertificateStatusEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return CertificateStatusEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_CERTIFICATE_STATUS = "certificateStatus";

  @SerializedName(SERIALIZED_NAME_CERTIFICATE_STATUS)
  @Nullable
  private CertificateStatusEnum certificateStatus;

  public static final String SERIALIZED_NAME_USER_EMAIL = "userEmail";

  @SerializedName(SERIALIZED_NAME_USER_EMAIL)
  @Nullable
  private String userEmail;

  public static final String SERIALIZED_NAME_USER_NATIONAL_CODE = "userNationalCode";

  @SerializedName(SERIALIZED_NAME_USER_NATIONAL_CODE)
  @Nullable
  private String userNationalCode;

  public static final String SERIALIZED_NAME_AVAILABLE_STEPS = "availableSteps";

  /**
   * Starts as an empty list, so a new object, or one parsed from JSON that omits the key, returns
   * an empty list rather than null, since Gson builds it through the no-argument constructor and
   * the initializer runs.
   */
  @SerializedName(SERIALIZED_NAME_AVAILABLE_STEPS)
  @Nonnull
  private List<String> availableSteps = new ArrayList<>();

  public static final String SERIALIZED_NAME_STEP = "step";

  @SerializedName(SERIALIZED_NAME_STEP)
  @Nullable
  private String step;

  public static final String SERIALIZED_NAME_IS_PAID = "isPaid";

  @SerializedName(SERIALIZED_NAME_IS_PAID)
  @Nonnull
  private Boolean isPaid;

  /**
   * Fluent setter: assigns and returns this so calls chain, e.g. new
   * UploadedAcademicFilesStatus().fileId("f").title("t").isPaid(true).
   */
  public UploadedAcademicFilesStatus fileId(@Nullable String fileId) {

    this.fileId = fileId;
    return this;
  }

  /**
   * Get fileId
   *
   * @return fileId
   */
  @Nullable
  public String getFileId() {
    return fileId;
  }

  public void setFileId(@Nullable String fileId) {
    this.fileId = fileId;
  }

  public UploadedAcademicFilesStatus title(@Nullable String title) {

    this.title = title;
    return this;
  }

  /**
   * Get title
   *
   * @return title
   */
  @Nullable
  public String getTitle() {
    return title;
  }

  public void setTitle(@Nullable String title) {
    this.title = title;
  }

  public UploadedAcademicFilesStatus uploadEpoch(@Nullable Long uploadEpoch) {

    this.uploadEpoch = uploadEpoch;
    return this;
  }

  /**
   * Get uploadEpoch
   *
   * @return uploadEpoch
   */
  @Nullable
  public Long getUploadEpoch() {
    return uploadEpoch;
  }

  public void setUploadEpoch(@Nullable Long uploadEpoch) {
    this.uploadEpoch = uploadEpoch;
  }

  public UploadedAcademicFilesStatus processStatus(
      @Nullable ProcessStatusEnum processStatus) {

    this.processStatus = processStatus;
    return this;
  }

  /**
   * Get processStatus
   *
   * @return processStatus
   */
  @Nullable
  public ProcessStatusEnum getProcessStatus() {
    return processStatus;
  }

  public void setProcessStatus(@Nullable ProcessStatusEnum processStatus) {
    this.processStatus = processStatus;
  }

  public UploadedAcademicFilesStatus resultStatus(@Nullable String resultStatus) {

    this.resultStatus = resultStatus;
    return this;
  }

  /**
   * Get resultStatus
   *
   * @return resultStatus
   */
  @Nullable
  public String getResultStatus() {
    return resultStatus;
  }

  public void setResultStatus(@Nullable String resultStatus) {
    this.resultStatus = resultStatus;
  }

  public UploadedAcademicFilesStatus similarityPercent(@Nullable String similarityPercent) {

    this.similarityPercent = similarityPercent;
    return this;
  }

  /**
   * Get similarityPercent
   *
   * @return similarityPercent
   */
  @Nullable
  public String getSimilarityPercent() {
    return similarityPercent;
  }

  public void setSimilarityPercent(@Nullable String similarityPercent) {
    this.similarityPercent = similarityPercent;
  }

  public UploadedAcademicFilesStatus refereeEmail(@Nullable String refereeEmail) {

    this.refereeEmail = refereeEmail;
    return this;
  }

  /**
   * Get refereeEmail
   *
   * @return refereeEmail
   */
  @Nullable
  public String getRefereeEmail() {
    return refereeEmail;
  }

  public void setRefereeEmail(@Nullable String refereeEmail) {
    this.refereeEmail = refereeEmail;
  }

  public UploadedAcademicFilesStatus isReportReady(@Nullable Boolean isReportReady) {

    this.isReportReady = isReportReady;
    return this;
  }

  /**
   * Get isReportReady
   *
   * @return isReportReady
   */
  @Nullable
  public Boolean getIsReportReady() {
    return isReportReady;
  }

  public void setIsReportReady(@Nullable Boolean isReportReady) {
    this.isReportReady = isReportReady;
  }

  public UploadedAcademicFilesStatus isCertificateReady(@Nullable Boolean isCertificateReady) {

    this.isCertificateReady = isCertificateReady;
    return this;
  }

  /**
   * Get isCertificateReady
   *
   * @return isCertificateReady
   */
  @Nullable
  public Boolean getIsCertificateReady() {
    return isCertificateReady;
  }

  public void setIsCertificateReady(@Nullable Boolean isCertificateReady) {
    this.isCertificateReady = isCertificateReady;
  }

  public UploadedAcademicFilesStatus certificateStatus(
      @Nullable CertificateStatusEnum certificateStatus) {

    this.certificateStatus = certificateStatus;
    return this;
  }

  /**
   * Get certificateStatus
   *
   * @return certificateStatus
   */
  @Nullable
  public CertificateStatusEnum getCertificateStatus() {
    return certificateStatus;
  }

  public void setCertificateStatus(@Nullable CertificateStatusEnum certificateStatus) {
    this.certificateStatus = certificateStatus;
  }

  public UploadedAcademicFilesStatus userEmail(@Nullable String userEmail) {

    this.userEmail = userEmail;
    return this;
  }

  /**
   * Get userEmail
   *
   * @return userEmail
   */
  @Nullable
  public String getUserEmail() {
    return userEmail;
  }

  public void setUserEmail(@Nullable String userEmail) {
    this.userEmail = userEmail;
  }

  public UploadedAcademicFilesStatus userNationalCode(@Nullable String userNationalCode) {

    this.userNationalCode = userNationalCode;
    return this;
  }

  /**
   * Get userNationalCode
   *
   * @return userNationalCode
   */
  @Nullable
  public String getUserNationalCode() {
    return userNationalCode;
  }

  public void setUserNationalCode(@Nullable String userNationalCode) {
    this.userNationalCode = userNationalCode;
  }

  /**
   * Stores the caller's list reference as is, so later changes through either the caller's list or
   * addAvailableStepsItem are seen by both.
   */
  public UploadedAcademicFilesStatus availableSteps(@Nonnull List<String> availableSteps) {

    this.availableSteps = availableSteps;
    return this;
  }

  /**
   * Recreates the list if null was stored through a setter, then appends; duplicates are kept in
   * insertion order. If the stored list is unmodifiable, such as one from List.of, add throws
   * UnsupportedOperationException.
   */
  public UploadedAcademicFilesStatus addAvailableStepsItem(String availableStepsItem) {
    if (this.availableSteps == null) {
      this.availableSteps = new ArrayList<>();
    }
    this.availableSteps.add(availableStepsItem);
    return this;
  }

  /**
   * Get availableSteps
   *
   * @return availableSteps
   */
  @Nonnull
  public List<String> getAvailableSteps() {
    // Returns the live list, not a copy, so mutating the result changes this object and its equals
    // and hashCode.
    return availableSteps;
  }

  public void setAvailableSteps(@Nonnull List<String> availableSteps) {
    this.availableSteps = availableSteps;
  }

  public UploadedAcademicFilesStatus step(@Nullable String step) {

    this.step = step;
    return this;
  }

  /**
   * Get step
   *
   * @return step
   */
  @Nullable
  public String getStep() {
    return step;
  }

  public void setStep(@Nullable String step) {
    this.step = step;
  }

  public UploadedAcademicFilesStatus isPaid(@Nonnull Boolean isPaid) {

    this.isPaid = isPaid;
    return this;
  }

  /**
   * Get isPaid
   *
   * @return isPaid
   */
  @Nonnull
  public Boolean getIsPaid() {
    return isPaid;
  }

  public void setIsPaid(@Nonnull Boolean isPaid) {
    this.isPaid = isPaid;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass() equality means subclass instances never compare equal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UploadedAcademicFilesStatus uploadedAcademicFilesStatus = (UploadedAcademicFilesStatus) o;
    // Every field must match; availableSteps uses List.equals, which depends on order, so
    // ["a","b"] and ["b","a"] make two records unequal.
    return Objects.equals(this.fileId, uploadedAcademicFilesStatus.fileId)
        && Objects.equals(this.title, uploadedAcademicFilesStatus.title)
        && Objects.equals(this.uploadEpoch, uploadedAcademicFilesStatus.uploadEpoch)
        && Objects.equals(this.processStatus, uploadedAcademicFilesStatus.processStatus)
        && Objects.equals(this.resultStatus, uploadedAcademicFilesStatus.resultStatus)
        && Objects.equals(this.similarityPercent, uploadedAcademicFilesStatus.similarityPercent)
        && Objects.equals(this.refereeEmail, uploadedAcademicFilesStatus.refereeEmail)
        && Objects.equals(this.isReportReady, uploadedAcademicFilesStatus.isReportReady)
        && Objects.equals(this.isCertificateReady, uploadedAcademicFilesStatus.isCertificateReady)
        && Objects.equals(this.certificateStatus, uploadedAcademicFilesStatus.certificateStatus)
        && Objects.equals(this.userEmail, uploadedAcademicFilesStatus.userEmail)
        && Objects.equals(this.userNationalCode, uploadedAcademicFilesStatus.userNationalCode)
        && Objects.equals(this.availableSteps, uploadedAcademicFilesStatus.availableSteps)
        && Objects.equals(this.step, uploadedAcademicFilesStatus.step)
        && Objects.equals(this.isPaid, uploadedAcademicFilesStatus.isPaid);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares. Because the list contributes its current
    // contents, mutating availableSteps after the object is placed in a HashSet or used as a
    // HashMap key strands it under the old hash.
    return Objects.hash(fileId, title, uploadEpoch, processStatus, resultStatus, similarityPercent,
        refereeEmail, isReportReady, isCertificateReady, certificateStatus, userEmail,
        userNationalCode, availableSteps, step, isPaid);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one "    name: value" line per field in declaration order;
    // null fields print as null, and enums print their wire string through their toString.
    StringBuilder sb = new StringBuilder();
    sb.append("class UploadedAcademicFilesStatus {\n");
    sb.append("    fileId: ").append(toIndentedString(fileId)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    uploadEpoch: ").append(toIndentedString(uploadEpoch)).append("\n");
    sb.append("    processStatus: ").append(toIndentedString(processStatus)).append("\n");
    sb.append("    resultStatus: ").append(toIndentedString(resultStatus)).append("\n");
    sb.append("    similarityPercent: ").append(toIndentedString(similarityPercent)).append("\n");
    sb.append("    refereeEmail: ").append(toIndentedString(refereeEmail)).append("\n");
    sb.append("    isReportReady: ").append(toIndentedString(isReportReady)).append("\n");
    sb.append("    isCertificateReady: ").append(toIndentedString(isCertificateReady))
        .append("\n");
    sb.append("    certificateStatus: ").append(toIndentedString(certificateStatus)).append("\n");
    sb.append("    userEmail: ").append(toIndentedString(userEmail)).append("\n");
    sb.append("    userNationalCode: ").append(toIndentedString(userNationalCode)).append("\n");
    // The list prints with List.toString, e.g. [a, b]; an empty list prints as [].
    sb.append("    availableSteps: ").append(toIndentedString(availableSteps)).append("\n");
    sb.append("    step: ").append(toIndentedString(step)).append("\n");
    sb.append("    isPaid: ").append(toIndentedString(isPaid)).append("\n");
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
    // Indents continuation lines of a multi-line value by four spaces: "x\ny" becomes "x\n    y",
    // so nested output lines up under its field label.
    return o.toString().replace("\n", "\n    ");
  }
}
