/*
 * Supplies NotificationRepoImpl objects to Dagger from providers of NotificationControllerApi and
 * CallWrapper. get resolves both and passes them through newInstance to the constructor in that
 * order. create is the static entry that builds the factory from the two providers.
 */
package dev.pelsatia.aida.app.dashboard.data.repo;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.data.utility.CallWrapper;
import dev.pelsatia.aida.notification.clients.retrofit.api.NotificationControllerApi;

import javax.inject.Provider;

public final class NotificationRepoImpl_Factory implements Factory<NotificationRepoImpl> {
  private final Provider<NotificationControllerApi> notificationControllerApiProvider;

  private final Provider<CallWrapper> callWrapperProvider;

  public NotificationRepoImpl_Factory(
      Provider<NotificationControllerApi> notificationControllerApiProvider,
      Provider<CallWrapper> callWrapperProvider) {
    this.notificationControllerApiProvider = notificationControllerApiProvider;
    this.callWrapperProvider = callWrapperProvider;
  }

  /**
   * No repository is cached here, so every get call reads both providers afresh and constructs a
   * separate NotificationRepoImpl.
   */
  @Override
  public NotificationRepoImpl get() {
    return newInstance(notificationControllerApiProvider.get(), callWrapperProvider.get());
  }

  public static NotificationRepoImpl_Factory create(
      Provider<NotificationControllerApi> notificationControllerApiProvider,
      Provider<CallWrapper> callWrapperProvider) {
    return new NotificationRepoImpl_Factory(notificationControllerApiProvider, callWrapperProvider);
  }

  /**
   * Takes already resolved dependencies, so it can build the repository without going through any
   * provider.
   */
  public static NotificationRepoImpl newInstance(
      NotificationControllerApi notificationControllerApi, CallWrapper callWrapper) {
    return new NotificationRepoImpl(notificationControllerApi, callWrapper);
  }
}
