/*
 * Carries two counts, ongoing and finished requests, as boxed Long values that Gson reads from and
 * writes to the JSON keys in the constants. Values are set by chaining methods that return this or
 * by void setters. equals, hashCode and toString all read both counts.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class RequestsCount {
  public static final String SERIALIZED_NAME_ONGOING_REQUESTS = "ongoingRequests";

  /**
   * Both counts are Long objects, so an unset count is null rather than 0, and adding them with +
   * throws NullPointerException in that case.
   */
  @SerializedName(SERIALIZED_NAME_ONGOING_REQUESTS)
  @javax.annotation.Nonnull
  private Long ongoingRequests;

  public static final String SERIALIZED_NAME_FINISHED_REQUESTS = "finishedRequests";

  @SerializedName(SERIALIZED_NAME_FINISHED_REQUESTS)
  @javax.annotation.Nonnull
  private Long finishedRequests;

  public RequestsCount ongoingRequests(@javax.annotation.Nonnull Long ongoingRequests) {
    this.ongoingRequests = ongoingRequests;
    return this;
  }

  /**
   * Get ongoingRequests
   * 
   * @return ongoingRequests
   */
  @javax.annotation.Nonnull
  public Long getOngoingRequests() {
    return ongoingRequests;
  }

  public void setOngoingRequests(@javax.annotation.Nonnull Long ongoingRequests) {
    this.ongoingRequests = ongoingRequests;
  }

  public RequestsCount finishedRequests(@javax.annotation.Nonnull Long finishedRequests) {
    this.finishedRequests = finishedRequests;
    return this;
  }

  /**
   * Get finishedRequests
   * 
   * @return finishedRequests
   */
  @javax.annotation.Nonnull
  public Long getFinishedRequests() {
    return finishedRequests;
  }

  public void setFinishedRequests(@javax.annotation.Nonnull Long finishedRequests) {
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
    // Two instances are equal only when both counts match, e.g. 3 ongoing and 5 finished against 3
    // and 5. An unset count equals only another unset count.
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
    // Null prints as null. The counts contain no newlines, so replace leaves their text as it is.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
