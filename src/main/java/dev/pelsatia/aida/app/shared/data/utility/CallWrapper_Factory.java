/*
 * Builds CallWrapper objects from a Context, a DeviceTokens holder, an
 * AuthenticationControllerApi, a ProfileRepo and a CacheHandler. The providers are captured at
 * construction and resolved only inside get(), with one call to each per get(). newInstance then
 * constructs a new CallWrapper. Because the ProfileRepo arrives through a Provider, the bound
 * ProfileRepo is not obtained until a CallWrapper itself is requested.
 */
package dev.pelsatia.aida.app.shared.data.utility;

import android.content.Context;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.data.utility.cache.CacheHandler;
import dev.pelsatia.aida.app.shared.domain.repo.ProfileRepo;
import dev.pelsatia.aida.registration.clients.retrofit.api.AuthenticationControllerApi;

import javax.inject.Provider;

public final class CallWrapper_Factory implements Factory<CallWrapper> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceTokens> tokensProvider;

  private final Provider<AuthenticationControllerApi> apiProvider;

  private final Provider<ProfileRepo> profileProvider;

  private final Provider<CacheHandler> cacheHandlerProvider;

  public CallWrapper_Factory(Provider<Context> contextProvider,
      Provider<DeviceTokens> tokensProvider, Provider<AuthenticationControllerApi> apiProvider,
      Provider<ProfileRepo> profileProvider, Provider<CacheHandler> cacheHandlerProvider) {
    this.contextProvider = contextProvider;
    this.tokensProvider = tokensProvider;
    this.apiProvider = apiProvider;
    this.profileProvider = profileProvider;
    this.cacheHandlerProvider = cacheHandlerProvider;
  }

  @Override
  public CallWrapper get() {
    // The resolution order is context, tokens, authentication API, profile repository, then cache
    // handler. If one provider throws, the call stops before the later providers are asked.
    return newInstance(contextProvider.get(), tokensProvider.get(), apiProvider.get(),
        profileProvider.get(), cacheHandlerProvider.get());
  }

  public static CallWrapper_Factory create(Provider<Context> contextProvider,
      Provider<DeviceTokens> tokensProvider, Provider<AuthenticationControllerApi> apiProvider,
      Provider<ProfileRepo> profileProvider, Provider<CacheHandler> cacheHandlerProvider) {
    return new CallWrapper_Factory(contextProvider, tokensProvider, apiProvider, profileProvider,
        cacheHandlerProvider);
  }

  public static CallWrapper newInstance(Context context, DeviceTokens tokens,
      AuthenticationControllerApi api, ProfileRepo profile, CacheHandler cacheHandler) {
    return new CallWrapper(context, tokens, api, profile, cacheHandler);
  }
}
