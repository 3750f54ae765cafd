/*
 * Holds one row of numeric article data as a Gson-mapped model: a Long id, two Integer fields
 * named year and month, an article identifier string and eight Long counters, each bound to its
 * JSON key by @SerializedName. All fields are boxed and nullable, so a key missing from the JSON
 * leaves null rather than 0, and callers must check before unboxing. Each field has a getter, a
 * void setter and a fluent method returning this. equals, hashCode and toString cover all twelve
 * fields, and ArticleStatistics compares its lists of these objects through this equals.
 */
package dev.pelsatia.aida.legacy.ganj.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class ArticleStatistic {
    public static final String SERIALIZED_NAME_ID = "id";

    /**
     * Boxed Long rather than long: an absent id stays null, and unboxing it in arithmetic would
     * throw NullPointerException.
     */
    @SerializedName(SERIALIZED_NAME_ID)
    @Nullable
    private Long id;
    public static final String SERIALIZED_NAME_YEAR = "year";

    /**
     * No range is enforced here; any int the JSON holds is accepted, and month likewise is not
     * limited to a calendar range.
     */
    @SerializedName(SERIALIZED_NAME_YEAR)
    @Nullable
    private Integer year;
    public static final String SERIALIZED_NAME_MONTH = "month";

    @SerializedName(SERIALIZED_NAME_MONTH)
    @Nullable
    private Integer month;
    public static final String SERIALIZED_NAME_ARTICLE_UUID = "articleUuid";

    /**
     * Kept as a plain String; no parsing or format check happens here, so any text from the JSON
     * is stored as is.
     */
    @SerializedName(SERIALIZED_NAME_ARTICLE_UUID)
    @Nullable
    private String articleUuid;
    public static final String SERIALIZED_NAME_DETAIL_VIEWS = "detailViews";

    /**
     * This and the following seven counters are Long, so values beyond the int range deserialize
     * without overflow; a JSON null or missing key leaves null, which equals treats as different
     * from a count of 0.
     */
    @SerializedName(SERIALIZED_NAME_DETAIL_VIEWS)
    @Nullable
    private Long detailViews;
    public static final String SERIALIZED_NAME_SEARCH_CLICKS = "searchClicks";

    @SerializedName(SERIALIZED_NAME_SEARCH_CLICKS)
    @Nullable
    private Long searchClicks;
    public static final String SERIALIZED_NAME_SAMPLE_DOWNLOADS = "sampleDownloads";

    @SerializedName(SERIALIZED_NAME_SAMPLE_DOWNLOADS)
    @Nullable
    private Long sampleDownloads;
    public static final String SERIALIZED_NAME_FULLTEXT_DOWNLOADS = "fulltextDownloads";

    @SerializedName(SERIALIZED_NAME_FULLTEXT_DOWNLOADS)
    @Nullable
    private Long fulltextDownloads;
    public static final String SERIALIZED_NAME_TELEGRAM_SHARES = "telegramShares";

    @SerializedName(SERIALIZED_NAME_TELEGRAM_SHARES)
    @Nullable
    private Long telegramShares;
    public static final String SERIALIZED_NAME_LINKEDIN_SHARES = "linkedinShares";

    @SerializedName(SERIALIZED_NAME_LINKEDIN_SHARES)
    @Nullable
    private Long linkedinShares;
    public static final String SERIALIZED_NAME_EMAIL_SHARES = "emailShares";

    @SerializedName(SERIALIZED_NAME_EMAIL_SHARES)
    @Nullable
    private Long emailShares;
    public static final String SERIALIZED_NAME_RESEARCH_GATE_SHARES = "researchGateShares";

    @SerializedName(SERIALIZED_NAME_RESEARCH_GATE_SHARES)
    @Nullable
    private Long researchGateShares;

    /**
     * Fluent methods change and return this same instance, so new
     * ArticleStatistic().year(y).month(m) leaves both fields set on one object.
     */
    public ArticleStatistic id(@Nullable Long id) {
        this.id = id;
        return this;
    }

    /**
     * Get id
     *
     * @return id
     **/
    @Nullable
    public Long getId() {
        return id;
    }

    /**
     * Void variant of id(...); both write the same field, and this one suits code that does not
     * need a chainable return.
     */
    public void setId(@Nullable Long id) {
        this.id = id;
    }

    public ArticleStatistic year(@Nullable Integer year) {
        this.year = year;
        return this;
    }

    /**
     * Get year
     *
     * @return year
     **/
    @Nullable
    public Integer getYear() {
        return year;
    }

    public void setYear(@Nullable Integer year) {
        this.year = year;
    }

    public ArticleStatistic month(@Nullable Integer month) {
        this.month = month;
        return this;
    }

    /**
     * Get month
     *
     * @return month
     **/
    @Nullable
    public Integer getMonth() {
        return month;
    }

    public void setMonth(@Nullable Integer month) {
        this.month = month;
    }

    public ArticleStatistic articleUuid(@Nullable String articleUuid) {
        this.articleUuid = articleUuid;
        return this;
    }

    /**
     * Get articleUuid
     *
     * @return articleUuid
     **/
    @Nullable
    public String getArticleUuid() {
        return articleUuid;
    }

    public void setArticleUuid(@Nullable String articleUuid) {
        this.articleUuid = articleUuid;
    }

    public ArticleStatistic detailViews(@Nullable Long detailViews) {
        this.detailViews = detailViews;
        return this;
    }

    /**
     * Get detailViews
     *
     * @return detailViews
     **/
    @Nullable
    public Long getDetailViews() {
        return detailViews;
    }

    public void setDetailViews(@Nullable Long detailViews) {
        this.detailViews = detailViews;
    }

    public ArticleStatistic searchClicks(@Nullable Long searchClicks) {
        this.searchClicks = searchClicks;
        return this;
    }

    /**
     * Get searchClicks
     *
     * @return searchClicks
     **/
    @Nullable
    public Long getSearchClicks() {
        return searchClicks;
    }

    public void setSearchClicks(@Nullable Long searchClicks) {
        this.searchClicks = searchClicks;
    }

    public ArticleStatistic sampleDownloads(@Nullable Long sampleDownloads) {
        this.sampleDownloads = sampleDownloads;
        return this;
    }

    /**
     * Get sampleDownloads
     *
     * @return sampleDownloads
     **/
    @Nullable
    public Long getSampleDownloads() {
        return sampleDownloads;
    }

    public void setSampleDownloads(@Nullable Long sampleDownloads) {
        this.sampleDownloads = sampleDownloads;
    }

    public ArticleStatistic fulltextDownloads(@Nullable Long fulltextDownloads) {
        this.fulltextDownloads = fulltextDownloads;
        return this;
    }

    /**
     * Get fulltextDownloads
     *
     * @return fulltextDownloads
     **/
    @Nullable
    public Long getFulltextDownloads() {
        return fulltextDownloads;
    }

    public void setFulltextDownloads(@Nullable Long fulltextDownloads) {
        this.fulltextDownloads = fulltextDownloads;
    }

    public ArticleStatistic telegramShares(@Nullable Long telegramShares) {
        this.telegramShares = telegramShares;
        return this;
    }

    /**
     * Get telegramShares
     *
     * @return telegramShares
     **/
    @Nullable
    public Long getTelegramShares() {
        return telegramShares;
    }

    public void setTelegramShares(@Nullable Long telegramShares) {
        this.telegramShares = telegramShares;
    }

    public ArticleStatistic linkedinShares(@Nullable Long linkedinShares) {
        this.linkedinShares = linkedinShares;
        return this;
    }

    /**
     * Get linkedinShares
     *
     * @return linkedinShares
     **/
    @Nullable
    public Long getLinkedinShares() {
        return linkedinShares;
    }

    public void setLinkedinShares(@Nullable Long linkedinShares) {
        this.linkedinShares = linkedinShares;
    }

    public ArticleStatistic emailShares(@Nullable Long emailShares) {
        this.emailShares = emailShares;
        return this;
    }

    /**
     * Get emailShares
     *
     * @return emailShares
     **/
    @Nullable
    public Long getEmailShares() {
        return emailShares;
    }

    public void setEmailShares(@Nullable Long emailShares) {
        this.emailShares = emailShares;
    }

    /**
     * researchGateShares is the last field and the last term in equals, hashCode and toString; a
     * new field has to be added to all three to keep them consistent.
     */
    public ArticleStatistic researchGateShares(@Nullable Long researchGateShares) {
        this.researchGateShares = researchGateShares;
        return this;
    }

    /**
     * Get researchGateShares
     *
     * @return researchGateShares
     **/
    @Nullable
    public Long getResearchGateShares() {
        return researchGateShares;
    }

    public void setResearchGateShares(@Nullable Long researchGateShares) {
        this.researchGateShares = researchGateShares;
    }


    @Override
    public boolean equals(Object o) {
        // Identity shortcut skips the twelve field comparisons when an object is compared with
        // itself.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ArticleStatistic articleStatistic = (ArticleStatistic) o;
        // Objects.equals compares the boxed numbers by value, so a Long 5 equals another Long 5
        // even when they are different objects, while null equals only null; a row with
        // detailViews null is therefore not equal to one with 0.
        return Objects.equals(this.id, articleStatistic.id) &&
                Objects.equals(this.year, articleStatistic.year) &&
                Objects.equals(this.month, articleStatistic.month) &&
                Objects.equals(this.articleUuid, articleStatistic.articleUuid) &&
                Objects.equals(this.detailViews, articleStatistic.detailViews) &&
                Objects.equals(this.searchClicks, articleStatistic.searchClicks) &&
                Objects.equals(this.sampleDownloads, articleStatistic.sampleDownloads) &&
                Objects.equals(this.fulltextDownloads, articleStatistic.fulltextDownloads) &&
                Objects.equals(this.telegramShares, articleStatistic.telegramShares) &&
                Objects.equals(this.linkedinShares, articleStatistic.linkedinShares) &&
                Objects.equals(this.emailShares, articleStatistic.emailShares) &&
                Objects.equals(this.researchGateShares, articleStatistic.researchGateShares);
    }

    @Override
    public int hashCode() {
        // Objects.hash feeds all twelve fields into one array-based hash matching the fields
        // equals checks; a null field contributes 0 to it.
        return Objects.hash(id, year, month, articleUuid, detailViews, searchClicks, sampleDownloads, fulltextDownloads, telegramShares, linkedinShares, emailShares, researchGateShares);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ArticleStatistic {\n");
        // Each field goes on its own indented line and null fields print as null, so an unset
        // counter stays visibly distinct from 0.
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    year: ").append(toIndentedString(year)).append("\n");
        sb.append("    month: ").append(toIndentedString(month)).append("\n");
        sb.append("    articleUuid: ").append(toIndentedString(articleUuid)).append("\n");
        sb.append("    detailViews: ").append(toIndentedString(detailViews)).append("\n");
        sb.append("    searchClicks: ").append(toIndentedString(searchClicks)).append("\n");
        sb.append("    sampleDownloads: ").append(toIndentedString(sampleDownloads)).append("\n");
        sb.append("    fulltextDownloads: ").append(toIndentedString(fulltextDownloads)).append("\n");
        sb.append("    telegramShares: ").append(toIndentedString(telegramShares)).append("\n");
        sb.append("    linkedinShares: ").append(toIndentedString(linkedinShares)).append("\n");
        sb.append("    emailShares: ").append(toIndentedString(emailShares)).append("\n");
        sb.append("    researchGateShares: ").append(toIndentedString(researchGateShares)).append("\n");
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
        // Numbers rarely contain line breaks, so this usually returns toString() unchanged; a
        // string field with a newline gets four spaces after each break.
        return o.toString().replace("\n", "\n    ");
    }

}
