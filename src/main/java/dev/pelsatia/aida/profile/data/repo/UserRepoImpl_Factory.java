/*
 * Supplies UserRepoImpl instances to the dependency graph, taking only a device-token provider.
 * Each get() call asks that provider for a DeviceTokens value and wraps it in a new UserRepoImpl
 * through newInstance.
 */
package dev.pelsatia.aida.profile.data.repo;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserRepoImpl_Factory implements Factory<UserRepoImpl> {
  private final Provider<DeviceTokens> deviceTokensProvider;

  public UserRepoImpl_Factory(Provider<DeviceTokens> deviceTokensProvider) {
    this.deviceTokensProvider = deviceTokensProvider;
  }

  @Override
  public UserRepoImpl get() {
    // A new repository is built on every call, because the factory caches nothing.
    return newInstance(deviceTokensProvider.get());
  }

  public static UserRepoImpl_Factory create(Provider<DeviceTokens> deviceTokensProvider) {
    return new UserRepoImpl_Factory(deviceTokensProvider);
  }

  public static UserRepoImpl newInstance(DeviceTokens deviceTokens) {
    return new UserRepoImpl(deviceTokens);
  }
}
