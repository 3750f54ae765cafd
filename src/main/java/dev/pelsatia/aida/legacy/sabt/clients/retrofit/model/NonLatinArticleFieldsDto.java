/*
 * Holds the field identifiers and names for one article as a value object that Gson maps to and
 * from JSON. Gson fills and writes the five private fields under the keys held in the
 * SERIALIZED_NAME_ constants. Code builds instances with chained fluent methods or with plain
 * setters, and both assign directly without any checks. equals, hashCode and toString all read the
 * same five fields, so two instances with matching values are interchangeable as map keys or set
 * members. toString renders the values as an indented block.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class NonLatinArticleFieldsDto {

    /**
     * Each public constant is the JSON key that its annotated field maps to, so changing a
     * constant changes the wire format for that field.
     */
    public static final String SERIALIZED_NAME_MAIN_FIELD_ID = "mainFieldId";
    @SerializedName(SERIALIZED_NAME_MAIN_FIELD_ID)
    @Nonnull
    private Integer mainFieldId;

    public static final String SERIALIZED_NAME_FIELD_ID = "fieldId";
    @SerializedName(SERIALIZED_NAME_FIELD_ID)
    @Nullable
    private Integer fieldId;

    public static final String SERIALIZED_NAME_FIELD_NAME = "fieldName";
    @SerializedName(SERIALIZED_NAME_FIELD_NAME)
    @Nullable
    private String fieldName;

    public static final String SERIALIZED_NAME_MINOR_ID = "minorId";
    @SerializedName(SERIALIZED_NAME_MINOR_ID)
    @Nullable
    private Integer minorId;

    public static final String SERIALIZED_NAME_ORIENTATION_NAME = "orientationName";
    @SerializedName(SERIALIZED_NAME_ORIENTATION_NAME)
    @Nullable
    private String orientationName;


    /**
     * Fluent form of setMainFieldId: it stores the value and returns this same instance, so calls
     * chain as new NonLatinArticleFieldsDto().mainFieldId(3).fieldId(7).
     */
    public NonLatinArticleFieldsDto mainFieldId(@Nonnull Integer mainFieldId) {

        this.mainFieldId = mainFieldId;
        return this;
    }

    /**
     * قلم
     *
     * @return mainFieldId
     **/
    @Nonnull
    public Integer getMainFieldId() {
        return mainFieldId;
    }


    public void setMainFieldId(@Nonnull Integer mainFieldId) {
        this.mainFieldId = mainFieldId;
    }


    public NonLatinArticleFieldsDto fieldId(@Nullable Integer fieldId) {

        this.fieldId = fieldId;
        return this;
    }

    /**
     * شاخه
     *
     * @return fieldId
     **/
    @Nullable
    public Integer getFieldId() {
        return fieldId;
    }


    public void setFieldId(@Nullable Integer fieldId) {
        this.fieldId = fieldId;
    }


    public NonLatinArticleFieldsDto fieldName(@Nullable String fieldName) {

        this.fieldName = fieldName;
        return this;
    }

    /**
     * نام شاخه
     *
     * @return fieldName
     **/
    @Nullable
    public String getFieldName() {
        return fieldName;
    }


    public void setFieldName(@Nullable String fieldName) {
        this.fieldName = fieldName;
    }


    public NonLatinArticleFieldsDto minorId(@Nullable Integer minorId) {

        this.minorId = minorId;
        return this;
    }

    /**
     * زمینه
     *
     * @return minorId
     **/
    @Nullable
    public Integer getMinorId() {
        return minorId;
    }


    public void setMinorId(@Nullable Integer minorId) {
        this.minorId = minorId;
    }


    public NonLatinArticleFieldsDto orientationName(@Nullable String orientationName) {

        this.orientationName = orientationName;
        return this;
    }

    /**
     * گراییش
     *
     * @return orientationName
     **/
    @Nullable
    public String getOrientationName() {
        return orientationName;
    }


    public void setOrientationName(@Nullable String orientationName) {
        this.orientationName = orientationName;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an instance of this class, which keeps equality symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NonLatinArticleFieldsDto nonLatinArticleFieldsDto = (NonLatinArticleFieldsDto) o;
        // Objects.equals treats two nulls as equal, so two freshly constructed objects with every
        // field unset compare equal.
        return Objects.equals(this.mainFieldId, nonLatinArticleFieldsDto.mainFieldId) &&
                Objects.equals(this.fieldId, nonLatinArticleFieldsDto.fieldId) &&
                Objects.equals(this.fieldName, nonLatinArticleFieldsDto.fieldName) &&
                Objects.equals(this.minorId, nonLatinArticleFieldsDto.minorId) &&
                Objects.equals(this.orientationName, nonLatinArticleFieldsDto.orientationName);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects get equal hashes.
        // Every field is mutable, so changing one after the object is stored in a hash-based
        // collection leaves it filed under its old hash.
        return Objects.hash(mainFieldId, fieldId, fieldName, minorId, orientationName);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class NonLatinArticleFieldsDto {\n");

        // Each value goes through toIndentedString, so a null prints as the word null and a
        // multi-line value stays aligned under its label.
        sb.append("    mainFieldId: ").append(toIndentedString(mainFieldId)).append("\n");
        sb.append("    fieldId: ").append(toIndentedString(fieldId)).append("\n");
        sb.append("    fieldName: ").append(toIndentedString(fieldName)).append("\n");
        sb.append("    minorId: ").append(toIndentedString(minorId)).append("\n");
        sb.append("    orientationName: ").append(toIndentedString(orientationName)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null argument returns here, because calling toString on it would throw.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces: "a\nb" becomes "a\n    b". A nested
        // object's lines therefore sit one level deeper than the label they follow.
        return o.toString().replace("\n", "\n    ");
    }

}
