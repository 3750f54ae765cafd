/*
 * Binds PostRepo to PostRepoImpl for injection, with one shared instance kept per singleton-scoped
 * component.
 */
package dev.pelsatia.aida.app.presentation.data.di

import dagger.Binds
import dagger.Module
import dev.pelsatia.aida.app.presentation.data.repo.PostRepoImpl
import dev.pelsatia.aida.app.presentation.domain.repo.PostRepo
import javax.inject.Singleton

@Module
interface RepoModule {

    @Binds
    @Singleton
    fun providePostRepo(postRepoImpl: PostRepoImpl): PostRepo

}
