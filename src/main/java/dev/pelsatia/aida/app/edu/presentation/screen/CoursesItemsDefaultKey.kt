/*
 * A key function that returns null for every item it is given.
 */
package dev.pelsatia.aida.app.edu.presentation.screen

internal object CoursesItemsDefaultKey : (Any?) -> Any? {
  override fun invoke(item: Any?): Any? = null
}
