/*
 * Holds a process-wide debug flag that starts off and that inDebug reads.
 */
package dev.pelsatia.aida.app.shared.domain.utility

import android.content.Context

object Debug {
    var enabled = false

    fun init(context: Context) {
    }
}
