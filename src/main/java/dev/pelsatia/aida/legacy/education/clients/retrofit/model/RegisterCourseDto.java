/*
 * Holds the JSON body for a course registration: a course id, a payment type and a licence number,
 * each nullable. Fields are set either through chained builder methods that return this or through
 * plain setters. Gson reads and writes them by their @SerializedName keys, and the nested enum is
 * converted by its own adapter. equals, hashCode and toString all cover the same three fields.
 */
package dev.pelsatia.aida.legacy.education.clients.retrofit.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Registers the user to a course with a payment type; a PERMISSION registration carries the
 * licence number.
 */
public class RegisterCourseDto {
  /**
   * JSON key of courseId; changing the string changes the wire format, while the Java field name
   * can change freely.
   */
  public static final String SERIALIZED_NAME_COURSE_ID = "courseId";

  @SerializedName(SERIALIZED_NAME_COURSE_ID)
  @Nullable
  private Integer courseId;

  /**
   * Read and written as its wire value through the Adapter; an unknown value fails the parse.
   */
  @JsonAdapter(PaymentTypeEnum.Adapter.class)
  public enum PaymentTypeEnum {
    /**
     * Each wire value equals its constant's name, so "ONLINE" maps to ONLINE; matching is exact
     * and case-sensitive, so "online" is rejected.
     */
    ONLINE(String.valueOf("ONLINE")),

    PERMISSION(String.valueOf("PERMISSION")),

    OTHER(String.valueOf("OTHER"));

    private String value;

    PaymentTypeEnum(String value) {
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
     * Scans every constant, comparing its wire value with equals. A null or unmatched string, for
     * example "CASH", ends in IllegalArgumentException rather than a null result.
     */
    public static PaymentTypeEnum fromValue(String value) {
      for (PaymentTypeEnum b : PaymentTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<PaymentTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PaymentTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PaymentTypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return PaymentTypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_PAYMENT_TYPE = "paymentType";

  @SerializedName(SERIALIZED_NAME_PAYMENT_TYPE)
  @Nullable
  private PaymentTypeEnum paymentType;

  public static final String SERIALIZED_NAME_REGISTRATION_LICENCE_NUMBER = "registrationLicenceNumber";

  /**
   * Nothing in this class ties this value to paymentType; it is stored whatever the payment type
   * is.
   */
  @SerializedName(SERIALIZED_NAME_REGISTRATION_LICENCE_NUMBER)
  @Nullable
  private Integer registrationLicenceNumber;

  /**
   * Fluent setter that returns this, so a request can be built in one chain, e.g. new
   * RegisterCourseDto().courseId(7).paymentType(PaymentTypeEnum.PERMISSION).registrationLicenceNumber(1234).
   */
  public RegisterCourseDto courseId(@Nullable Integer courseId) {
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

  public RegisterCourseDto paymentType(@Nullable PaymentTypeEnum paymentType) {
    this.paymentType = paymentType;
    return this;
  }

  /**
   * Get paymentType
   *
   * @return paymentType
   */
  @Nullable
  public PaymentTypeEnum getPaymentType() {
    return paymentType;
  }

  public void setPaymentType(@Nullable PaymentTypeEnum paymentType) {
    this.paymentType = paymentType;
  }

  public RegisterCourseDto registrationLicenceNumber(@Nullable Integer registrationLicenceNumber) {
    this.registrationLicenceNumber = registrationLicenceNumber;
    return this;
  }

  /**
   * Get registrationLicenceNumber
   *
   * @return registrationLicenceNumber
   */
  @Nullable
  public Integer getRegistrationLicenceNumber() {
    return registrationLicenceNumber;
  }

  public void setRegistrationLicenceNumber(@Nullable Integer registrationLicenceNumber) {
    this.registrationLicenceNumber = registrationLicenceNumber;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RegisterCourseDto registerCourseDto = (RegisterCourseDto) o;
    // Compares field by field through Objects.equals, so two nulls count as equal; the getClass
    // check above means a subclass instance is never equal to a plain one.
    return Objects.equals(this.courseId, registerCourseDto.courseId)
        && Objects.equals(this.paymentType, registerCourseDto.paymentType)
        && Objects.equals(this.registrationLicenceNumber, registerCourseDto.registrationLicenceNumber);
  }

  @Override
  public int hashCode() {
    // Matches equals over the same three fields; with all three null, Objects.hash gives
    // 31*(31*(31*1+0)+0)+0 = 29791.
    return Objects.hash(courseId, paymentType, registrationLicenceNumber);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RegisterCourseDto {\n");
    sb.append("    courseId: ").append(toIndentedString(courseId)).append("\n");
    sb.append("    paymentType: ").append(toIndentedString(paymentType)).append("\n");
    sb.append("    registrationLicenceNumber: ").append(toIndentedString(registrationLicenceNumber)).append("\n");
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
    // Indents every line after the first by four spaces, so a nested value "a\nb" prints as "a\n
    // b" under its field label.
    return o.toString().replace("\n", "\n    ");
  }
}
