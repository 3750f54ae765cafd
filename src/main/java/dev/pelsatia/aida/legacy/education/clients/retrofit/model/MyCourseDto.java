/*
 * Holds one of the user's course registrations as Gson maps it from JSON: eight nullable fields,
 * each tied to its JSON key by a SERIALIZED_NAME constant. Every field has a setter that returns
 * this for chaining, a getter and a void setter, none of which validate. equals, hashCode and
 * toString all walk the same eight fields in declaration order.
 */
package dev.pelsatia.aida.legacy.education.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * A registration of the user to a course. The dates are epoch milliseconds; paymentDate stays
 * null until the course is paid.
 */
public class MyCourseDto {
  public static final String SERIALIZED_NAME_REGISTER_ID = "registerId";

  @SerializedName(SERIALIZED_NAME_REGISTER_ID)
  @Nullable
  private Integer registerId;

  /**
   * An Integer like CourseDto's courseId, so values from the two classes compare directly with
   * equals.
   */
  public static final String SERIALIZED_NAME_COURSE_ID = "courseId";

  @SerializedName(SERIALIZED_NAME_COURSE_ID)
  @Nullable
  private Integer courseId;

  public static final String SERIALIZED_NAME_TITLE = "title";

  @SerializedName(SERIALIZED_NAME_TITLE)
  @Nullable
  private String title;

  public static final String SERIALIZED_NAME_REGISTRATION_DATE = "registrationDate";

  /**
   * Boxed Long, so a missing date reads as null instead of 0.
   */
  @SerializedName(SERIALIZED_NAME_REGISTRATION_DATE)
  @Nullable
  private Long registrationDate;

  public static final String SERIALIZED_NAME_PAYMENT_DATE = "paymentDate";

  @SerializedName(SERIALIZED_NAME_PAYMENT_DATE)
  @Nullable
  private Long paymentDate;

  public static final String SERIALIZED_NAME_SCORE = "score";

  /**
   * Boxed Double; null means the reply had no score, which is distinct from a score of 0.0.
   */
  @SerializedName(SERIALIZED_NAME_SCORE)
  @Nullable
  private Double score;

  public static final String SERIALIZED_NAME_CERTIFICATE_NUMBER = "certificateNumber";

  @SerializedName(SERIALIZED_NAME_CERTIFICATE_NUMBER)
  @Nullable
  private String certificateNumber;

  public static final String SERIALIZED_NAME_PAYMENT_TYPE = "paymentType";

  /**
   * A plain String, not a PaymentTypeDto, so it holds whatever text the reply sends for this key.
   */
  @SerializedName(SERIALIZED_NAME_PAYMENT_TYPE)
  @Nullable
  private String paymentType;

  /**
   * Chaining setter: new MyCourseDto().registerId(3).courseId(7) sets both fields and yields the
   * same object.
   */
  public MyCourseDto registerId(@Nullable Integer registerId) {
    this.registerId = registerId;
    return this;
  }

  /**
   * Get registerId
   *
   * @return registerId
   */
  @Nullable
  public Integer getRegisterId() {
    return registerId;
  }

  public void setRegisterId(@Nullable Integer registerId) {
    this.registerId = registerId;
  }

  public MyCourseDto courseId(@Nullable Integer courseId) {
    this.courseId = courseId;
    return this;
  }

  /**
   * Get courseId
   *
   * @return courseId
   */
  @Nullable
  public Integer getCourseId() {
    return courseId;
  }

  public void setCourseId(@Nullable Integer courseId) {
    this.courseId = courseId;
  }

  public MyCourseDto title(@Nullable String title) {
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

  public MyCourseDto registrationDate(@Nullable Long registrationDate) {
    this.registrationDate = registrationDate;
    return this;
  }

  /**
   * Get registrationDate
   *
   * @return registrationDate
   */
  @Nullable
  public Long getRegistrationDate() {
    return registrationDate;
  }

  public void setRegistrationDate(@Nullable Long registrationDate) {
    this.registrationDate = registrationDate;
  }

  public MyCourseDto paymentDate(@Nullable Long paymentDate) {
    this.paymentDate = paymentDate;
    return this;
  }

  /**
   * Get paymentDate
   *
   * @return paymentDate
   */
  @Nullable
  public Long getPaymentDate() {
    return paymentDate;
  }

  /**
   * Unlike paymentDate(...), returns nothing, so it cannot be chained.
   */
  public void setPaymentDate(@Nullable Long paymentDate) {
    this.paymentDate = paymentDate;
  }

  /**
   * Takes a boxed Double, so passing null clears the score.
   */
  public MyCourseDto score(@Nullable Double score) {
    this.score = score;
    return this;
  }

  /**
   * Get score
   *
   * @return score
   */
  @Nullable
  public Double getScore() {
    return score;
  }

  public void setScore(@Nullable Double score) {
    this.score = score;
  }

  public MyCourseDto certificateNumber(@Nullable String certificateNumber) {
    this.certificateNumber = certificateNumber;
    return this;
  }

  /**
   * Get certificateNumber
   *
   * @return certificateNumber
   */
  @Nullable
  public String getCertificateNumber() {
    return certificateNumber;
  }

  public void setCertificateNumber(@Nullable String certificateNumber) {
    this.certificateNumber = certificateNumber;
  }

  /**
   * Stores the text as given, with no check against the payment type list.
   */
  public MyCourseDto paymentType(@Nullable String paymentType) {
    this.paymentType = paymentType;
    return this;
  }

  /**
   * Get paymentType
   *
   * @return paymentType
   */
  @Nullable
  public String getPaymentType() {
    return paymentType;
  }

  public void setPaymentType(@Nullable String paymentType) {
    this.paymentType = paymentType;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Needs the exact same class, so subclass instances never compare equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MyCourseDto myCourseDto = (MyCourseDto) o;
    // score compares by Double.equals, so NaN matches NaN and 0.0 does not match -0.0. The other
    // fields compare by value, with two nulls counting as equal.
    return Objects.equals(this.registerId, myCourseDto.registerId)
        && Objects.equals(this.courseId, myCourseDto.courseId)
        && Objects.equals(this.title, myCourseDto.title)
        && Objects.equals(this.registrationDate, myCourseDto.registrationDate)
        && Objects.equals(this.paymentDate, myCourseDto.paymentDate)
        && Objects.equals(this.score, myCourseDto.score)
        && Objects.equals(this.certificateNumber, myCourseDto.certificateNumber)
        && Objects.equals(this.paymentType, myCourseDto.paymentType);
  }

  @Override
  public int hashCode() {
    // Uses the same eight fields as equals, so objects that are equal hash alike. Double's hash
    // also tells 0.0 from -0.0, in step with equals.
    return Objects.hash(registerId, courseId, title, registrationDate, paymentDate, score, certificateNumber, paymentType);
  }

  @Override
  public String toString() {
    // One field per line, each four spaces in, between an opening class line and a closing brace;
    // a null field prints as null.
    StringBuilder sb = new StringBuilder();
    sb.append("class MyCourseDto {\n");
    sb.append("    registerId: ").append(toIndentedString(registerId)).append("\n");
    sb.append("    courseId: ").append(toIndentedString(courseId)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    registrationDate: ").append(toIndentedString(registrationDate)).append("\n");
    sb.append("    paymentDate: ").append(toIndentedString(paymentDate)).append("\n");
    sb.append("    score: ").append(toIndentedString(score)).append("\n");
    sb.append("    certificateNumber: ").append(toIndentedString(certificateNumber)).append("\n");
    sb.append("    paymentType: ").append(toIndentedString(paymentType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Checks for null first, since calling toString on null would throw.
    if (o == null) {
      return "null";
    }
    // Indents continuation lines by four spaces, so a certificateNumber holding two lines prints
    // its second line four spaces further in than the first.
    return o.toString().replace("\n", "\n    ");
  }
}
