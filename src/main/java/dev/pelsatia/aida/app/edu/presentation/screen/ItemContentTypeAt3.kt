/*
 * Turns a per-element content-type function into one that takes an index into items.
 */
package dev.pelsatia.aida.app.edu.presentation.screen

internal class ItemContentTypeAt3(
    private val  contentType: Function1<Any, Any?>,
    private val  items: List<Any>
) : Function1<Int, Any?> {
  override fun invoke(p1: Int) : Any? {
    return contentType.invoke(items[p1])
  }
}
