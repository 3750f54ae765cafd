/*
 * Records three upload flags read from JSON, one per kind of file, each bound to the key in the
 * constant above it. Each flag is a boxed Boolean with three states: true, false, or null when the
 * key was absent. equals and hashCode compare all three flags, so a null flag never equals a false
 * one.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Which of the article's files have been uploaded.
 */
public class UploadStatusDto {
  public static final String SERIALIZED_NAME_WORD_UPLOADED = "wordUploaded";

  /**
   * Using this in an if or with ! unboxes it, which throws NullPointerException when it is null;
   * Boolean.TRUE.equals(getWordUploaded()) reads a missing value as not uploaded.
   */
  @SerializedName(SERIALIZED_NAME_WORD_UPLOADED)
  @Nullable
  private Boolean wordUploaded;

  public static final String SERIALIZED_NAME_PDF_UPLOADED = "pdfUploaded";

  @SerializedName(SERIALIZED_NAME_PDF_UPLOADED)
  @Nullable
  private Boolean pdfUploaded;

  public static final String SERIALIZED_NAME_ETC_UPLOADED = "etcUploaded";

  /**
   * Follows the same three-state rule as wordUploaded and pdfUploaded.
   */
  @SerializedName(SERIALIZED_NAME_ETC_UPLOADED)
  @Nullable
  private Boolean etcUploaded;

  public UploadStatusDto wordUploaded(@Nullable Boolean wordUploaded) {
    this.wordUploaded = wordUploaded;
    return this;
  }

  /**
   * Get wordUploaded
   *
   * @return wordUploaded
   */
  @Nullable
  public Boolean getWordUploaded() {
    return wordUploaded;
  }

  public void setWordUploaded(@Nullable Boolean wordUploaded) {
    this.wordUploaded = wordUploaded;
  }

  public UploadStatusDto pdfUploaded(@Nullable Boolean pdfUploaded) {
    this.pdfUploaded = pdfUploaded;
    return this;
  }

  /**
   * Get pdfUploaded
   *
   * @return pdfUploaded
   */
  @Nullable
  public Boolean getPdfUploaded() {
    return pdfUploaded;
  }

  public void setPdfUploaded(@Nullable Boolean pdfUploaded) {
    this.pdfUploaded = pdfUploaded;
  }

  public UploadStatusDto etcUploaded(@Nullable Boolean etcUploaded) {
    this.etcUploaded = etcUploaded;
    return this;
  }

  /**
   * Get etcUploaded
   *
   * @return etcUploaded
   */
  @Nullable
  public Boolean getEtcUploaded() {
    return etcUploaded;
  }

  public void setEtcUploaded(@Nullable Boolean etcUploaded) {
    this.etcUploaded = etcUploaded;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UploadStatusDto uploadStatusDto = (UploadStatusDto) o;
    // Objects.equals keeps null distinct from Boolean.FALSE, so flags of true, null, null do not
    // equal flags of true, false, false.
    return Objects.equals(this.wordUploaded, uploadStatusDto.wordUploaded)
        && Objects.equals(this.pdfUploaded, uploadStatusDto.pdfUploaded)
        && Objects.equals(this.etcUploaded, uploadStatusDto.etcUploaded);
  }

  @Override
  public int hashCode() {
    // Boolean.hashCode gives 1231 for true and 1237 for false, and Objects.hash counts null as 0,
    // so the three states of each flag hash differently.
    return Objects.hash(wordUploaded, pdfUploaded, etcUploaded);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UploadStatusDto {\n");
    sb.append("    wordUploaded: ").append(toIndentedString(wordUploaded)).append("\n");
    sb.append("    pdfUploaded: ").append(toIndentedString(pdfUploaded)).append("\n");
    sb.append("    etcUploaded: ").append(toIndentedString(etcUploaded)).append("\n");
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
