/*
 * Wires PishineInformationViewModel into the view model maps. BindsModule contributes the view
 * model keyed by its class, and KeyModule contributes true under the same class key. LazyClassKey
 * keys by class name, so the class does not have to be loaded to build the map.
 */
package dev.pelsatia.aida.app.dashboard.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PishineInformationViewModel_HiltModules {
  private PishineInformationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PishineInformationViewModel.class)
    public abstract ViewModel binds(PishineInformationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PishineInformationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
