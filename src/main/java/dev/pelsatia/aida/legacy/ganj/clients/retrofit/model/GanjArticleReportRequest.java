/*
 * Holds three values, an Integer portion id, a string uuid and a comment, that Gson writes to and
 * reads from JSON under snake_case keys while the Java fields use camelCase. Each value can be set
 * through a chaining method that returns this or through a plain setter. equals, hashCode and
 * toString all cover the same three fields.
 */
package dev.pelsatia.aida.legacy.ganj.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

public class GanjArticleReportRequest {
    /**
     * The JSON key is article_portion_id, not the Java field name, so JSON written by hand has to
     * use the snake_case key; a key spelled articlePortionId is not mapped to this field.
     */
    public static final String SERIALIZED_NAME_ARTICLE_PORTION_ID = "article_portion_id";
    @SerializedName(SERIALIZED_NAME_ARTICLE_PORTION_ID)
    @Nonnull
    private Integer articlePortionId;

    public static final String SERIALIZED_NAME_ARTICLE_UUID = "article_uuid";
    @SerializedName(SERIALIZED_NAME_ARTICLE_UUID)
    @Nonnull
    private String articleUuid;

    public static final String SERIALIZED_NAME_COMMENT = "comment";
    @SerializedName(SERIALIZED_NAME_COMMENT)
    @Nonnull
    private String comment;

    public GanjArticleReportRequest articlePortionId(@Nonnull Integer articlePortionId) {
        
        this.articlePortionId = articlePortionId;
        return this;
    }

     /**
      * Get articlePortionId
      * @return articlePortionId
     **/
    @Nonnull
    public Integer getArticlePortionId() {
        return articlePortionId;
    }


    public void setArticlePortionId(@Nonnull Integer articlePortionId) {
        this.articlePortionId = articlePortionId;
    }


    public GanjArticleReportRequest articleUuid(@Nonnull String articleUuid) {
        
        this.articleUuid = articleUuid;
        return this;
    }

     /**
      * Get articleUuid
      * @return articleUuid
     **/
    @Nonnull
    public String getArticleUuid() {
        return articleUuid;
    }


    public void setArticleUuid(@Nonnull String articleUuid) {
        this.articleUuid = articleUuid;
    }


    public GanjArticleReportRequest comment(@Nonnull String comment) {
        
        this.comment = comment;
        return this;
    }

     /**
      * Get comment
      * @return comment
     **/
    @Nonnull
    public String getComment() {
        return comment;
    }


    public void setComment(@Nonnull String comment) {
        this.comment = comment;
    }


    /**
     * Requires exactly the same runtime class and compares the id, the uuid and the comment with
     * Objects.equals, so two requests that differ only in their comment text are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GanjArticleReportRequest ganjArticleReportRequest = (GanjArticleReportRequest) o;
        return Objects.equals(this.articlePortionId, ganjArticleReportRequest.articlePortionId) &&
            Objects.equals(this.articleUuid, ganjArticleReportRequest.articleUuid) &&
            Objects.equals(this.comment, ganjArticleReportRequest.comment);
    }

    /**
     * Hashes the same three fields that equals compares, so equal requests always produce equal
     * hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(articlePortionId, articleUuid, comment);
    }


    @Override
    public String toString() {
        String sb = "class GanjArticleReportRequest {\n" +
            "    articlePortionId: " + toIndentedString(articlePortionId) + "\n" +
            "    articleUuid: " + toIndentedString(articleUuid) + "\n" +
            "    comment: " + toIndentedString(comment) + "\n" +
            "}";
        return sb;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null prints as the text null. A multi-line comment has four spaces added after each
        // newline, so "a\nb" prints as "a\n    b" and stays under its label.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
