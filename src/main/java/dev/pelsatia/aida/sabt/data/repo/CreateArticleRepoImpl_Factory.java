/*
 * Builds CreateArticleRepoImpl objects for Dagger from four providers: an Android Context, a
 * RequestControllerApi, a CallWrapper and DeviceTokens. The constructor only stores the providers.
 * Each get() call asks every provider for a value and passes the four values in a fixed order to
 * newInstance, which calls the repository constructor.
 */
package dev.pelsatia.aida.sabt.data.repo;

import android.content.Context;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.data.utility.CallWrapper;
import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens;
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.api.RequestControllerApi;

import javax.inject.Provider;

public final class CreateArticleRepoImpl_Factory implements Factory<CreateArticleRepoImpl> {
  /**
   * Providers are read only inside get(), so the repository receives whatever each one returns at
   * that moment, not at factory construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RequestControllerApi> requestControllerApiProvider;

  private final Provider<CallWrapper> wrapperProvider;

  private final Provider<DeviceTokens> deviceTokensProvider;

  public CreateArticleRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<RequestControllerApi> requestControllerApiProvider,
      Provider<CallWrapper> wrapperProvider,
      Provider<DeviceTokens> deviceTokensProvider) {
    this.contextProvider = contextProvider;
    this.requestControllerApiProvider = requestControllerApiProvider;
    this.wrapperProvider = wrapperProvider;
    this.deviceTokensProvider = deviceTokensProvider;
  }

  @Override
  public CreateArticleRepoImpl get() {
    // Creates a new repository on every call. Whether its dependencies are shared depends on what
    // each provider returns, not on this factory.
    return newInstance(contextProvider.get(), requestControllerApiProvider.get(), wrapperProvider.get(), deviceTokensProvider.get());
  }

  public static CreateArticleRepoImpl_Factory create(
      Provider<Context> contextProvider, Provider<RequestControllerApi> requestControllerApiProvider, Provider<CallWrapper> wrapperProvider, Provider<DeviceTokens> deviceTokensProvider) {
    return new CreateArticleRepoImpl_Factory(contextProvider, requestControllerApiProvider, wrapperProvider, deviceTokensProvider);
  }

  /**
   * Argument order here matches the repository constructor, so reordering that constructor's
   * parameters means reordering these too.
   */
  public static CreateArticleRepoImpl newInstance(Context context,
      RequestControllerApi requestControllerApi, CallWrapper wrapper, DeviceTokens deviceTokens) {
    return new CreateArticleRepoImpl(context, requestControllerApi, wrapper, deviceTokens);
  }
}
