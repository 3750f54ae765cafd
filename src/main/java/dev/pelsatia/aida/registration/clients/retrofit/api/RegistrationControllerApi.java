/*
 * Declares the registration endpoints as a Retrofit interface: initial registration, OTP
 * submission, OTP resend and final registration. Each one posts a single JSON request object under
 * api/registration and returns an unexecuted Call whose body is converted into the matching
 * response type. Only the final step answers with an AccessTokenResponse, the same type several
 * authentication endpoints return. These methods use the imported Body annotation rather than its
 * fully qualified name, which has the same effect.
 */
package dev.pelsatia.aida.registration.clients.retrofit.api;

import dev.pelsatia.aida.registration.clients.retrofit.model.AccessTokenResponse;
import dev.pelsatia.aida.registration.clients.retrofit.model.FinalRegistrationRequest;
import dev.pelsatia.aida.registration.clients.retrofit.model.InitialRegistrationRequest;
import dev.pelsatia.aida.registration.clients.retrofit.model.InitialRegistrationResponse;
import dev.pelsatia.aida.registration.clients.retrofit.model.RegistrationOTPRequest;
import dev.pelsatia.aida.registration.clients.retrofit.model.RegistrationOTPResponse;
import dev.pelsatia.aida.registration.clients.retrofit.model.ResendRegistrationOTPRequest;
import dev.pelsatia.aida.registration.clients.retrofit.model.ResendRegistrationOTPResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface RegistrationControllerApi {
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/registration/final")
  Call<AccessTokenResponse> finalRegistration(@Body FinalRegistrationRequest finalRegistrationRequest);


  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/registration/initial")
  Call<InitialRegistrationResponse> initialRegistration(@Body InitialRegistrationRequest initialRegistrationRequest);


  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/registration/otp")
  Call<RegistrationOTPResponse> registrationOTP(@Body RegistrationOTPRequest registrationOTPRequest);


  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/registration/otp/resend")
  Call<ResendRegistrationOTPResponse> resendRegistrationOTP(@Body ResendRegistrationOTPRequest resendRegistrationOTPRequest);

}
