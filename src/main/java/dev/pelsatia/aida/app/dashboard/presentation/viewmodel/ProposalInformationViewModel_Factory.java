/*
 * Builds ProposalInformationViewModel from eight use cases: GetFields, GetGrades,
 * GetIranianOrganizations, GetLanguages, GetSupportTypes, GetProposalTypes, GetRoles and
 * ReadSabtArticleInformation. One provider for each is stored, either by the constructor or by the
 * static create(), which does the same thing. get() resolves the eight providers in constructor
 * order and passes the results to newInstance, which calls the view model constructor. Nothing is
 * cached, so every get() yields a new view model and asks every provider again.
 */
package dev.pelsatia.aida.app.dashboard.presentation.viewmodel;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.dashboard.domain.usecase.GetFields;
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetGrades;
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetIranianOrganizations;
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetLanguages;
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetProposalTypes;
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetRoles;
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetSupportTypes;
import dev.pelsatia.aida.app.dashboard.domain.usecase.ReadSabtArticleInformation;

import javax.inject.Provider;

public final class ProposalInformationViewModel_Factory implements Factory<ProposalInformationViewModel> {
  /**
   * Holds one provider per constructor argument, and the field order matches the argument order of
   * newInstance.
   */
  private final Provider<GetFields> getFieldsProvider;

  private final Provider<GetGrades> getGradesProvider;

  private final Provider<GetIranianOrganizations> getIranianOrganizationsProvider;

  private final Provider<GetLanguages> getLanguagesProvider;

  private final Provider<GetSupportTypes> getSupportTypesProvider;

  private final Provider<GetProposalTypes> getProposalTypesProvider;

  private final Provider<GetRoles> getRolesProvider;

  /**
   * ReadSabtArticleInformation is also a dependency of LatinThesisInformationViewModel_Factory,
   * and each factory holds its own provider for it.
   */
  private final Provider<ReadSabtArticleInformation> readSabtArticleInformationProvider;

  /**
   * Only stores the providers; none of them is called before get().
   */
  public ProposalInformationViewModel_Factory(Provider<GetFields> getFieldsProvider,
      Provider<GetGrades> getGradesProvider,
      Provider<GetIranianOrganizations> getIranianOrganizationsProvider,
      Provider<GetLanguages> getLanguagesProvider,
      Provider<GetSupportTypes> getSupportTypesProvider,
      Provider<GetProposalTypes> getProposalTypesProvider, Provider<GetRoles> getRolesProvider,
      Provider<ReadSabtArticleInformation> readSabtArticleInformationProvider) {
    this.getFieldsProvider = getFieldsProvider;
    this.getGradesProvider = getGradesProvider;
    this.getIranianOrganizationsProvider = getIranianOrganizationsProvider;
    this.getLanguagesProvider = getLanguagesProvider;
    this.getSupportTypesProvider = getSupportTypesProvider;
    this.getProposalTypesProvider = getProposalTypesProvider;
    this.getRolesProvider = getRolesProvider;
    this.readSabtArticleInformationProvider = readSabtArticleInformationProvider;
  }

  @Override
  public ProposalInformationViewModel get() {
    // The argument order here must match newInstance. Because all eight types differ, a mistake is
    // caught at compile time instead of passing the wrong use case. If any provider.get() call
    // fails, the failure propagates out and no view model is built.
    return newInstance(getFieldsProvider.get(), getGradesProvider.get(), getIranianOrganizationsProvider.get(), getLanguagesProvider.get(), getSupportTypesProvider.get(), getProposalTypesProvider.get(), getRolesProvider.get(), readSabtArticleInformationProvider.get());
  }

  /**
   * Static alternative to the constructor, with identical parameters.
   */
  public static ProposalInformationViewModel_Factory create(Provider<GetFields> getFieldsProvider,
      Provider<GetGrades> getGradesProvider,
      Provider<GetIranianOrganizations> getIranianOrganizationsProvider,
      Provider<GetLanguages> getLanguagesProvider,
      Provider<GetSupportTypes> getSupportTypesProvider,
      Provider<GetProposalTypes> getProposalTypesProvider, Provider<GetRoles> getRolesProvider,
      Provider<ReadSabtArticleInformation> readSabtArticleInformationProvider) {
    return new ProposalInformationViewModel_Factory(getFieldsProvider, getGradesProvider, getIranianOrganizationsProvider, getLanguagesProvider, getSupportTypesProvider, getProposalTypesProvider, getRolesProvider, readSabtArticleInformationProvider);
  }

  /**
   * Builds the view model from instances that are already available, without using the providers.
   */
  public static ProposalInformationViewModel newInstance(GetFields getFields, GetGrades getGrades,
      GetIranianOrganizations getIranianOrganizations, GetLanguages getLanguages,
      GetSupportTypes getSupportTypes, GetProposalTypes getProposalTypes, GetRoles getRoles,
      ReadSabtArticleInformation readSabtArticleInformation) {
    return new ProposalInformationViewModel(getFields, getGrades, getIranianOrganizations, getLanguages, getSupportTypes, getProposalTypes, getRoles, readSabtArticleInformation);
  }
}
