/*
 * Pairs a numeric id with a title as a Gson-mapped object, and is the element type of the accounts
 * list in Institute; equals and hashCode use both fields, so two entries with the same id but
 * different titles are unequal.
 */
package dev.pelsatia.aida.legacy.tik.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nullable;

/**
 * An institute a student account can be created at.
 */
public class InstituteAccount {
  public static final String SERIALIZED_NAME_ID = "id";

  /**
   * Long, so a missing id reads as null rather than 0; unboxing it into a long throws
   * NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_ID)
  @Nullable
  private Long id;

  public static final String SERIALIZED_NAME_TITLE = "title";

  @SerializedName(SERIALIZED_NAME_TITLE)
  @Nullable
  private String title;

  /**
   * Sets in place and returns this, as in new InstituteAccount().id(3L).title(t).
   */
  public InstituteAccount id(@Nullable Long id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   *
   * @return id
   */
  @Nullable
  public Long getId() {
    return id;
  }

  public void setId(@Nullable Long id) {
    this.id = id;
  }

  public InstituteAccount title(@Nullable String title) {
    this.title = title;
    return this;
  }

  /**
   * Get title
   *
   * @return title
   */
  @Nullable
  public String getTitle() {
    return title;
  }

  public void setTitle(@Nullable String title) {
    this.title = title;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InstituteAccount instituteAccount = (InstituteAccount) o;
    return Objects.equals(this.id, instituteAccount.id)
        && Objects.equals(this.title, instituteAccount.title);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the same two fields keeps equal accounts in the same hash bucket.
    return Objects.hash(id, title);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InstituteAccount {\n");
    // Output for id 3 and title "A" is "class InstituteAccount {", "    id: 3", "    title: A",
    // "}" on four lines.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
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
