/*
 * Bundles three strings, userAccountEmail, emailToInclude and password, into one Gson-mapped body.
 * Each field is set either by a chained method returning this or by a void setter; equals and
 * hashCode compare all three, so two requests for the same pair of emails with different passwords
 * are unequal.
 */
package dev.pelsatia.aida.legacy.tik.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Confirms emailToInclude, with the password of that account, as an account of userAccountEmail.
 */
public class IncludeUserAccountRequest {
  public static final String SERIALIZED_NAME_USER_ACCOUNT_EMAIL = "userAccountEmail";

  @SerializedName(SERIALIZED_NAME_USER_ACCOUNT_EMAIL)
  @Nullable
  private String userAccountEmail;

  public static final String SERIALIZED_NAME_EMAIL_TO_INCLUDE = "emailToInclude";

  @SerializedName(SERIALIZED_NAME_EMAIL_TO_INCLUDE)
  @Nullable
  private String emailToInclude;

  /**
   * Sent under the key password; stored as given, with no length or format check.
   */
  public static final String SERIALIZED_NAME_PASSWORD = "password";

  @SerializedName(SERIALIZED_NAME_PASSWORD)
  @Nullable
  private String password;

  /**
   * Example: new IncludeUserAccountRequest().userAccountEmail(a).emailToInclude(b).password(p)
   * returns the one object with all three fields set.
   */
  public IncludeUserAccountRequest userAccountEmail(@Nullable String userAccountEmail) {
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

  public IncludeUserAccountRequest emailToInclude(@Nullable String emailToInclude) {
    this.emailToInclude = emailToInclude;
    return this;
  }

  /**
   * Get emailToInclude
   *
   * @return emailToInclude
   */
  @Nullable
  public String getEmailToInclude() {
    return emailToInclude;
  }

  public void setEmailToInclude(@Nullable String emailToInclude) {
    this.emailToInclude = emailToInclude;
  }

  /**
   * A null argument clears the field, and with Gson's default settings the key is then left out of
   * the body.
   */
  public IncludeUserAccountRequest password(@Nullable String password) {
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

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IncludeUserAccountRequest includeUserAccountRequest = (IncludeUserAccountRequest) o;
    // Fields are compared in declaration order and the first mismatch ends the check; null equals
    // only null.
    return Objects.equals(this.userAccountEmail, includeUserAccountRequest.userAccountEmail)
        && Objects.equals(this.emailToInclude, includeUserAccountRequest.emailToInclude)
        && Objects.equals(this.password, includeUserAccountRequest.password);
  }

  @Override
  public int hashCode() {
    // Same three fields as equals, so any change to the compared fields must be repeated here.
    return Objects.hash(userAccountEmail, emailToInclude, password);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class IncludeUserAccountRequest {\n");
    sb.append("    userAccountEmail: ").append(toIndentedString(userAccountEmail)).append("\n");
    sb.append("    emailToInclude: ").append(toIndentedString(emailToInclude)).append("\n");
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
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
    // Replaces each newline with a newline plus four spaces, so a value of one line is returned
    // unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
