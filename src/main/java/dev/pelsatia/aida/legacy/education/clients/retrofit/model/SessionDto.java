/*
 * Carries one course session as three nullable Long fields under the JSON keys date, startTime and
 * endDate. They are filled either by Gson or by the chained builder methods, which store the value
 * and return this. No conversion or range check is applied, so any long, including a negative one,
 * passes through unchanged. equals, hashCode and toString cover all three fields.
 */
package dev.pelsatia.aida.legacy.education.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * A session of a course: its day and its start and end times, in epoch milliseconds.
 */
public class SessionDto {
  public static final String SERIALIZED_NAME_DATE = "date";

  @SerializedName(SERIALIZED_NAME_DATE)
  @Nullable
  private Long date;

  public static final String SERIALIZED_NAME_START_TIME = "startTime";

  @SerializedName(SERIALIZED_NAME_START_TIME)
  @Nullable
  private Long startTime;

  /**
   * The Java field and its key are both named endDate, and the getter and setter follow that name;
   * nothing checks that it is not before startTime.
   */
  public static final String SERIALIZED_NAME_END_DATE = "endDate";

  @SerializedName(SERIALIZED_NAME_END_DATE)
  @Nullable
  private Long endDate;

  public SessionDto date(@Nullable Long date) {
    this.date = date;
    return this;
  }

  /**
   * Get date
   *
   * @return date
   */
  @Nullable
  public Long getDate() {
    return date;
  }

  public void setDate(@Nullable Long date) {
    this.date = date;
  }

  public SessionDto startTime(@Nullable Long startTime) {
    this.startTime = startTime;
    return this;
  }

  /**
   * Get startTime
   *
   * @return startTime
   */
  @Nullable
  public Long getStartTime() {
    return startTime;
  }

  public void setStartTime(@Nullable Long startTime) {
    this.startTime = startTime;
  }

  public SessionDto endDate(@Nullable Long endDate) {
    this.endDate = endDate;
    return this;
  }

  /**
   * Get endDate
   *
   * @return endDate
   */
  @Nullable
  public Long getEndDate() {
    return endDate;
  }

  public void setEndDate(@Nullable Long endDate) {
    this.endDate = endDate;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SessionDto sessionDto = (SessionDto) o;
    // Uses Objects.equals on the boxed Longs, so values compare by number, not by object identity.
    return Objects.equals(this.date, sessionDto.date)
        && Objects.equals(this.startTime, sessionDto.startTime)
        && Objects.equals(this.endDate, sessionDto.endDate);
  }

  @Override
  public int hashCode() {
    // With all fields null this is 29791, the same as any other three-field DTO whose fields are
    // all null.
    return Objects.hash(date, startTime, endDate);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SessionDto {\n");
    sb.append("    date: ").append(toIndentedString(date)).append("\n");
    sb.append("    startTime: ").append(toIndentedString(startTime)).append("\n");
    sb.append("    endDate: ").append(toIndentedString(endDate)).append("\n");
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
    // Long values contain no line breaks, so for them the replace changes nothing.
    return o.toString().replace("\n", "\n    ");
  }
}
