/*
 * A content-type function that returns null for every item, whatever it is.
 */
package dev.pelsatia.aida.app.edu.presentation.screen

internal object CoursesItemsDefaultContentType : (Any?) -> Any? {
  override fun invoke(item: Any?): Any? = null
}
