/*
 * Adds the worker's assisted factory to a map keyed by the worker's fully qualified class name. If
 * NotificationWorker is renamed or moved and this key string is not updated, the lookup misses.
 */
package dev.pelsatia.aida.app.dashboard.notification;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface NotificationWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("dev.pelsatia.aida.app.dashboard.notification.NotificationWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(NotificationWorker_AssistedFactory factory);
}
