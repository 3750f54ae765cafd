/*
 * Carries the data of one write request: numeric ids for grade, university type, university and
 * main field; optional collage, field and minor ids or names; a title with an optional Latin
 * title; and ordered sets of tags and emails. Gson maps each field to the JSON key held in its
 * SERIALIZED_NAME_ constant. Callers start from the no-argument constructor and then fill the
 * fields with setters or the chaining methods, which return this. The add...Item methods grow the
 * two sets in place. equals, hashCode and toString cover the same fifteen fields.
 */
package dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class WriteRequestDto {
  /**
   * Each SERIALIZED_NAME_ constant is the exact JSON key for the field after it, so renaming a
   * Java field leaves the wire format unchanged as long as the constant stays the same.
   */
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  @Nullable private Integer id;

  public static final String SERIALIZED_NAME_GRADE_ID = "gradeId";
  @SerializedName(SERIALIZED_NAME_GRADE_ID)
  @Nonnull private Integer gradeId;

  public static final String SERIALIZED_NAME_UNIVERSITY_TYPE_ID = "universityTypeId";
  @SerializedName(SERIALIZED_NAME_UNIVERSITY_TYPE_ID)
  @Nonnull private Integer universityTypeId;

  public static final String SERIALIZED_NAME_UNIVERSITY_ID = "universityId";
  @SerializedName(SERIALIZED_NAME_UNIVERSITY_ID)
  @Nonnull private Integer universityId;

  public static final String SERIALIZED_NAME_COLLAGE_ID = "collageId";
  @SerializedName(SERIALIZED_NAME_COLLAGE_ID)
  @Nullable private Integer collageId;

  public static final String SERIALIZED_NAME_COLLAGE_NAME = "collageName";
  @SerializedName(SERIALIZED_NAME_COLLAGE_NAME)
  @Nullable private String collageName;

  public static final String SERIALIZED_NAME_TITLE = "title";
  @SerializedName(SERIALIZED_NAME_TITLE)
  @Nonnull private String title;

  public static final String SERIALIZED_NAME_LATIN_TITLE = "latinTitle";
  @SerializedName(SERIALIZED_NAME_LATIN_TITLE)
  @Nullable private String latinTitle;

  public static final String SERIALIZED_NAME_MAIN_FIELD_ID = "mainFieldId";
  @SerializedName(SERIALIZED_NAME_MAIN_FIELD_ID)
  @Nonnull private Integer mainFieldId;

  public static final String SERIALIZED_NAME_FIELD_ID = "fieldId";
  @SerializedName(SERIALIZED_NAME_FIELD_ID)
  @Nullable private Integer fieldId;

  public static final String SERIALIZED_NAME_FIELD_NAME = "fieldName";
  @SerializedName(SERIALIZED_NAME_FIELD_NAME)
  @Nullable private String fieldName;

  public static final String SERIALIZED_NAME_MINOR_ID = "minorId";
  @SerializedName(SERIALIZED_NAME_MINOR_ID)
  @Nullable private Integer minorId;

  public static final String SERIALIZED_NAME_MINOR_NAME = "minorName";
  @SerializedName(SERIALIZED_NAME_MINOR_NAME)
  @Nullable private String minorName;

  public static final String SERIALIZED_NAME_TAGS = "tags";
  @SerializedName(SERIALIZED_NAME_TAGS)
  @Nullable private Set<TagDto> tags = new LinkedHashSet<>();

  public static final String SERIALIZED_NAME_EMAILS = "emails";
  @SerializedName(SERIALIZED_NAME_EMAILS)
  @Nullable private Set<String> emails = new LinkedHashSet<>();

  /**
   * Leaves every field at its initial value: null for the ids and names, and an empty set for tags
   * and emails.
   */
  public WriteRequestDto() {}

  /**
   * Like setId, but returns this for chaining; every other field has the same kind of chaining
   * method.
   */
  public WriteRequestDto id(@Nullable Integer id) {
    this.id = id;
    return this;
  }


  /**
   * Get id
   * @return id
   */
  @Nullable
  public Integer getId() {
    return id;
  }

  public void setId(@Nullable Integer id) {
    this.id = id;
  }


  public WriteRequestDto gradeId(@Nonnull Integer gradeId) {
    this.gradeId = gradeId;
    return this;
  }


  /**
   * grade id
   * @return gradeId
   */
  @Nonnull
  public Integer getGradeId() {
    return gradeId;
  }

  public void setGradeId(@Nonnull Integer gradeId) {
    this.gradeId = gradeId;
  }


  public WriteRequestDto universityTypeId(@Nonnull Integer universityTypeId) {
    this.universityTypeId = universityTypeId;
    return this;
  }


  /**
   * university type id
   * @return universityTypeId
   */
  @Nonnull
  public Integer getUniversityTypeId() {
    return universityTypeId;
  }

  public void setUniversityTypeId(@Nonnull Integer universityTypeId) {
    this.universityTypeId = universityTypeId;
  }


  public WriteRequestDto universityId(@Nonnull Integer universityId) {
    this.universityId = universityId;
    return this;
  }


  /**
   * university id
   * @return universityId
   */
  @Nonnull
  public Integer getUniversityId() {
    return universityId;
  }

  public void setUniversityId(@Nonnull Integer universityId) {
    this.universityId = universityId;
  }


  public WriteRequestDto collageId(@Nullable Integer collageId) {
    this.collageId = collageId;
    return this;
  }


  /**
   * Collage id.
   * @return collageId
   */
  @Nullable
  public Integer getCollageId() {
    return collageId;
  }

  public void setCollageId(@Nullable Integer collageId) {
    this.collageId = collageId;
  }


  public WriteRequestDto collageName(@Nullable String collageName) {
    this.collageName = collageName;
    return this;
  }


  /**
   * Collage name.
   * @return collageName
   */
  @Nullable
  public String getCollageName() {
    return collageName;
  }

  public void setCollageName(@Nullable String collageName) {
    this.collageName = collageName;
  }


  public WriteRequestDto title(@Nonnull String title) {
    this.title = title;
    return this;
  }


  /**
   * Get title
   * @return title
   */
  @Nonnull
  public String getTitle() {
    return title;
  }

  public void setTitle(@Nonnull String title) {
    this.title = title;
  }


  public WriteRequestDto latinTitle(@Nullable String latinTitle) {
    this.latinTitle = latinTitle;
    return this;
  }


  /**
   * Get latinTitle
   * @return latinTitle
   */
  @Nullable
  public String getLatinTitle() {
    return latinTitle;
  }

  public void setLatinTitle(@Nullable String latinTitle) {
    this.latinTitle = latinTitle;
  }


  public WriteRequestDto mainFieldId(@Nonnull Integer mainFieldId) {
    this.mainFieldId = mainFieldId;
    return this;
  }


  /**
   * Main field id
   * @return mainFieldId
   */
  @Nonnull
  public Integer getMainFieldId() {
    return mainFieldId;
  }

  public void setMainFieldId(@Nonnull Integer mainFieldId) {
    this.mainFieldId = mainFieldId;
  }


  public WriteRequestDto fieldId(@Nullable Integer fieldId) {
    this.fieldId = fieldId;
    return this;
  }


  /**
   * Field id
   * @return fieldId
   */
  @Nullable
  public Integer getFieldId() {
    return fieldId;
  }

  public void setFieldId(@Nullable Integer fieldId) {
    this.fieldId = fieldId;
  }


  public WriteRequestDto fieldName(@Nullable String fieldName) {
    this.fieldName = fieldName;
    return this;
  }


  /**
   * field name
   * @return fieldName
   */
  @Nullable
  public String getFieldName() {
    return fieldName;
  }

  public void setFieldName(@Nullable String fieldName) {
    this.fieldName = fieldName;
  }


  public WriteRequestDto minorId(@Nullable Integer minorId) {
    this.minorId = minorId;
    return this;
  }


  /**
   * Get minorId
   * @return minorId
   */
  @Nullable
  public Integer getMinorId() {
    return minorId;
  }

  public void setMinorId(@Nullable Integer minorId) {
    this.minorId = minorId;
  }


  public WriteRequestDto minorName(@Nullable String minorName) {
    this.minorName = minorName;
    return this;
  }


  /**
   * minor name
   * @return minorName
   */
  @Nullable
  public String getMinorName() {
    return minorName;
  }

  public void setMinorName(@Nullable String minorName) {
    this.minorName = minorName;
  }


  /**
   * Stores the given set itself rather than a copy, so later changes the caller makes to that set
   * show up here; passing null clears the field.
   */
  public WriteRequestDto tags(@Nullable Set<TagDto> tags) {
    this.tags = tags;
    return this;
  }

  public WriteRequestDto addTagsItem(TagDto tagsItem) {
    // Rebuilds an empty ordered set when tags was cleared by tags(null) or setTags(null), so
    // adding never fails on a null field.
    if (this.tags == null) {
      this.tags = new LinkedHashSet<>();
    }
    // Set semantics drop a tag equal to one already present, so adding a tag with the same farsi
    // and latin twice keeps one entry. Changing a tag after it has been added alters its hash and
    // can hide it from later lookups.
    this.tags.add(tagsItem);
    return this;
  }

  /**
   * List of tags
   * @return tags
   */
  @Nullable
  public Set<TagDto> getTags() {
    // Returns the live set, so a caller who adds to or removes from it changes this request.
    return tags;
  }

  public void setTags(@Nullable Set<TagDto> tags) {
    this.tags = tags;
  }


  public WriteRequestDto emails(@Nullable Set<String> emails) {
    this.emails = emails;
    return this;
  }

  public WriteRequestDto addEmailsItem(String emailsItem) {
    if (this.emails == null) {
      this.emails = new LinkedHashSet<>();
    }
    // Emails are compared with String.equals, so two strings that differ only in case are both
    // kept, while exact repeats are dropped.
    this.emails.add(emailsItem);
    return this;
  }

  /**
   * list of emails
   * @return emails
   */
  @Nullable
  public Set<String> getEmails() {
    return emails;
  }

  public void setEmails(@Nullable Set<String> emails) {
    this.emails = emails;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WriteRequestDto writeRequestDto = (WriteRequestDto) o;
    // The two sets compare by content without regard to order, so requests with the same tags
    // added in a different order are still equal.
    return Objects.equals(this.id, writeRequestDto.id) &&
        Objects.equals(this.gradeId, writeRequestDto.gradeId) &&
        Objects.equals(this.universityTypeId, writeRequestDto.universityTypeId) &&
        Objects.equals(this.universityId, writeRequestDto.universityId) &&
        Objects.equals(this.collageId, writeRequestDto.collageId) &&
        Objects.equals(this.collageName, writeRequestDto.collageName) &&
        Objects.equals(this.title, writeRequestDto.title) &&
        Objects.equals(this.latinTitle, writeRequestDto.latinTitle) &&
        Objects.equals(this.mainFieldId, writeRequestDto.mainFieldId) &&
        Objects.equals(this.fieldId, writeRequestDto.fieldId) &&
        Objects.equals(this.fieldName, writeRequestDto.fieldName) &&
        Objects.equals(this.minorId, writeRequestDto.minorId) &&
        Objects.equals(this.minorName, writeRequestDto.minorName) &&
        Objects.equals(this.tags, writeRequestDto.tags) &&
        Objects.equals(this.emails, writeRequestDto.emails);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the same fields that equals uses keeps equal requests at equal hash codes;
    // the set hashes ignore order, just as the set comparison does.
    return Objects.hash(id, gradeId, universityTypeId, universityId, collageId, collageName, title, latinTitle, mainFieldId, fieldId, fieldName, minorId, minorName, tags, emails);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WriteRequestDto {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    gradeId: ").append(toIndentedString(gradeId)).append("\n");
    sb.append("    universityTypeId: ").append(toIndentedString(universityTypeId)).append("\n");
    sb.append("    universityId: ").append(toIndentedString(universityId)).append("\n");
    sb.append("    collageId: ").append(toIndentedString(collageId)).append("\n");
    sb.append("    collageName: ").append(toIndentedString(collageName)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    latinTitle: ").append(toIndentedString(latinTitle)).append("\n");
    sb.append("    mainFieldId: ").append(toIndentedString(mainFieldId)).append("\n");
    sb.append("    fieldId: ").append(toIndentedString(fieldId)).append("\n");
    sb.append("    fieldName: ").append(toIndentedString(fieldName)).append("\n");
    sb.append("    minorId: ").append(toIndentedString(minorId)).append("\n");
    sb.append("    minorName: ").append(toIndentedString(minorName)).append("\n");
    // A set prints as "[...]" with each TagDto on several lines, and toIndentedString adds four
    // more spaces after each newline, so a tag's "    farsi: x" line appears as "        farsi: x"
    // and its closing brace as "    }]".
    sb.append("    tags: ").append(toIndentedString(tags)).append("\n");
    sb.append("    emails: ").append(toIndentedString(emails)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null, for example "    minorId: null", instead of throwing
    // when toString is called on it.
    if (o == null) {
      return "null";
    }
    // Indents only lines after the first, because the first line follows the field label directly
    // on the same line.
    return o.toString().replace("\n", "\n    ");
  }

}
