/*
 * Builds GetInstituteAccounts use cases from an InstituteAccountRepo, the only use-case factory
 * here that depends on that repository rather than on the user-account or request repositories.
 * get() resolves the repository and newInstance passes it to the constructor.
 */
package com.example.tik.domain.usecase;

import com.example.tik.domain.repo.InstituteAccountRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInstituteAccounts_Factory implements Factory<GetInstituteAccounts> {
  private final Provider<InstituteAccountRepo> instituteAccountRepoProvider;

  public GetInstituteAccounts_Factory(
      Provider<InstituteAccountRepo> instituteAccountRepoProvider) {
    this.instituteAccountRepoProvider = instituteAccountRepoProvider;
  }

  @Override
  public GetInstituteAccounts get() {
    // Each call constructs a separate use case; any sharing comes from the provider returning the
    // same repository.
    return newInstance(instituteAccountRepoProvider.get());
  }

  public static GetInstituteAccounts_Factory create(
      Provider<InstituteAccountRepo> instituteAccountRepoProvider) {
    return new GetInstituteAccounts_Factory(instituteAccountRepoProvider);
  }

  public static GetInstituteAccounts newInstance(
      InstituteAccountRepo instituteAccountRepo) {
    return new GetInstituteAccounts(instituteAccountRepo);
  }
}
