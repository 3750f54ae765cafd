/*
 * Holds one facet entry that Gson reads from or writes to JSON: an optional title and value, a
 * count and a selected flag. Each property can be written through a chaining method that returns
 * this or through a plain setter, and read through a getter. equals, hashCode and toString each
 * cover all four fields, so a new field has to be added to all three to keep them consistent.
 */
package dev.pelsatia.aida.legacy.ganj.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class FacetOption {
    public static final String SERIALIZED_NAME_TITLE = "title";
    @SerializedName(SERIALIZED_NAME_TITLE)
    @Nullable
    private String title;

    public static final String SERIALIZED_NAME_VALUE = "value";
    @SerializedName(SERIALIZED_NAME_VALUE)
    @Nullable
    private String value;

    public static final String SERIALIZED_NAME_COUNT = "count";
    @SerializedName(SERIALIZED_NAME_COUNT)
    @Nonnull
    private Integer count;

    /**
     * A wrapper Boolean: getSelected on an unset instance returns null, so a test such as if
     * (option.getSelected()) throws NullPointerException there.
     */
    public static final String SERIALIZED_NAME_SELECTED = "selected";
    @SerializedName(SERIALIZED_NAME_SELECTED)
    @Nonnull
    private Boolean selected;

    /**
     * Returns this so that calls chain, e.g. new FacetOption().title(t).count(3).selected(false)
     * fills three fields in one expression.
     */
    public FacetOption title(@Nullable String title) {
        
        this.title = title;
        return this;
    }

     /**
      * Get title
      * @return title
     **/
    @Nullable
    public String getTitle() {
        return title;
    }


    public void setTitle(@Nullable String title) {
        this.title = title;
    }


    public FacetOption value(@Nullable String value) {
        
        this.value = value;
        return this;
    }

     /**
      * Get value
      * @return value
     **/
    @Nullable
    public String getValue() {
        return value;
    }


    public void setValue(@Nullable String value) {
        this.value = value;
    }


    public FacetOption count(@Nonnull Integer count) {
        
        this.count = count;
        return this;
    }

     /**
      * Get count
      * @return count
     **/
    @Nonnull
    public Integer getCount() {
        return count;
    }


    public void setCount(@Nonnull Integer count) {
        this.count = count;
    }


    public FacetOption selected(@Nonnull Boolean selected) {
        
        this.selected = selected;
        return this;
    }

     /**
      * Get selected
      * @return selected
     **/
    @Nonnull
    public Boolean getSelected() {
        return selected;
    }


    public void setSelected(@Nonnull Boolean selected) {
        this.selected = selected;
    }


    /**
     * Requires exactly the same runtime class and compares all four fields with Objects.equals, so
     * two options that both have a null title and value but the same count and selected are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FacetOption facetOption = (FacetOption) o;
        return Objects.equals(this.title, facetOption.title) &&
            Objects.equals(this.value, facetOption.value) &&
            Objects.equals(this.count, facetOption.count) &&
            Objects.equals(this.selected, facetOption.selected);
    }

    /**
     * Uses the same four fields as equals; changing any of them after the option has been placed
     * in a hash-based collection changes its hash there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(title, value, count, selected);
    }


    @Override
    public String toString() {
        String sb = "class FacetOption {\n" +
            "    title: " + toIndentedString(title) + "\n" +
            "    value: " + toIndentedString(value) + "\n" +
            "    count: " + toIndentedString(count) + "\n" +
            "    selected: " + toIndentedString(selected) + "\n" +
            "}";
        return sb;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null values print as the text null. Any newline inside a value gains four spaces, so
        // "a\nb" prints as "a\n    b".
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
