/*
 * Single-method interface supplying a WorkManager configuration; lambdas can implement it.
 */
package dev.pelsatia.aida.app.dashboard.notification

import androidx.work.Configuration

fun interface WorkManagerConfigurator {
    fun getWorkManagerConfiguration(): Configuration
}
