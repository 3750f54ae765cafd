/*
 * Has no fields, so any two instances are equal and all hash to 1, the value Objects.hash returns
 * for no arguments; toString prints an empty class block.
 */
package dev.pelsatia.aida.legacy.sabt.clients.retrofit.model;

import java.util.Objects;

/**
 * Additional thesis information. The app reads none of its keys.
 */
public class NanInfoDto {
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
    sb.append("class NanInfoDto {\n");
    sb.append("}");
    return sb.toString();
  }
}
