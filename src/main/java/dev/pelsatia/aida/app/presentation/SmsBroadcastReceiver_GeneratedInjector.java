/*
 * Declares a single method taking an SmsBroadcastReceiver to be injected.
 */
package dev.pelsatia.aida.app.presentation;

public interface SmsBroadcastReceiver_GeneratedInjector {
  void injectSmsBroadcastReceiver(SmsBroadcastReceiver smsBroadcastReceiver);
}
