/*
 * Implements print by writing one fixed verbose-level log message.
 */
package dev.pelsatia.aida.app.dashboard.notification

import android.util.Log

class PrintServiceImpl : PrintService {

    override fun print() {
        Log.v("Salam", "SALAM")
    }
}
