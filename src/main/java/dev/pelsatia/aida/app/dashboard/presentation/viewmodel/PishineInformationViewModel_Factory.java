/*
 * Creates PishineInformationViewModel from GetPishineFields, GetPishineGrades,
 * GetPishineOrganizations and ReadPishineRequestInformation. The constructor stores each
 * dependency as a provider. get() resolves them in constructor order and passes the instances to
 * newInstance. Nothing is cached, so every get() builds a new view model and resolves every
 * dependency again.
 */
package dev.pelsatia.aida.app.dashboard.presentation.viewmodel;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.dashboard.domain.usecase.ReadPishineRequestInformation;
import dev.pelsatia.aida.app.dashboard.domain.usecase.pishineLists.GetPishineFields;
import dev.pelsatia.aida.app.dashboard.domain.usecase.pishineLists.GetPishineGrades;
import dev.pelsatia.aida.app.dashboard.domain.usecase.pishineLists.GetPishineOrganizations;

import javax.inject.Provider;

public final class PishineInformationViewModel_Factory implements Factory<PishineInformationViewModel> {
  /**
   * The field names drop the Pishine prefix of their types: getFieldsProvider supplies
   * GetPishineFields, and the grades and organizations fields follow the same pattern.
   */
  private final Provider<GetPishineFields> getFieldsProvider;

  private final Provider<GetPishineGrades> getGradesProvider;

  private final Provider<GetPishineOrganizations> getOrganizationsProvider;

  private final Provider<ReadPishineRequestInformation> readPishineRequestInformationProvider;

  public PishineInformationViewModel_Factory(Provider<GetPishineFields> getFieldsProvider,
      Provider<GetPishineGrades> getGradesProvider,
      Provider<GetPishineOrganizations> getOrganizationsProvider,
      Provider<ReadPishineRequestInformation> readPishineRequestInformationProvider) {
    this.getFieldsProvider = getFieldsProvider;
    this.getGradesProvider = getGradesProvider;
    this.getOrganizationsProvider = getOrganizationsProvider;
    this.readPishineRequestInformationProvider = readPishineRequestInformationProvider;
  }

  @Override
  public PishineInformationViewModel get() {
    // The order matches newInstance: fields, grades, organizations, then the request reader.
    // Because the types are distinct, a call in the wrong order is a compile error.
    return newInstance(getFieldsProvider.get(), getGradesProvider.get(), getOrganizationsProvider.get(), readPishineRequestInformationProvider.get());
  }

  public static PishineInformationViewModel_Factory create(
      Provider<GetPishineFields> getFieldsProvider, Provider<GetPishineGrades> getGradesProvider,
      Provider<GetPishineOrganizations> getOrganizationsProvider,
      Provider<ReadPishineRequestInformation> readPishineRequestInformationProvider) {
    return new PishineInformationViewModel_Factory(getFieldsProvider, getGradesProvider, getOrganizationsProvider, readPishineRequestInformationProvider);
  }

  /**
   * Direct construction path for callers that already hold the four use cases.
   */
  public static PishineInformationViewModel newInstance(GetPishineFields getFields,
      GetPishineGrades getGrades, GetPishineOrganizations getOrganizations,
      ReadPishineRequestInformation readPishineRequestInformation) {
    return new PishineInformationViewModel(getFields, getGrades, getOrganizations, readPishineRequestInformation);
  }
}
