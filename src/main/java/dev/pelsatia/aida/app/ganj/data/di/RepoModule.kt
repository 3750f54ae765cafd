/*
 * Tells Hilt which implementation to inject for each of the three ganj repository interfaces,
 * installed in the application-wide singleton component.
 */
package dev.pelsatia.aida.app.ganj.data.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dev.pelsatia.aida.app.ganj.data.repo.DocumentRepoImpl
import dev.pelsatia.aida.app.ganj.data.repo.SearchRepoImpl
import dev.pelsatia.aida.app.ganj.data.repo.StatsRepoImpl
import dev.pelsatia.aida.app.ganj.domain.repo.DocumentRepo
import dev.pelsatia.aida.app.ganj.domain.repo.SearchRepo
import dev.pelsatia.aida.app.ganj.domain.repo.StatsRepo
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RepoModule {
    @Singleton
    @Binds
    abstract fun provideArticleRepo(articleRepoImpl: DocumentRepoImpl): DocumentRepo

    @Singleton
    @Binds
    abstract fun provideSearchRepo(searchRepoImpl: SearchRepoImpl): SearchRepo

    @Singleton
    @Binds
    abstract fun provideStatsRepo(statsRepoImpl: StatsRepoImpl): StatsRepo
}
