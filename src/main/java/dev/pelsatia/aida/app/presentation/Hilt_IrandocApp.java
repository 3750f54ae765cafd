/*
 * Abstract base that the application class extends, so dependency injection is finished before the
 * rest of the app's onCreate runs. The component manager builds the singleton component from the
 * supplier below. hiltInternalInject then uses that component to inject IrandocApp's fields, at
 * most once per instance.
 */
package dev.pelsatia.aida.app.presentation;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import java.lang.Object;
import java.lang.Override;

/**
 * Base of {@link IrandocApp}: builds the singleton component with the application context and
 * injects the application in onCreate, before its own onCreate body runs.
 */
public abstract class Hilt_IrandocApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * Set before the injector call, so further calls to hiltInternalInject do nothing.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The application itself serves as the context for ApplicationContextModule.
      return DaggerIrandocApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_IrandocApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate so that injected fields are ready for code that runs
    // inside it.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((IrandocApp_GeneratedInjector) generatedComponent()).injectIrandocApp(UnsafeCasts.<IrandocApp>unsafeCast(this));
    }
  }
}
