/*
 * Provides ReadRequest use cases to Dagger: get() resolves the stored PishineRepo provider and
 * passes the repo to the ReadRequest constructor through newInstance.
 */
package dev.pelsatia.aida.pishine.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.pishine.domain.repo.PishineRepo;

import javax.inject.Provider;

public final class ReadRequest_Factory implements Factory<ReadRequest> {
  /**
   * Kept unresolved so the repo is obtained lazily, once per get().
   */
  private final Provider<PishineRepo> pishineRepoProvider;

  public ReadRequest_Factory(Provider<PishineRepo> pishineRepoProvider) {
    this.pishineRepoProvider = pishineRepoProvider;
  }

  @Override
  public ReadRequest get() {
    return newInstance(pishineRepoProvider.get());
  }

  public static ReadRequest_Factory create(Provider<PishineRepo> pishineRepoProvider) {
    return new ReadRequest_Factory(pishineRepoProvider);
  }

  public static ReadRequest newInstance(PishineRepo pishineRepo) {
    return new ReadRequest(pishineRepo);
  }
}
