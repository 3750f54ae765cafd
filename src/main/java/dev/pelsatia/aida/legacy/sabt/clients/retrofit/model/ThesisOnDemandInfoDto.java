/*
 * Holds one JSON object with an optional organization id and name, an optional nested
 * ThesisArticleSupportInfoDto, and a required three-way achievement answer, mapped to and from
 * JSON by Gson through the @SerializedName keys. The achievement enum carries its own Gson
 * adapter, so on the wire it is the plain string kept in its value field, and reading resolves
 * that string through fromValue. Each field has a fluent method that sets it and returns this for
 * chaining, plus a getter and a setter. equals, hashCode and toString all cover the same four
 * fields.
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

public class ThesisOnDemandInfoDto {

    /**
     * Each SERIALIZED_NAME constant is the JSON key used by the annotation below it, so renaming
     * the Java field leaves the wire format unchanged; change the constant to change the key.
     */
    public static final String SERIALIZED_NAME_ORGANIZATION_ID = "organizationId";
    @SerializedName(SERIALIZED_NAME_ORGANIZATION_ID)
    @Nullable
    private Integer organizationId;

    public static final String SERIALIZED_NAME_ORGANIZATION_NAME = "organizationName";
    @SerializedName(SERIALIZED_NAME_ORGANIZATION_NAME)
    @Nullable
    private String organizationName;

    public static final String SERIALIZED_NAME_ARTICLE_SUPPORT_INFO = "articleSupportInfo";
    @SerializedName(SERIALIZED_NAME_ARTICLE_SUPPORT_INFO)
    @Nullable
    private ThesisArticleSupportInfoDto articleSupportInfo;

    public static final String SERIALIZED_NAME_ACHIEVEMENT = "achievement";
    @SerializedName(SERIALIZED_NAME_ACHIEVEMENT)
    @Nonnull
    private AchievementEnum achievement;

    /**
     * This annotation makes Gson read and write the enum through Adapter below instead of its
     * default name-based mapping.
     */
    @JsonAdapter(AchievementEnum.Adapter.class)
    public enum AchievementEnum {
        YES(String.valueOf("YES")),

        NO(String.valueOf("NO")),

        IDK(String.valueOf("IDK"));

        /**
         * The wire string for each constant. Here it equals the constant name, but fromValue and
         * the adapter match on this field, never on name().
         */
        private String value;

        AchievementEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Returns the wire string, so the DTO's toString prints YES rather than anything
            // longer.
            return String.valueOf(value);
        }

        /**
         * Scans the three constants and returns the one whose value matches exactly, case
         * included. For example, "NO" gives NO, while "no" or null matches nothing and throws
         * IllegalArgumentException with the input quoted.
         */
        public static AchievementEnum fromValue(String value) {
            for (AchievementEnum b : AchievementEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        public static class Adapter extends TypeAdapter<AchievementEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final AchievementEnum enumeration) throws IOException {
                // Writes the constant's value as a JSON string; for example, IDK is written as
                // "IDK".
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public AchievementEnum read(final JsonReader jsonReader) throws IOException {
                // Takes the next token as a string and resolves it with fromValue, so an unknown
                // string fails the whole parse with IllegalArgumentException.
                String value = jsonReader.nextString();
                return AchievementEnum.fromValue(value);
            }
        }
    }


    /**
     * Fluent setter: it stores the value and returns this so calls chain, e.g. new
     * ThesisOnDemandInfoDto().organizationId(5).achievement(AchievementEnum.YES).
     */
    public ThesisOnDemandInfoDto organizationId(@Nullable Integer organizationId) {

        this.organizationId = organizationId;
        return this;
    }


    public @Nullable Integer getOrganizationId() {
        return organizationId;
    }


    public void setOrganizationId(@Nullable Integer organizationId) {
        this.organizationId = organizationId;
    }


    public ThesisOnDemandInfoDto organizationName(@Nullable String organizationName) {

        this.organizationName = organizationName;
        return this;
    }


    public @Nullable String getOrganizationName() {
        return organizationName;
    }


    public void setOrganizationName(@Nullable String organizationName) {
        this.organizationName = organizationName;
    }


    public ThesisOnDemandInfoDto articleSupportInfo(@Nullable ThesisArticleSupportInfoDto articleSupportInfo) {

        this.articleSupportInfo = articleSupportInfo;
        return this;
    }


    public @Nullable ThesisArticleSupportInfoDto getArticleSupportInfo() {
        return articleSupportInfo;
    }


    public void setArticleSupportInfo(@Nullable ThesisArticleSupportInfoDto articleSupportInfo) {
        this.articleSupportInfo = articleSupportInfo;
    }


    public ThesisOnDemandInfoDto achievement(@Nonnull AchievementEnum achievement) {

        this.achievement = achievement;
        return this;
    }


    public @Nonnull AchievementEnum getAchievement() {
        return achievement;
    }


    public void setAchievement(@Nonnull AchievementEnum achievement) {
        this.achievement = achievement;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a plain one, even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ThesisOnDemandInfoDto thesisOnDemandInfoDto = (ThesisOnDemandInfoDto) o;
        // Objects.equals treats two nulls as equal, so two fresh instances compare equal.
        // articleSupportInfo is compared through its own equals.
        return Objects.equals(this.organizationId, thesisOnDemandInfoDto.organizationId) &&
                Objects.equals(this.organizationName, thesisOnDemandInfoDto.organizationName) &&
                Objects.equals(this.articleSupportInfo, thesisOnDemandInfoDto.articleSupportInfo) &&
                Objects.equals(this.achievement, thesisOnDemandInfoDto.achievement);
    }


    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects always get equal hash
        // codes.
        return Objects.hash(organizationId, organizationName, articleSupportInfo, achievement);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ThesisOnDemandInfoDto {\n");
        sb.append("    organizationId: ").append(toIndentedString(organizationId)).append("\n");
        sb.append("    organizationName: ").append(toIndentedString(organizationName)).append("\n");
        sb.append("    articleSupportInfo: ").append(toIndentedString(articleSupportInfo)).append("\n");
        sb.append("    achievement: ").append(toIndentedString(achievement)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Shifts every line after the first four spaces right, so a nested object's multi-line
        // toString lines up under its key. For example, "class A {\n    x: 1\n}" becomes "class A
        // {\n        x: 1\n    }".
        return o.toString().replace("\n", "\n    ");
    }


}
