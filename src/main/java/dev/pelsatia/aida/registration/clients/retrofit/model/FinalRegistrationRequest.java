/*
 * Holds the data for the final registration step as a mutable bean that Gson maps to and from
 * JSON. Each private field is bound through @SerializedName to the key held in its
 * SERIALIZED_NAME_ constant. Callers fill it either by chaining the fluent methods, each of which
 * assigns one field and returns the same instance, or through the void setters, which make the
 * same assignment; the getters return the stored values unchanged. Every field starts as null and
 * nothing is checked, so any field may be null, empty or any text when the object is serialized.
 * equals, hashCode and toString all cover the same eighteen fields, so equal objects always get
 * equal hashes.
 */
package dev.pelsatia.aida.registration.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

@SuppressWarnings("unused")
public class FinalRegistrationRequest {
  /**
   * The JSON key sits in a public constant so other code can name the same key the annotation
   * uses; changing the string changes the JSON key but not the Java field name, and the fluent
   * method and accessors keep their names.
   */
  public static final String SERIALIZED_NAME_USERNAME = "username";
  @SerializedName(SERIALIZED_NAME_USERNAME)
  @Nullable
  private String username;

  /**
   * Gson matches keys case-sensitively, so this key must match the incoming and outgoing JSON
   * exactly for the field to be read or written.
   */
  public static final String SERIALIZED_NAME_CHALLENGE_CODE = "challengeCode";
  @SerializedName(SERIALIZED_NAME_CHALLENGE_CODE)
  @Nullable
  private String challengeCode;

  public static final String SERIALIZED_NAME_FIRST_NAME = "firstName";
  @SerializedName(SERIALIZED_NAME_FIRST_NAME)
  @Nullable
  private String firstName;

  public static final String SERIALIZED_NAME_LAST_NAME = "lastName";
  @SerializedName(SERIALIZED_NAME_LAST_NAME)
  @Nullable
  private String lastName;

  public static final String SERIALIZED_NAME_FATHER_NAME = "fatherName";
  @SerializedName(SERIALIZED_NAME_FATHER_NAME)
  @Nullable
  private String fatherName;

  public static final String SERIALIZED_NAME_GENDER = "gender";
  @SerializedName(SERIALIZED_NAME_GENDER)
  @Nullable
  private String gender;

  /**
   * The two English name keys end in capital EN, while the prefix and suffix keys below end in En;
   * these are distinct spellings and must be kept as written, because a key in the wrong case is
   * simply not matched to the field.
   */
  public static final String SERIALIZED_NAME_FIRST_NAME_E_N = "firstNameEN";
  @SerializedName(SERIALIZED_NAME_FIRST_NAME_E_N)
  @Nullable
  private String firstNameEN;

  public static final String SERIALIZED_NAME_LAST_NAME_E_N = "lastNameEN";
  @SerializedName(SERIALIZED_NAME_LAST_NAME_E_N)
  @Nullable
  private String lastNameEN;

  public static final String SERIALIZED_NAME_NAME_PREFIX = "namePrefix";
  @SerializedName(SERIALIZED_NAME_NAME_PREFIX)
  @Nullable
  private String namePrefix;

  public static final String SERIALIZED_NAME_NAME_PREFIX_EN = "namePrefixEn";
  @SerializedName(SERIALIZED_NAME_NAME_PREFIX_EN)
  @Nullable
  private String namePrefixEn;

  public static final String SERIALIZED_NAME_NAME_SUFFIX = "nameSuffix";
  @SerializedName(SERIALIZED_NAME_NAME_SUFFIX)
  @Nullable
  private String nameSuffix;

  public static final String SERIALIZED_NAME_NAME_SUFFIX_EN = "nameSuffixEn";
  @SerializedName(SERIALIZED_NAME_NAME_SUFFIX_EN)
  @Nullable
  private String nameSuffixEn;

  /**
   * The password is held and returned exactly as passed, like every other field; this class does
   * no trimming, length check or encoding.
   */
  public static final String SERIALIZED_NAME_PASSWORD = "password";
  @SerializedName(SERIALIZED_NAME_PASSWORD)
  @Nullable
  private String password;

  /**
   * The notification flags are boxed Booleans, so each has three states: true, false, or null when
   * nobody set it.
   */
  public static final String SERIALIZED_NAME_FULL_EMAIL_NOTIFICATIONS = "fullEmailNotifications";
  @SerializedName(SERIALIZED_NAME_FULL_EMAIL_NOTIFICATIONS)
  @Nullable
  private Boolean fullEmailNotifications;

  public static final String SERIALIZED_NAME_OTHER_ORG_EMAIL_NOTIFICATIONS = "otherOrgEmailNotifications";
  @SerializedName(SERIALIZED_NAME_OTHER_ORG_EMAIL_NOTIFICATIONS)
  @Nullable
  private Boolean otherOrgEmailNotifications;

  public static final String SERIALIZED_NAME_OTHER_ORG_PHONE_NOTIFICATIONS = "otherOrgPhoneNotifications";
  @SerializedName(SERIALIZED_NAME_OTHER_ORG_PHONE_NOTIFICATIONS)
  @Nullable
  private Boolean otherOrgPhoneNotifications;

  public static final String SERIALIZED_NAME_EMAIL_NOTIFICATIONS = "emailNotifications";
  @SerializedName(SERIALIZED_NAME_EMAIL_NOTIFICATIONS)
  @Nullable
  private Boolean emailNotifications;

  public static final String SERIALIZED_NAME_PHONE_NOTIFICATIONS = "phoneNotifications";
  @SerializedName(SERIALIZED_NAME_PHONE_NOTIFICATIONS)
  @Nullable
  private Boolean phoneNotifications;

  /**
   * The no-argument constructor leaves all eighteen fields null. Gson can use it to create an
   * instance before it fills fields by reflection.
   */
  public FinalRegistrationRequest() {
  }

  /**
   * Set username
   * @param username
   * @return FinalRegistrationRequest
   */
  public FinalRegistrationRequest username(@Nullable String username) {
    
    // The value is stored as given, with no null or empty check; passing null clears a field that
    // was set before.
    this.username = username;
    // Returning this lets calls chain. For example, new
    // FinalRegistrationRequest().username(u).challengeCode(c).password(p) builds one object in a
    // single expression, with every other field still null.
    return this;
  }

   /**
   * Get username
   * @return username
   */
  @javax.annotation.Nullable
  public String getUsername() {
    // Returns null until username(...) or setUsername has stored a value, or Gson has filled the
    // field from JSON.
    return username;
  }

  /**
   * Makes the same assignment as the fluent username(...) but returns nothing, for code that
   * expects bean-style setters.
   */
  public void setUsername(@Nullable String username) {
    
    this.username = username;
  }

  /**
   * Set challengeCode
   * @param challengeCode
   * @return FinalRegistrationRequest
   */
  public FinalRegistrationRequest challengeCode(@Nullable String challengeCode) {
    
    this.challengeCode = challengeCode;
    return this;
  }

   /**
   * Get challengeCode
   * @return challengeCode
   */
  @javax.annotation.Nullable
  public String getChallengeCode() {
    return challengeCode;
  }

  public void setChallengeCode(@Nullable String challengeCode) {
    
    // Calling this again overwrites the earlier value; the last call wins.
    this.challengeCode = challengeCode;
  }

  /**
   * Set firstName
   * @param firstName
   * @return FinalRegistrationRequest
   */
  public FinalRegistrationRequest firstName(@Nullable String firstName) {
    
    this.firstName = firstName;
    return this;
  }

   /**
   * Get firstName
   * @return firstName
   */
  @javax.annotation.Nullable
  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(@Nullable String firstName) {
    
    this.firstName = firstName;
  }

  /**
   * Set lastName
   * @param lastName
   * @return FinalRegistrationRequest
   */
  public FinalRegistrationRequest lastName(@Nullable String lastName) {
    
    this.lastName = lastName;
    return this;
  }

   /**
   * Get lastName
   * @return lastName
   */
  @javax.annotation.Nullable
  public String getLastName() {
    return lastName;
  }

  public void setLastName(@Nullable String lastName) {
    
    this.lastName = lastName;
  }

  /**
   * Set fatherName
   * @param fatherName
   * @return FinalRegistrationRequest
   */
  public FinalRegistrationRequest fatherName(@Nullable String fatherName) {
    
    this.fatherName = fatherName;
    return this;
  }

   /**
   * Get fatherName
   * @return fatherName
   */
  @javax.annotation.Nullable
  public String getFatherName() {
    return fatherName;
  }

  public void setFatherName(@Nullable String fatherName) {
    
    this.fatherName = fatherName;
  }

  /**
   * Set gender
   * @param gender
   * @return FinalRegistrationRequest
   */
  public FinalRegistrationRequest gender(@Nullable String gender) {
    
    // gender is free text here; no fixed set of values is enforced.
    this.gender = gender;
    return this;
  }

   /**
   * Get gender
   * @return gender
   */
  @javax.annotation.Nullable
  public String getGender() {
    return gender;
  }

  public void setGender(@Nullable String gender) {
    
    this.gender = gender;
  }

  /**
   * Set firstNameEN
   * @param firstNameEN
   * @return FinalRegistrationRequest
   */
  public FinalRegistrationRequest firstNameEN(@Nullable String firstNameEN) {
    
    this.firstNameEN = firstNameEN;
    return this;
  }

   /**
   * Get firstNameEN
   * @return firstNameEN
   */
  @javax.annotation.Nullable
  public String getFirstNameEN() {
    return firstNameEN;
  }

  public void setFirstNameEN(@Nullable String firstNameEN) {
    
    this.firstNameEN = firstNameEN;
  }

  /**
   * Set lastNameEN
   * @param lastNameEN
   * @return FinalRegistrationRequest
   */
  public FinalRegistrationRequest lastNameEN(@Nullable String lastNameEN) {
    
    this.lastNameEN = lastNameEN;
    return this;
  }

   /**
   * Get lastNameEN
   * @return lastNameEN
   */
  @javax.annotation.Nullable
  public String getLastNameEN() {
    return lastNameEN;
  }

  public void setLastNameEN(@Nullable String lastNameEN) {
    
    this.lastNameEN = lastNameEN;
  }

  /**
   * Set namePrefix
   * @param namePrefix
   * @return FinalRegistrationRequest
   */
  public FinalRegistrationRequest namePrefix(@Nullable String namePrefix) {
    
    this.namePrefix = namePrefix;
    return this;
  }

   /**
   * Get namePrefix
   * @return namePrefix
   */
  @javax.annotation.Nullable
  public String getNamePrefix() {
    return namePrefix;
  }

  public void setNamePrefix(@Nullable String namePrefix) {
    
    this.namePrefix = namePrefix;
  }

  /**
   * Set namePrefixEn
   * @param namePrefixEn
   * @return FinalRegistrationRequest
   */
  public FinalRegistrationRequest namePrefixEn(@Nullable String namePrefixEn) {
    
    this.namePrefixEn = namePrefixEn;
    return this;
  }

   /**
   * Get namePrefixEn
   * @return namePrefixEn
   */
  @javax.annotation.Nullable
  public String getNamePrefixEn() {
    return namePrefixEn;
  }

  public void setNamePrefixEn(@Nullable String namePrefixEn) {
    
    this.namePrefixEn = namePrefixEn;
  }

  /**
   * Set nameSuffix
   * @param nameSuffix
   * @return FinalRegistrationRequest
   */
  public FinalRegistrationRequest nameSuffix(@Nullable String nameSuffix) {
    
    this.nameSuffix = nameSuffix;
    return this;
  }

   /**
   * Get nameSuffix
   * @return nameSuffix
   */
  @javax.annotation.Nullable
  public String getNameSuffix() {
    return nameSuffix;
  }

  public void setNameSuffix(@Nullable String nameSuffix) {
    
    this.nameSuffix = nameSuffix;
  }

  /**
   * Set nameSuffixEn
   * @param nameSuffixEn
   * @return FinalRegistrationRequest
   */
  public FinalRegistrationRequest nameSuffixEn(@Nullable String nameSuffixEn) {
    
    this.nameSuffixEn = nameSuffixEn;
    return this;
  }

   /**
   * Get nameSuffixEn
   * @return nameSuffixEn
   */
  @javax.annotation.Nullable
  public String getNameSuffixEn() {
    return nameSuffixEn;
  }

  public void setNameSuffixEn(@Nullable String nameSuffixEn) {
    
    this.nameSuffixEn = nameSuffixEn;
  }

  /**
   * Set password
   * @param password
   * @return FinalRegistrationRequest
   */
  public FinalRegistrationRequest password(@Nullable String password) {
    
    // The fluent and void forms write the same field, so mixing them on one object is allowed; the
    // later call decides the value.
    this.password = password;
    return this;
  }

   /**
   * Get password
   * @return password
   */
  @javax.annotation.Nullable
  public String getPassword() {
    return password;
  }

  public void setPassword(@Nullable String password) {
    
    this.password = password;
  }

  /**
   * Set fullEmailNotifications
   * @param fullEmailNotifications
   * @return FinalRegistrationRequest
   */
  public FinalRegistrationRequest fullEmailNotifications(@Nullable Boolean fullEmailNotifications) {
    
    // A null argument puts the flag back into the unset state rather than setting it to false.
    this.fullEmailNotifications = fullEmailNotifications;
    return this;
  }

   /**
   * Get fullEmailNotifications
   * @return fullEmailNotifications
   */
  @javax.annotation.Nullable
  public Boolean getFullEmailNotifications() {
    // Unboxing this result into a primitive boolean throws NullPointerException when the flag was
    // never set, so callers should check for null first.
    return fullEmailNotifications;
  }

  public void setFullEmailNotifications(@Nullable Boolean fullEmailNotifications) {
    
    this.fullEmailNotifications = fullEmailNotifications;
  }

  /**
   * Set otherOrgEmailNotifications
   * @param otherOrgEmailNotifications
   * @return FinalRegistrationRequest
   */
  public FinalRegistrationRequest otherOrgEmailNotifications(@Nullable Boolean otherOrgEmailNotifications) {
    
    this.otherOrgEmailNotifications = otherOrgEmailNotifications;
    return this;
  }

   /**
   * Get otherOrgEmailNotifications
   * @return otherOrgEmailNotifications
   */
  @javax.annotation.Nullable
  public Boolean getOtherOrgEmailNotifications() {
    return otherOrgEmailNotifications;
  }

  public void setOtherOrgEmailNotifications(@Nullable Boolean otherOrgEmailNotifications) {
    
    this.otherOrgEmailNotifications = otherOrgEmailNotifications;
  }

  /**
   * Set otherOrgPhoneNotifications
   * @param otherOrgPhoneNotifications
   * @return FinalRegistrationRequest
   */
  public FinalRegistrationRequest otherOrgPhoneNotifications(@Nullable Boolean otherOrgPhoneNotifications) {
    
    this.otherOrgPhoneNotifications = otherOrgPhoneNotifications;
    return this;
  }

   /**
   * Get otherOrgPhoneNotifications
   * @return otherOrgPhoneNotifications
   */
  @javax.annotation.Nullable
  public Boolean getOtherOrgPhoneNotifications() {
    return otherOrgPhoneNotifications;
  }

  public void setOtherOrgPhoneNotifications(@Nullable Boolean otherOrgPhoneNotifications) {
    
    this.otherOrgPhoneNotifications = otherOrgPhoneNotifications;
  }

  /**
   * Set emailNotifications
   * @param emailNotifications
   * @return FinalRegistrationRequest
   */
  public FinalRegistrationRequest emailNotifications(@Nullable Boolean emailNotifications) {
    
    this.emailNotifications = emailNotifications;
    return this;
  }

   /**
   * Get emailNotifications
   * @return emailNotifications
   */
  @javax.annotation.Nullable
  public Boolean getEmailNotifications() {
    return emailNotifications;
  }

  public void setEmailNotifications(@Nullable Boolean emailNotifications) {
    
    this.emailNotifications = emailNotifications;
  }

  /**
   * Set phoneNotifications
   * @param phoneNotifications
   * @return FinalRegistrationRequest
   */
  public FinalRegistrationRequest phoneNotifications(@Nullable Boolean phoneNotifications) {
    
    // The field is independent of emailNotifications and the other flags; nothing here keeps the
    // flags consistent with one another.
    this.phoneNotifications = phoneNotifications;
    return this;
  }

   /**
   * Get phoneNotifications
   * @return phoneNotifications
   */
  @javax.annotation.Nullable
  public Boolean getPhoneNotifications() {
    // Like the other flag getters, this can return null, so unboxing it needs a null check.
    return phoneNotifications;
  }

  public void setPhoneNotifications(@Nullable Boolean phoneNotifications) {
    
    this.phoneNotifications = phoneNotifications;
  }

  /**
   * Two requests are equal only when they have the same runtime class and all eighteen fields
   * match by Objects.equals. Because getClass is compared rather than instanceof, an instance of a
   * subclass never equals a plain FinalRegistrationRequest.
   */
  @Override
  public boolean equals(Object o) {
    // The same reference returns true at once, without comparing any fields.
    if (this == o) {
      return true;
    }
    // This rejects null and any other runtime class, so the cast below cannot fail.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FinalRegistrationRequest finalRegistrationRequest = (FinalRegistrationRequest) o;
    // Objects.equals treats two nulls as equal and null against a value as unequal, and && stops
    // at the first mismatch. For example, two objects that differ only in phoneNotifications, true
    // against null, pass all seventeen earlier comparisons and then return false.
    return Objects.equals(this.username, finalRegistrationRequest.username) &&
        Objects.equals(this.challengeCode, finalRegistrationRequest.challengeCode) &&
        Objects.equals(this.firstName, finalRegistrationRequest.firstName) &&
        Objects.equals(this.lastName, finalRegistrationRequest.lastName) &&
        Objects.equals(this.fatherName, finalRegistrationRequest.fatherName) &&
        Objects.equals(this.gender, finalRegistrationRequest.gender) &&
        Objects.equals(this.firstNameEN, finalRegistrationRequest.firstNameEN) &&
        Objects.equals(this.lastNameEN, finalRegistrationRequest.lastNameEN) &&
        Objects.equals(this.namePrefix, finalRegistrationRequest.namePrefix) &&
        Objects.equals(this.namePrefixEn, finalRegistrationRequest.namePrefixEn) &&
        Objects.equals(this.nameSuffix, finalRegistrationRequest.nameSuffix) &&
        Objects.equals(this.nameSuffixEn, finalRegistrationRequest.nameSuffixEn) &&
        Objects.equals(this.password, finalRegistrationRequest.password) &&
        Objects.equals(this.fullEmailNotifications, finalRegistrationRequest.fullEmailNotifications) &&
        Objects.equals(this.otherOrgEmailNotifications, finalRegistrationRequest.otherOrgEmailNotifications) &&
        Objects.equals(this.otherOrgPhoneNotifications, finalRegistrationRequest.otherOrgPhoneNotifications) &&
        Objects.equals(this.emailNotifications, finalRegistrationRequest.emailNotifications) &&
        Objects.equals(this.phoneNotifications, finalRegistrationRequest.phoneNotifications);
  }

  /**
   * The hash covers exactly the fields that equals compares, which keeps the equals and hashCode
   * contract.
   */
  @Override
  public int hashCode() {
    // Objects.hash packs the eighteen values into a varargs array, and a null field adds 0 to the
    // hash. The fields are mutable, so changing one after the object is stored in a HashSet, or
    // used as a HashMap key, changes its hash and the entry can no longer be found.
    return Objects.hash(username, challengeCode, firstName, lastName, fatherName, gender, firstNameEN, lastNameEN, namePrefix, namePrefixEn, nameSuffix, nameSuffixEn, password, fullEmailNotifications, otherOrgEmailNotifications, otherOrgPhoneNotifications, emailNotifications, phoneNotifications);
  }

  /**
   * Builds a multi-line text with a class header, then one line per field in declaration order,
   * each indented four spaces, then a closing brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FinalRegistrationRequest {\n");
    // Each value goes through toIndentedString, so a null field prints as the word null and a
    // multi-line value stays indented under its label.
    sb.append("    username: ").append(toIndentedString(username)).append("\n");
    sb.append("    challengeCode: ").append(toIndentedString(challengeCode)).append("\n");
    sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
    sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
    sb.append("    fatherName: ").append(toIndentedString(fatherName)).append("\n");
    sb.append("    gender: ").append(toIndentedString(gender)).append("\n");
    sb.append("    firstNameEN: ").append(toIndentedString(firstNameEN)).append("\n");
    sb.append("    lastNameEN: ").append(toIndentedString(lastNameEN)).append("\n");
    sb.append("    namePrefix: ").append(toIndentedString(namePrefix)).append("\n");
    sb.append("    namePrefixEn: ").append(toIndentedString(namePrefixEn)).append("\n");
    sb.append("    nameSuffix: ").append(toIndentedString(nameSuffix)).append("\n");
    sb.append("    nameSuffixEn: ").append(toIndentedString(nameSuffixEn)).append("\n");
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    // The Boolean flags print as true, false or null, so an unset flag can be told apart from
    // false.
    sb.append("    fullEmailNotifications: ").append(toIndentedString(fullEmailNotifications)).append("\n");
    sb.append("    otherOrgEmailNotifications: ").append(toIndentedString(otherOrgEmailNotifications)).append("\n");
    sb.append("    otherOrgPhoneNotifications: ").append(toIndentedString(otherOrgPhoneNotifications)).append("\n");
    sb.append("    emailNotifications: ").append(toIndentedString(emailNotifications)).append("\n");
    sb.append("    phoneNotifications: ").append(toIndentedString(phoneNotifications)).append("\n");
    // The closing brace is appended with no trailing newline, so the text ends right after the
    // brace.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null value prints as the literal text null instead of throwing from o.toString().
    if (o == null) {
      return "null";
    }
    // Every newline in the value becomes a newline followed by four spaces. For example, "a\nb"
    // becomes "a\n    b". The first line gets no extra indent because the caller has already
    // placed it after its label.
    return o.toString().replace("\n", "\n    ");
  }

}
