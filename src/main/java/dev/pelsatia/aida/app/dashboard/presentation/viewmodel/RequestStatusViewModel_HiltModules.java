/*
 * Holds two Dagger modules that register RequestStatusViewModel under its class key. BindsModule
 * adds the view model to a class-keyed ViewModel map. KeyModule adds a boolean under the same key
 * to a second map, whose keys record which classes are registered.
 */
package dev.pelsatia.aida.app.dashboard.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RequestStatusViewModel_HiltModules {
  private RequestStatusViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RequestStatusViewModel.class)
    public abstract ViewModel binds(RequestStatusViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RequestStatusViewModel.class)
    public static boolean provide() {
      // The value is fixed at true, so entries differ only by their class key.
      return true;
    }
  }
}
