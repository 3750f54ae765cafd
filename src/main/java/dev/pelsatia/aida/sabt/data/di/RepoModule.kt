/*
 * Hilt module in the singleton component that maps each domain repository interface to its
 * data-layer implementation. Because of @Singleton, every injection of one interface gets the same
 * implementation instance.
 */
package dev.pelsatia.aida.sabt.data.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import dev.pelsatia.aida.sabt.data.repo.CreateArticleRepoImpl
import dev.pelsatia.aida.sabt.data.repo.ListsRepoImpl
import dev.pelsatia.aida.sabt.data.repo.ReadArticleRepoImpl
import dev.pelsatia.aida.sabt.domain.repo.CreateArticleRepo
import dev.pelsatia.aida.sabt.domain.repo.ListsRepo
import dev.pelsatia.aida.sabt.domain.repo.ReadSabtArticleRepo

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RepoModule {
    /**
     * Binds methods have no body; Hilt supplies the parameter and exposes it as the declared
     * return type.
     */
    @Binds
    @Singleton
    abstract fun provideListsRepo(listsRepoImpl: ListsRepoImpl): ListsRepo

    @Binds
    @Singleton
    abstract fun provideCreateArticleRepo(createArticleRepoImpl: CreateArticleRepoImpl): CreateArticleRepo

    @Binds
    @Singleton
    abstract fun provideReadArticleRepo(readArticleRepoImpl: ReadArticleRepoImpl): ReadSabtArticleRepo
}
