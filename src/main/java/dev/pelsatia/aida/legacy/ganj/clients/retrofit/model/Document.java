/*
 * Holds one document record that Gson reads from or writes to JSON. Each SERIALIZED_NAME constant
 * fixes the JSON key for the field declared after it. Every property can be written through a
 * chaining method that returns this or through a plain setter, and read through a getter; the five
 * list properties also have an add...Item method that appends one element. The list fields start
 * as empty ArrayLists, while the scalar and Boolean fields start as null whatever their @Nonnull
 * marks say, because nothing here checks those annotations. equals, hashCode and toString each
 * read all seventeen fields, so a new field has to be added to all three to keep them consistent.
 */
package dev.pelsatia.aida.legacy.ganj.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Mutable and unsynchronized: every setter, chaining method and add...Item method changes fields
 * in place, so an instance shared between threads needs outside locking.
 */
public class Document {
    /**
     * The annotation reads this constant, so renaming the Java field leaves the JSON key "title"
     * unchanged; editing the constant changes the key for both reading and writing.
     */
    public static final String SERIALIZED_NAME_TITLE = "title";
    @SerializedName(SERIALIZED_NAME_TITLE)
    @Nonnull
    private String title;

    /**
     * A boxed Integer, so null, not 0, marks an absent year; code that unboxes it into an int has
     * to check for null first or it throws NullPointerException.
     */
    public static final String SERIALIZED_NAME_YEAR = "year";
    @SerializedName(SERIALIZED_NAME_YEAR)
    @Nullable
    private Integer year;

    public static final String SERIALIZED_NAME_UUID = "uuid";
    @SerializedName(SERIALIZED_NAME_UUID)
    @Nonnull
    private String uuid;

    public static final String SERIALIZED_NAME_PUBLISHABLE_TYPE = "publishableType";
    @SerializedName(SERIALIZED_NAME_PUBLISHABLE_TYPE)
    @Nullable
    private String publishableType;

    /**
     * A wrapper Boolean, not a primitive: on an instance where it was never set,
     * getIsAbstractAccessible returns null, and a test such as if (doc.getIsAbstractAccessible())
     * then throws NullPointerException. The other Boolean flags behave the same way.
     */
    public static final String SERIALIZED_NAME_IS_ABSTRACT_ACCESSIBLE = "isAbstractAccessible";
    @SerializedName(SERIALIZED_NAME_IS_ABSTRACT_ACCESSIBLE)
    @Nonnull
    private Boolean isAbstractAccessible;

    public static final String SERIALIZED_NAME_IS_FULLTEXT_ACCESSIBLE = "isFulltextAccessible";
    @SerializedName(SERIALIZED_NAME_IS_FULLTEXT_ACCESSIBLE)
    @Nonnull
    private Boolean isFulltextAccessible;

    public static final String SERIALIZED_NAME_IS_SAMPLE_ACCESSIBLE = "isSampleAccessible";
    @SerializedName(SERIALIZED_NAME_IS_SAMPLE_ACCESSIBLE)
    @Nonnull
    private Boolean isSampleAccessible;

    /**
     * Starts as an empty list, so getSubjects on a new instance returns an empty list rather than
     * null; contributions, partnerships, field and superField start the same way.
     */
    public static final String SERIALIZED_NAME_SUBJECTS = "subjects";
    @SerializedName(SERIALIZED_NAME_SUBJECTS)
    @Nonnull
    private List<DocumentSubject> subjects = new ArrayList<>();

    public static final String SERIALIZED_NAME_CONTRIBUTIONS = "contributions";
    @SerializedName(SERIALIZED_NAME_CONTRIBUTIONS)
    @Nonnull
    private List<Contribution> contributions = new ArrayList<>();

    public static final String SERIALIZED_NAME_PARTNERSHIPS = "partnerships";
    @SerializedName(SERIALIZED_NAME_PARTNERSHIPS)
    @Nonnull
    private List<Partnership> partnerships = new ArrayList<>();

    public static final String SERIALIZED_NAME_GRADE = "grade";
    @SerializedName(SERIALIZED_NAME_GRADE)
    @Nullable
    private Grade grade;

    public static final String SERIALIZED_NAME_FIELD = "field";
    @SerializedName(SERIALIZED_NAME_FIELD)
    @Nullable
    private List<Field> field = new ArrayList<>();

    public static final String SERIALIZED_NAME_SUPER_FIELD = "superField";
    @SerializedName(SERIALIZED_NAME_SUPER_FIELD)
    @Nullable
    private List<Field> superField = new ArrayList<>();

    public static final String SERIALIZED_NAME_INDEXER = "indexer";
    @SerializedName(SERIALIZED_NAME_INDEXER)
    @Nullable
    private String indexer;

    public static final String SERIALIZED_NAME_EDITOR = "editor";
    @SerializedName(SERIALIZED_NAME_EDITOR)
    @Nullable
    private String editor;

    public static final String SERIALIZED_NAME_IS_EDITED_BY_IRANDOC = "isEditedByIrandoc";
    @SerializedName(SERIALIZED_NAME_IS_EDITED_BY_IRANDOC)
    @Nonnull
    private Boolean isEditedByIrandoc;

    /**
     * Kept apart from isSampleAccessible: the two use different JSON keys, are stored
     * independently and are both compared by equals, and nothing here keeps them in step.
     */
    public static final String SERIALIZED_NAME_SAMPLE_ACCESSIBLE = "sampleAccessible";
    @SerializedName(SERIALIZED_NAME_SAMPLE_ACCESSIBLE)
    @Nullable
    private Boolean sampleAccessible;

    /**
     * Stores the value and returns this so that calls chain, e.g. new Document().title(t).uuid(u)
     * sets two fields in one expression; it writes the same field as setTitle.
     */
    public Document title(@Nonnull String title) {
        
        this.title = title;
        return this;
    }

     /**
      * Get title
      * @return title
     **/
    @Nonnull
    public String getTitle() {
        return title;
    }


    public void setTitle(@Nonnull String title) {
        this.title = title;
    }


    public Document year(@Nullable Integer year) {
        
        this.year = year;
        return this;
    }

     /**
      * Get year
      * @return year
     **/
    @Nullable
    public Integer getYear() {
        return year;
    }


    public void setYear(@Nullable Integer year) {
        this.year = year;
    }


    public Document uuid(@Nonnull String uuid) {
        
        this.uuid = uuid;
        return this;
    }

     /**
      * Get uuid
      * @return uuid
     **/
    @Nonnull
    public String getUuid() {
        return uuid;
    }


    public void setUuid(@Nonnull String uuid) {
        this.uuid = uuid;
    }


    public Document publishableType(@Nullable String publishableType) {
        
        this.publishableType = publishableType;
        return this;
    }

     /**
      * Get publishableType
      * @return publishableType
     **/
    @Nullable
    public String getPublishableType() {
        return publishableType;
    }


    public void setPublishableType(@Nullable String publishableType) {
        this.publishableType = publishableType;
    }


    public Document isAbstractAccessible(@Nonnull Boolean isAbstractAccessible) {
        
        this.isAbstractAccessible = isAbstractAccessible;
        return this;
    }

     /**
      * Get isAbstractAccessible
      * @return isAbstractAccessible
     **/
    @Nonnull
    public Boolean getIsAbstractAccessible() {
        return isAbstractAccessible;
    }


    public void setIsAbstractAccessible(@Nonnull Boolean isAbstractAccessible) {
        this.isAbstractAccessible = isAbstractAccessible;
    }


    public Document isFulltextAccessible(@Nonnull Boolean isFulltextAccessible) {
        
        this.isFulltextAccessible = isFulltextAccessible;
        return this;
    }

     /**
      * Get isFulltextAccessible
      * @return isFulltextAccessible
     **/
    @Nonnull
    public Boolean getIsFulltextAccessible() {
        return isFulltextAccessible;
    }


    public void setIsFulltextAccessible(@Nonnull Boolean isFulltextAccessible) {
        this.isFulltextAccessible = isFulltextAccessible;
    }


    public Document isSampleAccessible(@Nonnull Boolean isSampleAccessible) {
        
        this.isSampleAccessible = isSampleAccessible;
        return this;
    }

     /**
      * Get isSampleAccessible
      * @return isSampleAccessible
     **/
    @Nonnull
    public Boolean getIsSampleAccessible() {
        return isSampleAccessible;
    }


    public void setIsSampleAccessible(@Nonnull Boolean isSampleAccessible) {
        this.isSampleAccessible = isSampleAccessible;
    }


    public Document subjects(@Nonnull List<DocumentSubject> subjects) {
        
        // Keeps a reference to the caller's list, not a copy. Later addSubjectsItem calls
        // therefore append to that same list, and they throw UnsupportedOperationException if the
        // list passed in was unmodifiable, such as one from List.of.
        this.subjects = subjects;
        return this;
    }

    public Document addSubjectsItem(DocumentSubject subjectsItem) {
        // Makes a new ArrayList when subjects is null, for example after subjects(null) or
        // setSubjects(null), so the append cannot hit a null list. Duplicates are appended as
        // given, and so is a null item when the list is an ArrayList.
        if (this.subjects == null) {
            this.subjects = new ArrayList<>();
        }
        this.subjects.add(subjectsItem);
        return this;
    }

     /**
      * Get subjects
      * @return subjects
     **/
    @Nonnull
    public List<DocumentSubject> getSubjects() {
        // Returns the stored list itself, so anything the caller adds or removes changes this
        // Document, including its equals and hashCode results.
        return subjects;
    }


    public void setSubjects(@Nonnull List<DocumentSubject> subjects) {
        this.subjects = subjects;
    }


    public Document contributions(@Nonnull List<Contribution> contributions) {
        
        this.contributions = contributions;
        return this;
    }

    public Document addContributionsItem(Contribution contributionsItem) {
        // Follows the same rule as addSubjectsItem: it replaces a null list with a new ArrayList
        // and then appends the item.
        if (this.contributions == null) {
            this.contributions = new ArrayList<>();
        }
        this.contributions.add(contributionsItem);
        return this;
    }

     /**
      * Get contributions
      * @return contributions
     **/
    @Nonnull
    public List<Contribution> getContributions() {
        return contributions;
    }


    public void setContributions(@Nonnull List<Contribution> contributions) {
        this.contributions = contributions;
    }


    public Document partnerships(@Nonnull List<Partnership> partnerships) {
        
        this.partnerships = partnerships;
        return this;
    }

    public Document addPartnershipsItem(Partnership partnershipsItem) {
        // Follows the same rule as addSubjectsItem: it replaces a null list with a new ArrayList
        // and then appends the item.
        if (this.partnerships == null) {
            this.partnerships = new ArrayList<>();
        }
        this.partnerships.add(partnershipsItem);
        return this;
    }

     /**
      * Get partnerships
      * @return partnerships
     **/
    @Nonnull
    public List<Partnership> getPartnerships() {
        return partnerships;
    }


    public void setPartnerships(@Nonnull List<Partnership> partnerships) {
        this.partnerships = partnerships;
    }


    public Document grade(@Nullable Grade grade) {
        
        this.grade = grade;
        return this;
    }

     /**
      * Get grade
      * @return grade
     **/
    @Nullable
    public Grade getGrade() {
        return grade;
    }


    public void setGrade(@Nullable Grade grade) {
        this.grade = grade;
    }


    public Document field(@Nullable List<Field> field) {
        
        this.field = field;
        return this;
    }

    public Document addFieldItem(Field fieldItem) {
        // Replaces a null list with a new ArrayList before appending, which is the case this
        // @Nullable field can actually reach through field(null) or setField(null).
        if (this.field == null) {
            this.field = new ArrayList<>();
        }
        this.field.add(fieldItem);
        return this;
    }

     /**
      * Get field
      * @return field
     **/
    @Nullable
    public List<Field> getField() {
        // Can return null once null has been stored, so callers should test the result before they
        // iterate over it.
        return field;
    }


    public void setField(@Nullable List<Field> field) {
        this.field = field;
    }


    public Document superField(@Nullable List<Field> superField) {
        
        this.superField = superField;
        return this;
    }

    public Document addSuperFieldItem(Field superFieldItem) {
        // Follows the same rule as addFieldItem: it replaces a null list with a new ArrayList and
        // then appends the item.
        if (this.superField == null) {
            this.superField = new ArrayList<>();
        }
        this.superField.add(superFieldItem);
        return this;
    }

     /**
      * Get superField
      * @return superField
     **/
    @Nullable
    public List<Field> getSuperField() {
        return superField;
    }


    public void setSuperField(@Nullable List<Field> superField) {
        this.superField = superField;
    }


    public Document indexer(@Nullable String indexer) {
        
        this.indexer = indexer;
        return this;
    }

     /**
      * Get indexer
      * @return indexer
     **/
    @Nullable
    public String getIndexer() {
        return indexer;
    }


    public void setIndexer(@Nullable String indexer) {
        this.indexer = indexer;
    }


    public Document editor(@Nullable String editor) {
        
        this.editor = editor;
        return this;
    }

     /**
      * Get editor
      * @return editor
     **/
    @Nullable
    public String getEditor() {
        return editor;
    }


    public void setEditor(@Nullable String editor) {
        this.editor = editor;
    }


    public Document isEditedByIrandoc(@Nonnull Boolean isEditedByIrandoc) {
        
        this.isEditedByIrandoc = isEditedByIrandoc;
        return this;
    }

     /**
      * Get isEditedByIrandoc
      * @return isEditedByIrandoc
     **/
    @Nonnull
    public Boolean getIsEditedByIrandoc() {
        return isEditedByIrandoc;
    }


    public void setIsEditedByIrandoc(@Nonnull Boolean isEditedByIrandoc) {
        this.isEditedByIrandoc = isEditedByIrandoc;
    }


    public Document sampleAccessible(@Nullable Boolean sampleAccessible) {
        
        this.sampleAccessible = sampleAccessible;
        return this;
    }

     /**
      * Get sampleAccessible
      * @return sampleAccessible
     **/
    @Nullable
    public Boolean getSampleAccessible() {
        return sampleAccessible;
    }


    public void setSampleAccessible(@Nullable Boolean sampleAccessible) {
        this.sampleAccessible = sampleAccessible;
    }


    /**
     * Requires exactly the same runtime class, so an instance of a subclass is never equal to a
     * plain Document. Lists are compared element by element in order, so two documents whose
     * subjects hold the same items in a different order are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Document document = (Document) o;
        // Objects.equals treats two nulls as equal, so two new instances are equal to each other:
        // every scalar field is null and every list is empty in both.
        return Objects.equals(this.title, document.title) &&
            Objects.equals(this.year, document.year) &&
            Objects.equals(this.uuid, document.uuid) &&
            Objects.equals(this.publishableType, document.publishableType) &&
            Objects.equals(this.isAbstractAccessible, document.isAbstractAccessible) &&
            Objects.equals(this.isFulltextAccessible, document.isFulltextAccessible) &&
            Objects.equals(this.isSampleAccessible, document.isSampleAccessible) &&
            Objects.equals(this.subjects, document.subjects) &&
            Objects.equals(this.contributions, document.contributions) &&
            Objects.equals(this.partnerships, document.partnerships) &&
            Objects.equals(this.grade, document.grade) &&
            Objects.equals(this.field, document.field) &&
            Objects.equals(this.superField, document.superField) &&
            Objects.equals(this.indexer, document.indexer) &&
            Objects.equals(this.editor, document.editor) &&
            Objects.equals(this.isEditedByIrandoc, document.isEditedByIrandoc) &&
            Objects.equals(this.sampleAccessible, document.sampleAccessible);
    }

    /**
     * Hashes the same seventeen fields that equals compares, so equal documents get equal hashes.
     * Because every field can change, modifying a Document after using it as a HashMap key or
     * adding it to a HashSet can leave it impossible to find there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(title, year, uuid, publishableType, isAbstractAccessible, isFulltextAccessible, isSampleAccessible, subjects, contributions, partnerships, grade, field, superField, indexer, editor, isEditedByIrandoc, sampleAccessible);
    }


    @Override
    public String toString() {
        // Puts each field on its own line, in declaration order, under a four-space indent; each
        // value goes through toIndentedString, so the lines of a multi-line value stay indented
        // under its label.
        String sb = "class Document {\n" +
            "    title: " + toIndentedString(title) + "\n" +
            "    year: " + toIndentedString(year) + "\n" +
            "    uuid: " + toIndentedString(uuid) + "\n" +
            "    publishableType: " + toIndentedString(publishableType) + "\n" +
            "    isAbstractAccessible: " + toIndentedString(isAbstractAccessible) + "\n" +
            "    isFulltextAccessible: " + toIndentedString(isFulltextAccessible) + "\n" +
            "    isSampleAccessible: " + toIndentedString(isSampleAccessible) + "\n" +
            "    subjects: " + toIndentedString(subjects) + "\n" +
            "    contributions: " + toIndentedString(contributions) + "\n" +
            "    partnerships: " + toIndentedString(partnerships) + "\n" +
            "    grade: " + toIndentedString(grade) + "\n" +
            "    field: " + toIndentedString(field) + "\n" +
            "    superField: " + toIndentedString(superField) + "\n" +
            "    indexer: " + toIndentedString(indexer) + "\n" +
            "    editor: " + toIndentedString(editor) + "\n" +
            "    isEditedByIrandoc: " + toIndentedString(isEditedByIrandoc) + "\n" +
            "    sampleAccessible: " + toIndentedString(sampleAccessible) + "\n" +
            "}";
        return sb;
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // For null it returns the text null instead of calling toString. Otherwise every newline
        // gains four spaces, e.g. a value printing as "a\nb" becomes "a\n    b", which keeps its
        // second line under the field label.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
