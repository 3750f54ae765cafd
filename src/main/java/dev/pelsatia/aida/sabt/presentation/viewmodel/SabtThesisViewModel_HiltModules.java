/*
 * Registers SabtThesisViewModel with Hilt through two map entries that use the same lazily
 * resolved class key. BindsModule adds the view model to the ViewModel map, and KeyModule adds a
 * true marker to a Boolean map under that key.
 */
package dev.pelsatia.aida.sabt.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SabtThesisViewModel_HiltModules {
  private SabtThesisViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SabtThesisViewModel.class)
    public abstract ViewModel binds(SabtThesisViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SabtThesisViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
