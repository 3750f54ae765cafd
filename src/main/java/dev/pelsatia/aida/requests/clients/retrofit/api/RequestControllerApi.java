/*
 * Retrofit description of the request-tracking endpoints. Each method returns a Call that has not
 * run yet, and Retrofit builds the URL from the relative path plus the @Query arguments as query
 * parameters.
 */
package dev.pelsatia.aida.requests.clients.retrofit.api;

import dev.pelsatia.aida.requests.clients.retrofit.model.PaymentUrlRequest;
import dev.pelsatia.aida.requests.clients.retrofit.model.ProfileInfo;
import dev.pelsatia.aida.requests.clients.retrofit.model.RequestDetailDto;
import dev.pelsatia.aida.requests.clients.retrofit.model.RequestDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RequestControllerApi {
  /**
   * An empty source lists the requests of every service.
   */
  @GET("api/request/ongoing")
  Call<List<RequestDto>> ongoingRequest(@Query("source") String source);


  /**
   * This takes the same source query parameter as ongoingRequest; Retrofit leaves a null query
   * argument out of the URL.
   */
  @GET("api/request/finished")
  Call<List<RequestDto>> finishedRequest(@Query("source") String source);


  /**
   * Both arguments go into the query string in declaration order, so source=TIK and requestId=7
   * give api/request/detail?source=TIK&requestId=7.
   */
  @GET("api/request/detail")
  Call<RequestDetailDto> requestDetail(@Query("source") String source, @Query("requestId") Integer requestId);


  @GET("api/request/profile-info")
  Call<ProfileInfo> profileInfo();


  /**
   * The payment page URL comes back as the response body.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/request/payment-url")
  Call<String> paymentURL(@Body PaymentUrlRequest paymentUrlRequest);

}
