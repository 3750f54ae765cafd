/*
 * Holds the student and university details for a proposal as a value object that Gson maps to and
 * from JSON. Year of entering, student code and university type id are marked required; college
 * id, college name and the ganj flag are optional. Every value is set through a fluent method that
 * returns this or through a setter, and Gson reads and writes the fields under the keys held in
 * the SERIALIZED_NAME_ constants. equals, hashCode and toString each use all six fields in the
 * same order. It shares five fields and their keys with the thesis details class and differs only
 * by yearOfEntering.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PersonalAndAcademicProposalInfoDto {

    /**
     * The key strings must match the JSON exactly. Gson looks fields up by these names, so a
     * rename here stops the matching value from being read.
     */
    public static final String SERIALIZED_NAME_YEAR_OF_ENTERING = "yearOfEntering";
    @SerializedName(SERIALIZED_NAME_YEAR_OF_ENTERING)
    @Nonnull
    private Integer yearOfEntering;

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

    /**
     * ganj is a Boolean rather than a boolean, so the JSON can leave it out or send null. The
     * object then holds one of three states: true, false or null.
     */
    public static final String SERIALIZED_NAME_GANJ = "ganj";
    @SerializedName(SERIALIZED_NAME_GANJ)
    @Nullable
    private Boolean ganj;


    /**
     * Assigns without range checks and returns this, so new
     * PersonalAndAcademicProposalInfoDto().yearOfEntering(5).studentCode("s1") builds an object in
     * one expression.
     */
    public PersonalAndAcademicProposalInfoDto yearOfEntering(@Nonnull Integer yearOfEntering) {

        this.yearOfEntering = yearOfEntering;
        return this;
    }

    /**
     * سال ورود
     *
     * @return yearOfEntering
     **/
    @Nonnull
    public Integer getYearOfEntering() {
        return yearOfEntering;
    }


    public void setYearOfEntering(@Nonnull Integer yearOfEntering) {
        this.yearOfEntering = yearOfEntering;
    }


    /**
     * studentCode is held as a String, so leading zeros in a code survive a round trip, which an
     * Integer field would lose.
     */
    public PersonalAndAcademicProposalInfoDto studentCode(@Nonnull String studentCode) {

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


    public PersonalAndAcademicProposalInfoDto universityTypeId(@Nonnull Integer universityTypeId) {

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
     * collegeId and collegeName are set independently. Either, both or neither may hold a value,
     * and nothing keeps the two consistent.
     */
    public PersonalAndAcademicProposalInfoDto collegeId(@Nullable Integer collegeId) {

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


    public PersonalAndAcademicProposalInfoDto collegeName(@Nullable String collegeName) {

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


    public PersonalAndAcademicProposalInfoDto ganj(@Nullable Boolean ganj) {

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
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PersonalAndAcademicProposalInfoDto personalAndAcademicProposalInfoDto = (PersonalAndAcademicProposalInfoDto) o;
        // Boolean fields compare with Objects.equals, so ganj null and ganj false count as
        // different values.
        return Objects.equals(this.yearOfEntering, personalAndAcademicProposalInfoDto.yearOfEntering) &&
                Objects.equals(this.studentCode, personalAndAcademicProposalInfoDto.studentCode) &&
                Objects.equals(this.universityTypeId, personalAndAcademicProposalInfoDto.universityTypeId) &&
                Objects.equals(this.collegeId, personalAndAcademicProposalInfoDto.collegeId) &&
                Objects.equals(this.collegeName, personalAndAcademicProposalInfoDto.collegeName) &&
                Objects.equals(this.ganj, personalAndAcademicProposalInfoDto.ganj);
    }

    @Override
    public int hashCode() {
        // Objects.hash runs over the same six fields that equals compares, in the same order, so
        // equal objects hash alike.
        return Objects.hash(yearOfEntering, studentCode, universityTypeId, collegeId, collegeName, ganj);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class PersonalAndAcademicProposalInfoDto {\n");

        sb.append("    yearOfEntering: ").append(toIndentedString(yearOfEntering)).append("\n");
        // Null fields appear as the word null rather than being left out, so the printed block
        // always lists all six labels.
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
        // Returns the text null for unset fields instead of throwing on o.toString().
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
