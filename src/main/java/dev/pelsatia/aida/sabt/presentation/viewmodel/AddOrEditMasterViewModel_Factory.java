/*
 * Builds AddOrEditMasterViewModel for Dagger from two use cases, GetRoles and GetGenders. Both
 * arrive as Providers and are resolved only when get() runs. They are then passed, roles first and
 * genders second, to newInstance, the single place the view model constructor is called. GetRoles
 * is also among the dependencies of SabtLatinThesisViewModel below, so a change to its binding
 * affects both view models.
 */
package dev.pelsatia.aida.sabt.presentation.viewmodel;

import dagger.internal.Factory;

import dev.pelsatia.aida.sabt.domain.usecase.GetGenders;
import dev.pelsatia.aida.sabt.domain.usecase.GetRoles;

import javax.inject.Provider;

public final class AddOrEditMasterViewModel_Factory implements Factory<AddOrEditMasterViewModel> {
  private final Provider<GetRoles> getRolesProvider;

  private final Provider<GetGenders> getGendersProvider;

  public AddOrEditMasterViewModel_Factory(Provider<GetRoles> getRolesProvider,
      Provider<GetGenders> getGendersProvider) {
    this.getRolesProvider = getRolesProvider;
    this.getGendersProvider = getGendersProvider;
  }

  @Override
  public AddOrEditMasterViewModel get() {
    // The two providers are resolved in constructor-parameter order on every call, and a new view
    // model is returned each time. Keeping one view model per screen is up to whatever calls
    // get().
    return newInstance(getRolesProvider.get(), getGendersProvider.get());
  }

  public static AddOrEditMasterViewModel_Factory create(Provider<GetRoles> getRolesProvider,
      Provider<GetGenders> getGendersProvider) {
    return new AddOrEditMasterViewModel_Factory(getRolesProvider, getGendersProvider);
  }

  public static AddOrEditMasterViewModel newInstance(GetRoles getRoles, GetGenders getGenders) {
    return new AddOrEditMasterViewModel(getRoles, getGenders);
  }
}
