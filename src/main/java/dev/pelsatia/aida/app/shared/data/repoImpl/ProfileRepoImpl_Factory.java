/*
 * Produces ProfileRepoImpl objects from a single DeviceTokens dependency. The constructor stores
 * the provider, and it is only asked for a value inside get(), which then builds a new repository
 * through newInstance each time.
 */
package dev.pelsatia.aida.app.shared.data.repoImpl;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens;

import javax.inject.Provider;

public final class ProfileRepoImpl_Factory implements Factory<ProfileRepoImpl> {
  private final Provider<DeviceTokens> tokensProvider;

  public ProfileRepoImpl_Factory(Provider<DeviceTokens> tokensProvider) {
    this.tokensProvider = tokensProvider;
  }

  @Override
  public ProfileRepoImpl get() {
    return newInstance(tokensProvider.get());
  }

  public static ProfileRepoImpl_Factory create(Provider<DeviceTokens> tokensProvider) {
    return new ProfileRepoImpl_Factory(tokensProvider);
  }

  public static ProfileRepoImpl newInstance(DeviceTokens tokens) {
    return new ProfileRepoImpl(tokens);
  }
}
