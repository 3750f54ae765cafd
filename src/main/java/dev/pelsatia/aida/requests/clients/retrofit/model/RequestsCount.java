/*
 * Carries two counters that Gson reads from the ongoingRequests and finishedRequests JSON keys
 * into boxed Longs. They can be set by chained fluent methods or plain setters, and equals,
 * hashCode and toString all use both fields.
 */
package dev.pelsatia.aida.requests.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import javax.annotation.Nonnull;

/**
 * RequestsCount
 */
public class RequestsCount {
  public static final String SERIALIZED_NAME_ONGOING_REQUESTS = "ongoingRequests";
  @SerializedName(SERIALIZED_NAME_ONGOING_REQUESTS)
  @Nonnull
  private Long ongoingRequests;

  public static final String SERIALIZED_NAME_FINISHED_REQUESTS = "finishedRequests";
  @SerializedName(SERIALIZED_NAME_FINISHED_REQUESTS)
  @Nonnull
  private Long finishedRequests;

  public RequestsCount() {
  }

  /**
   * Returns this so both counts can be set in one chain, e.g. new
   * RequestsCount().ongoingRequests(3L).finishedRequests(7L); nothing rejects null or negative
   * values.
   */
  public RequestsCount ongoingRequests(@Nonnull Long ongoingRequests) {
    
    this.ongoingRequests = ongoingRequests;
    return this;
  }

   /**
   * Get ongoingRequests
   *
   * @return ongoingRequests
  **/
  @javax.annotation.Nonnull
  public Long getOngoingRequests() {
    // Returns the boxed value, which is null when the count was never set or parsed; unboxing it
    // into a long then throws NullPointerException.
    return ongoingRequests;
  }

  public void setOngoingRequests(@Nonnull Long ongoingRequests) {
    this.ongoingRequests = ongoingRequests;
  }


  public RequestsCount finishedRequests(@Nonnull Long finishedRequests) {
    
    this.finishedRequests = finishedRequests;
    return this;
  }

   /**
   * Get finishedRequests
   *
   * @return finishedRequests
  **/
  @javax.annotation.Nonnull
  public Long getFinishedRequests() {
    return finishedRequests;
  }

  public void setFinishedRequests(@Nonnull Long finishedRequests) {
    this.finishedRequests = finishedRequests;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RequestsCount requestsCount = (RequestsCount) o;
    // Both counts must match under null-safe Long equality, so ongoing 3 with finished 7 never
    // equals ongoing 7 with finished 3.
    return Objects.equals(this.ongoingRequests, requestsCount.ongoingRequests) &&
        Objects.equals(this.finishedRequests, requestsCount.finishedRequests);
  }

  @Override
  public int hashCode() {
    return Objects.hash(ongoingRequests, finishedRequests);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RequestsCount {\n");
    
    sb.append("    ongoingRequests: ").append(toIndentedString(ongoingRequests)).append("\n");
    sb.append("    finishedRequests: ").append(toIndentedString(finishedRequests)).append("\n");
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
    // Long values contain no line breaks, so for this class the helper only turns null into the
    // text null.
    return o.toString().replace("\n", "\n    ");
  }


}
