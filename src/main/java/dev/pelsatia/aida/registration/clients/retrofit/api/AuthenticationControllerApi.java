/*
 * Declares the authentication endpoints as a Retrofit interface: web token exchange, OTP, phone
 * number, refresh token, user identifier and the initial web login. Each method posts one JSON
 * request object and returns an unexecuted Call, so nothing is sent until the caller executes or
 * enqueues it. The paths have no leading slash, so they resolve against the Retrofit base URL,
 * keeping any path segments it carries. Four of the six methods answer with an
 * AccessTokenResponse; phone authentication and the initial web login return their own response
 * types.
 */
package dev.pelsatia.aida.registration.clients.retrofit.api;

import dev.pelsatia.aida.registration.clients.retrofit.model.AccessTokenExchangeRequest;
import dev.pelsatia.aida.registration.clients.retrofit.model.AccessTokenResponse;
import dev.pelsatia.aida.registration.clients.retrofit.model.OTPAuthenticationRequest;
import dev.pelsatia.aida.registration.clients.retrofit.model.PhoneNumberAuthenticationRequest;
import dev.pelsatia.aida.registration.clients.retrofit.model.PhoneNumberAuthenticationResponse;
import dev.pelsatia.aida.registration.clients.retrofit.model.RefreshTokenExchangeRequest;
import dev.pelsatia.aida.registration.clients.retrofit.model.UserIdentifierAuthenticationRequest;
import dev.pelsatia.aida.registration.clients.retrofit.model.WebLoginRequest;
import dev.pelsatia.aida.registration.clients.retrofit.model.WebLoginResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AuthenticationControllerApi {
    @Headers({
            "Content-Type:application/json"
    })
    @POST("api/authentication/web/token")
    Call<AccessTokenResponse> accessTokenExchange(@retrofit2.http.Body AccessTokenExchangeRequest accessTokenExchangeRequest);


  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/authentication/otp")
  Call<AccessTokenResponse> otpAuthentication(@retrofit2.http.Body OTPAuthenticationRequest otpAuthenticationRequest);


  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/authentication/phone")
  Call<PhoneNumberAuthenticationResponse> phoneNumberAuthentication(@retrofit2.http.Body PhoneNumberAuthenticationRequest phoneNumberAuthenticationRequest);


  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/authentication/refresh-token")
  Call<AccessTokenResponse> refreshTokenExchange(@retrofit2.http.Body RefreshTokenExchangeRequest refreshTokenExchangeRequest);


  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/authentication/user-identifier")
  Call<AccessTokenResponse> userIdentifierAuthentication(@retrofit2.http.Body UserIdentifierAuthenticationRequest userIdentifierAuthenticationRequest);


  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/authentication/web/initial")
  Call<WebLoginResponse> webInitialLogin(@retrofit2.http.Body WebLoginRequest webLoginRequest);

}
