/*
 * Holds one user account as exchanged in JSON through Gson, with each field bound to the key in
 * its SERIALIZED_NAME constant and one field nesting a UserDashboardData object. Fluent methods,
 * which set a field and return this, and the plain getters and setters share the same fields.
 * equals, hashCode and toString each cover all nine fields, and for the nested object they
 * delegate to that object's own equals, hashCode and toString.
 */
package dev.pelsatia.aida.legacy.tik.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class UserAccount {
  public static final String SERIALIZED_NAME_INSTITUTE_NAME = "instituteName";

  @SerializedName(SERIALIZED_NAME_INSTITUTE_NAME)
  @Nullable
  private String instituteName;

  public static final String SERIALIZED_NAME_EMAIL = "email";

  @SerializedName(SERIALIZED_NAME_EMAIL)
  @Nullable
  private String email;

  public static final String SERIALIZED_NAME_PASSWORD = "password";

  @SerializedName(SERIALIZED_NAME_PASSWORD)
  @Nullable
  private String password;

  public static final String SERIALIZED_NAME_ROLE_TITLE_IN_PERSIAN = "roleTitleInPersian";

  @SerializedName(SERIALIZED_NAME_ROLE_TITLE_IN_PERSIAN)
  @Nullable
  private String roleTitleInPersian;

  public static final String SERIALIZED_NAME_FULL_NAME = "fullName";

  @SerializedName(SERIALIZED_NAME_FULL_NAME)
  @Nullable
  private String fullName;

  public static final String SERIALIZED_NAME_IRANDOC_USER_EMAIL = "irandocUserEmail";

  @SerializedName(SERIALIZED_NAME_IRANDOC_USER_EMAIL)
  @Nullable
  private String irandocUserEmail;

  public static final String SERIALIZED_NAME_SSO_VERIFIED = "ssoVerified";

  /**
   * Boxed Boolean: null when the key is absent, otherwise true or false.
   */
  @SerializedName(SERIALIZED_NAME_SSO_VERIFIED)
  @Nullable
  private Boolean ssoVerified;

  public static final String SERIALIZED_NAME_USABLE = "usable";

  @SerializedName(SERIALIZED_NAME_USABLE)
  @Nonnull
  private Boolean usable;

  public static final String SERIALIZED_NAME_DASHBOARD_DATA = "dashboardData";

  /**
   * Nested model parsed by Gson from the JSON object under this key; it stays null when the key is
   * absent.
   */
  @SerializedName(SERIALIZED_NAME_DASHBOARD_DATA)
  @Nullable
  private UserDashboardData dashboardData;

  public UserAccount instituteName(@Nullable String instituteName) {

    this.instituteName = instituteName;
    return this;
  }

  /**
   * Get instituteName
   *
   * @return instituteName
   */
  @Nullable
  public String getInstituteName() {
    return instituteName;
  }

  public void setInstituteName(@Nullable String instituteName) {
    this.instituteName = instituteName;
  }

  public UserAccount email(@Nullable String email) {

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

  public UserAccount password(@Nullable String password) {

    this.password = password;
    return this;
  }

  /**
   * Get password
   *
   * @return password
   */
  @Nullable
  public String getPassword() {
    return password;
  }

  public void setPassword(@Nullable String password) {
    this.password = password;
  }

  public UserAccount roleTitleInPersian(@Nullable String roleTitleInPersian) {

    this.roleTitleInPersian = roleTitleInPersian;
    return this;
  }

  /**
   * Get roleTitleInPersian
   *
   * @return roleTitleInPersian
   */
  @Nullable
  public String getRoleTitleInPersian() {
    return roleTitleInPersian;
  }

  public void setRoleTitleInPersian(@Nullable String roleTitleInPersian) {
    this.roleTitleInPersian = roleTitleInPersian;
  }

  public UserAccount fullName(@Nullable String fullName) {

    this.fullName = fullName;
    return this;
  }

  /**
   * Get fullName
   *
   * @return fullName
   */
  @Nullable
  public String getFullName() {
    return fullName;
  }

  public void setFullName(@Nullable String fullName) {
    this.fullName = fullName;
  }

  public UserAccount irandocUserEmail(@Nullable String irandocUserEmail) {

    this.irandocUserEmail = irandocUserEmail;
    return this;
  }

  /**
   * Get irandocUserEmail
   *
   * @return irandocUserEmail
   */
  @Nullable
  public String getIrandocUserEmail() {
    return irandocUserEmail;
  }

  public void setIrandocUserEmail(@Nullable String irandocUserEmail) {
    this.irandocUserEmail = irandocUserEmail;
  }

  public UserAccount ssoVerified(@Nullable Boolean ssoVerified) {

    this.ssoVerified = ssoVerified;
    return this;
  }

  /**
   * Get ssoVerified
   *
   * @return ssoVerified
   */
  @Nullable
  public Boolean getSsoVerified() {
    return ssoVerified;
  }

  public void setSsoVerified(@Nullable Boolean ssoVerified) {
    this.ssoVerified = ssoVerified;
  }

  /**
   * Assigns and returns this so it can be chained, e.g. new UserAccount().email("e").usable(true).
   */
  public UserAccount usable(@Nonnull Boolean usable) {

    this.usable = usable;
    return this;
  }

  /**
   * Get usable
   *
   * @return usable
   */
  @Nonnull
  public Boolean getUsable() {
    return usable;
  }

  public void setUsable(@Nonnull Boolean usable) {
    this.usable = usable;
  }

  /**
   * Keeps the caller's instance rather than a copy, so later changes to that object show up here
   * and in equals and hashCode.
   */
  public UserAccount dashboardData(
      @Nullable UserDashboardData dashboardData) {

    this.dashboardData = dashboardData;
    return this;
  }

  /**
   * Get dashboardData
   *
   * @return dashboardData
   */
  @Nullable
  public UserDashboardData getDashboardData() {
    return dashboardData;
  }

  public void setDashboardData(@Nullable UserDashboardData dashboardData) {
    this.dashboardData = dashboardData;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass() comparison means a subclass instance is never equal to a plain UserAccount.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserAccount userAccount = (UserAccount) o;
    // All nine fields must match; dashboardData is compared with its own equals, so two accounts
    // match only if their nested objects do.
    return Objects.equals(this.instituteName, userAccount.instituteName)
        && Objects.equals(this.email, userAccount.email)
        && Objects.equals(this.password, userAccount.password)
        && Objects.equals(this.roleTitleInPersian, userAccount.roleTitleInPersian)
        && Objects.equals(this.fullName, userAccount.fullName)
        && Objects.equals(this.irandocUserEmail, userAccount.irandocUserEmail)
        && Objects.equals(this.ssoVerified, userAccount.ssoVerified)
        && Objects.equals(this.usable, userAccount.usable)
        && Objects.equals(this.dashboardData, userAccount.dashboardData);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields equals compares, with a null field hashing as 0, so equal
    // accounts always share a hash code.
    return Objects.hash(instituteName, email, password, roleTitleInPersian, fullName,
        irandocUserEmail, ssoVerified, usable, dashboardData);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserAccount {\n");
    sb.append("    instituteName: ").append(toIndentedString(instituteName)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
    sb.append("    roleTitleInPersian: ").append(toIndentedString(roleTitleInPersian)).append("\n");
    sb.append("    fullName: ").append(toIndentedString(fullName)).append("\n");
    sb.append("    irandocUserEmail: ").append(toIndentedString(irandocUserEmail)).append("\n");
    sb.append("    ssoVerified: ").append(toIndentedString(ssoVerified)).append("\n");
    sb.append("    usable: ").append(toIndentedString(usable)).append("\n");
    // The nested object's toString is passed through toIndentedString, so if it spans several
    // lines, each line after the first gains four spaces and stays under the dashboardData label.
    sb.append("    dashboardData: ").append(toIndentedString(dashboardData)).append("\n");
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
    // Indents every line after the first by four spaces: "a\nb" becomes "a\n    b"; a null value
    // prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }
}
