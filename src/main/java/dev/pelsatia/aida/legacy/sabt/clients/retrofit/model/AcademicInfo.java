package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * تحصیلات
 */
public class AcademicInfo {
  /**
   * Changing this value changes the JSON key that grade is read from and written to, so both sides
   * must agree on it.
   */
  public static final String SERIALIZED_NAME_GRADE = "grade";

  @SerializedName(SERIALIZED_NAME_GRADE)
  @Nullable
  private String grade;

  public static final String SERIALIZED_NAME_FIELD = "field";

  @SerializedName(SERIALIZED_NAME_FIELD)
  @Nullable
  private String field;

  public static final String SERIALIZED_NAME_MINOR_FIELD = "minorField";

  @SerializedName(SERIALIZED_NAME_MINOR_FIELD)
  @Nullable
  private String minorField;

  public static final String SERIALIZED_NAME_UNIVERSITY = "university";

  @SerializedName(SERIALIZED_NAME_UNIVERSITY)
  @Nullable
  private String university;

  public static final String SERIALIZED_NAME_COLLEGE = "college";

  @SerializedName(SERIALIZED_NAME_COLLEGE)
  @Nullable
  private String college;

  /**
   * Fluent setter that returns this so calls can be chained, for example new
   * AcademicInfo().grade(a).field(b). It does the same assignment as setGrade.
   */
  public AcademicInfo grade(@Nullable String grade) {
    this.grade = grade;
    return this;
  }

  /**
   * مقطع تحصیلی مقصود از مدرک تحصیلی است.
   *
   * @return grade
   */
  @Nullable
  public String getGrade() {
    return grade;
  }

  public void setGrade(@Nullable String grade) {
    this.grade = grade;
  }

  public AcademicInfo field(@Nullable String field) {
    this.field = field;
    return this;
  }

  /**
   * رشته تحصیلی اصلی رشته‌ی اصلی مطالعه‌ی صورت گرفته در مدرج مقصود است.
   *
   * @return field
   */
  @Nullable
  public String getField() {
    return field;
  }

  public void setField(@Nullable String field) {
    this.field = field;
  }

  public AcademicInfo minorField(@Nullable String minorField) {
    this.minorField = minorField;
    return this;
  }

  /**
   * رشته‌ی تحصیلی فرعی رشته‌ی تحصیلی فرعی، رشته‌ای است که به موازات رشته‌ی اصلی مطالعه می‌شود. به عبارتی
   * از بین چند رشته تحصیلی که در مدرج مطرح است.
   *
   * @return minorField
   */
  @Nullable
  public String getMinorField() {
    return minorField;
  }

  public void setMinorField(@Nullable String minorField) {
    this.minorField = minorField;
  }

  public AcademicInfo university(@Nullable String university) {
    this.university = university;
    return this;
  }

  /**
   * دانشگاه محل تحصیلدانشگاهی که فردِ مقصود در آن الگوی گرید خود را طی کرده است، قابل اشاره است.
   *
   * @return university
   */
  @Nullable
  public String getUniversity() {
    return university;
  }

  public void setUniversity(@Nullable String university) {
    this.university = university;
  }

  public AcademicInfo college(@Nullable String college) {
    this.college = college;
    return this;
  }

  /**
   * دانشکده محل تحصیل
   *
   * @return college
   */
  @Nullable
  public String getCollege() {
    return college;
  }

  public void setCollege(@Nullable String college) {
    this.college = college;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance is never equal to
    // an AcademicInfo, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AcademicInfo academicInfo = (AcademicInfo) o;
    return Objects.equals(this.grade, academicInfo.grade) &&
        Objects.equals(this.field, academicInfo.field) &&
        Objects.equals(this.minorField, academicInfo.minorField) &&
        Objects.equals(this.university, academicInfo.university) &&
        Objects.equals(this.college, academicInfo.college);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the five fields that equals compares. Adding a field to one method but not
    // the other breaks HashMap and HashSet lookups.
    return Objects.hash(grade, field, minorField, university, college);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AcademicInfo {\n");
    sb.append("    grade: ").append(toIndentedString(grade)).append("\n");
    sb.append("    field: ").append(toIndentedString(field)).append("\n");
    sb.append("    minorField: ").append(toIndentedString(minorField)).append("\n");
    sb.append("    university: ").append(toIndentedString(university)).append("\n");
    sb.append("    college: ").append(toIndentedString(college)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents continuation lines so that nested multi-line values stay inside the block; "a\nb"
    // becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
