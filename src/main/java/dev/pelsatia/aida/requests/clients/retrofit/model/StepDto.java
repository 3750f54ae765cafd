/*
 * One step of a request's progress, as listed in RequestDetailDto.steps. It has both getters and
 * chained setters that store their argument and return this, so a step can be built in code as
 * well as read by Gson. completed is a boxed Boolean with three states, true, false and null, so a
 * null must not be unboxed directly in a boolean test.
 */
package dev.pelsatia.aida.requests.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * StepDto
 */
public class StepDto {
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  @Nonnull
  private Integer id;

  public static final String SERIALIZED_NAME_TITLE = "title";
  @SerializedName(SERIALIZED_NAME_TITLE)
  @Nonnull
  private String title;

  public static final String SERIALIZED_NAME_COMPLETED = "completed";
  @SerializedName(SERIALIZED_NAME_COMPLETED)
  @Nullable
  private Boolean completed;

  public StepDto() {
  }

  public StepDto id(@Nonnull Integer id) {
    
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
   */
  @javax.annotation.Nonnull
  public Integer getId() {
    return id;
  }

  public StepDto title(@Nonnull String title) {
    
    this.title = title;
    return this;
  }

   /**
   * Get title
   * @return title
   */
  @javax.annotation.Nonnull
  public String getTitle() {
    return title;
  }

  public StepDto completed(@Nullable Boolean completed) {
    
    this.completed = completed;
    return this;
  }

   /**
   * Get completed
   * @return completed
   */
  @javax.annotation.Nullable
  public Boolean getCompleted() {
    return completed;
  }
}
