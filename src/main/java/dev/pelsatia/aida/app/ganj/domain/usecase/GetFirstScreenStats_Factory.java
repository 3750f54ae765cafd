/*
 * Produces GetFirstScreenStats use cases for Dagger, each constructed over a StatsRepo.
 */
package dev.pelsatia.aida.app.ganj.domain.usecase;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.ganj.domain.repo.StatsRepo;

import javax.inject.Provider;

public final class GetFirstScreenStats_Factory implements Factory<GetFirstScreenStats> {
  /**
   * Supplies the StatsRepo, the only dependency of GetFirstScreenStats.
   */
  private final Provider<StatsRepo> statsRepoProvider;

  public GetFirstScreenStats_Factory(Provider<StatsRepo> statsRepoProvider) {
    this.statsRepoProvider = statsRepoProvider;
  }

  @Override
  public GetFirstScreenStats get() {
    // The StatsRepo is looked up at call time, after which newInstance constructs a fresh
    // GetFirstScreenStats around it.
    return newInstance(statsRepoProvider.get());
  }

  public static GetFirstScreenStats_Factory create(Provider<StatsRepo> statsRepoProvider) {
    return new GetFirstScreenStats_Factory(statsRepoProvider);
  }

  public static GetFirstScreenStats newInstance(StatsRepo statsRepo) {
    return new GetFirstScreenStats(statsRepo);
  }
}
