/*
 * Full detail of one request, returned by RequestControllerApi.requestDetail: the request summary,
 * its comments, history and steps, and maxStepId. Gson creates the object through the no-argument
 * constructor, so the three lists start empty and stay empty when the reply omits their keys. info
 * and maxStepId stay null in that case despite @Nonnull, which is not checked at runtime.
 */
package dev.pelsatia.aida.requests.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * RequestDetailDto
 */
public class RequestDetailDto {
  public static final String SERIALIZED_NAME_INFO = "info";
  @SerializedName(SERIALIZED_NAME_INFO)
  @Nonnull
  private RequestDto info;

  public static final String SERIALIZED_NAME_COMMENTS = "comments";
  @SerializedName(SERIALIZED_NAME_COMMENTS)
  @Nonnull
  private List<CommentDto> comments = new ArrayList<CommentDto>();

  public static final String SERIALIZED_NAME_HISTORY = "history";
  @SerializedName(SERIALIZED_NAME_HISTORY)
  @Nonnull
  private List<RequestHistoryDto> history = new ArrayList<RequestHistoryDto>();

  public static final String SERIALIZED_NAME_STEPS = "steps";
  @SerializedName(SERIALIZED_NAME_STEPS)
  @Nonnull
  private List<StepDto> steps = new ArrayList<StepDto>();

  public static final String SERIALIZED_NAME_MAX_STEP_ID = "maxStepId";
  @SerializedName(SERIALIZED_NAME_MAX_STEP_ID)
  @Nonnull
  private Integer maxStepId;

  public RequestDetailDto() {
  }

   /**
   * Get info
   * @return info
   */
  @javax.annotation.Nonnull
  public RequestDto getInfo() {
    return info;
  }

   /**
   * Get comments
   * @return comments
   */
  @javax.annotation.Nonnull
  public List<CommentDto> getComments() {
    // This returns the held list itself, not a copy, so adding to or clearing the result changes
    // this object.
    return comments;
  }

   /**
   * Get history
   * @return history
   */
  @javax.annotation.Nonnull
  public List<RequestHistoryDto> getHistory() {
    return history;
  }

   /**
   * Get steps
   * @return steps
   */
  @javax.annotation.Nonnull
  public List<StepDto> getSteps() {
    return steps;
  }

   /**
   * Get maxStepId
   * @return maxStepId
   */
  @javax.annotation.Nonnull
  public Integer getMaxStepId() {
    // This is a boxed Integer, so unboxing it when the key was absent throws NullPointerException.
    return maxStepId;
  }
}
