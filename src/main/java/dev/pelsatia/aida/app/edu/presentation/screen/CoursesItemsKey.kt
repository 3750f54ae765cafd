/*
 * Maps a list index to a key by applying the function to that item.
 */
package dev.pelsatia.aida.app.edu.presentation.screen

internal class CoursesItemsKey(private val key: (item: Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
  override fun invoke(index: Int): Any? = key(items[index])
}
