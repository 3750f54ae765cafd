/*
 * Holds the two strings of a report request as a Gson-mapped body, filled through chained calls
 * such as new AssignmentReportRequest().fileId(id).email(mail) or through the plain setters, and
 * compared, hashed and printed by the same two fields.
 */
package dev.pelsatia.aida.legacy.tik.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Asks for the similarity report of the file fileId registered for email.
 */
public class AssignmentReportRequest {
  /**
   * The JSON key comes from this constant, not from the field name, so renaming the field leaves
   * the wire format alone while editing the constant changes it.
   */
  public static final String SERIALIZED_NAME_FILE_ID = "fileId";

  @SerializedName(SERIALIZED_NAME_FILE_ID)
  @Nullable
  private String fileId;

  public static final String SERIALIZED_NAME_EMAIL = "email";

  @SerializedName(SERIALIZED_NAME_EMAIL)
  @Nullable
  private String email;

  /**
   * Returns this same object, not a new one, so each chained call changes the one request.
   */
  public AssignmentReportRequest fileId(@Nullable String fileId) {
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

  public AssignmentReportRequest email(@Nullable String email) {
    this.email = email;
    return this;
  }

  /**
   * Get email
   *
   * @return email
   */
  @Nullable
  public String getEmail() {
    return email;
  }

  public void setEmail(@Nullable String email) {
    this.email = email;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AssignmentReportRequest assignmentReportRequest = (AssignmentReportRequest) o;
    // Objects.equals treats two nulls as equal, so two empty requests compare equal; the getClass
    // check above keeps a subclass instance from ever matching.
    return Objects.equals(this.fileId, assignmentReportRequest.fileId)
        && Objects.equals(this.email, assignmentReportRequest.email);
  }

  @Override
  public int hashCode() {
    return Objects.hash(fileId, email);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AssignmentReportRequest {\n");
    sb.append("    fileId: ").append(toIndentedString(fileId)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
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
