/*
 * Builds FirstScreenStatsViewModel instances for the graph. The factory keeps a provider of
 * GetFirstScreenStats; get() resolves one use case from it and passes it to newInstance, which
 * calls the ViewModel constructor.
 */
package dev.pelsatia.aida.app.ganj.presentation.viewModel;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.ganj.domain.usecase.GetFirstScreenStats;

import javax.inject.Provider;

public final class FirstScreenStatsViewModel_Factory implements Factory<FirstScreenStatsViewModel> {
  private final Provider<GetFirstScreenStats> getStatsProvider;

  public FirstScreenStatsViewModel_Factory(Provider<GetFirstScreenStats> getStatsProvider) {
    this.getStatsProvider = getStatsProvider;
  }

  @Override
  public FirstScreenStatsViewModel get() {
    // Every call builds a new ViewModel, and the provider is asked again each time, so whether the
    // use case is shared depends on that provider's scope.
    return newInstance(getStatsProvider.get());
  }

  public static FirstScreenStatsViewModel_Factory create(
      Provider<GetFirstScreenStats> getStatsProvider) {
    return new FirstScreenStatsViewModel_Factory(getStatsProvider);
  }

  public static FirstScreenStatsViewModel newInstance(GetFirstScreenStats getStats) {
    return new FirstScreenStatsViewModel(getStats);
  }
}
