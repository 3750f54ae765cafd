/*
 * Dagger module providing PrintService as a new PrintServiceImpl on every request.
 */
package dev.pelsatia.aida.app.dashboard.notification

import dagger.Module
import dagger.Provides

@Module
class WorkerModule {

    @Provides
    fun provideAnalyticsService(): PrintService {
        return PrintServiceImpl()
    }
}
