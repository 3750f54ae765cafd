/*
 * A Hilt module installed in the application-wide SingletonComponent. It maps each of the five
 * dashboard repository interfaces to its implementation class. Anywhere the app injects one of
 * these interfaces, Hilt hands out the matching Impl, and the component keeps that Impl for its
 * whole lifetime.
 */
package dev.pelsatia.aida.app.dashboard.data.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import dev.pelsatia.aida.app.dashboard.data.repo.ListsRepoImpl
import dev.pelsatia.aida.app.dashboard.data.repo.NotificationRepoImpl
import dev.pelsatia.aida.app.dashboard.data.repo.PishineListsRepoImpl
import dev.pelsatia.aida.app.dashboard.data.repo.ReadRequestsRepoImpl
import dev.pelsatia.aida.app.dashboard.data.repo.RequestInfoRepoImpl
import dev.pelsatia.aida.app.dashboard.domain.repo.ListsRepo
import dev.pelsatia.aida.app.dashboard.domain.repo.NotificationRepo
import dev.pelsatia.aida.app.dashboard.domain.repo.PishineListsRepo
import dev.pelsatia.aida.app.dashboard.domain.repo.ReadRequestsRepo
import dev.pelsatia.aida.app.dashboard.domain.repo.RequestInfoRepo

import javax.inject.Singleton

/**
 * Binds the dashboard's repository interfaces to their implementations, one shared instance each.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepoModule {
    @Binds
    @Singleton
    abstract fun provideDashboardListsRepo(listsRepoImpl: ListsRepoImpl): ListsRepo

    /**
     * The same pattern: a request for PishineListsRepo receives the PishineListsRepoImpl.
     */
    @Binds
    @Singleton
    abstract fun providePishineListsRepo(pishineListsRepoImpl: PishineListsRepoImpl): PishineListsRepo

    /**
     * ReadRequestsRepo resolves to ReadRequestsRepoImpl, one instance for the component.
     */
    @Binds
    @Singleton
    abstract fun provideReadRequestsRepo(readRequestsRepoImpl: ReadRequestsRepoImpl): ReadRequestsRepo

    /**
     * RequestInfoRepo resolves to RequestInfoRepoImpl.
     */
    @Binds
    @Singleton
    abstract fun provideRequestInfoRepo(requestInfoRepoImpl: RequestInfoRepoImpl): RequestInfoRepo

    /**
     * NotificationRepo resolves to NotificationRepoImpl, one instance for the component.
     */
    @Binds
    @Singleton
    abstract fun provideNotificationRepo(notificationRepoImpl: NotificationRepoImpl): NotificationRepo
}
