/*
 * Wraps a single email as a Gson-mapped request body; the chained email(...) and setEmail(...)
 * both overwrite the one field, and equals, hashCode and toString depend on it alone.
 */
package dev.pelsatia.aida.legacy.tik.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Asks for the status of every file registered for email.
 */
public class GetUploadedAcademicFilesStatusRequest {
  /**
   * Key "email" in the JSON; changing this constant changes the body that is sent.
   */
  public static final String SERIALIZED_NAME_EMAIL = "email";

  @SerializedName(SERIALIZED_NAME_EMAIL)
  @Nullable
  private String email;

  public GetUploadedAcademicFilesStatusRequest email(@Nullable String email) {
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
    GetUploadedAcademicFilesStatusRequest getUploadedAcademicFilesStatusRequest = (GetUploadedAcademicFilesStatusRequest) o;
    // Two requests are equal exactly when their emails are, including when both are null.
    return Objects.equals(this.email, getUploadedAcademicFilesStatusRequest.email);
  }

  @Override
  public int hashCode() {
    // Objects.hash wraps the one value in an array, so the result differs from email.hashCode()
    // but stays consistent with equals.
    return Objects.hash(email);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetUploadedAcademicFilesStatusRequest {\n");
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
