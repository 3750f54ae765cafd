/*
 * Body of the payment-URL call in RequestControllerApi: the id of a request and the service it
 * belongs to. The source field is an enum whose JSON form is controlled by the nested Adapter. The
 * Adapter writes each constant as its value string and reads a string back through fromValue.
 * Unlike the response models, this class has plain void setters next to its getters.
 */
package dev.pelsatia.aida.requests.clients.retrofit.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import javax.annotation.Nonnull;

/**
 * PaymentUrlRequest
 */
public class PaymentUrlRequest {
  public static final String SERIALIZED_NAME_REQUEST_ID = "requestId";
  @SerializedName(SERIALIZED_NAME_REQUEST_ID)
  @Nonnull
  private String requestId;

  public static final String SERIALIZED_NAME_SOURCE = "source";
  @SerializedName(SERIALIZED_NAME_SOURCE)
  @Nonnull
  private SourceEnum source;

  /**
   * Gets or Sets source
   */
  @JsonAdapter(SourceEnum.Adapter.class)
  public enum SourceEnum {
    SABT(String.valueOf("SABT")),
    
    PISHINEH(String.valueOf("PISHINEH")),
    
    EDUCATION(String.valueOf("EDUCATION")),
    
    TIK(String.valueOf("TIK"));

    /**
     * Each constant's value is the same text as its name, for example TIK holds "TIK", so
     * getValue, toString and name() give the same string.
     */
    private String value;

    SourceEnum(String value) {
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
     * Linear search with case-sensitive equals. "TIK" returns TIK, while "tik", an unknown name or
     * null matches no constant and ends in IllegalArgumentException.
     */
    public static SourceEnum fromValue(String value) {
      for (SourceEnum b : SourceEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<SourceEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final SourceEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public SourceEnum read(final JsonReader jsonReader) throws IOException {
        // A JSON string outside the four values makes the whole Gson parse fail with the exception
        // that fromValue throws.
        String value = jsonReader.nextString();
        return SourceEnum.fromValue(value);
      }
    }
  }

  public PaymentUrlRequest() {
  }

   /**
   * Get requestId
   * @return requestId
   */
  @javax.annotation.Nonnull
  public String getRequestId() {
    return requestId;
  }

  public void setRequestId(@Nonnull String requestId) {
    
    this.requestId = requestId;
  }

   /**
   * Get source
   * @return source
   */
  @javax.annotation.Nonnull
  public SourceEnum getSource() {
    return source;
  }

  public void setSource(@Nonnull SourceEnum source) {
    
    this.source = source;
  }
}
