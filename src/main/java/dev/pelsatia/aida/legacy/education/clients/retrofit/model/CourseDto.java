/*
 * Holds one entry of a course list as Gson maps it from JSON, with six nullable fields keyed by
 * their SERIALIZED_NAME constants. Each field has a chaining setter, a getter and a void setter
 * that store or return the value unchanged. Two instances are equal when all six fields match, and
 * toString lists the fields one per line.
 */
package dev.pelsatia.aida.legacy.education.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * A course in a course list; cost is in rials.
 */
public class CourseDto {
  public static final String SERIALIZED_NAME_COURSE_ID = "courseId";

  /**
   * Boxed Integer, so null stands for a missing courseId; it has the same type as the courseId
   * query parameter in CourseControllerApi.
   */
  @SerializedName(SERIALIZED_NAME_COURSE_ID)
  @Nullable
  private Integer courseId;

  public static final String SERIALIZED_NAME_TITLE = "title";

  @SerializedName(SERIALIZED_NAME_TITLE)
  @Nullable
  private String title;

  public static final String SERIALIZED_NAME_SUBJECT = "subject";

  @SerializedName(SERIALIZED_NAME_SUBJECT)
  @Nullable
  private String subject;

  public static final String SERIALIZED_NAME_LOCATION = "location";

  @SerializedName(SERIALIZED_NAME_LOCATION)
  @Nullable
  private String location;

  public static final String SERIALIZED_NAME_COMMENT = "comment";

  @SerializedName(SERIALIZED_NAME_COMMENT)
  @Nullable
  private String comment;

  public static final String SERIALIZED_NAME_COST = "cost";

  /**
   * A Long, so it holds whole amounts only. Null means the reply carried no cost, which is not the
   * same as a cost of 0.
   */
  @SerializedName(SERIALIZED_NAME_COST)
  @Nullable
  private Long cost;

  /**
   * Returns this so calls chain, for example new CourseDto().courseId(5).cost(1000L).
   */
  public CourseDto courseId(@Nullable Integer courseId) {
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

  public CourseDto title(@Nullable String title) {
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

  public CourseDto subject(@Nullable String subject) {
    this.subject = subject;
    return this;
  }

  /**
   * Get subject
   *
   * @return subject
   */
  @Nullable
  public String getSubject() {
    return subject;
  }

  public void setSubject(@Nullable String subject) {
    this.subject = subject;
  }

  public CourseDto location(@Nullable String location) {
    this.location = location;
    return this;
  }

  /**
   * Get location
   *
   * @return location
   */
  @Nullable
  public String getLocation() {
    return location;
  }

  public void setLocation(@Nullable String location) {
    this.location = location;
  }

  public CourseDto comment(@Nullable String comment) {
    this.comment = comment;
    return this;
  }

  /**
   * Get comment
   *
   * @return comment
   */
  @Nullable
  public String getComment() {
    return comment;
  }

  public void setComment(@Nullable String comment) {
    this.comment = comment;
  }

  public CourseDto cost(@Nullable Long cost) {
    this.cost = cost;
    return this;
  }

  /**
   * Get cost
   *
   * @return cost
   */
  @Nullable
  public Long getCost() {
    return cost;
  }

  public void setCost(@Nullable Long cost) {
    this.cost = cost;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Needs an exact class match, so subclasses never compare equal to a CourseDto.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CourseDto courseDto = (CourseDto) o;
    // Null-safe field comparison: a null on both sides matches, and a null on one side does not.
    // cost compares by Long.equals, so two separate boxes holding 1000L are equal.
    return Objects.equals(this.courseId, courseDto.courseId)
        && Objects.equals(this.title, courseDto.title)
        && Objects.equals(this.subject, courseDto.subject)
        && Objects.equals(this.location, courseDto.location)
        && Objects.equals(this.comment, courseDto.comment)
        && Objects.equals(this.cost, courseDto.cost);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, keeping equal objects on equal hashes.
    return Objects.hash(courseId, title, subject, location, comment, cost);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one field per line, each four spaces in, closed by a brace on
    // its own line.
    StringBuilder sb = new StringBuilder();
    sb.append("class CourseDto {\n");
    sb.append("    courseId: ").append(toIndentedString(courseId)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    subject: ").append(toIndentedString(subject)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("    cost: ").append(toIndentedString(cost)).append("\n");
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
    // Pushes every line after the first four spaces right, so multi-line text such as a comment
    // stays indented under its field.
    return o.toString().replace("\n", "\n    ");
  }
}
