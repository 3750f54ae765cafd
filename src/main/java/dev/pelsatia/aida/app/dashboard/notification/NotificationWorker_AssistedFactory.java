/*
 * Defines how NotificationWorker is built from a Context and WorkerParameters supplied at run
 * time.
 */
package dev.pelsatia.aida.app.dashboard.notification;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface NotificationWorker_AssistedFactory extends WorkerAssistedFactory<NotificationWorker> {
}
