/*
 * Pairs the email of the owning account with the email to remove from it in one Gson-mapped body;
 * both values are plain strings the code never checks, so an empty or malformed address goes out
 * as given.
 */
package dev.pelsatia.aida.legacy.tik.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Removes emailToExclude from the accounts of userAccountEmail.
 */
public class ExcludeUserAccountRequest {
  /**
   * Key names for the JSON body; renaming the Java field keeps these keys.
   */
  public static final String SERIALIZED_NAME_USER_ACCOUNT_EMAIL = "userAccountEmail";

  @SerializedName(SERIALIZED_NAME_USER_ACCOUNT_EMAIL)
  @Nullable
  private String userAccountEmail;

  public static final String SERIALIZED_NAME_EMAIL_TO_EXCLUDE = "emailToExclude";

  @SerializedName(SERIALIZED_NAME_EMAIL_TO_EXCLUDE)
  @Nullable
  private String emailToExclude;

  /**
   * Chaining: new ExcludeUserAccountRequest().userAccountEmail(a).emailToExclude(b) fills both
   * fields on one object and returns it.
   */
  public ExcludeUserAccountRequest userAccountEmail(@Nullable String userAccountEmail) {
    this.userAccountEmail = userAccountEmail;
    return this;
  }

  /**
   * Get userAccountEmail
   *
   * @return userAccountEmail
   */
  @Nullable
  public String getUserAccountEmail() {
    return userAccountEmail;
  }

  public void setUserAccountEmail(@Nullable String userAccountEmail) {
    this.userAccountEmail = userAccountEmail;
  }

  public ExcludeUserAccountRequest emailToExclude(@Nullable String emailToExclude) {
    this.emailToExclude = emailToExclude;
    return this;
  }

  /**
   * Get emailToExclude
   *
   * @return emailToExclude
   */
  @Nullable
  public String getEmailToExclude() {
    return emailToExclude;
  }

  public void setEmailToExclude(@Nullable String emailToExclude) {
    this.emailToExclude = emailToExclude;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExcludeUserAccountRequest excludeUserAccountRequest = (ExcludeUserAccountRequest) o;
    // Compares the two emails by exact string equality, so addresses differing only in letter case
    // are unequal; two null values count as equal.
    return Objects.equals(this.userAccountEmail, excludeUserAccountRequest.userAccountEmail)
        && Objects.equals(this.emailToExclude, excludeUserAccountRequest.emailToExclude);
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field, keeping the hash contract for use in sets and as map keys.
    return Objects.hash(userAccountEmail, emailToExclude);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ExcludeUserAccountRequest {\n");
    sb.append("    userAccountEmail: ").append(toIndentedString(userAccountEmail)).append("\n");
    sb.append("    emailToExclude: ").append(toIndentedString(emailToExclude)).append("\n");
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
    // For example an email "a\nb" prints as "a" followed by a line "    b", keeping the output's
    // block shape.
    return o.toString().replace("\n", "\n    ");
  }
}
