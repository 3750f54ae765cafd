/*
 * Keys SabtLatinThesisViewModel into two Dagger multibinding maps by its class. KeyModule puts a
 * true marker into a boolean map, and BindsModule puts the view model, typed as ViewModel, into a
 * ViewModel map. Lookups by that class therefore see both entries.
 */
package dev.pelsatia.aida.sabt.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SabtLatinThesisViewModel_HiltModules {
  private SabtLatinThesisViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SabtLatinThesisViewModel.class)
    public static boolean provide() {
      // The returned value is fixed, so the entry carries meaning only through its class key.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SabtLatinThesisViewModel.class)
    public abstract ViewModel binds(SabtLatinThesisViewModel viewModel);
  }
}
