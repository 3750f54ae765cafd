/*
 * Returns null for every argument, so no key is supplied.
 */
package dev.pelsatia.aida.app.edu.presentation.screen

internal object NoItemKey : Function1<Any?, Nothing?> {
  public override fun invoke(p1: Any?): Nothing? = null
}
