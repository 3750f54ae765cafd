/*
 * Supplies DeviceViewModel instances to Dagger. get() resolves the stored GetUserState provider
 * and passes the result to newInstance, which constructs the view model.
 */
package dev.pelsatia.aida.guest.presentation.viewmodel;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.shared.domain.usecase.GetUserState;

import javax.inject.Provider;

public final class DeviceViewModel_Factory implements Factory<DeviceViewModel> {
  private final Provider<GetUserState> getUserStateProvider;

  public DeviceViewModel_Factory(Provider<GetUserState> getUserStateProvider) {
    this.getUserStateProvider = getUserStateProvider;
  }

  @Override
  public DeviceViewModel get() {
    // The GetUserState dependency is fetched when the view model is requested. Each call therefore
    // builds a separate DeviceViewModel around whatever the provider returns.
    return newInstance(getUserStateProvider.get());
  }

  public static DeviceViewModel_Factory create(Provider<GetUserState> getUserStateProvider) {
    return new DeviceViewModel_Factory(getUserStateProvider);
  }

  public static DeviceViewModel newInstance(GetUserState getUserState) {
    return new DeviceViewModel(getUserState);
  }
}
