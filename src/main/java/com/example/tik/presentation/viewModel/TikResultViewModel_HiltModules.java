/*
 * Registers TikResultViewModel with Hilt through two modules. BindsModule puts it into the
 * ViewModel map under a lazy class key, and KeyModule puts a boolean under the same key.
 */
package com.example.tik.presentation.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TikResultViewModel_HiltModules {
  private TikResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TikResultViewModel.class)
    public abstract ViewModel binds(TikResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TikResultViewModel.class)
    public static boolean provide() {
      // The value is fixed, so only the key carries meaning.
      return true;
    }
  }
}
