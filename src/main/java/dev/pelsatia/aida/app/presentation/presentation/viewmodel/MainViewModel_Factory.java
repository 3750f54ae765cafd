/*
 * Builds MainViewModel instances from three providers held since construction. Each get() reads
 * the GetUserProfile, GetPosts and CallWrapper providers in that order and passes the values to
 * newInstance, which calls the constructor. The static create() method is how the factory gets
 * wired, and newInstance() serves callers that already have the dependencies in hand.
 */
package dev.pelsatia.aida.app.presentation.presentation.viewmodel;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.presentation.domain.usecase.GetPosts;
import dev.pelsatia.aida.app.shared.data.utility.CallWrapper;
import dev.pelsatia.aida.app.shared.domain.usecase.GetUserProfile;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<GetUserProfile> getUserProfileProvider;

  private final Provider<GetPosts> getPostsProvider;

  private final Provider<CallWrapper> callWrapperProvider;

  public MainViewModel_Factory(Provider<GetUserProfile> getUserProfileProvider,
      Provider<GetPosts> getPostsProvider, Provider<CallWrapper> callWrapperProvider) {
    this.getUserProfileProvider = getUserProfileProvider;
    this.getPostsProvider = getPostsProvider;
    this.callWrapperProvider = callWrapperProvider;
  }

  @Override
  public MainViewModel get() {
    // Every call builds a separate view model, since the factory keeps no reference to earlier
    // results.
    return newInstance(getUserProfileProvider.get(), getPostsProvider.get(), callWrapperProvider.get());
  }

  public static MainViewModel_Factory create(Provider<GetUserProfile> getUserProfileProvider,
      Provider<GetPosts> getPostsProvider, Provider<CallWrapper> callWrapperProvider) {
    return new MainViewModel_Factory(getUserProfileProvider, getPostsProvider, callWrapperProvider);
  }

  public static MainViewModel newInstance(GetUserProfile getUserProfile, GetPosts getPosts,
      CallWrapper callWrapper) {
    return new MainViewModel(getUserProfile, getPosts, callWrapper);
  }
}
