/*
 * Maps each domain repository interface to its data-layer implementation for Hilt, so callers
 * depend only on the interfaces.
 */
package dev.pelsatia.aida.app.edu.data.di

import dagger.Binds
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dev.pelsatia.aida.app.edu.data.repo.CourseRepoImpl
import dev.pelsatia.aida.app.edu.data.repo.ListRepoImpl
import dev.pelsatia.aida.app.edu.data.repo.RegisterRepoImpl
import dev.pelsatia.aida.app.edu.domain.repo.CourseRepo
import dev.pelsatia.aida.app.edu.domain.repo.ListRepo
import dev.pelsatia.aida.app.edu.domain.repo.RegisterRepo
import javax.inject.Singleton

@dagger.Module
@InstallIn(SingletonComponent::class)
interface RepoModule {

    @Singleton
    @Binds
    fun provideCourseRepo(courseRepoImpl: CourseRepoImpl): CourseRepo


    @Singleton
    @Binds
    fun provideListRepo(listRepoImpl: ListRepoImpl): ListRepo


    @Singleton
    @Binds
    fun provideRegisterRepo(registerRepoImpl: RegisterRepoImpl): RegisterRepo


}
