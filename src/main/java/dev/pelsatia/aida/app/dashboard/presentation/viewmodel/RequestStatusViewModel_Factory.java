/*
 * Builds RequestStatusViewModel for Dagger. The factory stores a Provider of GetRequestStatus, and
 * each get() pulls the use case from it and hands it to newInstance, which constructs a new view
 * model on every call.
 */
package dev.pelsatia.aida.app.dashboard.presentation.viewmodel;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.dashboard.domain.usecase.GetRequestStatus;

import javax.inject.Provider;

public final class RequestStatusViewModel_Factory implements Factory<RequestStatusViewModel> {
  private final Provider<GetRequestStatus> getRequestStatusProvider;

  public RequestStatusViewModel_Factory(Provider<GetRequestStatus> getRequestStatusProvider) {
    this.getRequestStatusProvider = getRequestStatusProvider;
  }

  @Override
  public RequestStatusViewModel get() {
    return newInstance(getRequestStatusProvider.get());
  }

  public static RequestStatusViewModel_Factory create(
      Provider<GetRequestStatus> getRequestStatusProvider) {
    return new RequestStatusViewModel_Factory(getRequestStatusProvider);
  }

  /**
   * Builds the view model from a use case that has already been resolved, with no Provider
   * involved.
   */
  public static RequestStatusViewModel newInstance(GetRequestStatus getRequestStatus) {
    return new RequestStatusViewModel(getRequestStatus);
  }
}
