/*
 * Creates Logout objects around a UserStateRepo. get() asks the stored provider for the repository
 * once per call, and newInstance wraps it in a new Logout. Any sharing of the repository between
 * calls is left to that provider.
 */
package dev.pelsatia.aida.app.shared.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.domain.repo.UserStateRepo;

import javax.inject.Provider;

public final class Logout_Factory implements Factory<Logout> {
  private final Provider<UserStateRepo> userRepoProvider;

  public Logout_Factory(Provider<UserStateRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public Logout get() {
    return newInstance(userRepoProvider.get());
  }

  public static Logout_Factory create(Provider<UserStateRepo> userRepoProvider) {
    return new Logout_Factory(userRepoProvider);
  }

  public static Logout newInstance(UserStateRepo userRepo) {
    return new Logout(userRepo);
  }
}
