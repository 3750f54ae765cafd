/*
 * Registers DownloadLinkViewModel with Dagger map multibindings: BindsModule adds it to a map of
 * ViewModel, and KeyModule adds true to a map of Boolean under the same lazy class key.
 */
package dev.pelsatia.aida.app.shared.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DownloadLinkViewModel_HiltModules {
  private DownloadLinkViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the one in KeyModule must name the same class, or the two map entries stop
     * lining up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DownloadLinkViewModel.class)
    public abstract ViewModel binds(DownloadLinkViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DownloadLinkViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
