/*
 * Carries the details of a Latin thesis for Gson: a required country id, an optional university
 * name and a list of researchers. The list starts empty. It can be replaced wholesale with
 * researchers or setResearchers, or grown one entry at a time with addResearchersItem, which
 * recreates it if it was set to null. equals, hashCode and toString include the list and compare
 * and print it through the list's own methods.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PersonalAndAcademicLatinThesisInfoDto {

    /**
     * Gson looks fields up by these key strings, so renaming one means the matching JSON value is
     * no longer read into its field.
     */
    public static final String SERIALIZED_NAME_COUNTRY_ID = "countryId";
    @SerializedName(SERIALIZED_NAME_COUNTRY_ID)
    @Nonnull
    private Integer countryId;

    public static final String SERIALIZED_NAME_UNIVERSITY_NAME = "universityName";
    @SerializedName(SERIALIZED_NAME_UNIVERSITY_NAME)
    @Nullable
    private String universityName;

    public static final String SERIALIZED_NAME_RESEARCHERS = "researchers";
    /**
     * Starts as an empty ArrayList, so a newly constructed instance accepts addResearchersItem at
     * once and prints researchers: [].
     */
    @SerializedName(SERIALIZED_NAME_RESEARCHERS)
    @Nullable
    private List<LatinThesisResearcherDto> researchers = new ArrayList<>();


    public PersonalAndAcademicLatinThesisInfoDto countryId(@Nonnull Integer countryId) {

        this.countryId = countryId;
        return this;
    }

    /**
     * Get countryId
     *
     * @return countryId
     **/
    @Nonnull
    public Integer getCountryId() {
        return countryId;
    }


    public void setCountryId(@Nonnull Integer countryId) {
        this.countryId = countryId;
    }


    public PersonalAndAcademicLatinThesisInfoDto universityName(@Nullable String universityName) {

        this.universityName = universityName;
        return this;
    }

    /**
     * Get universityName
     *
     * @return universityName
     **/
    @Nullable
    public String getUniversityName() {
        return universityName;
    }


    public void setUniversityName(@Nullable String universityName) {
        this.universityName = universityName;
    }


    /**
     * Keeps the caller's list reference rather than a copy. Later changes to that list show up
     * here, and addResearchersItem adds into it.
     */
    public PersonalAndAcademicLatinThesisInfoDto researchers(@Nullable List<LatinThesisResearcherDto> researchers) {

        this.researchers = researchers;
        return this;
    }

    /**
     * Appends with a null guard: after setResearchers(null), the first call creates a new
     * ArrayList holding just researchersItem. A null item is added as given. A stored list that
     * rejects add, such as an unmodifiable one passed in earlier, throws from here.
     */
    public PersonalAndAcademicLatinThesisInfoDto addResearchersItem(LatinThesisResearcherDto researchersItem) {
        if (this.researchers == null) {
            this.researchers = new ArrayList<>();
        }
        this.researchers.add(researchersItem);
        return this;
    }

    /**
     * Get researchers
     *
     * @return researchers
     **/
    @Nullable
    public List<LatinThesisResearcherDto> getResearchers() {
        return researchers;
    }


    public void setResearchers(@Nullable List<LatinThesisResearcherDto> researchers) {
        this.researchers = researchers;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PersonalAndAcademicLatinThesisInfoDto personalAndAcademicLatinThesisInfoDto = (PersonalAndAcademicLatinThesisInfoDto) o;
        // List equality is element by element in order. The same researchers in a different order
        // make the objects unequal, and a null list differs from an empty one.
        return Objects.equals(this.countryId, personalAndAcademicLatinThesisInfoDto.countryId) &&
                Objects.equals(this.universityName, personalAndAcademicLatinThesisInfoDto.universityName) &&
                Objects.equals(this.researchers, personalAndAcademicLatinThesisInfoDto.researchers);
    }

    @Override
    public int hashCode() {
        // The list's hash depends on its elements and their order, so adding a researcher after
        // this object is stored in a hash-based collection changes its hash.
        return Objects.hash(countryId, universityName, researchers);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class PersonalAndAcademicLatinThesisInfoDto {\n");

        sb.append("    countryId: ").append(toIndentedString(countryId)).append("\n");
        sb.append("    universityName: ").append(toIndentedString(universityName)).append("\n");
        // The list prints through its own toString, for example [a, b]. toIndentedString indents
        // any line breaks inside the element output.
        sb.append("    researchers: ").append(toIndentedString(researchers)).append("\n");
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
