/*
 * Wraps a list of ArticleStatistic rows together with an optional Integer grade as a Gson-mapped
 * model. The list starts as an empty ArrayList, so an instance made by the no-argument
 * constructor, or by Gson when the key is missing, returns an empty list rather than null.
 * statistics(...) and setStatistics(...) replace it with the caller's list object itself, and
 * addStatisticsItem appends to whichever list is held.
 */
package dev.pelsatia.aida.legacy.ganj.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ArticleStatistics {
    public static final String SERIALIZED_NAME_ARTICLE_GRADE = "articleGrade";

    @SerializedName(SERIALIZED_NAME_ARTICLE_GRADE)
    @Nullable
    private Integer articleGrade;

    public static final String SERIALIZED_NAME_STATISTICS = "statistics";

    @SerializedName(SERIALIZED_NAME_STATISTICS)
    @Nonnull
    private List<ArticleStatistic> statistics = new ArrayList<>();

    public ArticleStatistics statistics(@Nonnull List<ArticleStatistic> statistics) {
        // Stores the caller's reference, not a copy; later changes to that list show through
        // getStatistics and affect equals.
        this.statistics = statistics;
        return this;
    }

    public ArticleStatistics addStatisticsItem(ArticleStatistic statisticsItem) {
        // Recreates the list if a setter stored null, so appending never dereferences null; the
        // first add after setStatistics(null) yields a one-element list.
        if (this.statistics == null) {
            this.statistics = new ArrayList<>();
        }
        this.statistics.add(statisticsItem);
        return this;
    }

    /**
     * Get statistics
     *
     * @return statistics
     **/
    @Nonnull
    public List<ArticleStatistic> getStatistics() {
        return statistics;
    }

    public void setStatistics(@Nonnull List<ArticleStatistic> statistics) {
        this.statistics = statistics;
    }

    public ArticleStatistics articleGrade(@Nullable Integer articleGrade) {
        this.articleGrade = articleGrade;
        return this;
    }

    /**
     * Get articleGrade
     *
     * @return articleGrade
     **/
    @Nullable
    public Integer getArticleGrade() {
        return articleGrade;
    }

    public void setArticleGrade(@Nullable Integer articleGrade) {
        this.articleGrade = articleGrade;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ArticleStatistics articleStatistics = (ArticleStatistics) o;
        // List equality goes element by element in order using ArticleStatistic.equals, so the
        // same rows in a different order make two instances unequal.
        return Objects.equals(this.statistics, articleStatistics.statistics) &&
                Objects.equals(this.articleGrade, articleStatistics.articleGrade);
    }

    @Override
    public int hashCode() {
        return Objects.hash(statistics, articleGrade);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ArticleStatistics {\n");
        sb.append("    statistics: ").append(toIndentedString(statistics)).append("\n");
        sb.append("    articleGrade: ").append(toIndentedString(articleGrade)).append("\n");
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
