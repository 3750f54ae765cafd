package dev.pelsatia.aida.legacy.tik.clients.retrofit.api;

import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.CreateStudentAccountRequest;
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.ExcludeUserAccountRequest;
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.IncludeUserAccountRequest;
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.UserAccount;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit interface for the user's accounts. The create, include and exclude calls answer with no
 * body; callers read only the status and the error body. Paths are relative, so they resolve under
 * the base URL's path (which ends in a slash).
 */
public interface UserAccountControllerApi {
  /**
   *
   *
   * @param createStudentAccountRequest  the account to create
   * @return A Call to &#x27;createUserAccount&#x27; endpoint
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/user-accounts")
  Call<Void> createUserAccount(@Body CreateStudentAccountRequest createStudentAccountRequest);


  /**
   *
   *
   * @param excludeUserAccountRequest  the email to remove
   * @return A Call to &#x27;excludeUserAccount&#x27; endpoint
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/user-accounts/exclude")
  Call<Void> excludeUserAccount(@Body ExcludeUserAccountRequest excludeUserAccountRequest);


  /**
   *
   *
   * @return A Call to &#x27;getUserAccounts&#x27; endpoint
   */
  @GET("api/user-accounts")
  Call<List<UserAccount>> getUserAccounts();


  /**
   *
   *
   * @param includeUserAccountRequest  the email to confirm and its password
   * @return A Call to &#x27;includeUserAccount&#x27; endpoint
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/user-accounts/include")
  Call<Void> includeUserAccount(@Body IncludeUserAccountRequest includeUserAccountRequest);

}
