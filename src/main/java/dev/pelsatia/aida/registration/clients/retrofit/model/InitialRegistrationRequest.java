/*
 * Holds the six text fields of the initial registration step as a mutable bean that Gson maps to
 * and from JSON, with each field bound to the key in its SERIALIZED_NAME_ constant. Values are set
 * by chaining the fluent methods or by calling the void setters, and read back through getters;
 * there are no checks. equals, hashCode and toString cover the same six fields.
 */
package dev.pelsatia.aida.registration.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

@SuppressWarnings("unused")
public class InitialRegistrationRequest {
  /**
   * The key lives in a public constant so other code can refer to the same JSON name that the
   * annotation uses.
   */
  public static final String SERIALIZED_NAME_EMAIL = "email";
  @SerializedName(SERIALIZED_NAME_EMAIL)
  @Nullable
  private String email;

  public static final String SERIALIZED_NAME_PHONE_NUMBER = "phoneNumber";
  @SerializedName(SERIALIZED_NAME_PHONE_NUMBER)
  @Nullable
  private String phoneNumber;

  public static final String SERIALIZED_NAME_CITIZENSHIP = "citizenship";
  @SerializedName(SERIALIZED_NAME_CITIZENSHIP)
  @Nullable
  private String citizenship;

  /**
   * nationalCode and passportNumber are independent fields: nothing here requires one of them,
   * forbids both, or ties either one to citizenship.
   */
  public static final String SERIALIZED_NAME_NATIONAL_CODE = "nationalCode";
  @SerializedName(SERIALIZED_NAME_NATIONAL_CODE)
  @Nullable
  private String nationalCode;

  public static final String SERIALIZED_NAME_PASSPORT_NUMBER = "passportNumber";
  @SerializedName(SERIALIZED_NAME_PASSPORT_NUMBER)
  @Nullable
  private String passportNumber;

  /**
   * birthdate is a plain String. No date parsing or format check happens here, so whatever text is
   * set is what gets serialized.
   */
  public static final String SERIALIZED_NAME_BIRTHDATE = "birthdate";
  @SerializedName(SERIALIZED_NAME_BIRTHDATE)
  @Nullable
  private String birthdate;

  /**
   * The no-argument constructor leaves all six fields null. Gson can use it to create an instance
   * before filling fields by reflection.
   */
  public InitialRegistrationRequest() {
  }

  /**
   * Set email
   * @param email
   * @return InitialRegistrationRequest
   */
  public InitialRegistrationRequest email(@Nullable String email) {
    
    this.email = email;
    // Returning this allows chaining, for example new
    // InitialRegistrationRequest().email(e).phoneNumber(p).birthdate(d).
    return this;
  }

   /**
   * Get email
   * @return email
   */
  @javax.annotation.Nullable
  public String getEmail() {
    return email;
  }

  public void setEmail(@Nullable String email) {
    
    // Makes the same assignment as email(...) without returning the instance; a null argument
    // clears the field.
    this.email = email;
  }

  /**
   * Set phoneNumber
   * @param phoneNumber
   * @return InitialRegistrationRequest
   */
  public InitialRegistrationRequest phoneNumber(@Nullable String phoneNumber) {
    
    this.phoneNumber = phoneNumber;
    return this;
  }

   /**
   * Get phoneNumber
   * @return phoneNumber
   */
  @javax.annotation.Nullable
  public String getPhoneNumber() {
    return phoneNumber;
  }

  public void setPhoneNumber(@Nullable String phoneNumber) {
    
    this.phoneNumber = phoneNumber;
  }

  /**
   * Set citizenship
   * @param citizenship
   * @return InitialRegistrationRequest
   */
  public InitialRegistrationRequest citizenship(@Nullable String citizenship) {
    
    this.citizenship = citizenship;
    return this;
  }

   /**
   * Get citizenship
   * @return citizenship
   */
  @javax.annotation.Nullable
  public String getCitizenship() {
    return citizenship;
  }

  public void setCitizenship(@Nullable String citizenship) {
    
    this.citizenship = citizenship;
  }

  /**
   * Set nationalCode
   * @param nationalCode
   * @return InitialRegistrationRequest
   */
  public InitialRegistrationRequest nationalCode(@Nullable String nationalCode) {
    
    this.nationalCode = nationalCode;
    return this;
  }

   /**
   * Get nationalCode
   * @return nationalCode
   */
  @javax.annotation.Nullable
  public String getNationalCode() {
    return nationalCode;
  }

  public void setNationalCode(@Nullable String nationalCode) {
    
    this.nationalCode = nationalCode;
  }

  /**
   * Set passportNumber
   * @param passportNumber
   * @return InitialRegistrationRequest
   */
  public InitialRegistrationRequest passportNumber(@Nullable String passportNumber) {
    
    this.passportNumber = passportNumber;
    return this;
  }

   /**
   * Get passportNumber
   * @return passportNumber
   */
  @javax.annotation.Nullable
  public String getPassportNumber() {
    return passportNumber;
  }

  public void setPassportNumber(@Nullable String passportNumber) {
    
    this.passportNumber = passportNumber;
  }

  /**
   * Set birthdate
   * @param birthdate
   * @return InitialRegistrationRequest
   */
  public InitialRegistrationRequest birthdate(@Nullable String birthdate) {
    
    this.birthdate = birthdate;
    return this;
  }

   /**
   * Get birthdate
   * @return birthdate
   */
  @javax.annotation.Nullable
  public String getBirthdate() {
    return birthdate;
  }

  public void setBirthdate(@Nullable String birthdate) {
    
    this.birthdate = birthdate;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance is never equal to
    // this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InitialRegistrationRequest initialRegistrationRequest = (InitialRegistrationRequest) o;
    // All six fields are compared null-safely, and comparison stops at the first mismatch. Two
    // requests that both have every field null are equal.
    return Objects.equals(this.email, initialRegistrationRequest.email) &&
        Objects.equals(this.phoneNumber, initialRegistrationRequest.phoneNumber) &&
        Objects.equals(this.citizenship, initialRegistrationRequest.citizenship) &&
        Objects.equals(this.nationalCode, initialRegistrationRequest.nationalCode) &&
        Objects.equals(this.passportNumber, initialRegistrationRequest.passportNumber) &&
        Objects.equals(this.birthdate, initialRegistrationRequest.birthdate);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares. Changing a field after the object is stored
    // in a hash-based collection changes its hash, and the entry can then no longer be found.
    return Objects.hash(email, phoneNumber, citizenship, nationalCode, passportNumber, birthdate);
  }

  @Override
  public String toString() {
    // Prints one line per field under a class header, four spaces deep, in declaration order.
    StringBuilder sb = new StringBuilder();
    sb.append("class InitialRegistrationRequest {\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    phoneNumber: ").append(toIndentedString(phoneNumber)).append("\n");
    sb.append("    citizenship: ").append(toIndentedString(citizenship)).append("\n");
    sb.append("    nationalCode: ").append(toIndentedString(nationalCode)).append("\n");
    sb.append("    passportNumber: ").append(toIndentedString(passportNumber)).append("\n");
    sb.append("    birthdate: ").append(toIndentedString(birthdate)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null prints as the text null instead of throwing from o.toString().
    if (o == null) {
      return "null";
    }
    // Each newline gains four spaces after it, so "x\ny" becomes "x\n    y" and continuation lines
    // stay under their label.
    return o.toString().replace("\n", "\n    ");
  }

}
