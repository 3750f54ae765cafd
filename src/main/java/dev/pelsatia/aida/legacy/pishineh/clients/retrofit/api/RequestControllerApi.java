package dev.pelsatia.aida.legacy.pishineh.clients.retrofit.api;

import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.RequestCurrentStateDto;
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.WriteRequestDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit interface for research-background requests. write creates a request when its id is null
 * and updates it otherwise, and answers with the stored request. Paths are relative, so they
 * resolve under the base URL's path (which ends in a slash).
 */
public interface RequestControllerApi {
  /**
   *
   *
   * @param requestId  the request id
   * @return A Call to &#x27;read&#x27; endpoint
   */
  @GET("api/request/read")
  Call<WriteRequestDto> read(@Query("requestId") Integer requestId);


  /**
   *
   *
   * @return A Call to &#x27;readFinishedRequests&#x27; endpoint
   */
  @GET("api/request/readFinishedRequests")
  Call<List<RequestCurrentStateDto>> readFinishedRequests();


  /**
   *
   *
   * @return A Call to &#x27;readOngoingRequests&#x27; endpoint
   */
  @GET("api/request/readOngoingRequests")
  Call<List<RequestCurrentStateDto>> readOngoingRequests();


  /**
   *
   *
   * @param writeRequestDto  the request
   * @return A Call to &#x27;write&#x27; endpoint
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/request/write")
  Call<WriteRequestDto> write(@Body WriteRequestDto writeRequestDto);

}
