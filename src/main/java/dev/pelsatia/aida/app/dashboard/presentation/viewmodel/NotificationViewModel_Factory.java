/*
 * Assembles NotificationViewModel from four use cases: GetMessages, Delivered, Read and
 * GetNotification. Each comes from a provider stored at construction. get() resolves all four
 * providers in constructor order and hands the results to newInstance. No instance is kept, so
 * each call yields a fresh view model.
 */
package dev.pelsatia.aida.app.dashboard.presentation.viewmodel;

import dagger.internal.Factory;

import dev.pelsatia.aida.app.dashboard.domain.usecase.Delivered;
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetMessages;
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetNotification;
import dev.pelsatia.aida.app.dashboard.domain.usecase.Read;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<GetMessages> getMessagesProvider;

  private final Provider<Delivered> deliveredProvider;

  private final Provider<Read> readProvider;

  private final Provider<GetNotification> getNotificationProvider;

  /**
   * The providers are stored but not called here, so no dependency is created until get() runs.
   */
  public NotificationViewModel_Factory(Provider<GetMessages> getMessagesProvider,
      Provider<Delivered> deliveredProvider, Provider<Read> readProvider,
      Provider<GetNotification> getNotificationProvider) {
    this.getMessagesProvider = getMessagesProvider;
    this.deliveredProvider = deliveredProvider;
    this.readProvider = readProvider;
    this.getNotificationProvider = getNotificationProvider;
  }

  @Override
  public NotificationViewModel get() {
    // The arguments follow newInstance's order: messages, delivered, read, notification. The four
    // types are distinct, so a swap would not compile.
    return newInstance(getMessagesProvider.get(), deliveredProvider.get(), readProvider.get(), getNotificationProvider.get());
  }

  public static NotificationViewModel_Factory create(Provider<GetMessages> getMessagesProvider,
      Provider<Delivered> deliveredProvider, Provider<Read> readProvider,
      Provider<GetNotification> getNotificationProvider) {
    return new NotificationViewModel_Factory(getMessagesProvider, deliveredProvider, readProvider, getNotificationProvider);
  }

  /**
   * Static path for building the view model from instances that are already available.
   */
  public static NotificationViewModel newInstance(GetMessages getMessages, Delivered delivered,
      Read read, GetNotification getNotification) {
    return new NotificationViewModel(getMessages, delivered, read, getNotification);
  }
}
