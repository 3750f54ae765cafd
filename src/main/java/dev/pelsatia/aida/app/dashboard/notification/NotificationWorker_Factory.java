/*
 * Builds NotificationWorker instances by combining the Context and WorkerParameters passed to
 * get() with a NotificationRepo drawn from a provider. It does not implement Factory, because a
 * plain get() with no arguments could not supply the per-run values.
 */
package dev.pelsatia.aida.app.dashboard.notification;

import android.content.Context;

import androidx.work.WorkerParameters;

import dev.pelsatia.aida.app.dashboard.domain.repo.NotificationRepo;

import javax.inject.Provider;

public final class NotificationWorker_Factory {
  private final Provider<NotificationRepo> notificationRepoProvider;

  public NotificationWorker_Factory(Provider<NotificationRepo> notificationRepoProvider) {
    this.notificationRepoProvider = notificationRepoProvider;
  }

  public NotificationWorker get(Context context, WorkerParameters params) {
    // The repo is fetched from its provider on every call, while the context and params are passed
    // through unchanged.
    return newInstance(context, params, notificationRepoProvider.get());
  }

  public static NotificationWorker_Factory create(
      Provider<NotificationRepo> notificationRepoProvider) {
    return new NotificationWorker_Factory(notificationRepoProvider);
  }

  public static NotificationWorker newInstance(Context context, WorkerParameters params,
      NotificationRepo notificationRepo) {
    return new NotificationWorker(context, params, notificationRepo);
  }
}
