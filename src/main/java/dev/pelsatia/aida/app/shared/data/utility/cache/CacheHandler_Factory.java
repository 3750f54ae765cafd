/*
 * Supplies CacheHandler objects built from an Android Context. The Context provider is resolved
 * only when get() is called, and each call constructs a new CacheHandler through newInstance.
 */
package dev.pelsatia.aida.app.shared.data.utility.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheHandler_Factory implements Factory<CacheHandler> {
  private final Provider<Context> contextProvider;

  public CacheHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheHandler get() {
    return newInstance(contextProvider.get());
  }

  public static CacheHandler_Factory create(Provider<Context> contextProvider) {
    return new CacheHandler_Factory(contextProvider);
  }

  public static CacheHandler newInstance(Context context) {
    return new CacheHandler(context);
  }
}
