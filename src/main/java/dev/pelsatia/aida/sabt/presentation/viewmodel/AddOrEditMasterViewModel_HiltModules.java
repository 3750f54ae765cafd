/*
 * Registers AddOrEditMasterViewModel in two Dagger maps keyed by its class. KeyModule adds a
 * constant true to a class-keyed boolean map, and BindsModule adds the view model itself to a
 * class-keyed ViewModel map. The same key in both lets a lookup for this class find both entries.
 */
package dev.pelsatia.aida.sabt.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddOrEditMasterViewModel_HiltModules {
  private AddOrEditMasterViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddOrEditMasterViewModel.class)
    public static boolean provide() {
      // The value never varies, so this map entry carries information only through its key.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddOrEditMasterViewModel.class)
    public abstract ViewModel binds(AddOrEditMasterViewModel viewModel);
  }
}
