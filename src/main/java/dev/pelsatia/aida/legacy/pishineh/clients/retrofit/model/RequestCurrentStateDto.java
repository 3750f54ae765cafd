package dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model;

import java.util.Objects;

/**
 * The current state of a request. The app reads none of its keys.
 */
public class RequestCurrentStateDto {
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    return o != null && getClass() == o.getClass();
  }

  @Override
  public int hashCode() {
    return Objects.hash();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RequestCurrentStateDto {\n");
    sb.append("}");
    return sb.toString();
  }
}
