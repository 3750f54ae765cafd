/*
 * Carries the basic info for one article: required ids for the article and its language, a title
 * with a flag on whether it contains a formula, a latinTitle, and a publishDate held as a Long. It
 * also holds three optional nested objects: ProposalInfoDto, ThesisInfoDto and LatinThesisInfoDto.
 * Gson maps each field to the JSON key in its SERIALIZED_NAME constant. Each field has a fluent
 * method that sets it and returns this, plus a getter and a setter. equals, hashCode and toString
 * all use the same nine fields, and no method ties one field's value to another's.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class WriteArticleInfoDto {

    /**
     * The constant is the JSON key Gson reads and writes for the field below; editing it changes
     * the wire format, while renaming the field does not.
     */
    public static final String SERIALIZED_NAME_ARTICLE_ID = "articleId";
    @SerializedName(SERIALIZED_NAME_ARTICLE_ID)
    @Nonnull
    private Integer articleId;

    public static final String SERIALIZED_NAME_LANGUAGE_ID = "languageId";
    @SerializedName(SERIALIZED_NAME_LANGUAGE_ID)
    @Nonnull
    private Integer languageId;

    public static final String SERIALIZED_NAME_TITLE = "title";
    @SerializedName(SERIALIZED_NAME_TITLE)
    @Nonnull
    private String title;

    public static final String SERIALIZED_NAME_TITLE_CONTAIN_FORMULA = "titleContainFormula";
    @SerializedName(SERIALIZED_NAME_TITLE_CONTAIN_FORMULA)
    @Nonnull
    private Boolean titleContainFormula;

    public static final String SERIALIZED_NAME_LATIN_TITLE = "latinTitle";
    @SerializedName(SERIALIZED_NAME_LATIN_TITLE)
    @Nonnull
    private String latinTitle;

    public static final String SERIALIZED_NAME_PUBLISH_DATE = "publishDate";
    /**
     * Stored as a boxed Long with no unit or format applied in this class; Gson writes it as a
     * JSON number.
     */
    @SerializedName(SERIALIZED_NAME_PUBLISH_DATE)
    @Nonnull
    private Long publishDate;

    public static final String SERIALIZED_NAME_PROPOSAL_INFO_DTO = "proposalInfoDto";
    @SerializedName(SERIALIZED_NAME_PROPOSAL_INFO_DTO)
    @Nullable
    private ProposalInfoDto proposalInfoDto;

    public static final String SERIALIZED_NAME_THESIS_INFO_DTO = "thesisInfoDto";
    @SerializedName(SERIALIZED_NAME_THESIS_INFO_DTO)
    @Nullable
    private ThesisInfoDto thesisInfoDto;

    public static final String SERIALIZED_NAME_LATIN_THESIS_INFO_DTO = "latinThesisInfoDto";
    @SerializedName(SERIALIZED_NAME_LATIN_THESIS_INFO_DTO)
    @Nullable
    private LatinThesisInfoDto latinThesisInfoDto;


    /**
     * Fluent setters return the same instance at each step, so new
     * WriteArticleInfoDto().articleId(7).languageId(1).title("T") builds one object.
     */
    public WriteArticleInfoDto articleId(@Nonnull Integer articleId) {

        this.articleId = articleId;
        return this;
    }


    /**
     * Returns the boxed Integer. Unboxing it to int throws NullPointerException if it was never
     * set.
     */
    public @Nonnull Integer getArticleId() {
        return articleId;
    }


    public void setArticleId(@Nonnull Integer articleId) {
        this.articleId = articleId;
    }


    public WriteArticleInfoDto languageId(@Nonnull Integer languageId) {

        this.languageId = languageId;
        return this;
    }


    public @Nonnull Integer getLanguageId() {
        return languageId;
    }


    public void setLanguageId(@Nonnull Integer languageId) {
        this.languageId = languageId;
    }


    public WriteArticleInfoDto title(@Nonnull String title) {

        this.title = title;
        return this;
    }


    public @Nonnull String getTitle() {
        return title;
    }


    public void setTitle(@Nonnull String title) {
        this.title = title;
    }


    public WriteArticleInfoDto titleContainFormula(@Nonnull Boolean titleContainFormula) {

        this.titleContainFormula = titleContainFormula;
        return this;
    }


    /**
     * A boxed Boolean, so it can be null as well as true or false. Using it directly in an if
     * condition unboxes it and throws on null.
     */
    public @Nonnull Boolean getTitleContainFormula() {
        return titleContainFormula;
    }


    public void setTitleContainFormula(@Nonnull Boolean titleContainFormula) {
        this.titleContainFormula = titleContainFormula;
    }


    public WriteArticleInfoDto latinTitle(@Nonnull String latinTitle) {

        this.latinTitle = latinTitle;
        return this;
    }


    public @Nonnull String getLatinTitle() {
        return latinTitle;
    }


    public void setLatinTitle(@Nonnull String latinTitle) {
        this.latinTitle = latinTitle;
    }


    public WriteArticleInfoDto publishDate(@Nonnull Long publishDate) {

        this.publishDate = publishDate;
        return this;
    }


    public @Nonnull Long getPublishDate() {
        return publishDate;
    }


    public void setPublishDate(@Nonnull Long publishDate) {
        this.publishDate = publishDate;
    }


    /**
     * Stores the nested object by reference, so later changes made through the caller's reference
     * show up here too.
     */
    public WriteArticleInfoDto proposalInfoDto(@Nullable ProposalInfoDto proposalInfoDto) {

        this.proposalInfoDto = proposalInfoDto;
        return this;
    }


    public @Nullable ProposalInfoDto getProposalInfoDto() {
        return proposalInfoDto;
    }


    public void setProposalInfoDto(@Nullable ProposalInfoDto proposalInfoDto) {
        this.proposalInfoDto = proposalInfoDto;
    }


    public WriteArticleInfoDto thesisInfoDto(@Nullable ThesisInfoDto thesisInfoDto) {

        this.thesisInfoDto = thesisInfoDto;
        return this;
    }


    public @Nullable ThesisInfoDto getThesisInfoDto() {
        return thesisInfoDto;
    }


    public void setThesisInfoDto(@Nullable ThesisInfoDto thesisInfoDto) {
        this.thesisInfoDto = thesisInfoDto;
    }


    public WriteArticleInfoDto latinThesisInfoDto(@Nullable LatinThesisInfoDto latinThesisInfoDto) {

        this.latinThesisInfoDto = latinThesisInfoDto;
        return this;
    }


    public @Nullable LatinThesisInfoDto getLatinThesisInfoDto() {
        return latinThesisInfoDto;
    }


    public void setLatinThesisInfoDto(@Nullable LatinThesisInfoDto latinThesisInfoDto) {
        this.latinThesisInfoDto = latinThesisInfoDto;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means only objects of exactly this class can be equal; a subclass
        // instance never is.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WriteArticleInfoDto writeArticleInfoDto = (WriteArticleInfoDto) o;
        // Compares all nine fields with Objects.equals, so null matches only null and the nested
        // info objects are compared through their own equals.
        return Objects.equals(this.articleId, writeArticleInfoDto.articleId) &&
                Objects.equals(this.languageId, writeArticleInfoDto.languageId) &&
                Objects.equals(this.title, writeArticleInfoDto.title) &&
                Objects.equals(this.titleContainFormula, writeArticleInfoDto.titleContainFormula) &&
                Objects.equals(this.latinTitle, writeArticleInfoDto.latinTitle) &&
                Objects.equals(this.publishDate, writeArticleInfoDto.publishDate) &&
                Objects.equals(this.proposalInfoDto, writeArticleInfoDto.proposalInfoDto) &&
                Objects.equals(this.thesisInfoDto, writeArticleInfoDto.thesisInfoDto) &&
                Objects.equals(this.latinThesisInfoDto, writeArticleInfoDto.latinThesisInfoDto);
    }


    @Override
    public int hashCode() {
        // Hashes the same nine fields as equals. Changing any field after using the object as a
        // HashMap key or HashSet member leaves it in the wrong bucket, where lookups miss it.
        return Objects.hash(articleId, languageId, title, titleContainFormula, latinTitle, publishDate, proposalInfoDto, thesisInfoDto, latinThesisInfoDto);
    }


    @Override
    public String toString() {
        // Builds a multi-line text with one field per line by name, showing nulls as null and
        // indenting nested objects through toIndentedString.
        StringBuilder sb = new StringBuilder();
        sb.append("class WriteArticleInfoDto {\n");
        sb.append("    articleId: ").append(toIndentedString(articleId)).append("\n");
        sb.append("    languageId: ").append(toIndentedString(languageId)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("    titleContainFormula: ").append(toIndentedString(titleContainFormula)).append("\n");
        sb.append("    latinTitle: ").append(toIndentedString(latinTitle)).append("\n");
        sb.append("    publishDate: ").append(toIndentedString(publishDate)).append("\n");
        sb.append("    proposalInfoDto: ").append(toIndentedString(proposalInfoDto)).append("\n");
        sb.append("    thesisInfoDto: ").append(toIndentedString(thesisInfoDto)).append("\n");
        sb.append("    latinThesisInfoDto: ").append(toIndentedString(latinThesisInfoDto)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each line break, so "a\nb" becomes "a\n    b" and nested output
        // stays aligned under its key.
        return o.toString().replace("\n", "\n    ");
    }


}
