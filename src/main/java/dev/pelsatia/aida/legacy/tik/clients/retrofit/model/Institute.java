/*
 * Groups a title with a list of InstituteAccount entries, as Gson reads them from JSON. The list
 * is stored and returned as the same reference, so a caller editing the list from getAccounts
 * changes this object, its equality and its hash.
 */
package dev.pelsatia.aida.legacy.tik.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * A group of institute accounts under one group title (the institutes' dependency).
 */
public class Institute {
  public static final String SERIALIZED_NAME_GROUP_TITLE = "groupTitle";

  @SerializedName(SERIALIZED_NAME_GROUP_TITLE)
  @Nullable
  private String groupTitle;

  public static final String SERIALIZED_NAME_ACCOUNTS = "accounts";

  /**
   * Null when the key is absent; an empty JSON array gives an empty list, so callers must handle
   * both.
   */
  @SerializedName(SERIALIZED_NAME_ACCOUNTS)
  @Nullable
  private List<InstituteAccount> accounts;

  public Institute groupTitle(@Nullable String groupTitle) {
    this.groupTitle = groupTitle;
    return this;
  }

  /**
   * Get groupTitle
   *
   * @return groupTitle
   */
  @Nullable
  public String getGroupTitle() {
    return groupTitle;
  }

  public void setGroupTitle(@Nullable String groupTitle) {
    this.groupTitle = groupTitle;
  }

  public Institute accounts(@Nullable List<InstituteAccount> accounts) {
    this.accounts = accounts;
    return this;
  }

  /**
   * Get accounts
   *
   * @return accounts
   */
  @Nullable
  public List<InstituteAccount> getAccounts() {
    return accounts;
  }

  public void setAccounts(@Nullable List<InstituteAccount> accounts) {
    this.accounts = accounts;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Institute institute = (Institute) o;
    // List equality is element by element in order, so the same accounts in another order make the
    // groups unequal.
    return Objects.equals(this.groupTitle, institute.groupTitle)
        && Objects.equals(this.accounts, institute.accounts);
  }

  @Override
  public int hashCode() {
    return Objects.hash(groupTitle, accounts);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Institute {\n");
    sb.append("    groupTitle: ").append(toIndentedString(groupTitle)).append("\n");
    // The list prints through its own toString, in brackets; each InstituteAccount in it spans
    // several lines, which toIndentedString indents four spaces so they sit under the accounts
    // key.
    sb.append("    accounts: ").append(toIndentedString(accounts)).append("\n");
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
