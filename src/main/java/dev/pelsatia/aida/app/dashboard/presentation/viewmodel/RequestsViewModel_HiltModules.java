/*
 * Holds two Dagger modules that register RequestsViewModel under its class key. BindsModule puts
 * the view model into a class-keyed ViewModel map. KeyModule puts a boolean under the same key
 * into a second map.
 */
package dev.pelsatia.aida.app.dashboard.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RequestsViewModel_HiltModules {
  private RequestsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RequestsViewModel.class)
    public abstract ViewModel binds(RequestsViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RequestsViewModel.class)
    public static boolean provide() {
      // The value is always true, so entries in this map are told apart only by their class key.
      return true;
    }
  }
}
