/*
 * Holds one course's details as Gson reads them from JSON, each field keyed by its SERIALIZED_NAME
 * constant and left null when the key is absent. Every field has a chaining setter that returns
 * this, a getter and a void setter, all plain reads and writes with no checks. equals and hashCode
 * cover all eight fields. toString prints them one per line, indenting nested values so they stay
 * inside the braces.
 */
package dev.pelsatia.aida.legacy.education.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * The details of a course. The dates and times are epoch milliseconds; the description may be HTML.
 */
public class CourseDetailDto {
  /**
   * Public so other code can name the JSON key without repeating the literal; the annotation below
   * reads the same constant.
   */
  public static final String SERIALIZED_NAME_TITLE = "title";

  @SerializedName(SERIALIZED_NAME_TITLE)
  @Nullable
  private String title;

  public static final String SERIALIZED_NAME_SUBJECT = "subject";

  @SerializedName(SERIALIZED_NAME_SUBJECT)
  @Nullable
  private String subject;

  public static final String SERIALIZED_NAME_DESCRIPTION = "description";

  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  @Nullable
  private String description;

  public static final String SERIALIZED_NAME_CAN_REGISTER = "canRegister";

  /**
   * Boxed Boolean, so a reply without the key reads as null rather than false; null, false and
   * true are three separate states here.
   */
  @SerializedName(SERIALIZED_NAME_CAN_REGISTER)
  @Nullable
  private Boolean canRegister;

  public static final String SERIALIZED_NAME_COST = "cost";

  /**
   * A String here, while CourseDto carries cost as a Long, so the two classes' cost values do not
   * convert into each other directly.
   */
  @SerializedName(SERIALIZED_NAME_COST)
  @Nullable
  private String cost;

  public static final String SERIALIZED_NAME_TEACHERS = "teachers";

  /**
   * The list Gson builds is stored as is, and getTeachers returns that same instance, so changes
   * made through it show in this object.
   */
  @SerializedName(SERIALIZED_NAME_TEACHERS)
  @Nullable
  private List<TeacherDto> teachers;

  public static final String SERIALIZED_NAME_START_DATE = "startDate";

  @SerializedName(SERIALIZED_NAME_START_DATE)
  @Nullable
  private Long startDate;

  public static final String SERIALIZED_NAME_SESSIONS = "sessions";

  @SerializedName(SERIALIZED_NAME_SESSIONS)
  @Nullable
  private List<SessionDto> sessions;

  /**
   * Fluent setter: returns this so calls chain, as in new CourseDetailDto().title(t).cost(c).
   */
  public CourseDetailDto title(@Nullable String title) {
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

  public CourseDetailDto subject(@Nullable String subject) {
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

  public CourseDetailDto description(@Nullable String description) {
    this.description = description;
    return this;
  }

  /**
   * Get description
   *
   * @return description
   */
  @Nullable
  public String getDescription() {
    return description;
  }

  public void setDescription(@Nullable String description) {
    this.description = description;
  }

  public CourseDetailDto canRegister(@Nullable Boolean canRegister) {
    this.canRegister = canRegister;
    return this;
  }

  /**
   * Get canRegister
   *
   * @return canRegister
   */
  @Nullable
  public Boolean getCanRegister() {
    return canRegister;
  }

  public void setCanRegister(@Nullable Boolean canRegister) {
    this.canRegister = canRegister;
  }

  public CourseDetailDto cost(@Nullable String cost) {
    this.cost = cost;
    return this;
  }

  /**
   * Get cost
   *
   * @return cost
   */
  @Nullable
  public String getCost() {
    return cost;
  }

  public void setCost(@Nullable String cost) {
    this.cost = cost;
  }

  public CourseDetailDto teachers(@Nullable List<TeacherDto> teachers) {
    this.teachers = teachers;
    return this;
  }

  /**
   * Get teachers
   *
   * @return teachers
   */
  @Nullable
  public List<TeacherDto> getTeachers() {
    return teachers;
  }

  public void setTeachers(@Nullable List<TeacherDto> teachers) {
    this.teachers = teachers;
  }

  public CourseDetailDto startDate(@Nullable Long startDate) {
    this.startDate = startDate;
    return this;
  }

  /**
   * Get startDate
   *
   * @return startDate
   */
  @Nullable
  public Long getStartDate() {
    return startDate;
  }

  public void setStartDate(@Nullable Long startDate) {
    this.startDate = startDate;
  }

  public CourseDetailDto sessions(@Nullable List<SessionDto> sessions) {
    this.sessions = sessions;
    return this;
  }

  /**
   * Get sessions
   *
   * @return sessions
   */
  @Nullable
  public List<SessionDto> getSessions() {
    return sessions;
  }

  public void setSessions(@Nullable List<SessionDto> sessions) {
    this.sessions = sessions;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares with getClass, not instanceof, so an instance of a subclass never equals a
    // CourseDetailDto, and equals stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CourseDetailDto courseDetailDto = (CourseDetailDto) o;
    // Objects.equals counts two nulls as equal, so two freshly made objects are equal. The lists
    // compare by List.equals, element by element in order.
    return Objects.equals(this.title, courseDetailDto.title)
        && Objects.equals(this.subject, courseDetailDto.subject)
        && Objects.equals(this.description, courseDetailDto.description)
        && Objects.equals(this.canRegister, courseDetailDto.canRegister)
        && Objects.equals(this.cost, courseDetailDto.cost)
        && Objects.equals(this.teachers, courseDetailDto.teachers)
        && Objects.equals(this.startDate, courseDetailDto.startDate)
        && Objects.equals(this.sessions, courseDetailDto.sessions);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the same eight fields as equals, so equal objects share a hash; a null
    // field contributes 0.
    return Objects.hash(title, subject, description, canRegister, cost, teachers, startDate, sessions);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CourseDetailDto {\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    subject: ").append(toIndentedString(subject)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    canRegister: ").append(toIndentedString(canRegister)).append("\n");
    sb.append("    cost: ").append(toIndentedString(cost)).append("\n");
    sb.append("    teachers: ").append(toIndentedString(teachers)).append("\n");
    sb.append("    startDate: ").append(toIndentedString(startDate)).append("\n");
    sb.append("    sessions: ").append(toIndentedString(sessions)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Each newline in a value's text gains four spaces, so a nested object's lines sit one level
    // deeper: the text "x {\n    a: 1\n}" becomes "x {\n        a: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }
}
