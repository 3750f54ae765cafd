/*
 * Builds TikRequestRepoImpl from five dependencies: an Android Context, the assignment controller
 * API, the download and file-to-text API types that the ApiModule factories produce, and a
 * CallWrapper. Each is held as a Provider and resolved only when get() runs, after which
 * newInstance passes them to the constructor. The constructor, create() and newInstance all take
 * the dependencies in the same order, so reordering parameters in one place needs matching changes
 * in the others.
 */
package com.example.tik.data.repo;

import android.content.Context;

import com.example.tik.data.di.ConvertFileToTextApi;
import com.example.tik.data.di.TikDownloadApi;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.data.utility.CallWrapper;
import dev.pelsatia.aida.legacy.tik.clients.retrofit.api.AssignmentControllerApi;

import javax.inject.Provider;

public final class TikRequestRepoImpl_Factory implements Factory<TikRequestRepoImpl> {
  /**
   * The Context is passed straight through to the repository; this factory does not pick which
   * Context it is.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AssignmentControllerApi> assignmentControllerApiProvider;

  private final Provider<TikDownloadApi> tikDownloadApiProvider;

  private final Provider<ConvertFileToTextApi> convertFileToTextApiProvider;

  private final Provider<CallWrapper> callWrapperProvider;

  public TikRequestRepoImpl_Factory(Provider<Context> contextProvider,
      Provider<AssignmentControllerApi> assignmentControllerApiProvider,
      Provider<TikDownloadApi> tikDownloadApiProvider,
      Provider<ConvertFileToTextApi> convertFileToTextApiProvider,
      Provider<CallWrapper> callWrapperProvider) {
    this.contextProvider = contextProvider;
    this.assignmentControllerApiProvider = assignmentControllerApiProvider;
    this.tikDownloadApiProvider = tikDownloadApiProvider;
    this.convertFileToTextApiProvider = convertFileToTextApiProvider;
    this.callWrapperProvider = callWrapperProvider;
  }

  @Override
  public TikRequestRepoImpl get() {
    // Java evaluates arguments left to right, so the context provider is queried first and the
    // call-wrapper provider last; an exception from one provider stops the later ones from being
    // queried.
    return newInstance(contextProvider.get(), assignmentControllerApiProvider.get(), tikDownloadApiProvider.get(), convertFileToTextApiProvider.get(), callWrapperProvider.get());
  }

  public static TikRequestRepoImpl_Factory create(Provider<Context> contextProvider,
      Provider<AssignmentControllerApi> assignmentControllerApiProvider,
      Provider<TikDownloadApi> tikDownloadApiProvider,
      Provider<ConvertFileToTextApi> convertFileToTextApiProvider,
      Provider<CallWrapper> callWrapperProvider) {
    return new TikRequestRepoImpl_Factory(contextProvider, assignmentControllerApiProvider, tikDownloadApiProvider, convertFileToTextApiProvider, callWrapperProvider);
  }

  public static TikRequestRepoImpl newInstance(Context context,
      AssignmentControllerApi assignmentControllerApi, TikDownloadApi tikDownloadApi,
      ConvertFileToTextApi convertFileToTextApi, CallWrapper callWrapper) {
    // The argument order here must match the repository constructor's parameter order.
    return new TikRequestRepoImpl(context, assignmentControllerApi, tikDownloadApi, convertFileToTextApi, callWrapper);
  }
}
