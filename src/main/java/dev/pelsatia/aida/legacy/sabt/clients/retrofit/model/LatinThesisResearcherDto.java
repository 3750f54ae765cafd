/*
 * Carries one researcher's names in both their plain and latin forms, a gender id and contact
 * details as read from JSON, each field bound to the key in the constant above it and each one
 * optional. The fluent methods and setters write the same fields, with the fluent ones returning
 * this for chaining, and the getters return the stored value as it is. equals, hashCode and
 * toString each cover all eight fields in the same order, so a field added later has to go into
 * all three for equal objects to keep hashing alike.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * A co-student of a Latin thesis.
 */
public class LatinThesisResearcherDto {
  public static final String SERIALIZED_NAME_FIRST_NAME = "firstName";

  @SerializedName(SERIALIZED_NAME_FIRST_NAME)
  @Nullable
  private String firstName;

  public static final String SERIALIZED_NAME_LAST_NAME = "lastName";

  @SerializedName(SERIALIZED_NAME_LAST_NAME)
  @Nullable
  private String lastName;

  public static final String SERIALIZED_NAME_LATIN_FIRST_NAME = "latinFirstName";

  @SerializedName(SERIALIZED_NAME_LATIN_FIRST_NAME)
  @Nullable
  private String latinFirstName;

  public static final String SERIALIZED_NAME_LATIN_LAST_NAME = "latinLastName";

  @SerializedName(SERIALIZED_NAME_LATIN_LAST_NAME)
  @Nullable
  private String latinLastName;

  public static final String SERIALIZED_NAME_GENDER_ID = "genderId";

  /**
   * Kept as a boxed Integer so a missing key stays null instead of becoming zero; unboxing it into
   * an int while it is null throws NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_GENDER_ID)
  @Nullable
  private Integer genderId;

  public static final String SERIALIZED_NAME_EMAIL = "email";

  /**
   * Like phoneNumber and nationalCode, this is held as the raw JSON string with no format check,
   * and an empty string is kept as it is rather than turned into null.
   */
  @SerializedName(SERIALIZED_NAME_EMAIL)
  @Nullable
  private String email;

  public static final String SERIALIZED_NAME_PHONE_NUMBER = "phoneNumber";

  @SerializedName(SERIALIZED_NAME_PHONE_NUMBER)
  @Nullable
  private String phoneNumber;

  public static final String SERIALIZED_NAME_NATIONAL_CODE = "nationalCode";

  /**
   * Held as a String rather than a number, so any leading zeros in the JSON value survive.
   */
  @SerializedName(SERIALIZED_NAME_NATIONAL_CODE)
  @Nullable
  private String nationalCode;

  /**
   * Fluent setter: it writes firstName and returns this, so a whole object can be built in one
   * expression, for example new LatinThesisResearcherDto().firstName(a).lastName(b).
   */
  public LatinThesisResearcherDto firstName(@Nullable String firstName) {
    this.firstName = firstName;
    return this;
  }

  /**
   * Get firstName
   *
   * @return firstName
   */
  @Nullable
  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(@Nullable String firstName) {
    this.firstName = firstName;
  }

  public LatinThesisResearcherDto lastName(@Nullable String lastName) {
    this.lastName = lastName;
    return this;
  }

  /**
   * Get lastName
   *
   * @return lastName
   */
  @Nullable
  public String getLastName() {
    return lastName;
  }

  public void setLastName(@Nullable String lastName) {
    this.lastName = lastName;
  }

  public LatinThesisResearcherDto latinFirstName(@Nullable String latinFirstName) {
    this.latinFirstName = latinFirstName;
    return this;
  }

  /**
   * Get latinFirstName
   *
   * @return latinFirstName
   */
  @Nullable
  public String getLatinFirstName() {
    return latinFirstName;
  }

  public void setLatinFirstName(@Nullable String latinFirstName) {
    this.latinFirstName = latinFirstName;
  }

  public LatinThesisResearcherDto latinLastName(@Nullable String latinLastName) {
    this.latinLastName = latinLastName;
    return this;
  }

  /**
   * Get latinLastName
   *
   * @return latinLastName
   */
  @Nullable
  public String getLatinLastName() {
    return latinLastName;
  }

  public void setLatinLastName(@Nullable String latinLastName) {
    this.latinLastName = latinLastName;
  }

  public LatinThesisResearcherDto genderId(@Nullable Integer genderId) {
    this.genderId = genderId;
    return this;
  }

  /**
   * Get genderId
   *
   * @return genderId
   */
  @Nullable
  public Integer getGenderId() {
    return genderId;
  }

  public void setGenderId(@Nullable Integer genderId) {
    this.genderId = genderId;
  }

  public LatinThesisResearcherDto email(@Nullable String email) {
    this.email = email;
    return this;
  }

  /**
   * Get email
   *
   * @return email
   */
  @Nullable
  public String getEmail() {
    return email;
  }

  public void setEmail(@Nullable String email) {
    this.email = email;
  }

  public LatinThesisResearcherDto phoneNumber(@Nullable String phoneNumber) {
    this.phoneNumber = phoneNumber;
    return this;
  }

  /**
   * Get phoneNumber
   *
   * @return phoneNumber
   */
  @Nullable
  public String getPhoneNumber() {
    return phoneNumber;
  }

  public void setPhoneNumber(@Nullable String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public LatinThesisResearcherDto nationalCode(@Nullable String nationalCode) {
    this.nationalCode = nationalCode;
    return this;
  }

  /**
   * Get nationalCode
   *
   * @return nationalCode
   */
  @Nullable
  public String getNationalCode() {
    return nationalCode;
  }

  public void setNationalCode(@Nullable String nationalCode) {
    this.nationalCode = nationalCode;
  }

  /**
   * Checks for the exact class, then compares each field with Objects.equals, where two nulls
   * count as equal; a researcher with only an email set equals another with only the same email
   * set.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LatinThesisResearcherDto latinThesisResearcherDto = (LatinThesisResearcherDto) o;
    return Objects.equals(this.firstName, latinThesisResearcherDto.firstName)
        && Objects.equals(this.lastName, latinThesisResearcherDto.lastName)
        && Objects.equals(this.latinFirstName, latinThesisResearcherDto.latinFirstName)
        && Objects.equals(this.latinLastName, latinThesisResearcherDto.latinLastName)
        && Objects.equals(this.genderId, latinThesisResearcherDto.genderId)
        && Objects.equals(this.email, latinThesisResearcherDto.email)
        && Objects.equals(this.phoneNumber, latinThesisResearcherDto.phoneNumber)
        && Objects.equals(this.nationalCode, latinThesisResearcherDto.nationalCode);
  }

  /**
   * Objects.hash over the same eight fields, so equal objects share a hash; with every field null
   * it still returns a fixed number rather than throwing.
   */
  @Override
  public int hashCode() {
    return Objects.hash(firstName, lastName, latinFirstName, latinLastName, genderId, email, phoneNumber, nationalCode);
  }

  /**
   * Prints every field, including email, phone number and national code, so logging this object
   * writes those values out in full.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LatinThesisResearcherDto {\n");
    sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
    sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
    sb.append("    latinFirstName: ").append(toIndentedString(latinFirstName)).append("\n");
    sb.append("    latinLastName: ").append(toIndentedString(latinLastName)).append("\n");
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
    // A null field prints as the word null, so an unset field and one holding the string "null"
    // look the same in the output.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
