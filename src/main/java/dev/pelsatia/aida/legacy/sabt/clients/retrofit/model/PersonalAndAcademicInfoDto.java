/*
 * Describes the personal and academic details of one article for Gson: an article id, a required
 * article type and grade id, an optional university id, and three optional nested detail objects
 * for the proposal, thesis and Latin thesis cases. The nested ArticleTypeEnum and its Adapter
 * convert the article type to and from the exact strings Proposal, Thesis and LatinThesis rather
 * than the constant names. Values enter through chained fluent methods, plain setters or Gson's
 * field mapping, and none of these validate anything. equals, hashCode and toString reach into the
 * nested objects through those objects' own methods, so the results also depend on the nested
 * classes.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PersonalAndAcademicInfoDto {

    public static final String SERIALIZED_NAME_ARTICLE_ID = "articleId";
    @SerializedName(SERIALIZED_NAME_ARTICLE_ID)
    @Nullable
    private Integer articleId;

    /**
     * Gets or Sets articleType
     */
    @JsonAdapter(ArticleTypeEnum.Adapter.class)
    public enum ArticleTypeEnum {

        /**
         * Each constant carries the string used on the wire. The adapter writes that string, and
         * fromValue matches against it, not against the constant name.
         */
        PROPOSAL("Proposal"),
        THESIS("Thesis"),
        LATIN_THESIS("LatinThesis");
        /**
         * Set once by the constructor and read by getValue, toString and fromValue.
         */
        private String value;

        ArticleTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Returns the wire string, so printing LATIN_THESIS gives LatinThesis. The DTO's
            // toString relies on this and shows the same form.
            return String.valueOf(value);
        }

        /**
         * Scans the three constants in turn and compares with equals, which is case-sensitive.
         * "Thesis" returns THESIS, while "thesis", an unknown word or null all reach the throw;
         * null produces the message Unexpected value 'null'.
         */
        public static ArticleTypeEnum fromValue(String text) {
            for (ArticleTypeEnum b : ArticleTypeEnum.values()) {
                if (b.value.equals(text)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + text + "'");
        }

        public static class Adapter extends TypeAdapter<ArticleTypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final ArticleTypeEnum enumeration) throws IOException {
                // Writes the wire string as a JSON string, for example "LatinThesis" for
                // LATIN_THESIS.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public ArticleTypeEnum read(final JsonReader jsonReader) throws IOException {
                // Reads the next token as a string and maps it through fromValue. An unrecognised
                // value therefore stops deserialization with IllegalArgumentException instead of
                // leaving the field null.
                String value = jsonReader.nextString();
                return ArticleTypeEnum.fromValue(value);
            }
        }
    }

    public static final String SERIALIZED_NAME_ARTICLE_TYPE = "articleType";
    @SerializedName(SERIALIZED_NAME_ARTICLE_TYPE)
    @Nonnull
    private ArticleTypeEnum articleType;

    public static final String SERIALIZED_NAME_GRADE_ID = "gradeId";
    @SerializedName(SERIALIZED_NAME_GRADE_ID)
    @Nonnull
    private Integer gradeId;

    public static final String SERIALIZED_NAME_UNIVERSITY_ID = "universityId";
    @SerializedName(SERIALIZED_NAME_UNIVERSITY_ID)
    @Nullable
    private Integer universityId;

    /**
     * Nothing in this class ties the three nested objects to articleType. Any of them may be set
     * or null whatever the type says, so code that reads them has to check each one for null.
     */
    public static final String SERIALIZED_NAME_PROPOSAL_DTO = "proposalDto";
    @SerializedName(SERIALIZED_NAME_PROPOSAL_DTO)
    @Nullable
    private PersonalAndAcademicProposalInfoDto proposalDto;

    public static final String SERIALIZED_NAME_THESIS_DTO = "thesisDto";
    @SerializedName(SERIALIZED_NAME_THESIS_DTO)
    @Nullable
    private PersonalAndAcademicThesisInfoDto thesisDto;

    public static final String SERIALIZED_NAME_LATIN_THESIS_DTO = "latinThesisDto";
    @SerializedName(SERIALIZED_NAME_LATIN_THESIS_DTO)
    @Nullable
    private PersonalAndAcademicLatinThesisInfoDto latinThesisDto;


    public PersonalAndAcademicInfoDto articleId(@Nullable Integer articleId) {

        this.articleId = articleId;
        return this;
    }

    /**
     * Get articleId
     *
     * @return articleId
     **/
    @Nullable
    public Integer getArticleId() {
        return articleId;
    }


    public void setArticleId(@Nullable Integer articleId) {
        this.articleId = articleId;
    }


    /**
     * Stores the type and returns this for chaining. Like the setter, it accepts null despite the
     * annotation, because nothing checks it.
     */
    public PersonalAndAcademicInfoDto articleType(@Nonnull ArticleTypeEnum articleType) {

        this.articleType = articleType;
        return this;
    }

    /**
     * Get articleType
     *
     * @return articleType
     **/
    @Nonnull
    public ArticleTypeEnum getArticleType() {
        return articleType;
    }


    public void setArticleType(@Nonnull ArticleTypeEnum articleType) {
        this.articleType = articleType;
    }


    public PersonalAndAcademicInfoDto gradeId(@Nonnull Integer gradeId) {

        this.gradeId = gradeId;
        return this;
    }

    /**
     * gradeId
     *
     * @return gradeId
     **/
    @Nonnull
    public Integer getGradeId() {
        return gradeId;
    }


    public void setGradeId(@Nonnull Integer gradeId) {
        this.gradeId = gradeId;
    }


    public PersonalAndAcademicInfoDto universityId(@Nullable Integer universityId) {

        this.universityId = universityId;
        return this;
    }

    /**
     * Get universityId
     *
     * @return universityId
     **/
    @Nullable
    public Integer getUniversityId() {
        return universityId;
    }


    public void setUniversityId(@Nullable Integer universityId) {
        this.universityId = universityId;
    }


    public PersonalAndAcademicInfoDto proposalDto(@Nullable PersonalAndAcademicProposalInfoDto proposalDto) {

        this.proposalDto = proposalDto;
        return this;
    }

    /**
     * Get proposalDto
     *
     * @return proposalDto
     **/
    @Nullable
    public PersonalAndAcademicProposalInfoDto getProposalDto() {
        return proposalDto;
    }


    public void setProposalDto(@Nullable PersonalAndAcademicProposalInfoDto proposalDto) {
        this.proposalDto = proposalDto;
    }


    public PersonalAndAcademicInfoDto thesisDto(@Nullable PersonalAndAcademicThesisInfoDto thesisDto) {

        this.thesisDto = thesisDto;
        return this;
    }

    /**
     * Get thesisDto
     *
     * @return thesisDto
     **/
    @Nullable
    public PersonalAndAcademicThesisInfoDto getThesisDto() {
        return thesisDto;
    }


    public void setThesisDto(@Nullable PersonalAndAcademicThesisInfoDto thesisDto) {
        this.thesisDto = thesisDto;
    }


    public PersonalAndAcademicInfoDto latinThesisDto(@Nullable PersonalAndAcademicLatinThesisInfoDto latinThesisDto) {

        this.latinThesisDto = latinThesisDto;
        return this;
    }

    /**
     * Get latinThesisDto
     *
     * @return latinThesisDto
     **/
    @Nullable
    public PersonalAndAcademicLatinThesisInfoDto getLatinThesisDto() {
        return latinThesisDto;
    }


    public void setLatinThesisDto(@Nullable PersonalAndAcademicLatinThesisInfoDto latinThesisDto) {
        this.latinThesisDto = latinThesisDto;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PersonalAndAcademicInfoDto personalAndAcademicInfoDto = (PersonalAndAcademicInfoDto) o;
        // Compares the nested objects with their own equals, so two wrappers are equal only when
        // every nested field matches as well. The enum constants compare by identity.
        return Objects.equals(this.articleId, personalAndAcademicInfoDto.articleId) &&
                Objects.equals(this.articleType, personalAndAcademicInfoDto.articleType) &&
                Objects.equals(this.gradeId, personalAndAcademicInfoDto.gradeId) &&
                Objects.equals(this.universityId, personalAndAcademicInfoDto.universityId) &&
                Objects.equals(this.proposalDto, personalAndAcademicInfoDto.proposalDto) &&
                Objects.equals(this.thesisDto, personalAndAcademicInfoDto.thesisDto) &&
                Objects.equals(this.latinThesisDto, personalAndAcademicInfoDto.latinThesisDto);
    }

    @Override
    public int hashCode() {
        // Includes the nested objects' hash codes, which the nested classes derive from their
        // fields. Mutating a nested object after this one is stored in a hash set therefore
        // changes this object's hash.
        return Objects.hash(articleId, articleType, gradeId, universityId, proposalDto, thesisDto, latinThesisDto);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class PersonalAndAcademicInfoDto {\n");

        sb.append("    articleId: ").append(toIndentedString(articleId)).append("\n");
        // toIndentedString uses the enum's toString, so this line shows the wire string, for
        // example articleType: Thesis.
        sb.append("    articleType: ").append(toIndentedString(articleType)).append("\n");
        sb.append("    gradeId: ").append(toIndentedString(gradeId)).append("\n");
        sb.append("    universityId: ").append(toIndentedString(universityId)).append("\n");
        // A nested object's multi-line toString has each inner line pushed four more spaces. For
        // example, "class PersonalAndAcademicProposalInfoDto {\n    yearOfEntering: 5\n}" appears
        // as "class PersonalAndAcademicProposalInfoDto {\n        yearOfEntering: 5\n    }".
        sb.append("    proposalDto: ").append(toIndentedString(proposalDto)).append("\n");
        sb.append("    thesisDto: ").append(toIndentedString(thesisDto)).append("\n");
        sb.append("    latinThesisDto: ").append(toIndentedString(latinThesisDto)).append("\n");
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
        // Only line breaks are changed, so a single-line value such as an Integer comes back as
        // its plain toString.
        return o.toString().replace("\n", "\n    ");
    }

}
