/*
 * Registers PishineViewModel with Hilt. BindsModule puts it into a map of ViewModel keyed by its
 * class, and KeyModule adds a true flag under the same class key.
 */
package dev.pelsatia.aida.pishine.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PishineViewModel_HiltModules {
  /**
   * The private constructor means the outer class is never instantiated; it only groups the two
   * modules.
   */
  private PishineViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PishineViewModel.class)
    public abstract ViewModel binds(PishineViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PishineViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
