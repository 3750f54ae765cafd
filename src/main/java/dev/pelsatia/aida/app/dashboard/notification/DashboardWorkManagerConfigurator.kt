/*
 * Builds a WorkManager configuration whose worker factory is Hilt's, so workers it creates can
 * receive injected dependencies. The factory is looked up from the singleton component through an
 * entry point each time a configuration is requested.
 */
package dev.pelsatia.aida.app.dashboard.notification

import android.content.Context

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration

import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

internal class DashboardWorkManagerConfigurator(private val context: Context) :
    WorkManagerConfigurator {

    override fun getWorkManagerConfiguration(): Configuration {
        val workerFactory = EntryPoints
            .get(
                context,
                HiltWorkerFactoryEntryPoint::class.java
            )
            .workerFactory()

        return Configuration.Builder().setWorkerFactory(workerFactory).build()
    }

    /**
     * Entry point lets code that is handed only a context fetch the HiltWorkerFactory from the
     * singleton component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface HiltWorkerFactoryEntryPoint {
        fun workerFactory(): HiltWorkerFactory
    }
}
