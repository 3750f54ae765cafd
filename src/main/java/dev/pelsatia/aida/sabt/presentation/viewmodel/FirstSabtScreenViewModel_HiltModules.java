/*
 * Places FirstSabtScreenViewModel into two class-keyed Dagger maps. KeyModule contributes a
 * boolean marker under the view model's class, and BindsModule contributes the view model itself
 * under the same key as a ViewModel. Both entries must use matching keys for lookups to line up.
 */
package dev.pelsatia.aida.sabt.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FirstSabtScreenViewModel_HiltModules {
  private FirstSabtScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FirstSabtScreenViewModel.class)
    public static boolean provide() {
      // Only the key matters here, because the value is always true.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FirstSabtScreenViewModel.class)
    public abstract ViewModel binds(FirstSabtScreenViewModel viewModel);
  }
}
