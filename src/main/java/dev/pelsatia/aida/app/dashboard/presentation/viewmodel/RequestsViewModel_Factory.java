/*
 * Builds RequestsViewModel for Dagger from two use-case providers, one for finished requests and
 * one for ongoing requests. The factory only stores the providers. Each get() resolves both of
 * them and passes the results to newInstance, which constructs a new view model.
 */
package dev.pelsatia.aida.app.dashboard.presentation.viewmodel;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.dashboard.domain.usecase.ReadFinishedRequests;
import dev.pelsatia.aida.app.dashboard.domain.usecase.ReadOnGoingRequests;

import javax.inject.Provider;

public final class RequestsViewModel_Factory implements Factory<RequestsViewModel> {
  private final Provider<ReadFinishedRequests> readFinishedRequestsProvider;

  private final Provider<ReadOnGoingRequests> readOngoingRequestsProvider;

  public RequestsViewModel_Factory(
      Provider<ReadFinishedRequests> readFinishedRequestsProvider,
      Provider<ReadOnGoingRequests> readOngoingRequestsProvider) {
    this.readFinishedRequestsProvider = readFinishedRequestsProvider;
    this.readOngoingRequestsProvider = readOngoingRequestsProvider;
  }

  @Override
  public RequestsViewModel get() {
    // Both providers are resolved on every call, finished first and then ongoing, matching the
    // constructor's parameter order. The two types differ, so swapping the arguments would not
    // compile.
    return newInstance(readFinishedRequestsProvider.get(), readOngoingRequestsProvider.get());
  }

  public static RequestsViewModel_Factory create(
      Provider<ReadFinishedRequests> readFinishedRequestsProvider,
      Provider<ReadOnGoingRequests> readOngoingRequestsProvider) {
    return new RequestsViewModel_Factory(readFinishedRequestsProvider, readOngoingRequestsProvider);
  }

  /**
   * Builds the view model directly from use cases that are already resolved, without going through
   * any Provider.
   */
  public static RequestsViewModel newInstance(ReadFinishedRequests readFinishedRequests,
      ReadOnGoingRequests readOnGoingRequests) {
    return new RequestsViewModel(readFinishedRequests, readOnGoingRequests);
  }
}
