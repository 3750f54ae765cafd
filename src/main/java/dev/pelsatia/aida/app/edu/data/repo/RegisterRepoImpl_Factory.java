/*
 * Creates RegisterRepoImpl for Dagger from a CallWrapper and the same CourseControllerApi type the
 * course repository uses. get draws one value from each stored provider per call and forwards them
 * to newInstance; create is the static entry point for wrapping existing providers.
 */
package dev.pelsatia.aida.app.edu.data.repo;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.data.utility.CallWrapper;
import dev.pelsatia.aida.legacy.education.clients.retrofit.api.CourseControllerApi;

import javax.inject.Provider;

public final class RegisterRepoImpl_Factory implements Factory<RegisterRepoImpl> {
  private final Provider<CallWrapper> callWrapperProvider;

  private final Provider<CourseControllerApi> courseControllerApiProvider;

  public RegisterRepoImpl_Factory(Provider<CallWrapper> callWrapperProvider,
      Provider<CourseControllerApi> courseControllerApiProvider) {
    this.callWrapperProvider = callWrapperProvider;
    this.courseControllerApiProvider = courseControllerApiProvider;
  }

  @Override
  public RegisterRepoImpl get() {
    return newInstance(callWrapperProvider.get(), courseControllerApiProvider.get());
  }

  public static RegisterRepoImpl_Factory create(Provider<CallWrapper> callWrapperProvider,
      Provider<CourseControllerApi> courseControllerApiProvider) {
    return new RegisterRepoImpl_Factory(callWrapperProvider, courseControllerApiProvider);
  }

  public static RegisterRepoImpl newInstance(CallWrapper callWrapper,
      CourseControllerApi courseControllerApi) {
    // The wrapper is passed before the API, the order this constructor takes and the opposite of
    // CourseRepoImpl's, so the two factories cannot share argument handling.
    return new RegisterRepoImpl(callWrapper, courseControllerApi);
  }
}
