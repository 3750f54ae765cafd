/*
 * Retrofit interface of two parameterless GET requests, whose response bodies are converted to an
 * Integer and a String respectively. Neither request sends a body or custom headers.
 */
package dev.pelsatia.aida.registration.clients.retrofit.api;

import retrofit2.Call;
import retrofit2.http.GET;

public interface UserControllerApi {
    @GET("api/authentication/logins")
    Call<Integer> getUserLoginsCount();


  @GET("api/authentication/email/verification")
  Call<String> getVerificationEmailUrl();
}
