/*
 * Declares the injection hook for MainActivity; ActivityC in IrandocApp_HiltComponents implements
 * it.
 */
package dev.pelsatia.aida.app.presentation;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
