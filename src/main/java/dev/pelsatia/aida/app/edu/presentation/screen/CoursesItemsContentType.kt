/*
 * Turns an index into a content type by applying the function to items[index].
 */
package dev.pelsatia.aida.app.edu.presentation.screen

internal class CoursesItemsContentType(private val contentType: (item: Any?) -> Any?, private val items: List<Any?>) :
    (Int) -> Any? {
  override fun invoke(index: Int): Any? = contentType(items[index])
}
