package dev.pelsatia.aida.legacy.education.clients.retrofit.api;

import dev.pelsatia.aida.legacy.education.clients.retrofit.model.PaymentTypeDto;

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
   * @return A Call to &#x27;paymentTypes&#x27; endpoint
   */
  @GET("api/list/paymentTypes")
  Call<List<PaymentTypeDto>> paymentTypes();

}
