package dev.pelsatia.aida.legacy.education.clients.retrofit.model;

import java.util.Objects;

/**
 * A way to pay for a course. The app reads none of its keys.
 */
public class PaymentTypeDto {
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
    sb.append("class PaymentTypeDto {\n");
    sb.append("}");
    return sb.toString();
  }
}
