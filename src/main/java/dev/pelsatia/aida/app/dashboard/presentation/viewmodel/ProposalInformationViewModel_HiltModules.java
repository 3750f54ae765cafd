/*
 * Adds ProposalInformationViewModel to the class-keyed view model maps. BindsModule binds the view
 * model instance, and KeyModule contributes true under the same LazyClassKey. Both holders have
 * private constructors, so they serve only as module declarations.
 */
package dev.pelsatia.aida.app.dashboard.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ProposalInformationViewModel_HiltModules {
  private ProposalInformationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProposalInformationViewModel.class)
    public abstract ViewModel binds(ProposalInformationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProposalInformationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
