/*
 * Supplies PrintService by calling provideAnalyticsService() on the WorkerModule instance it
 * holds.
 */
package dev.pelsatia.aida.app.dashboard.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkerModule_ProvideAnalyticsServiceFactory implements Factory<PrintService> {
  private final WorkerModule module;

  public WorkerModule_ProvideAnalyticsServiceFactory(WorkerModule module) {
    this.module = module;
  }

  @Override
  public PrintService get() {
    return provideAnalyticsService(module);
  }

  public static WorkerModule_ProvideAnalyticsServiceFactory create(WorkerModule module) {
    return new WorkerModule_ProvideAnalyticsServiceFactory(module);
  }

  public static PrintService provideAnalyticsService(WorkerModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null. Each
    // get() calls the module method again, so whether one PrintService is reused is decided by
    // that method.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsService());
  }
}
