/*
 * Carries the detail payload for one article: a required id, the abstract text, a flag on whether
 * the abstract contains a formula and a list of TagDto. It also holds three optional nested
 * objects: ProposalDetailDto, ThesisDetailDto and LatinThesisDetailDto. Gson maps each field to
 * the JSON key in its SERIALIZED_NAME constant. Every field has a fluent method returning this, a
 * getter and a setter, and the tag list also has addTagsItem for building it one entry at a time.
 * equals, hashCode and toString use the same seven fields.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class WriteArticleDetailDto {

    public static final String SERIALIZED_NAME_ARTICLE_ID = "articleId";
    @SerializedName(SERIALIZED_NAME_ARTICLE_ID)
    @Nonnull
    private Integer articleId;

    public static final String SERIALIZED_NAME_ABSTRACT = "abstract";
    @SerializedName(SERIALIZED_NAME_ABSTRACT)
    @Nonnull
    private String _abstract;

    public static final String SERIALIZED_NAME_ABSTRACT_CONTAIN_FORMULA = "abstractContainFormula";
    @SerializedName(SERIALIZED_NAME_ABSTRACT_CONTAIN_FORMULA)
    @Nonnull
    private Boolean abstractContainFormula;

    public static final String SERIALIZED_NAME_TAGS = "tags";
    /**
     * Starts as an empty mutable list, so addTagsItem and getTags work on a new instance without a
     * prior tags call.
     */
    @SerializedName(SERIALIZED_NAME_TAGS)
    @Nonnull
    private List<TagDto> tags = new ArrayList<>();

    public static final String SERIALIZED_NAME_PROPOSAL_INFO_DTO = "proposalInfoDto";
    @SerializedName(SERIALIZED_NAME_PROPOSAL_INFO_DTO)
    @Nullable
    private ProposalDetailDto proposalInfoDto;

    public static final String SERIALIZED_NAME_THESIS_INFO_DTO = "thesisInfoDto";
    @SerializedName(SERIALIZED_NAME_THESIS_INFO_DTO)
    @Nullable
    private ThesisDetailDto thesisInfoDto;

    public static final String SERIALIZED_NAME_LATIN_THESIS_INFO_DTO = "latinThesisInfoDto";
    @SerializedName(SERIALIZED_NAME_LATIN_THESIS_INFO_DTO)
    @Nullable
    private LatinThesisDetailDto latinThesisInfoDto;


    public WriteArticleDetailDto articleId(@Nonnull Integer articleId) {

        this.articleId = articleId;
        return this;
    }


    public @Nonnull Integer getArticleId() {
        return articleId;
    }


    public void setArticleId(@Nonnull Integer articleId) {
        this.articleId = articleId;
    }


    public WriteArticleDetailDto _abstract(@Nonnull String _abstract) {

        this._abstract = _abstract;
        return this;
    }


    public @Nonnull String getAbstract() {
        return _abstract;
    }


    public void setAbstract(@Nonnull String _abstract) {
        this._abstract = _abstract;
    }


    public WriteArticleDetailDto abstractContainFormula(@Nonnull Boolean abstractContainFormula) {

        this.abstractContainFormula = abstractContainFormula;
        return this;
    }


    public @Nonnull Boolean getAbstractContainFormula() {
        return abstractContainFormula;
    }


    public void setAbstractContainFormula(@Nonnull Boolean abstractContainFormula) {
        this.abstractContainFormula = abstractContainFormula;
    }


    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through this
     * object and addTagsItem adds to it. If the list is unmodifiable, addTagsItem throws
     * UnsupportedOperationException.
     */
    public WriteArticleDetailDto tags(@Nonnull List<TagDto> tags) {

        this.tags = tags;
        return this;
    }

    public WriteArticleDetailDto addTagsItem(TagDto tagsItem) {
        // Recreates the list when tags or setTags stored null, so the append below always has a
        // list to work on.
        if (this.tags == null) {
            this.tags = new ArrayList<>();
        }
        // Duplicates and null items are accepted as they are; nothing filters them.
        this.tags.add(tagsItem);
        return this;
    }


    /**
     * Returns the live list, not a copy, so mutating it changes this object's equals and hashCode
     * results.
     */
    public @Nonnull List<TagDto> getTags() {
        return tags;
    }


    public void setTags(@Nonnull List<TagDto> tags) {
        this.tags = tags;
    }


    /**
     * The three nested info fields are independent: nothing here requires any one of them, or only
     * one, to be set.
     */
    public WriteArticleDetailDto proposalInfoDto(@Nullable ProposalDetailDto proposalInfoDto) {

        this.proposalInfoDto = proposalInfoDto;
        return this;
    }


    public @Nullable ProposalDetailDto getProposalInfoDto() {
        return proposalInfoDto;
    }


    public void setProposalInfoDto(@Nullable ProposalDetailDto proposalInfoDto) {
        this.proposalInfoDto = proposalInfoDto;
    }


    public WriteArticleDetailDto thesisInfoDto(@Nullable ThesisDetailDto thesisInfoDto) {

        this.thesisInfoDto = thesisInfoDto;
        return this;
    }


    public @Nullable ThesisDetailDto getThesisInfoDto() {
        return thesisInfoDto;
    }


    public void setThesisInfoDto(@Nullable ThesisDetailDto thesisInfoDto) {
        this.thesisInfoDto = thesisInfoDto;
    }


    public WriteArticleDetailDto latinThesisInfoDto(@Nullable LatinThesisDetailDto latinThesisInfoDto) {

        this.latinThesisInfoDto = latinThesisInfoDto;
        return this;
    }


    public @Nullable LatinThesisDetailDto getLatinThesisInfoDto() {
        return latinThesisInfoDto;
    }


    public void setLatinThesisInfoDto(@Nullable LatinThesisDetailDto latinThesisInfoDto) {
        this.latinThesisInfoDto = latinThesisInfoDto;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WriteArticleDetailDto writeArticleDetailDto = (WriteArticleDetailDto) o;
        // Tags are compared with List.equals, so order counts: the same tags in a different order
        // make two objects unequal.
        return Objects.equals(this.articleId, writeArticleDetailDto.articleId) &&
                Objects.equals(this._abstract, writeArticleDetailDto._abstract) &&
                Objects.equals(this.abstractContainFormula, writeArticleDetailDto.abstractContainFormula) &&
                Objects.equals(this.tags, writeArticleDetailDto.tags) &&
                Objects.equals(this.proposalInfoDto, writeArticleDetailDto.proposalInfoDto) &&
                Objects.equals(this.thesisInfoDto, writeArticleDetailDto.thesisInfoDto) &&
                Objects.equals(this.latinThesisInfoDto, writeArticleDetailDto.latinThesisInfoDto);
    }


    @Override
    public int hashCode() {
        // Uses the same seven fields as equals, in the same order, so equal objects get equal hash
        // codes.
        return Objects.hash(articleId, _abstract, abstractContainFormula, tags, proposalInfoDto, thesisInfoDto, latinThesisInfoDto);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class WriteArticleDetailDto {\n");
        sb.append("    articleId: ").append(toIndentedString(articleId)).append("\n");
        sb.append("    _abstract: ").append(toIndentedString(_abstract)).append("\n");
        sb.append("    abstractContainFormula: ").append(toIndentedString(abstractContainFormula)).append("\n");
        // The tag list prints through List.toString, and toIndentedString indents any line breaks
        // inside the items' own output.
        sb.append("    tags: ").append(toIndentedString(tags)).append("\n");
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
        // Indents continuation lines by four spaces, so nested multi-line output such as a
        // ThesisDetailDto sits under its key; null prints as the word null.
        return o.toString().replace("\n", "\n    ");
    }


}
