/*
 * Registers FirstEduScreenViewModel with Hilt through two Dagger modules: BindsModule adds it to a
 * map of ViewModel values, and KeyModule adds an entry under the same class key to a map of
 * booleans.
 */
package dev.pelsatia.aida.app.edu.presentation.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FirstEduScreenViewModel_HiltModules {
  private FirstEduScreenViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FirstEduScreenViewModel.class)
    public abstract ViewModel binds(FirstEduScreenViewModel firstEduScreenViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FirstEduScreenViewModel.class)
    public static boolean provide() {
      // Only the key carries information; the value is always true.
      return true;
    }
  }
}
