/*
 * Assembles PishineViewModel instances for Dagger from eight dependencies: seven use cases from
 * the pishine domain and GetUserProfile from the shared app domain. The constructor and create
 * only store one provider per dependency. get() resolves all eight in a fixed order and hands them
 * to newInstance, which calls the view model constructor. Nothing is resolved until get() runs,
 * and every call resolves the providers again and builds a new view model.
 */
package dev.pelsatia.aida.pishine.presentation.viewmodel;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.domain.usecase.GetUserProfile;
import dev.pelsatia.aida.pishine.domain.usecase.CreatePishineRequest;
import dev.pelsatia.aida.pishine.domain.usecase.GetFields;
import dev.pelsatia.aida.pishine.domain.usecase.GetFinishedRequests;
import dev.pelsatia.aida.pishine.domain.usecase.GetGrades;
import dev.pelsatia.aida.pishine.domain.usecase.GetOngoingRequests;
import dev.pelsatia.aida.pishine.domain.usecase.GetOrganizations;
import dev.pelsatia.aida.pishine.domain.usecase.ReadRequest;

import javax.inject.Provider;

public final class PishineViewModel_Factory implements Factory<PishineViewModel> {
  /**
   * Providers are stored instead of resolved values, so each view model gets whatever its bindings
   * hand out at the moment it is created.
   */
  private final Provider<GetFields> getFieldsProvider;

  private final Provider<GetGrades> getGradesProvider;

  private final Provider<GetOrganizations> getOrganizationsProvider;

  private final Provider<CreatePishineRequest> createPishineRequestProvider;

  private final Provider<ReadRequest> readRequestProvider;

  private final Provider<GetUserProfile> getUserProfileProvider;

  private final Provider<GetFinishedRequests> getFinishedRequestsProvider;

  private final Provider<GetOngoingRequests> getOngoingRequestsProvider;

  /**
   * The parameter order matches create and newInstance. Keep all three in step when adding or
   * removing a dependency, because the values are passed by position.
   */
  public PishineViewModel_Factory(Provider<GetFields> getFieldsProvider,
      Provider<GetGrades> getGradesProvider, Provider<GetOrganizations> getOrganizationsProvider,
      Provider<CreatePishineRequest> createPishineRequestProvider,
      Provider<ReadRequest> readRequestProvider, Provider<GetUserProfile> getUserProfileProvider,
      Provider<GetFinishedRequests> getFinishedRequestsProvider,
      Provider<GetOngoingRequests> getOngoingRequestsProvider) {
    this.getFieldsProvider = getFieldsProvider;
    this.getGradesProvider = getGradesProvider;
    this.getOrganizationsProvider = getOrganizationsProvider;
    this.createPishineRequestProvider = createPishineRequestProvider;
    this.readRequestProvider = readRequestProvider;
    this.getUserProfileProvider = getUserProfileProvider;
    this.getFinishedRequestsProvider = getFinishedRequestsProvider;
    this.getOngoingRequestsProvider = getOngoingRequestsProvider;
  }

  @Override
  public PishineViewModel get() {
    // Java evaluates these arguments left to right, so if one provider throws, the later ones are
    // not asked and no view model is built.
    return newInstance(getFieldsProvider.get(), getGradesProvider.get(), getOrganizationsProvider.get(), createPishineRequestProvider.get(), readRequestProvider.get(), getUserProfileProvider.get(), getFinishedRequestsProvider.get(), getOngoingRequestsProvider.get());
  }

  public static PishineViewModel_Factory create(Provider<GetFields> getFieldsProvider,
      Provider<GetGrades> getGradesProvider, Provider<GetOrganizations> getOrganizationsProvider,
      Provider<CreatePishineRequest> createPishineRequestProvider,
      Provider<ReadRequest> readRequestProvider, Provider<GetUserProfile> getUserProfileProvider,
      Provider<GetFinishedRequests> getFinishedRequestsProvider,
      Provider<GetOngoingRequests> getOngoingRequestsProvider) {
    return new PishineViewModel_Factory(getFieldsProvider, getGradesProvider, getOrganizationsProvider, createPishineRequestProvider, readRequestProvider, getUserProfileProvider, getFinishedRequestsProvider, getOngoingRequestsProvider);
  }

  /**
   * Takes use cases that are already resolved, so callers can build the view model without
   * providers; the argument order must match the PishineViewModel constructor.
   */
  public static PishineViewModel newInstance(GetFields getFields, GetGrades getGrades,
      GetOrganizations getOrganizations, CreatePishineRequest createPishineRequest,
      ReadRequest readRequest, GetUserProfile getUserProfile,
      GetFinishedRequests getFinishedRequests, GetOngoingRequests getOngoingRequests) {
    return new PishineViewModel(getFields, getGrades, getOrganizations, createPishineRequest, readRequest, getUserProfile, getFinishedRequests, getOngoingRequests);
  }
}
