/*
 * Hilt module pair for TikRequestViewModel. BindsModule adds it to a map of ViewModel bindings
 * keyed lazily by its class, and KeyModule adds a matching entry under the same key.
 */
package com.example.tik.presentation.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TikRequestViewModel_HiltModules {
  private TikRequestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TikRequestViewModel.class)
    public abstract ViewModel binds(TikRequestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TikRequestViewModel.class)
    public static boolean provide() {
      // The value is a fixed true, so the entry's key is what registers the class.
      return true;
    }
  }
}
