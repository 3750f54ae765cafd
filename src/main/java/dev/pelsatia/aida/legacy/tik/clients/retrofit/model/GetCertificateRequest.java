/*
 * Holds an email and a file id for a certificate request, with the same two keys as
 * AssignmentReportRequest but declared email first; the field order changes only the toString
 * layout, not equality.
 */
package dev.pelsatia.aida.legacy.tik.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Asks for the certificate of the file fileId registered for email.
 */
public class GetCertificateRequest {
  public static final String SERIALIZED_NAME_EMAIL = "email";

  @SerializedName(SERIALIZED_NAME_EMAIL)
  @Nullable
  private String email;

  /**
   * fileId is a String here, not a number, so any id text passes through unchanged.
   */
  public static final String SERIALIZED_NAME_FILE_ID = "fileId";

  @SerializedName(SERIALIZED_NAME_FILE_ID)
  @Nullable
  private String fileId;

  public GetCertificateRequest email(@Nullable String email) {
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

  /**
   * Sets the field in place and returns this object for chaining; a null argument clears it.
   */
  public GetCertificateRequest fileId(@Nullable String fileId) {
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

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetCertificateRequest getCertificateRequest = (GetCertificateRequest) o;
    // Both fields must match; a request with only email set never equals one with both set.
    return Objects.equals(this.email, getCertificateRequest.email)
        && Objects.equals(this.fileId, getCertificateRequest.fileId);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the same two fields as equals, in the same order.
    return Objects.hash(email, fileId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetCertificateRequest {\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    fileId: ").append(toIndentedString(fileId)).append("\n");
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
