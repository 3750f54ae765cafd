/*
 * Declares the notification and post endpoints as Retrofit calls; the paths have no leading slash,
 * so they resolve under the base URL's path.
 */
package dev.pelsatia.aida.notification.clients.retrofit.api;

import dev.pelsatia.aida.notification.clients.retrofit.model.GetMessagesRequest;
import dev.pelsatia.aida.notification.clients.retrofit.model.MessagesResponse;
import dev.pelsatia.aida.notification.clients.retrofit.model.PostDto;
import dev.pelsatia.aida.notification.clients.retrofit.model.PullNotificationResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NotificationControllerApi {
  /**
   * Messages that arrived since the last pull.
   */
  @GET("api/notification/pull")
  Call<PullNotificationResponse> pullNotifications();


  /**
   * Sends a JSON array of Long ids and returns the reply body as a String.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/notification/delivered")
  Call<String> delivered(@Body List<Long> requestBody);


  /**
   * Same body and reply shape as delivered, at the read path.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/notification/read")
  Call<String> read(@Body List<Long> requestBody);


  @Headers({
    "Content-Type:application/json"
  })
  @POST("api/notification/messages")
  Call<MessagesResponse> getMessages(@Body GetMessagesRequest getMessagesRequest);


  /**
   * Retrofit leaves out a query parameter whose value is null, so a null page or size sends no
   * such parameter.
   */
  @GET("api/post/mobile-home")
  Call<List<PostDto>> getRecentMobileHomePosts(@Query("page") Integer page, @Query("size") Integer size);

}
