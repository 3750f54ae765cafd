/*
 * Registers GuestViewModel in two Dagger map multibindings keyed lazily by its class. BindsModule
 * maps it into a ViewModel map, and KeyModule maps the same key to true in a boolean map.
 */
package dev.pelsatia.aida.guest.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GuestViewModel_HiltModules {
  /**
   * The private constructor stops instantiation of this holder, which exists only to group the two
   * nested modules.
   */
  private GuestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GuestViewModel.class)
    public abstract ViewModel binds(GuestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Provides the boolean entry for the GuestViewModel key; the value is the constant true on
     * every call.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GuestViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
