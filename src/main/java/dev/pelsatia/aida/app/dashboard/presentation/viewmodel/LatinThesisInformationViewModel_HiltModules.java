/*
 * Contributes LatinThesisInformationViewModel to two maps keyed by class. BindsModule maps the
 * class to the view model itself, and KeyModule maps the same class to true to mark it as a known
 * key. Both use LazyClassKey, and their private constructors keep either holder from being
 * instantiated.
 */
package dev.pelsatia.aida.app.dashboard.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LatinThesisInformationViewModel_HiltModules {
  private LatinThesisInformationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LatinThesisInformationViewModel.class)
    public abstract ViewModel binds(LatinThesisInformationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LatinThesisInformationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
