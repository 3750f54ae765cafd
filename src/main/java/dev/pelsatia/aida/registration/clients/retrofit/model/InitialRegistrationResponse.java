/*
 * Holds what Gson parses into a required status code plus optional challengeCode, exp, description
 * and username. Its CodeEnum has the same constants as the enums in AccessTokenResponse and
 * RegistrationOTPResponse, but it is a separate type. Codes from different classes must therefore
 * be compared through getValue(), not as enum constants. Gson fills the fields directly, and they
 * are read only through getters.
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
 * InitialRegistrationResponse
 */
public class InitialRegistrationResponse {
  /**
   * Parsed through CodeEnum.Adapter, so the JSON value must match one of the listed strings
   * exactly; anything else aborts the parse.
   */
  public static final String SERIALIZED_NAME_CODE = "code";
  @SerializedName(SERIALIZED_NAME_CODE)
  @Nonnull
  private CodeEnum code;

  /**
   * Gets or Sets code
   */
  @JsonAdapter(CodeEnum.Adapter.class)
  public enum CodeEnum {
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
     * Returns the constant whose value equals the argument. All wire strings differ, so
     * declaration order does not change the result. "OK" gives OK, while a null argument matches
     * nothing and throws with the message Unexpected value 'null'.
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
     * write emits getValue() as a JSON string; read takes the next string token and hands it to
     * fromValue.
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

  public static final String SERIALIZED_NAME_CHALLENGE_CODE = "challengeCode";
  @SerializedName(SERIALIZED_NAME_CHALLENGE_CODE)
  @Nullable
  private String challengeCode;

  /**
   * exp is read from a JSON number as a Long; a number outside the long range makes Gson fail the
   * parse.
   */
  public static final String SERIALIZED_NAME_EXP = "exp";
  @SerializedName(SERIALIZED_NAME_EXP)
  @Nullable
  private Long exp;

  public static final String SERIALIZED_NAME_DESCRIPTION = "description";
  @SerializedName(SERIALIZED_NAME_DESCRIPTION)
  @Nullable
  private String description;

  public static final String SERIALIZED_NAME_USERNAME = "username";
  @SerializedName(SERIALIZED_NAME_USERNAME)
  @Nullable
  private String username;

  public InitialRegistrationResponse() {
  }

   /**
   * Get code
   * @return code
   */
  @javax.annotation.Nonnull
  public CodeEnum getCode() {
    return code;
  }

   /**
   * Get challengeCode
   * @return challengeCode
   */
  @javax.annotation.Nullable
  public String getChallengeCode() {
    return challengeCode;
  }

   /**
   * Get exp
   * @return exp
   */
  @javax.annotation.Nullable
  public Long getExp() {
    // Returns a boxed Long that is null when exp was absent, so unboxing without a check throws
    // NullPointerException.
    return exp;
  }

   /**
   * Get description
   * @return description
   */
  @javax.annotation.Nullable
  public String getDescription() {
    return description;
  }

   /**
   * Get username
   * @return username
   */
  @javax.annotation.Nullable
  public String getUsername() {
    return username;
  }
}
