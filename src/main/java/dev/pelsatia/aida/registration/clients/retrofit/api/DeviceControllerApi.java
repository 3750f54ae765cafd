/*
 * Retrofit interface with a single endpoint. It posts a DeviceRegistrationRequest as JSON to the
 * device registration path and returns the resulting DeviceDto through a Call that the caller must
 * execute or enqueue.
 */
package dev.pelsatia.aida.registration.clients.retrofit.api;

import dev.pelsatia.aida.registration.clients.retrofit.model.DeviceDto;
import dev.pelsatia.aida.registration.clients.retrofit.model.DeviceRegistrationRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface DeviceControllerApi {
    @Headers({
            "Content-Type:application/json"
    })
    @POST("api/device/registration")
    Call<DeviceDto> register(@retrofit2.http.Body DeviceRegistrationRequest deviceRegistrationRequest);

}
