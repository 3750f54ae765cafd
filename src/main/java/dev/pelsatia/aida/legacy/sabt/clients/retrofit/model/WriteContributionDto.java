/*
 * Pairs one article id with the list of ResearcherDto objects for it, mapped to and from JSON by
 * Gson under the keys researchers and articleId. The list can be set whole or built one entry at a
 * time with addResearchersItem. equals, hashCode and toString cover both fields.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

public class WriteContributionDto {

    public static final String SERIALIZED_NAME_RESEARCHERS = "researchers";
    @SerializedName(SERIALIZED_NAME_RESEARCHERS)
    @Nonnull
    private List<ResearcherDto> researchers = new ArrayList<>();

    public static final String SERIALIZED_NAME_ARTICLE_ID = "articleId";
    @SerializedName(SERIALIZED_NAME_ARTICLE_ID)
    @Nonnull
    private Integer articleId;


    /**
     * Keeps the caller's list itself, not a copy, so later adds go into that same list; an
     * unmodifiable list makes addResearchersItem throw.
     */
    public WriteContributionDto researchers(@Nonnull List<ResearcherDto> researchers) {

        this.researchers = researchers;
        return this;
    }

    public WriteContributionDto addResearchersItem(ResearcherDto researchersItem) {
        // Recreates the list if researchers or setResearchers stored null, so the add below has a
        // list; duplicates and null items are kept.
        if (this.researchers == null) {
            this.researchers = new ArrayList<>();
        }
        this.researchers.add(researchersItem);
        return this;
    }


    public @Nonnull List<ResearcherDto> getResearchers() {
        return researchers;
    }


    public void setResearchers(@Nonnull List<ResearcherDto> researchers) {
        this.researchers = researchers;
    }


    public WriteContributionDto articleId(@Nonnull Integer articleId) {

        this.articleId = articleId;
        return this;
    }


    public @Nonnull Integer getArticleId() {
        return articleId;
    }


    public void setArticleId(@Nonnull Integer articleId) {
        this.articleId = articleId;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WriteContributionDto writeContributionDto = (WriteContributionDto) o;
        // List.equals compares researchers in order, so the same entries in a different order make
        // two objects unequal.
        return Objects.equals(this.researchers, writeContributionDto.researchers) &&
                Objects.equals(this.articleId, writeContributionDto.articleId);
    }


    @Override
    public int hashCode() {
        return Objects.hash(researchers, articleId);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class WriteContributionDto {\n");
        sb.append("    researchers: ").append(toIndentedString(researchers)).append("\n");
        sb.append("    articleId: ").append(toIndentedString(articleId)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents nested lines by four spaces, so each researcher's multi-line output sits under
        // the researchers key.
        return o.toString().replace("\n", "\n    ");
    }


}
