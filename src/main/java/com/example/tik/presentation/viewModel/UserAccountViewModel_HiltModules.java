/*
 * Hilt wiring for UserAccountViewModel. BindsModule binds it as a ViewModel into a map keyed
 * lazily by its class, and KeyModule contributes a boolean under that same key.
 */
package com.example.tik.presentation.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UserAccountViewModel_HiltModules {
  private UserAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UserAccountViewModel.class)
    public abstract ViewModel binds(UserAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UserAccountViewModel.class)
    public static boolean provide() {
      // The value is always true, so the presence of the key is the only information.
      return true;
    }
  }
}
