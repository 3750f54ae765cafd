package dev.pelsatia.aida.app.presentation

import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import dagger.hilt.android.HiltAndroidApp
import dev.pelsatia.aida.app.dashboard.notification.DashboardWorkManagerConfigurator
import dev.pelsatia.aida.app.dashboard.notification.NOTIFICATION_ID
import dev.pelsatia.aida.app.dashboard.notification.NotificationWorker
import dev.pelsatia.aida.app.shared.domain.utility.Links
import dev.pelsatia.aida.irandoc.R
import java.util.concurrent.TimeUnit

@HiltAndroidApp
class IrandocApp : Hilt_IrandocApp(), Configuration.Provider {

    // WorkManager builds NotificationWorker through the Hilt worker factory.
    override val workManagerConfiguration: Configuration
        get() = DashboardWorkManagerConfigurator(this).getWorkManagerConfiguration()

    override fun onCreate() {
        // The API roots, before anything builds a client: the worker below may run before (or
        // without) MainActivity, which sets them too.
        Links.apiRootURI = resources.getString(R.string.app_base_url)
        Links.keycloakRootURI = resources.getString(R.string.sso_base_url)
        super.onCreate()
        // The channel NotificationWorker posts to, then the worker itself, pulling messages
        // periodically.
        getSystemService(NotificationManager::class.java)?.createNotificationChannel(
            NotificationChannel(NOTIFICATION_ID, "Messages", NotificationManager.IMPORTANCE_HIGH)
        )
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            NOTIFICATION_ID,
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<NotificationWorker>(15, TimeUnit.MINUTES).build()
        )
    }
}
