/*
 * Holds the response to a file upload as a plain Gson-bound object with two nullable string
 * fields, each mapped to the JSON key in its SERIALIZED_NAME constant. Fluent methods and JavaBean
 * setters write the same fields, and equals, hashCode and toString all cover both fields.
 */
package dev.pelsatia.aida.legacy.tik.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class UploadAcademicFileResult {
  public static final String SERIALIZED_NAME_FILE_ID = "fileId";

  @SerializedName(SERIALIZED_NAME_FILE_ID)
  @Nullable
  private String fileId;

  public static final String SERIALIZED_NAME_PAYMENT_LINK = "paymentLink";

  @SerializedName(SERIALIZED_NAME_PAYMENT_LINK)
  @Nullable
  private String paymentLink;

  /**
   * Sets the field and returns this, so calls chain, as in new
   * UploadAcademicFileResult().fileId("a").paymentLink("b").
   */
  public UploadAcademicFileResult fileId(@Nullable String fileId) {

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

  public UploadAcademicFileResult paymentLink(@Nullable String paymentLink) {

    this.paymentLink = paymentLink;
    return this;
  }

  /**
   * Get paymentLink
   *
   * @return paymentLink
   */
  @Nullable
  public String getPaymentLink() {
    return paymentLink;
  }

  public void setPaymentLink(@Nullable String paymentLink) {
    this.paymentLink = paymentLink;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass() rather than instanceof means an instance of a subclass is never equal to an
    // instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UploadAcademicFileResult uploadAcademicFileResult = (UploadAcademicFileResult) o;
    return Objects.equals(this.fileId, uploadAcademicFileResult.fileId)
        && Objects.equals(this.paymentLink, uploadAcademicFileResult.paymentLink);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, which keeps equal objects hashing alike; null fields
    // hash as 0 inside Objects.hash.
    return Objects.hash(fileId, paymentLink);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UploadAcademicFileResult {\n");
    sb.append("    fileId: ").append(toIndentedString(fileId)).append("\n");
    sb.append("    paymentLink: ").append(toIndentedString(paymentLink)).append("\n");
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
    // A value whose own toString spans lines gets four extra spaces after each newline, so "x\ny"
    // becomes "x\n    y" and lines up under the field label.
    return o.toString().replace("\n", "\n    ");
  }
}
