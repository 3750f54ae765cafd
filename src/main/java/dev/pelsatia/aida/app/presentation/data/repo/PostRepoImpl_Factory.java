/*
 * Builds PostRepoImpl instances for Dagger from three providers held since construction. Each
 * get() call reads one value from every provider, in the order notification API, call wrapper,
 * device tokens, and passes them through newInstance to the constructor. The static create()
 * method is how the factory gets wired, while newInstance() lets callers that already hold the
 * three dependencies build the repository directly.
 */
package dev.pelsatia.aida.app.presentation.data.repo;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.data.utility.CallWrapper;
import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens;
import dev.pelsatia.aida.notification.clients.retrofit.api.NotificationControllerApi;

import javax.inject.Provider;

public final class PostRepoImpl_Factory implements Factory<PostRepoImpl> {
  private final Provider<NotificationControllerApi> notificationControllerApiProvider;

  private final Provider<CallWrapper> callWrapperProvider;

  private final Provider<DeviceTokens> deviceTokensProvider;

  public PostRepoImpl_Factory(
      Provider<NotificationControllerApi> notificationControllerApiProvider,
      Provider<CallWrapper> callWrapperProvider, Provider<DeviceTokens> deviceTokensProvider) {
    this.notificationControllerApiProvider = notificationControllerApiProvider;
    this.callWrapperProvider = callWrapperProvider;
    this.deviceTokensProvider = deviceTokensProvider;
  }

  @Override
  public PostRepoImpl get() {
    // The factory caches nothing, so whether repeated get() calls share dependencies is decided by
    // each provider's own scope.
    return newInstance(notificationControllerApiProvider.get(), callWrapperProvider.get(), deviceTokensProvider.get());
  }

  public static PostRepoImpl_Factory create(
      Provider<NotificationControllerApi> notificationControllerApiProvider,
      Provider<CallWrapper> callWrapperProvider, Provider<DeviceTokens> deviceTokensProvider) {
    return new PostRepoImpl_Factory(notificationControllerApiProvider, callWrapperProvider, deviceTokensProvider);
  }

  public static PostRepoImpl newInstance(NotificationControllerApi notificationControllerApi,
      CallWrapper callWrapper, DeviceTokens deviceTokens) {
    return new PostRepoImpl(notificationControllerApi, callWrapper, deviceTokens);
  }
}
