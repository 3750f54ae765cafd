/*
 * Turns a per-element key function into one that takes an index.
 */
package dev.pelsatia.aida.app.edu.presentation.screen

internal class ItemKeyAt10(
    private val  key: Function1<Any, Any>,
    private val  items: List<Any>
) : Function1<Int, Any> {
  override fun invoke(p1: Int) : Any {
    return key.invoke(items[p1])
  }
}
