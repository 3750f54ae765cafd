/*
 * Produces GetFinishedRequests objects for the injection graph. create wraps a PishineRepo
 * provider in a new factory, and get() reads that provider and builds the use case through
 * newInstance.
 */
package dev.pelsatia.aida.pishine.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.pishine.domain.repo.PishineRepo;

import javax.inject.Provider;

public final class GetFinishedRequests_Factory implements Factory<GetFinishedRequests> {
  private final Provider<PishineRepo> pishineRepoProvider;

  public GetFinishedRequests_Factory(Provider<PishineRepo> pishineRepoProvider) {
    this.pishineRepoProvider = pishineRepoProvider;
  }

  @Override
  public GetFinishedRequests get() {
    // Each call constructs a new use case; only the repo it receives may be shared.
    return newInstance(pishineRepoProvider.get());
  }

  public static GetFinishedRequests_Factory create(Provider<PishineRepo> pishineRepoProvider) {
    return new GetFinishedRequests_Factory(pishineRepoProvider);
  }

  public static GetFinishedRequests newInstance(PishineRepo pishineRepo) {
    return new GetFinishedRequests(pishineRepo);
  }
}
