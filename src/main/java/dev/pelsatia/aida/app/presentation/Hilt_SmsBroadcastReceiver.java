/*
 * Abstract base whose onReceive injects the receiver before any subclass logic runs, taking the
 * component from the receiving context. Double-checked locking on a volatile flag ensures
 * injection happens once, even if broadcasts arrive on several threads.
 */
package dev.pelsatia.aida.app.presentation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import java.lang.Object;
import java.lang.Override;

/**
 * Base of {@link SmsBroadcastReceiver}: injects the receiver on its first broadcast.
 */
public abstract class Hilt_SmsBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Subclasses call super.onReceive first so their fields are set before use.
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((SmsBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectSmsBroadcastReceiver(UnsafeCasts.<SmsBroadcastReceiver>unsafeCast(this));
          // Set only after injection succeeds, so a failed injection is attempted again on the
          // next broadcast.
          injected = true;
        }
      }
    }
  }
}
