/*
 * Builds CourseRepoImpl instances for Dagger from two providers, one for CourseControllerApi and
 * one for CallWrapper. get pulls a value from each provider on every call and hands both to
 * newInstance. create and newInstance let callers build the factory or the repository directly.
 */
package dev.pelsatia.aida.app.edu.data.repo;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.data.utility.CallWrapper;
import dev.pelsatia.aida.legacy.education.clients.retrofit.api.CourseControllerApi;

import javax.inject.Provider;

public final class CourseRepoImpl_Factory implements Factory<CourseRepoImpl> {
  private final Provider<CourseControllerApi> courseControllerApiProvider;

  private final Provider<CallWrapper> callWrapperProvider;

  public CourseRepoImpl_Factory(Provider<CourseControllerApi> courseControllerApiProvider,
      Provider<CallWrapper> callWrapperProvider) {
    this.courseControllerApiProvider = courseControllerApiProvider;
    this.callWrapperProvider = callWrapperProvider;
  }

  @Override
  public CourseRepoImpl get() {
    // Providers are read API first, then wrapper, so the arguments line up with the order
    // newInstance passes to CourseRepoImpl's constructor.
    return newInstance(courseControllerApiProvider.get(), callWrapperProvider.get());
  }

  public static CourseRepoImpl_Factory create(
      Provider<CourseControllerApi> courseControllerApiProvider,
      Provider<CallWrapper> callWrapperProvider) {
    return new CourseRepoImpl_Factory(courseControllerApiProvider, callWrapperProvider);
  }

  public static CourseRepoImpl newInstance(CourseControllerApi courseControllerApi,
      CallWrapper callWrapper) {
    return new CourseRepoImpl(courseControllerApi, callWrapper);
  }
}
