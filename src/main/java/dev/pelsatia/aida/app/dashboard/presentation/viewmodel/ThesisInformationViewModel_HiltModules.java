/*
 * Holds two Dagger modules that register ThesisInformationViewModel under its class key.
 * BindsModule adds the view model to a class-keyed ViewModel map. KeyModule adds a boolean under
 * the same key to a second map, whose keys mark which view model classes are present.
 */
package dev.pelsatia.aida.app.dashboard.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ThesisInformationViewModel_HiltModules {
  private ThesisInformationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ThesisInformationViewModel.class)
    public abstract ViewModel binds(ThesisInformationViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ThesisInformationViewModel.class)
    public static boolean provide() {
      // The value is the constant true, so the only thing that varies between entries is the key.
      return true;
    }
  }
}
