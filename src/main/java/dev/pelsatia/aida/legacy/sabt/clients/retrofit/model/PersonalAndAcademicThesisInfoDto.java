/*
 * Holds the student and university details for a thesis in a value object with five fields that
 * Gson maps to and from JSON. Student code and university type id are marked required; college id,
 * college name and the ganj flag are optional. It matches the proposal details class field for
 * field and key for key, except that it has no yearOfEntering. Gson by default skips JSON keys
 * with no matching field, so a yearOfEntering key in the input is dropped here. Values arrive
 * through fluent methods, setters or Gson's field mapping, and equals, hashCode and toString all
 * use the five fields.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PersonalAndAcademicThesisInfoDto {

    public static final String SERIALIZED_NAME_STUDENT_CODE = "studentCode";
    @SerializedName(SERIALIZED_NAME_STUDENT_CODE)
    @Nonnull
    private String studentCode;

    public static final String SERIALIZED_NAME_UNIVERSITY_TYPE_ID = "universityTypeId";
    @SerializedName(SERIALIZED_NAME_UNIVERSITY_TYPE_ID)
    @Nonnull
    private Integer universityTypeId;

    public static final String SERIALIZED_NAME_COLLEGE_ID = "collegeId";
    @SerializedName(SERIALIZED_NAME_COLLEGE_ID)
    @Nullable
    private Integer collegeId;

    public static final String SERIALIZED_NAME_COLLEGE_NAME = "collegeName";
    @SerializedName(SERIALIZED_NAME_COLLEGE_NAME)
    @Nullable
    private String collegeName;

    public static final String SERIALIZED_NAME_GANJ = "ganj";
    @SerializedName(SERIALIZED_NAME_GANJ)
    @Nullable
    private Boolean ganj;


    /**
     * Stores the code and returns this for chaining. The returned object is the same instance, not
     * a copy.
     */
    public PersonalAndAcademicThesisInfoDto studentCode(@Nonnull String studentCode) {

        this.studentCode = studentCode;
        return this;
    }

    /**
     * شماره دانشجویی
     *
     * @return studentCode
     **/
    @Nonnull
    public String getStudentCode() {
        return studentCode;
    }


    public void setStudentCode(@Nonnull String studentCode) {
        this.studentCode = studentCode;
    }


    public PersonalAndAcademicThesisInfoDto universityTypeId(@Nonnull Integer universityTypeId) {

        this.universityTypeId = universityTypeId;
        return this;
    }

    /**
     * نوع دانشگاه
     *
     * @return universityTypeId
     **/
    @Nonnull
    public Integer getUniversityTypeId() {
        return universityTypeId;
    }


    public void setUniversityTypeId(@Nonnull Integer universityTypeId) {
        this.universityTypeId = universityTypeId;
    }


    /**
     * collegeId and collegeName are independent. Either, both or neither may be set, and nothing
     * keeps them consistent.
     */
    public PersonalAndAcademicThesisInfoDto collegeId(@Nullable Integer collegeId) {

        this.collegeId = collegeId;
        return this;
    }

    /**
     * Get collegeId
     *
     * @return collegeId
     **/
    @Nullable
    public Integer getCollegeId() {
        return collegeId;
    }


    public void setCollegeId(@Nullable Integer collegeId) {
        this.collegeId = collegeId;
    }


    public PersonalAndAcademicThesisInfoDto collegeName(@Nullable String collegeName) {

        this.collegeName = collegeName;
        return this;
    }

    /**
     * Get collegeName
     *
     * @return collegeName
     **/
    @Nullable
    public String getCollegeName() {
        return collegeName;
    }


    public void setCollegeName(@Nullable String collegeName) {
        this.collegeName = collegeName;
    }


    /**
     * Accepts null as well as true and false, and equals treats these as three distinct values.
     */
    public PersonalAndAcademicThesisInfoDto ganj(@Nullable Boolean ganj) {

        this.ganj = ganj;
        return this;
    }

    /**
     * گنج
     *
     * @return ganj
     **/
    @Nullable
    public Boolean getGanj() {
        return ganj;
    }


    public void setGanj(@Nullable Boolean ganj) {
        this.ganj = ganj;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison rejects subclasses and other DTOs. A proposal details object
        // holding the same five values is therefore never equal to this one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PersonalAndAcademicThesisInfoDto personalAndAcademicThesisInfoDto = (PersonalAndAcademicThesisInfoDto) o;
        return Objects.equals(this.studentCode, personalAndAcademicThesisInfoDto.studentCode) &&
                Objects.equals(this.universityTypeId, personalAndAcademicThesisInfoDto.universityTypeId) &&
                Objects.equals(this.collegeId, personalAndAcademicThesisInfoDto.collegeId) &&
                Objects.equals(this.collegeName, personalAndAcademicThesisInfoDto.collegeName) &&
                Objects.equals(this.ganj, personalAndAcademicThesisInfoDto.ganj);
    }

    @Override
    public int hashCode() {
        // Hashes the five fields in the order equals compares them. Changing any field after the
        // object is stored in a hash-based collection changes its hash.
        return Objects.hash(studentCode, universityTypeId, collegeId, collegeName, ganj);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class PersonalAndAcademicThesisInfoDto {\n");

        // The result is, for example, a header line "class PersonalAndAcademicThesisInfoDto {",
        // then one indented line per field such as "    collegeId: null", then a closing brace.
        sb.append("    studentCode: ").append(toIndentedString(studentCode)).append("\n");
        sb.append("    universityTypeId: ").append(toIndentedString(universityTypeId)).append("\n");
        sb.append("    collegeId: ").append(toIndentedString(collegeId)).append("\n");
        sb.append("    collegeName: ").append(toIndentedString(collegeName)).append("\n");
        sb.append("    ganj: ").append(toIndentedString(ganj)).append("\n");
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
        // Keeps nested output aligned by adding four spaces after each line break, and leaves
        // single-line values unchanged.
        return o.toString().replace("\n", "\n    ");
    }

}
