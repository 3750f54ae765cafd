/*
 * Builds LatinThesisInformationViewModel from six use cases: GetFields, GetGrades, GetRoles,
 * GetCountries, GetLanguages and ReadSabtArticleInformation. The constructor stores one provider
 * for each dependency. get() asks every provider for an instance and passes the six results to
 * newInstance, which calls the view model constructor. Nothing is cached here, so each get()
 * produces a new view model and fetches every dependency again.
 */
package dev.pelsatia.aida.app.dashboard.presentation.viewmodel;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.dashboard.domain.usecase.GetCountries;
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetFields;
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetGrades;
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetLanguages;
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetRoles;
import dev.pelsatia.aida.app.dashboard.domain.usecase.ReadSabtArticleInformation;

import javax.inject.Provider;

public final class LatinThesisInformationViewModel_Factory implements Factory<LatinThesisInformationViewModel> {
  private final Provider<GetFields> getFieldsProvider;

  private final Provider<GetGrades> getGradesProvider;

  private final Provider<GetRoles> getRolesProvider;

  private final Provider<GetCountries> getCountriesProvider;

  private final Provider<GetLanguages> getLanguagesProvider;

  private final Provider<ReadSabtArticleInformation> readSabtArticleInformationProvider;

  /**
   * Each provider is stored as given, and none is called until get() runs.
   */
  public LatinThesisInformationViewModel_Factory(Provider<GetFields> getFieldsProvider,
      Provider<GetGrades> getGradesProvider, Provider<GetRoles> getRolesProvider,
      Provider<GetCountries> getCountriesProvider, Provider<GetLanguages> getLanguagesProvider,
      Provider<ReadSabtArticleInformation> readSabtArticleInformationProvider) {
    this.getFieldsProvider = getFieldsProvider;
    this.getGradesProvider = getGradesProvider;
    this.getRolesProvider = getRolesProvider;
    this.getCountriesProvider = getCountriesProvider;
    this.getLanguagesProvider = getLanguagesProvider;
    this.readSabtArticleInformationProvider = readSabtArticleInformationProvider;
  }

  @Override
  public LatinThesisInformationViewModel get() {
    // The providers are called left to right in the constructor's parameter order. Because all six
    // types differ, swapping two arguments would fail to compile rather than route a dependency to
    // the wrong parameter.
    return newInstance(getFieldsProvider.get(), getGradesProvider.get(), getRolesProvider.get(), getCountriesProvider.get(), getLanguagesProvider.get(), readSabtArticleInformationProvider.get());
  }

  public static LatinThesisInformationViewModel_Factory create(
      Provider<GetFields> getFieldsProvider, Provider<GetGrades> getGradesProvider,
      Provider<GetRoles> getRolesProvider, Provider<GetCountries> getCountriesProvider,
      Provider<GetLanguages> getLanguagesProvider,
      Provider<ReadSabtArticleInformation> readSabtArticleInformationProvider) {
    return new LatinThesisInformationViewModel_Factory(getFieldsProvider, getGradesProvider, getRolesProvider, getCountriesProvider, getLanguagesProvider, readSabtArticleInformationProvider);
  }

  /**
   * Lets wiring code build the view model from instances it already holds, with no providers
   * involved.
   */
  public static LatinThesisInformationViewModel newInstance(GetFields getFields,
      GetGrades getGrades, GetRoles getRoles, GetCountries getCountries,
      GetLanguages getLanguages, ReadSabtArticleInformation readSabtArticleInformation) {
    return new LatinThesisInformationViewModel(getFields, getGrades, getRoles, getCountries, getLanguages, readSabtArticleInformation);
  }
}
