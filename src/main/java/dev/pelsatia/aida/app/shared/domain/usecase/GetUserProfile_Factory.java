/*
 * Creates GetUserProfile objects over a ProfileRepo. Nothing is resolved at construction. Each
 * get() call fetches one ProfileRepo from the provider, and newInstance wraps it in a new
 * GetUserProfile, so a null provider only fails at that point.
 */
package dev.pelsatia.aida.app.shared.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.domain.repo.ProfileRepo;

import javax.inject.Provider;

public final class GetUserProfile_Factory implements Factory<GetUserProfile> {
  private final Provider<ProfileRepo> profileRepoProvider;

  public GetUserProfile_Factory(Provider<ProfileRepo> profileRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
  }

  @Override
  public GetUserProfile get() {
    return newInstance(profileRepoProvider.get());
  }

  public static GetUserProfile_Factory create(Provider<ProfileRepo> profileRepoProvider) {
    return new GetUserProfile_Factory(profileRepoProvider);
  }

  public static GetUserProfile newInstance(ProfileRepo profileRepo) {
    return new GetUserProfile(profileRepo);
  }
}
