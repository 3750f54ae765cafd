/*
 * Registers FirstScreenStatsViewModel in two maps keyed by its class. KeyModule, installed in
 * ActivityRetainedC, adds a true entry, and BindsModule, installed in ViewModelC, adds the
 * instance as a ViewModel. LazyClassKey keys both by class name, so building either map needs no
 * class loading.
 */
package dev.pelsatia.aida.app.ganj.presentation.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FirstScreenStatsViewModel_HiltModules {
  private FirstScreenStatsViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(FirstScreenStatsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(FirstScreenStatsViewModel.class)
    public abstract ViewModel binds(FirstScreenStatsViewModel viewModel);
  }
}
