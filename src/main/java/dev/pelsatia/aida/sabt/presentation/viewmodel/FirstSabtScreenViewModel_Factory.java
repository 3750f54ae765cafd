/*
 * Constructs FirstSabtScreenViewModel, which needs no dependencies. The factory therefore holds no
 * state, and one lazily created shared instance is returned by every create() call. get() still
 * builds a new view model each time it is called.
 */
package dev.pelsatia.aida.sabt.presentation.viewmodel;

import dagger.internal.Factory;

public final class FirstSabtScreenViewModel_Factory implements Factory<FirstSabtScreenViewModel> {
  @Override
  public FirstSabtScreenViewModel get() {
    return newInstance();
  }

  public static FirstSabtScreenViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirstSabtScreenViewModel newInstance() {
    return new FirstSabtScreenViewModel();
  }

  private static final class InstanceHolder {
    private static final FirstSabtScreenViewModel_Factory INSTANCE = new FirstSabtScreenViewModel_Factory();
  }
}
