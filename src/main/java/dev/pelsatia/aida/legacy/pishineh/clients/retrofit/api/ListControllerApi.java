package dev.pelsatia.aida.legacy.pishineh.clients.retrofit.api;

import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.FieldDto;
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.GradeDto;
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.OrganizationDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Retrofit interface for lookup lists. Paths are relative, so they resolve under the base URL's
 * path (which ends in a slash).
 */
public interface ListControllerApi {
  /**
   *
   *
   * @return A Call to &#x27;fields&#x27; endpoint
   */
  @GET("api/list/fields")
  Call<List<FieldDto>> fields();


  /**
   *
   *
   * @return A Call to &#x27;grades&#x27; endpoint
   */
  @GET("api/list/grades")
  Call<List<GradeDto>> grades();


  /**
   *
   *
   * @return A Call to &#x27;organizations&#x27; endpoint
   */
  @GET("api/list/organizations")
  Call<List<OrganizationDto>> organizations();

}
