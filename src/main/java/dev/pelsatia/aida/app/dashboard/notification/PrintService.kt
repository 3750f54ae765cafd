/*
 * Declares a single print action taking no arguments, returning nothing.
 */
package dev.pelsatia.aida.app.dashboard.notification

interface PrintService {
    fun print()
}
