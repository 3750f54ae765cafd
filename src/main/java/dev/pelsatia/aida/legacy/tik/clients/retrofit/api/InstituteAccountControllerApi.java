package dev.pelsatia.aida.legacy.tik.clients.retrofit.api;

import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.Institute;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Retrofit interface for the institutes a student account can be created at. Paths are relative, so
 * they resolve under the base URL's path (which ends in a slash).
 */
public interface InstituteAccountControllerApi {
  /**
   *
   *
   * @return A Call to &#x27;getInstituteAccounts&#x27; endpoint
   */
  @GET("api/institute-accounts")
  Call<List<Institute>> getInstituteAccounts();

}
