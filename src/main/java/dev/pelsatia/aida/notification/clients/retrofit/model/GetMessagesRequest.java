/*
 * Holds the filter values of a request for messages and turns them into JSON through Gson. Callers
 * chain the fluent setters from, type, service and read. Each setter stores its argument and
 * returns the same instance. The class has no getters, so Gson reads the private fields directly.
 * With Gson's default settings, a field left null is omitted from the body.
 */
package dev.pelsatia.aida.notification.clients.retrofit.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * GetMessagesRequest
 */
public class GetMessagesRequest {
  public static final String SERIALIZED_NAME_FROM = "from";
  @SerializedName(SERIALIZED_NAME_FROM)
  @Nullable
  private Long from;

  public static final String SERIALIZED_NAME_TYPE = "type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  @Nullable
  private TypeEnum type;

  /**
   * Gets or Sets type
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    NOTIFICATION(String.valueOf("NOTIFICATION")),
    
    NEWS(String.valueOf("NEWS"));

    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Matches by exact, case-sensitive equals on the wire string: "NEWS" returns NEWS, while
     * "news" or any unlisted value ends the loop and throws IllegalArgumentException.
     */
    public static TypeEnum fromValue(String value) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    /**
     * write emits getValue() as a JSON string, and read passes the string through fromValue, so an
     * unknown type in JSON fails the parse with fromValue's exception.
     */
    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return TypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_SERVICE = "service";
  @SerializedName(SERIALIZED_NAME_SERVICE)
  @Nullable
  private String service;

  public static final String SERIALIZED_NAME_READ = "read";
  @SerializedName(SERIALIZED_NAME_READ)
  @Nullable
  private Boolean read;

  public GetMessagesRequest() {
  }

  public GetMessagesRequest from(@Nullable Long from) {
    
    this.from = from;
    return this;
  }

  public GetMessagesRequest type(@Nullable TypeEnum type) {
    
    this.type = type;
    return this;
  }

  public GetMessagesRequest service(@Nullable String service) {
    
    this.service = service;
    return this;
  }

  public GetMessagesRequest read(@Nullable Boolean read) {
    
    this.read = read;
    return this;
  }
}
