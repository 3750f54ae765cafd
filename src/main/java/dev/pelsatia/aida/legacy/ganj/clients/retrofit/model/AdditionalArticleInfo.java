/*
 * Holds three optional text values of an article as a Gson-mapped model: each private String field
 * is bound to a JSON key by @SerializedName, so Gson reads and writes it under that key and leaves
 * it null when the key is absent. Values are set either by the void setters or by the fluent
 * methods, which return the same instance so calls chain. equals, hashCode and toString all cover
 * the same three fields, so instances with matching values behave as the same key in hash-based
 * collections.
 */
package dev.pelsatia.aida.legacy.ganj.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

public class AdditionalArticleInfo {
    public static final String SERIALIZED_NAME_REFERENCES_FA = "referencesFa";

    @SerializedName(SERIALIZED_NAME_REFERENCES_FA)
    @Nullable
    private String referencesFa;
    public static final String SERIALIZED_NAME_REFERENCES_EN = "referencesEn";

    @SerializedName(SERIALIZED_NAME_REFERENCES_EN)
    @Nullable
    private String referencesEn;
    public static final String SERIALIZED_NAME_TABLES_OF_CONTENTS = "tablesOfContents";

    @SerializedName(SERIALIZED_NAME_TABLES_OF_CONTENTS)
    @Nullable
    private String tablesOfContents;

    /**
     * Fluent counterpart of setReferencesFa: it changes this instance rather than building a new
     * one and returns it, so info.referencesFa(a).referencesEn(b) sets two fields on one object.
     */
    public AdditionalArticleInfo referencesFa(@Nullable String referencesFa) {
        this.referencesFa = referencesFa;
        return this;
    }

    /**
     * Get referencesFa
     *
     * @return referencesFa
     **/
    @Nullable
    public String getReferencesFa() {
        return referencesFa;
    }

    public void setReferencesFa(@Nullable String referencesFa) {
        this.referencesFa = referencesFa;
    }

    public AdditionalArticleInfo referencesEn(@Nullable String referencesEn) {
        this.referencesEn = referencesEn;
        return this;
    }

    /**
     * Get referencesEn
     *
     * @return referencesEn
     **/
    @Nullable
    public String getReferencesEn() {
        return referencesEn;
    }

    public void setReferencesEn(@Nullable String referencesEn) {
        this.referencesEn = referencesEn;
    }

    public AdditionalArticleInfo tablesOfContents(@Nullable String tablesOfContents) {
        this.tablesOfContents = tablesOfContents;
        return this;
    }

    /**
     * Get tablesOfContents
     *
     * @return tablesOfContents
     **/
    @Nullable
    public String getTablesOfContents() {
        return tablesOfContents;
    }

    public void setTablesOfContents(@Nullable String tablesOfContents) {
        this.tablesOfContents = tablesOfContents;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact runtime classes instead of using instanceof means a subclass instance
        // never equals an AdditionalArticleInfo, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AdditionalArticleInfo additionalArticleInfo = (AdditionalArticleInfo) o;
        return Objects.equals(this.referencesFa, additionalArticleInfo.referencesFa) &&
                Objects.equals(this.referencesEn, additionalArticleInfo.referencesEn) &&
                Objects.equals(this.tablesOfContents, additionalArticleInfo.tablesOfContents);
    }

    @Override
    public int hashCode() {
        return Objects.hash(referencesFa, referencesEn, tablesOfContents);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AdditionalArticleInfo {\n");
        sb.append("    referencesFa: ").append(toIndentedString(referencesFa)).append("\n");
        sb.append("    referencesEn: ").append(toIndentedString(referencesEn)).append("\n");
        sb.append("    tablesOfContents: ").append(toIndentedString(tablesOfContents)).append("\n");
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
        // Indents every line after the first so a nested multi-line value stays aligned under its
        // field label: a value "a", newline, "b" becomes "a", newline, four spaces, "b"; null
        // prints as the text null.
        return o.toString().replace("\n", "\n    ");
    }

}
