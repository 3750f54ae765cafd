/*
 * Gathers six values for an upload into one Gson-mapped body: the sender's email, the text itself,
 * its title, a referee email, a certificate flag and a document type id. Each field starts null
 * and is set either by a chained method returning this or by a void setter, and the code checks
 * none of them against another, so a certificate flag of true with no referee email is built
 * without complaint. equals, hashCode and toString each list all six fields, so a new field has to
 * be added to all three.
 */
package dev.pelsatia.aida.legacy.tik.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Registers a check request: the text to check, its title and document type, and whether a
 * certificate is wanted (then refereeEmail receives it).
 */
public class UploadAcademicFileRequest {
  public static final String SERIALIZED_NAME_EMAIL = "email";

  @SerializedName(SERIALIZED_NAME_EMAIL)
  @Nullable
  private String email;

  /**
   * The whole text goes in the body as one JSON string; Gson escapes quotes, backslashes and
   * control characters such as newlines.
   */
  public static final String SERIALIZED_NAME_TEXT = "text";

  @SerializedName(SERIALIZED_NAME_TEXT)
  @Nullable
  private String text;

  public static final String SERIALIZED_NAME_TITLE = "title";

  @SerializedName(SERIALIZED_NAME_TITLE)
  @Nullable
  private String title;

  public static final String SERIALIZED_NAME_REFEREE_EMAIL = "refereeEmail";

  @SerializedName(SERIALIZED_NAME_REFEREE_EMAIL)
  @Nullable
  private String refereeEmail;

  public static final String SERIALIZED_NAME_CERTIFICATE = "certificate";

  /**
   * Boolean wrapper: null means not set, distinct from false; unboxing a null into a boolean
   * throws NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_CERTIFICATE)
  @Nullable
  private Boolean certificate;

  public static final String SERIALIZED_NAME_DOCUMENT_TYPE_ID = "documentTypeId";

  /**
   * Long, so an absent type reads as null rather than 0.
   */
  @SerializedName(SERIALIZED_NAME_DOCUMENT_TYPE_ID)
  @Nullable
  private Long documentTypeId;

  public UploadAcademicFileRequest email(@Nullable String email) {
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

  public UploadAcademicFileRequest text(@Nullable String text) {
    this.text = text;
    return this;
  }

  /**
   * Get text
   *
   * @return text
   */
  @Nullable
  public String getText() {
    return text;
  }

  public void setText(@Nullable String text) {
    this.text = text;
  }

  public UploadAcademicFileRequest title(@Nullable String title) {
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

  public UploadAcademicFileRequest refereeEmail(@Nullable String refereeEmail) {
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

  /**
   * Example: .certificate(true).refereeEmail(r) sets the flag and the recipient on the same object
   * in either order, since each call only assigns its own field.
   */
  public UploadAcademicFileRequest certificate(@Nullable Boolean certificate) {
    this.certificate = certificate;
    return this;
  }

  /**
   * Get certificate
   *
   * @return certificate
   */
  @Nullable
  public Boolean getCertificate() {
    return certificate;
  }

  public void setCertificate(@Nullable Boolean certificate) {
    this.certificate = certificate;
  }

  public UploadAcademicFileRequest documentTypeId(@Nullable Long documentTypeId) {
    this.documentTypeId = documentTypeId;
    return this;
  }

  /**
   * Get documentTypeId
   *
   * @return documentTypeId
   */
  @Nullable
  public Long getDocumentTypeId() {
    return documentTypeId;
  }

  public void setDocumentTypeId(@Nullable Long documentTypeId) {
    this.documentTypeId = documentTypeId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UploadAcademicFileRequest uploadAcademicFileRequest = (UploadAcademicFileRequest) o;
    // Includes the full text, so comparing two large uploads may scan both texts; equal texts with
    // any other differing field still make the requests unequal.
    return Objects.equals(this.email, uploadAcademicFileRequest.email)
        && Objects.equals(this.text, uploadAcademicFileRequest.text)
        && Objects.equals(this.title, uploadAcademicFileRequest.title)
        && Objects.equals(this.refereeEmail, uploadAcademicFileRequest.refereeEmail)
        && Objects.equals(this.certificate, uploadAcademicFileRequest.certificate)
        && Objects.equals(this.documentTypeId, uploadAcademicFileRequest.documentTypeId);
  }

  @Override
  public int hashCode() {
    // Hashes the whole text string too; String caches its hash, so repeated calls on the same text
    // are cheap after the first.
    return Objects.hash(email, text, title, refereeEmail, certificate, documentTypeId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UploadAcademicFileRequest {\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    // The full text is printed, so a long text makes a long string, and any newline in it is
    // followed by four spaces of indent.
    sb.append("    text: ").append(toIndentedString(text)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    refereeEmail: ").append(toIndentedString(refereeEmail)).append("\n");
    sb.append("    certificate: ").append(toIndentedString(certificate)).append("\n");
    sb.append("    documentTypeId: ").append(toIndentedString(documentTypeId)).append("\n");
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
