package dev.pelsatia.aida.legacy.tik.clients.retrofit.model;

import java.util.Objects;

/**
 * Dashboard data of a user account. The app reads none of its keys.
 */
public class UserDashboardData {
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
    sb.append("class UserDashboardData {\n");
    sb.append("}");
    return sb.toString();
  }
}
