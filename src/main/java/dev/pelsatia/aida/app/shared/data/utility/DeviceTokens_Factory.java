/*
 * Supplies DeviceTokens objects built from an Android Context. get() asks the stored Context
 * provider once per call and hands the result to newInstance, which creates a new DeviceTokens
 * each time.
 */
package dev.pelsatia.aida.app.shared.data.utility;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceTokens_Factory implements Factory<DeviceTokens> {
  private final Provider<Context> contextProvider;

  public DeviceTokens_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceTokens get() {
    return newInstance(contextProvider.get());
  }

  public static DeviceTokens_Factory create(Provider<Context> contextProvider) {
    return new DeviceTokens_Factory(contextProvider);
  }

  public static DeviceTokens newInstance(Context context) {
    return new DeviceTokens(context);
  }
}
