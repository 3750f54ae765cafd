/*
 * Supplies LinkDownloadRepoImpl objects built from a DeviceTokens and a CallWrapper, both fetched
 * from stored Providers only when get() is called. Each get() call resolves both providers once
 * and passes the results to newInstance, which constructs a new repository every time.
 */
package dev.pelsatia.aida.app.shared.data.repoImpl;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.data.utility.CallWrapper;
import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens;

import javax.inject.Provider;

public final class LinkDownloadRepoImpl_Factory implements Factory<LinkDownloadRepoImpl> {
  private final Provider<DeviceTokens> deviceTokensProvider;

  private final Provider<CallWrapper> callWrapperProvider;

  public LinkDownloadRepoImpl_Factory(Provider<DeviceTokens> deviceTokensProvider,
      Provider<CallWrapper> callWrapperProvider) {
    this.deviceTokensProvider = deviceTokensProvider;
    this.callWrapperProvider = callWrapperProvider;
  }

  @Override
  public LinkDownloadRepoImpl get() {
    return newInstance(deviceTokensProvider.get(), callWrapperProvider.get());
  }

  public static LinkDownloadRepoImpl_Factory create(
      Provider<DeviceTokens> deviceTokensProvider, Provider<CallWrapper> callWrapperProvider) {
    return new LinkDownloadRepoImpl_Factory(deviceTokensProvider, callWrapperProvider);
  }

  /**
   * Callers that already hold both dependencies can call this directly and skip the providers. The
   * argument order follows the repository's constructor.
   */
  public static LinkDownloadRepoImpl newInstance(DeviceTokens deviceTokens,
      CallWrapper callWrapper) {
    return new LinkDownloadRepoImpl(deviceTokens, callWrapper);
  }
}
