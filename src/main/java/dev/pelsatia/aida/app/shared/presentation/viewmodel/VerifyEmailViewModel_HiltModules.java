/*
 * Registers VerifyEmailViewModel with Dagger map multibindings: BindsModule adds it to a map of
 * ViewModel, and KeyModule adds true to a map of Boolean under the same lazy class key.
 */
package dev.pelsatia.aida.app.shared.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VerifyEmailViewModel_HiltModules {
  private VerifyEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must name the same class as the one in KeyModule so that both entries line up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VerifyEmailViewModel.class)
    public abstract ViewModel binds(VerifyEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VerifyEmailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
