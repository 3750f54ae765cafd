/*
 * Pairs a contributor's title with an optional role title; Gson reads both strings from the keys
 * title and roleTitle. The builder methods store a value and return this. equals, hashCode and
 * toString compare and print both fields.
 */
package dev.pelsatia.aida.legacy.ganj.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A contributor of a document and the role title of the contribution.
 */
public class Contribution {
  public static final String SERIALIZED_NAME_TITLE = "title";

  @SerializedName(SERIALIZED_NAME_TITLE)
  @Nonnull
  private String title;

  public static final String SERIALIZED_NAME_ROLE_TITLE = "roleTitle";

  @SerializedName(SERIALIZED_NAME_ROLE_TITLE)
  @Nullable
  private String roleTitle;

  public Contribution title(@Nonnull String title) {
    this.title = title;
    return this;
  }

  /**
   * Get title
   *
   * @return title
   */
  @Nonnull
  public String getTitle() {
    return title;
  }

  public void setTitle(@Nonnull String title) {
    this.title = title;
  }

  public Contribution roleTitle(@Nullable String roleTitle) {
    this.roleTitle = roleTitle;
    return this;
  }

  /**
   * Get roleTitle
   *
   * @return roleTitle
   */
  @Nullable
  public String getRoleTitle() {
    return roleTitle;
  }

  public void setRoleTitle(@Nullable String roleTitle) {
    this.roleTitle = roleTitle;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Contribution contribution = (Contribution) o;
    // Both fields must match, so a contribution with the same title but a different or missing
    // role title is not equal.
    return Objects.equals(this.title, contribution.title)
        && Objects.equals(this.roleTitle, contribution.roleTitle);
  }

  @Override
  public int hashCode() {
    // With both fields null, the hash is 31*(31*1+0)+0 = 961.
    return Objects.hash(title, roleTitle);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Contribution {\n");
    // A null title still prints as the word null, because toIndentedString handles it.
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    roleTitle: ").append(toIndentedString(roleTitle)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
