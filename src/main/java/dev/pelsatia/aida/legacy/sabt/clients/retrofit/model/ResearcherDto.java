/*
 * Holds one researcher record as a mutable bean whose eleven fields map to JSON keys through
 * Gson's @SerializedName, so Gson can read and write it by reflection. Each field can be filled
 * either by a chaining method that assigns and returns this, or by a plain void setter, and read
 * back with a getter; both ways write the same field. The @Nonnull and @Nullable marks only
 * document intent: no code here checks them, so roleId, faName, faLastName and genderId stay null
 * on a new instance until set. Equality, hashing and the text form all cover the same eleven
 * fields and must be kept in step when a field is added.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ResearcherDto {
    /**
     * Each SERIALIZED_NAME constant repeats the literal in the annotation below it, but only the
     * annotation drives Gson, so renaming a JSON key means changing both or the constant will name
     * a key that is no longer read or written.
     */
    public static final String SERIALIZED_NAME_RESEARCH_ID = "researchId";
    /**
     * Gson matches this field to the "researchId" key whatever the Java field is called, and a
     * payload without that key leaves the field null.
     */
    @SerializedName("researchId")
    @Nullable
    private Integer researchId;

    /**
     * roleId is marked non-null but is a boxed Integer with no default, so until a caller or Gson
     * fills it, getRoleId returns null, and unboxing that into an int throws NullPointerException.
     */
    public static final String SERIALIZED_NAME_ROLE_ID = "roleId";
    @SerializedName("roleId")
    @Nonnull
    private Integer roleId;

    /**
     * faName and faLastName are the only strings marked non-null here, while the en-prefixed name
     * parts below are marked nullable.
     */
    public static final String SERIALIZED_NAME_FA_NAME = "faName";
    @SerializedName("faName")
    @Nonnull
    private String faName;

    public static final String SERIALIZED_NAME_FA_LAST_NAME = "faLastName";
    @SerializedName("faLastName")
    @Nonnull
    private String faLastName;

    public static final String SERIALIZED_NAME_EN_NAME = "enName";
    @SerializedName("enName")
    @Nullable
    private String enName;

    public static final String SERIALIZED_NAME_EN_LAST_NAME = "enLastName";
    @SerializedName("enLastName")
    @Nullable
    private String enLastName;

    public static final String SERIALIZED_NAME_EN_MIDDLE_NAME = "enMiddleName";
    @SerializedName("enMiddleName")
    @Nullable
    private String enMiddleName;

    public static final String SERIALIZED_NAME_GENDER_ID = "genderId";
    @SerializedName("genderId")
    @Nonnull
    private Integer genderId;

    public static final String SERIALIZED_NAME_EMAIL = "email";
    @SerializedName("email")
    @Nullable
    private String email;

    public static final String SERIALIZED_NAME_PHONE_NUMBER = "phoneNumber";
    @SerializedName("phoneNumber")
    @Nullable
    private String phoneNumber;

    public static final String SERIALIZED_NAME_NATIONAL_CODE = "nationalCode";
    @SerializedName("nationalCode")
    @Nullable
    private String nationalCode;


    /**
     * Chaining form of setResearchId: it assigns the value and returns this same instance, so new
     * ResearcherDto().roleId(2).faName(a).faLastName(b) fills three fields on one object.
     */
    public ResearcherDto researchId(@Nullable Integer researchId) {
        
        this.researchId = researchId;
        return this;
    }

     /**
     * Get researchId
     * @return researchId
    **/
    @javax.annotation.Nullable
    public Integer getResearchId() {
        // Returns the stored reference directly, and null is a valid result here.
        return researchId;
    }


    /**
     * Same effect as researchId(...) but returns nothing, matching the JavaBean getter/setter
     * naming pattern.
     */
    public void setResearchId(@Nullable Integer researchId) {
        this.researchId = researchId;
    }


    public ResearcherDto roleId(@Nonnull Integer roleId) {
        
        this.roleId = roleId;
        return this;
    }

     /**
     * Get roleId
     * @return roleId
    **/
    @javax.annotation.Nonnull
    public Integer getRoleId() {
        return roleId;
    }


    public void setRoleId(@Nonnull Integer roleId) {
        this.roleId = roleId;
    }


    public ResearcherDto faName(@Nonnull String faName) {
        
        this.faName = faName;
        return this;
    }

     /**
     * Get faName
     * @return faName
    **/
    @javax.annotation.Nonnull
    public String getFaName() {
        return faName;
    }


    public void setFaName(@Nonnull String faName) {
        this.faName = faName;
    }


    public ResearcherDto faLastName(@Nonnull String faLastName) {
        
        this.faLastName = faLastName;
        return this;
    }

     /**
     * Get faLastName
     * @return faLastName
    **/
    @javax.annotation.Nonnull
    public String getFaLastName() {
        return faLastName;
    }


    public void setFaLastName(@Nonnull String faLastName) {
        this.faLastName = faLastName;
    }


    public ResearcherDto enName(@Nullable String enName) {
        
        this.enName = enName;
        return this;
    }

     /**
     * Get enName
     * @return enName
    **/
    @javax.annotation.Nullable
    public String getEnName() {
        return enName;
    }


    public void setEnName(@Nullable String enName) {
        this.enName = enName;
    }


    public ResearcherDto enLastName(@Nullable String enLastName) {
        
        this.enLastName = enLastName;
        return this;
    }

     /**
     * Get enLastName
     * @return enLastName
    **/
    @javax.annotation.Nullable
    public String getEnLastName() {
        return enLastName;
    }


    public void setEnLastName(@Nullable String enLastName) {
        this.enLastName = enLastName;
    }


    public ResearcherDto enMiddleName(@Nullable String enMiddleName) {
        
        this.enMiddleName = enMiddleName;
        return this;
    }

     /**
     * Get enMiddleName
     * @return enMiddleName
    **/
    @javax.annotation.Nullable
    public String getEnMiddleName() {
        return enMiddleName;
    }


    public void setEnMiddleName(@Nullable String enMiddleName) {
        this.enMiddleName = enMiddleName;
    }


    public ResearcherDto genderId(@Nonnull Integer genderId) {
        
        this.genderId = genderId;
        return this;
    }

     /**
     * Get genderId
     * @return genderId
    **/
    @javax.annotation.Nonnull
    public Integer getGenderId() {
        return genderId;
    }


    public void setGenderId(@Nonnull Integer genderId) {
        this.genderId = genderId;
    }


    public ResearcherDto email(@Nullable String email) {
        
        this.email = email;
        return this;
    }

     /**
     * Get email
     * @return email
    **/
    @javax.annotation.Nullable
    public String getEmail() {
        return email;
    }


    public void setEmail(@Nullable String email) {
        this.email = email;
    }


    public ResearcherDto phoneNumber(@Nullable String phoneNumber) {
        
        this.phoneNumber = phoneNumber;
        return this;
    }

     /**
     * Get phoneNumber
     * @return phoneNumber
    **/
    @javax.annotation.Nullable
    public String getPhoneNumber() {
        return phoneNumber;
    }


    public void setPhoneNumber(@Nullable String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }


    public ResearcherDto nationalCode(@Nullable String nationalCode) {
        
        this.nationalCode = nationalCode;
        return this;
    }

     /**
     * Get nationalCode
     * @return nationalCode
    **/
    @javax.annotation.Nullable
    public String getNationalCode() {
        return nationalCode;
    }


    public void setNationalCode(@Nullable String nationalCode) {
        this.nationalCode = nationalCode;
    }



    /**
     * Two instances are equal only when they have exactly the same runtime class and all eleven
     * fields match, so because of the getClass test a subclass instance never equals a
     * ResearcherDto, even with identical fields.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference short-circuits to true without reading any field.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ResearcherDto researcherDto = (ResearcherDto) o;
        // Objects.equals treats two nulls as equal and compares boxed Integers by value, so two
        // separately parsed DTOs with roleId 1000 and email null on both compare equal, while a
        // null email against "" does not.
        return Objects.equals(this.researchId, researcherDto.researchId) &&
            Objects.equals(this.roleId, researcherDto.roleId) &&
            Objects.equals(this.faName, researcherDto.faName) &&
            Objects.equals(this.faLastName, researcherDto.faLastName) &&
            Objects.equals(this.enName, researcherDto.enName) &&
            Objects.equals(this.enLastName, researcherDto.enLastName) &&
            Objects.equals(this.enMiddleName, researcherDto.enMiddleName) &&
            Objects.equals(this.genderId, researcherDto.genderId) &&
            Objects.equals(this.email, researcherDto.email) &&
            Objects.equals(this.phoneNumber, researcherDto.phoneNumber) &&
            Objects.equals(this.nationalCode, researcherDto.nationalCode);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects get equal hashes; because
        // every field is mutable, changing one after the object is put in a HashSet or used as a
        // HashMap key changes its hash and it can no longer be found there.
        return Objects.hash(researchId, roleId, faName, faLastName, enName, enLastName, enMiddleName, genderId, email, phoneNumber, nationalCode);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one "name: value" line per field between a "class
        // ResearcherDto {" header and a closing brace; a researchId of 7, for example, gives the
        // line "    researchId: 7".
        StringBuilder sb = new StringBuilder();
        sb.append("class ResearcherDto {\n");
        sb.append("    researchId: ").append(toIndentedString(researchId)).append("\n");
        sb.append("    roleId: ").append(toIndentedString(roleId)).append("\n");
        sb.append("    faName: ").append(toIndentedString(faName)).append("\n");
        sb.append("    faLastName: ").append(toIndentedString(faLastName)).append("\n");
        sb.append("    enName: ").append(toIndentedString(enName)).append("\n");
        sb.append("    enLastName: ").append(toIndentedString(enLastName)).append("\n");
        sb.append("    enMiddleName: ").append(toIndentedString(enMiddleName)).append("\n");
        sb.append("    genderId: ").append(toIndentedString(genderId)).append("\n");
        sb.append("    email: ").append(toIndentedString(email)).append("\n");
        sb.append("    phoneNumber: ").append(toIndentedString(phoneNumber)).append("\n");
        sb.append("    nationalCode: ").append(toIndentedString(nationalCode)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the literal text null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every line break, so the continuation lines of a value line up
        // under its field name, e.g. "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
