/*
 * Produces GetProfileInfo use cases from a ProfileInfoRepo provider. The repository is resolved
 * through its interface type, so the bound implementation decides which data source backs the use
 * case. get() delegates to newInstance and creates one use case per call. create() is a static
 * shortcut for the constructor.
 */
package dev.pelsatia.aida.profile.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.profile.domain.repo.ProfileInfoRepo;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetProfileInfo_Factory implements Factory<GetProfileInfo> {
  private final Provider<ProfileInfoRepo> profileInfoRepoProvider;

  public GetProfileInfo_Factory(Provider<ProfileInfoRepo> profileInfoRepoProvider) {
    this.profileInfoRepoProvider = profileInfoRepoProvider;
  }

  @Override
  public GetProfileInfo get() {
    return newInstance(profileInfoRepoProvider.get());
  }

  public static GetProfileInfo_Factory create(
      Provider<ProfileInfoRepo> profileInfoRepoProvider) {
    return new GetProfileInfo_Factory(profileInfoRepoProvider);
  }

  public static GetProfileInfo newInstance(ProfileInfoRepo profileInfoRepo) {
    return new GetProfileInfo(profileInfoRepo);
  }
}
