/*
 * Registers SearchViewModel in the two class-keyed maps. KeyModule contributes a true entry and
 * BindsModule binds the instance as ViewModel, both under LazyClassKey(SearchViewModel.class);
 * IrandocApp_HiltComponents installs KeyModule in ActivityRetainedC and BindsModule in ViewModelC.
 */
package dev.pelsatia.aida.app.ganj.presentation.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SearchViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(SearchViewModel.class)
    public abstract ViewModel binds(SearchViewModel viewModel);
  }
}
