/*
 * Carries two optional keyword strings, two scope values and two operator values as a Gson-mapped
 * model. Each choice is its own enum carrying a wire string, and a nested TypeAdapter attached
 * with @JsonAdapter writes that string and reads it back through fromValue, so JSON holds values
 * such as "Title" or "AndNot" rather than constant names. The four enum fields are marked
 * @Nonnull, but no constructor sets them, so a new instance holds null there until a fluent
 * method, a setter or Gson fills them. equals, hashCode and toString cover all six fields.
 */
package dev.pelsatia.aida.legacy.ganj.clients.retrofit.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AdvancedSearchParameters {
    public static final String SERIALIZED_NAME_KEYWORDS2 = "keywords2";

    @SerializedName(SERIALIZED_NAME_KEYWORDS2)
    @Nullable
    private String keywords2;

    public static final String SERIALIZED_NAME_KEYWORDS3 = "keywords3";

    @SerializedName(SERIALIZED_NAME_KEYWORDS3)
    @Nullable
    private String keywords3;

    @JsonAdapter(BasicScope2Enum.Adapter.class)
    public enum BasicScope2Enum {
        
        ALL_FIELD(String.valueOf("AllField")),
        
        TITLE(String.valueOf("Title")),
        
        ABSTRACT(String.valueOf("Abstract")),
        
        KEYWORD(String.valueOf("Keyword")),
        
        CONTRIBUTOR(String.valueOf("Contributor")),
        
        UNIVERSITY(String.valueOf("University")),
        
        FIELD(String.valueOf("Field"));

        private String value;

        BasicScope2Enum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Returns the wire string, so concatenation and logging show "AllField" rather than
            // ALL_FIELD; the outer toString relies on this through toIndentedString.
            return String.valueOf(value);
        }

        /**
         * Linear scan over all constants with case-sensitive equals: "Title" yields TITLE, while
         * "title", "TITLE" or null match nothing and end in an IllegalArgumentException naming the
         * value.
         */
        public static BasicScope2Enum fromValue(String value) {
            for (BasicScope2Enum b : BasicScope2Enum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
        /**
         * Converts between the enum and its bare JSON string: write emits getValue() and read
         * passes the next string token to fromValue, so an unknown string aborts deserialization
         * with that exception.
         */
        public static class Adapter extends TypeAdapter<BasicScope2Enum> {
            @Override
            public void write(final JsonWriter jsonWriter, final BasicScope2Enum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public BasicScope2Enum read(final JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                return BasicScope2Enum.fromValue(value);
            }
        }
    }

    public static final String SERIALIZED_NAME_BASIC_SCOPE2 = "basicScope2";

    @SerializedName(SERIALIZED_NAME_BASIC_SCOPE2)
    @Nonnull
    private BasicScope2Enum basicScope2;
    /**
     * Same seven values and lookup rules as BasicScope2Enum, but a distinct type, so a constant of
     * one cannot be stored in the other's field.
     */
    @JsonAdapter(BasicScope3Enum.Adapter.class)
    public enum BasicScope3Enum {
        
        ALL_FIELD(String.valueOf("AllField")),
        
        TITLE(String.valueOf("Title")),
        
        ABSTRACT(String.valueOf("Abstract")),
        
        KEYWORD(String.valueOf("Keyword")),
        
        CONTRIBUTOR(String.valueOf("Contributor")),
        
        UNIVERSITY(String.valueOf("University")),
        
        FIELD(String.valueOf("Field"));

        private String value;

        BasicScope3Enum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static BasicScope3Enum fromValue(String value) {
            for (BasicScope3Enum b : BasicScope3Enum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
        public static class Adapter extends TypeAdapter<BasicScope3Enum> {
            @Override
            public void write(final JsonWriter jsonWriter, final BasicScope3Enum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public BasicScope3Enum read(final JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                return BasicScope3Enum.fromValue(value);
            }
        }
    }

    public static final String SERIALIZED_NAME_BASIC_SCOPE3 = "basicScope3";

    @SerializedName(SERIALIZED_NAME_BASIC_SCOPE3)
    @Nonnull
    private BasicScope3Enum basicScope3;
    /**
     * Three operator values, written to JSON as "And", "Or" and "AndNot"; AND_NOT's wire form has
     * no underscore, so fromValue accepts only "AndNot" for it.
     */
    @JsonAdapter(Operator1Enum.Adapter.class)
    public enum Operator1Enum {
        
        AND(String.valueOf("And")),
        
        OR(String.valueOf("Or")),
        
        AND_NOT(String.valueOf("AndNot"));

        private String value;

        Operator1Enum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Same exact-match lookup as the scope enums: "Or" yields OR, while "OR" throws
         * IllegalArgumentException.
         */
        public static Operator1Enum fromValue(String value) {
            for (Operator1Enum b : Operator1Enum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
        public static class Adapter extends TypeAdapter<Operator1Enum> {
            @Override
            public void write(final JsonWriter jsonWriter, final Operator1Enum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public Operator1Enum read(final JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                return Operator1Enum.fromValue(value);
            }
        }
    }

    public static final String SERIALIZED_NAME_OPERATOR1 = "operator1";

    @SerializedName(SERIALIZED_NAME_OPERATOR1)
    @Nonnull
    private Operator1Enum operator1;
    /**
     * Identical values and adapter to Operator1Enum, kept as a separate type for the operator2
     * field.
     */
    @JsonAdapter(Operator2Enum.Adapter.class)
    public enum Operator2Enum {
        
        AND(String.valueOf("And")),
        
        OR(String.valueOf("Or")),
        
        AND_NOT(String.valueOf("AndNot"));

        private String value;

        Operator2Enum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static Operator2Enum fromValue(String value) {
            for (Operator2Enum b : Operator2Enum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }
        public static class Adapter extends TypeAdapter<Operator2Enum> {
            @Override
            public void write(final JsonWriter jsonWriter, final Operator2Enum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public Operator2Enum read(final JsonReader jsonReader) throws IOException {
                String value = jsonReader.nextString();
                return Operator2Enum.fromValue(value);
            }
        }
    }

    public static final String SERIALIZED_NAME_OPERATOR2 = "operator2";

    @SerializedName(SERIALIZED_NAME_OPERATOR2)
    @Nonnull
    private Operator2Enum operator2;

    /**
     * Fluent setters return this, so a value can be built in one expression such as new
     * AdvancedSearchParameters().keywords2(a).basicScope2(BasicScope2Enum.TITLE).operator1(Operator1Enum.AND).
     */
    public AdvancedSearchParameters keywords2(@Nullable String keywords2) {
        this.keywords2 = keywords2;
        return this;
    }

    /**
     * Get keywords2
     *
     * @return keywords2
     **/
    @Nullable
    public String getKeywords2() {
        return keywords2;
    }

    public void setKeywords2(@Nullable String keywords2) {
        this.keywords2 = keywords2;
    }

    public AdvancedSearchParameters keywords3(@Nullable String keywords3) {
        this.keywords3 = keywords3;
        return this;
    }

    /**
     * Get keywords3
     *
     * @return keywords3
     **/
    @Nullable
    public String getKeywords3() {
        return keywords3;
    }

    public void setKeywords3(@Nullable String keywords3) {
        this.keywords3 = keywords3;
    }

    public AdvancedSearchParameters basicScope2(@Nonnull BasicScope2Enum basicScope2) {
        this.basicScope2 = basicScope2;
        return this;
    }

    /**
     * Get basicScope2
     *
     * @return basicScope2
     **/
    @Nonnull
    public BasicScope2Enum getBasicScope2() {
        return basicScope2;
    }

    public void setBasicScope2(@Nonnull BasicScope2Enum basicScope2) {
        this.basicScope2 = basicScope2;
    }

    public AdvancedSearchParameters basicScope3(@Nonnull BasicScope3Enum basicScope3) {
        this.basicScope3 = basicScope3;
        return this;
    }

    /**
     * Get basicScope3
     *
     * @return basicScope3
     **/
    @Nonnull
    public BasicScope3Enum getBasicScope3() {
        return basicScope3;
    }

    public void setBasicScope3(@Nonnull BasicScope3Enum basicScope3) {
        this.basicScope3 = basicScope3;
    }

    public AdvancedSearchParameters operator1(@Nonnull Operator1Enum operator1) {
        this.operator1 = operator1;
        return this;
    }

    /**
     * Get operator1
     *
     * @return operator1
     **/
    @Nonnull
    public Operator1Enum getOperator1() {
        return operator1;
    }

    public void setOperator1(@Nonnull Operator1Enum operator1) {
        this.operator1 = operator1;
    }

    public AdvancedSearchParameters operator2(@Nonnull Operator2Enum operator2) {
        this.operator2 = operator2;
        return this;
    }

    /**
     * Get operator2
     *
     * @return operator2
     **/
    @Nonnull
    public Operator2Enum getOperator2() {
        return operator2;
    }

    public void setOperator2(@Nonnull Operator2Enum operator2) {
        this.operator2 = operator2;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison keeps subclasses from ever comparing equal to this type.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AdvancedSearchParameters advancedSearchParameters = (AdvancedSearchParameters) o;
        // Enum fields compare by identity through Objects.equals and string fields by content; two
        // nulls count as equal, so two freshly constructed instances are equal.
        return Objects.equals(this.keywords2, advancedSearchParameters.keywords2) &&
                Objects.equals(this.keywords3, advancedSearchParameters.keywords3) &&
                Objects.equals(this.basicScope2, advancedSearchParameters.basicScope2) &&
                Objects.equals(this.basicScope3, advancedSearchParameters.basicScope3) &&
                Objects.equals(this.operator1, advancedSearchParameters.operator1) &&
                Objects.equals(this.operator2, advancedSearchParameters.operator2);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects always produce equal
        // hash codes.
        return Objects.hash(keywords2, keywords3, basicScope2, basicScope3, operator1, operator2);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AdvancedSearchParameters {\n");
        sb.append("    keywords2: ").append(toIndentedString(keywords2)).append("\n");
        sb.append("    keywords3: ").append(toIndentedString(keywords3)).append("\n");
        // Enum fields print their wire string through their own toString, so this line reads
        // basicScope2: Title rather than TITLE.
        sb.append("    basicScope2: ").append(toIndentedString(basicScope2)).append("\n");
        sb.append("    basicScope3: ").append(toIndentedString(basicScope3)).append("\n");
        sb.append("    operator1: ").append(toIndentedString(operator1)).append("\n");
        sb.append("    operator2: ").append(toIndentedString(operator2)).append("\n");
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
        // Enum and keyword values rarely contain line breaks, so this usually returns toString()
        // unchanged; any newline gets four spaces after it.
        return o.toString().replace("\n", "\n    ");
    }

}
