/*
 * Declares the injection hook for IrandocApp; SingletonC in IrandocApp_HiltComponents implements
 * it.
 */
package dev.pelsatia.aida.app.presentation;

public interface IrandocApp_GeneratedInjector {
  void injectIrandocApp(IrandocApp irandocApp);
}
