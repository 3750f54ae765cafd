/*
 * Makes GetOngoingRequests use cases on demand. It keeps a PishineRepo provider and resolves it
 * only inside get(), so no repo is looked up when the factory itself is built.
 */
package dev.pelsatia.aida.pishine.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.pishine.domain.repo.PishineRepo;

import javax.inject.Provider;

public final class GetOngoingRequests_Factory implements Factory<GetOngoingRequests> {
  private final Provider<PishineRepo> pishineRepoProvider;

  public GetOngoingRequests_Factory(Provider<PishineRepo> pishineRepoProvider) {
    this.pishineRepoProvider = pishineRepoProvider;
  }

  @Override
  public GetOngoingRequests get() {
    return newInstance(pishineRepoProvider.get());
  }

  public static GetOngoingRequests_Factory create(Provider<PishineRepo> pishineRepoProvider) {
    return new GetOngoingRequests_Factory(pishineRepoProvider);
  }

  /**
   * Constructs the use case straight from a repo; get() goes through here, so both paths build it
   * the same way.
   */
  public static GetOngoingRequests newInstance(PishineRepo pishineRepo) {
    return new GetOngoingRequests(pishineRepo);
  }
}
