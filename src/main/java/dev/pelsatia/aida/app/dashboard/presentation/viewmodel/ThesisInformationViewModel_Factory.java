/*
 * Builds ThesisInformationViewModel for Dagger from ten dependencies: nine lookup use cases
 * (fields, grades, organizations, languages, support types, roles, regions, geographical scopes,
 * proposal types) and ReadSabtArticleInformation. The factory stores one Provider for each
 * dependency and does no work until get() is called. Then every provider is resolved and the
 * results are passed to newInstance, which calls the view model constructor. Each get() therefore
 * builds a separate view model.
 */
package dev.pelsatia.aida.app.dashboard.presentation.viewmodel;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.dashboard.domain.usecase.GetFields;
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetGeographicalScopes;
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetGrades;
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetIranianOrganizations;
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetLanguages;
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetProposalTypes;
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetRegions;
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetRoles;
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetSupportTypes;
import dev.pelsatia.aida.app.dashboard.domain.usecase.ReadSabtArticleInformation;

import javax.inject.Provider;

public final class ThesisInformationViewModel_Factory implements Factory<ThesisInformationViewModel> {
  /**
   * Each of the ten provider fields is final and assigned once in the constructor. A provider is
   * asked for its value only inside get(), never at construction time.
   */
  private final Provider<GetFields> getFieldsProvider;

  private final Provider<GetGrades> getGradesProvider;

  private final Provider<GetIranianOrganizations> getIranianOrganizationsProvider;

  private final Provider<GetLanguages> getLanguagesProvider;

  private final Provider<GetSupportTypes> getSupportTypesProvider;

  private final Provider<GetRoles> getRolesProvider;

  private final Provider<GetRegions> getRegionsProvider;

  private final Provider<GetGeographicalScopes> getGeographicalScopesProvider;

  private final Provider<GetProposalTypes> getProposalTypesProvider;

  private final Provider<ReadSabtArticleInformation> readSabtArticleInformationProvider;

  /**
   * Only stores the ten providers in the given order. Nothing is resolved here, so building the
   * factory costs nothing even if get() is never called.
   */
  public ThesisInformationViewModel_Factory(Provider<GetFields> getFieldsProvider,
      Provider<GetGrades> getGradesProvider,
      Provider<GetIranianOrganizations> getIranianOrganizationsProvider,
      Provider<GetLanguages> getLanguagesProvider,
      Provider<GetSupportTypes> getSupportTypesProvider, Provider<GetRoles> getRolesProvider,
      Provider<GetRegions> getRegionsProvider,
      Provider<GetGeographicalScopes> getGeographicalScopesProvider,
      Provider<GetProposalTypes> getProposalTypesProvider,
      Provider<ReadSabtArticleInformation> readSabtArticleInformationProvider) {
    this.getFieldsProvider = getFieldsProvider;
    this.getGradesProvider = getGradesProvider;
    this.getIranianOrganizationsProvider = getIranianOrganizationsProvider;
    this.getLanguagesProvider = getLanguagesProvider;
    this.getSupportTypesProvider = getSupportTypesProvider;
    this.getRolesProvider = getRolesProvider;
    this.getRegionsProvider = getRegionsProvider;
    this.getGeographicalScopesProvider = getGeographicalScopesProvider;
    this.getProposalTypesProvider = getProposalTypesProvider;
    this.readSabtArticleInformationProvider = readSabtArticleInformationProvider;
  }

  @Override
  public ThesisInformationViewModel get() {
    // Calls get() on each of the ten providers once, left to right, in the constructor's parameter
    // order. Several of the types could be mixed up by eye, but each parameter type is distinct,
    // so arguments passed in the wrong order would not compile. Any exception thrown by a provider
    // escapes before the view model is built.
    return newInstance(getFieldsProvider.get(), getGradesProvider.get(), getIranianOrganizationsProvider.get(), getLanguagesProvider.get(), getSupportTypesProvider.get(), getRolesProvider.get(), getRegionsProvider.get(), getGeographicalScopesProvider.get(), getProposalTypesProvider.get(), readSabtArticleInformationProvider.get());
  }

  /**
   * Static entry point that behaves exactly like the public constructor. The arguments are
   * forwarded in the same order.
   */
  public static ThesisInformationViewModel_Factory create(
      Provider<GetFields> getFieldsProvider, Provider<GetGrades> getGradesProvider,
      Provider<GetIranianOrganizations> getIranianOrganizationsProvider,
      Provider<GetLanguages> getLanguagesProvider,
      Provider<GetSupportTypes> getSupportTypesProvider, Provider<GetRoles> getRolesProvider,
      Provider<GetRegions> getRegionsProvider,
      Provider<GetGeographicalScopes> getGeographicalScopesProvider,
      Provider<GetProposalTypes> getProposalTypesProvider,
      Provider<ReadSabtArticleInformation> readSabtArticleInformationProvider) {
    return new ThesisInformationViewModel_Factory(getFieldsProvider, getGradesProvider, getIranianOrganizationsProvider, getLanguagesProvider, getSupportTypesProvider, getRolesProvider, getRegionsProvider, getGeographicalScopesProvider, getProposalTypesProvider, readSabtArticleInformationProvider);
  }

  /**
   * Builds the view model straight from ten already resolved use cases, bypassing the providers.
   * The argument order is fixed by the ThesisInformationViewModel constructor.
   */
  public static ThesisInformationViewModel newInstance(GetFields getFields, GetGrades getGrades,
      GetIranianOrganizations getIranianOrganizations, GetLanguages getLanguages,
      GetSupportTypes getSupportTypes, GetRoles getRoles, GetRegions getRegions,
      GetGeographicalScopes getGeographicalScopes, GetProposalTypes getProposalTypes,
      ReadSabtArticleInformation readSabtArticleInformation) {
    return new ThesisInformationViewModel(getFields, getGrades, getIranianOrganizations, getLanguages, getSupportTypes, getRoles, getRegions, getGeographicalScopes, getProposalTypes, readSabtArticleInformation);
  }
}
