/*
 * Dagger module binding ListsRepo to ListsRepoImpl and PishineRepo to PishineRepoImpl; @Singleton
 * gives each interface one shared instance per component that uses it.
 */
package dev.pelsatia.aida.pishine.data.di

import dagger.Binds
import dagger.Module
import dev.pelsatia.aida.pishine.data.repo.ListsRepoImpl
import dev.pelsatia.aida.pishine.data.repo.PishineRepoImpl
import dev.pelsatia.aida.pishine.domain.repo.ListsRepo
import dev.pelsatia.aida.pishine.domain.repo.PishineRepo
import javax.inject.Singleton

@Module
interface RepoModule {
    @Binds
    @Singleton
    fun provideListsRepo(listsRepoImpl: ListsRepoImpl): ListsRepo

    @Binds
    @Singleton
    fun providePishineRepo(pishineRepoImpl: PishineRepoImpl): PishineRepo
}
