/*
 * Builds PictureRepoImpl objects for the dependency graph from three providers, one per
 * constructor argument. get() asks each provider for a value and hands the results to newInstance,
 * so every call constructs a fresh repository. Whether the dependencies themselves are shared
 * depends on what each provider returns. create() wraps ready providers into a factory, while
 * newInstance() builds the repository directly from values the caller already holds.
 */
package dev.pelsatia.aida.profile.data.repo;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.data.utility.CallWrapper;
import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens;
import dev.pelsatia.aida.app.shared.domain.usecase.GetUserProfile;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PictureRepoImpl_Factory implements Factory<PictureRepoImpl> {
  // Providers are stored instead of values, so nothing is resolved until get() runs.
  private final Provider<CallWrapper> callWrapperProvider;

  private final Provider<DeviceTokens> deviceTokensProvider;

  private final Provider<GetUserProfile> getUserProfileProvider;

  public PictureRepoImpl_Factory(Provider<CallWrapper> callWrapperProvider,
      Provider<DeviceTokens> deviceTokensProvider,
      Provider<GetUserProfile> getUserProfileProvider) {
    this.callWrapperProvider = callWrapperProvider;
    this.deviceTokensProvider = deviceTokensProvider;
    this.getUserProfileProvider = getUserProfileProvider;
  }

  @Override
  public PictureRepoImpl get() {
    // The providers are queried in constructor-argument order: call wrapper, then device tokens,
    // then the user-profile use case. An exception thrown by any of them propagates out of get().
    return newInstance(callWrapperProvider.get(), deviceTokensProvider.get(), getUserProfileProvider.get());
  }

  public static PictureRepoImpl_Factory create(Provider<CallWrapper> callWrapperProvider,
      Provider<DeviceTokens> deviceTokensProvider,
      Provider<GetUserProfile> getUserProfileProvider) {
    return new PictureRepoImpl_Factory(callWrapperProvider, deviceTokensProvider, getUserProfileProvider);
  }

  public static PictureRepoImpl newInstance(CallWrapper callWrapper, DeviceTokens deviceTokens,
      GetUserProfile getUserProfile) {
    return new PictureRepoImpl(callWrapper, deviceTokens, getUserProfile);
  }
}
