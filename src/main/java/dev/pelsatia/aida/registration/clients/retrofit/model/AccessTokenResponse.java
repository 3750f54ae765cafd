/*
 * Holds the result that Gson parses into a required status code plus optional accessToken,
 * refreshToken and sessionState strings. The nested CodeEnum maps the code string to one of its
 * constants through its own adapter, so any other string makes parsing fail. The fields have no
 * setters and are filled by Gson directly.
 */
package dev.pelsatia.aida.registration.clients.retrofit.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * AccessTokenResponse
 */
public class AccessTokenResponse {
  public static final String SERIALIZED_NAME_CODE = "code";
  @SerializedName(SERIALIZED_NAME_CODE)
  @Nonnull
  private CodeEnum code;

  /**
   * Gets or Sets code
   */
  @JsonAdapter(CodeEnum.Adapter.class)
  public enum CodeEnum {
    /**
     * Each constant carries its own name as its wire string, so getValue(), toString() and name()
     * give the same text for every constant here.
     */
    OK(String.valueOf("OK")),
    
    PHONE_NUMBER_TAKEN(String.valueOf("PHONE_NUMBER_TAKEN")),
    
    EMAIL_TAKEN(String.valueOf("EMAIL_TAKEN")),
    
    ALREADY_REGISTERED(String.valueOf("ALREADY_REGISTERED")),
    
    INVALID_CREDENTIALS(String.valueOf("INVALID_CREDENTIALS")),
    
    INVALID_REQUEST(String.valueOf("INVALID_REQUEST")),
    
    ESB_ERROR(String.valueOf("ESB_ERROR")),
    
    CODE_EXPIRED(String.valueOf("CODE_EXPIRED")),
    
    PASSWORDS_DONT_MATCH(String.valueOf("PASSWORDS_DONT_MATCH")),
    
    PASSWORD_POLICY_ERROR(String.valueOf("PASSWORD_POLICY_ERROR"));

    private String value;

    CodeEnum(String value) {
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
     * A linear, case-sensitive search over values(): "CODE_EXPIRED" returns CODE_EXPIRED, while
     * "code_expired" or an unlisted code reaches the throw.
     */
    public static CodeEnum fromValue(String value) {
      for (CodeEnum b : CodeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    /**
     * Writes the wire string and reads through fromValue, so an unrecognised code in the body
     * raises IllegalArgumentException while the body is parsed.
     */
    public static class Adapter extends TypeAdapter<CodeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final CodeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CodeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return CodeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_ACCESS_TOKEN = "accessToken";
  @SerializedName(SERIALIZED_NAME_ACCESS_TOKEN)
  @Nullable
  private String accessToken;

  public static final String SERIALIZED_NAME_REFRESH_TOKEN = "refreshToken";
  @SerializedName(SERIALIZED_NAME_REFRESH_TOKEN)
  @Nullable
  private String refreshToken;

  public static final String SERIALIZED_NAME_SESSION_STATE = "sessionState";
  @SerializedName(SERIALIZED_NAME_SESSION_STATE)
  @Nullable
  private String sessionState;

  public AccessTokenResponse() {
  }

   /**
   * Get code
   * @return code
   */
  @javax.annotation.Nonnull
  public CodeEnum getCode() {
    // Returns a CodeEnum constant, or null when the key was absent, despite @Nonnull, because Gson
    // leaves a missing field at its default.
    return code;
  }

   /**
   * Get accessToken
   * @return accessToken
   */
  @javax.annotation.Nullable
  public String getAccessToken() {
    return accessToken;
  }

   /**
   * Get refreshToken
   * @return refreshToken
   */
  @javax.annotation.Nullable
  public String getRefreshToken() {
    return refreshToken;
  }

   /**
   * Get sessionState
   * @return sessionState
   */
  @javax.annotation.Nullable
  public String getSessionState() {
    return sessionState;
  }
}
