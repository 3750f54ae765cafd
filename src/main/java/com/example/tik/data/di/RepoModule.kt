/*
 * Binds each tik domain repository interface to its implementation class, so Dagger injects the
 * implementation wherever the interface is requested.
 */
package com.example.tik.data.di

import com.example.tik.data.repo.InstituteAccountRepoImpl
import com.example.tik.data.repo.TikRequestRepoImpl
import com.example.tik.data.repo.UserAccountRepoImpl
import com.example.tik.domain.repo.InstituteAccountRepo
import com.example.tik.domain.repo.TikRequestRepo
import com.example.tik.domain.repo.UserAccountRepo
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface RepoModule {
    /**
     * Singleton scopes the binding, so every request for UserAccountRepo within the component gets
     * the same instance.
     */
    @Binds
    @Singleton
    fun provideUserAccountRepo(
        userAccountRepoImpl: UserAccountRepoImpl
    ) : UserAccountRepo

    @Binds
    @Singleton
    fun provideInstituteAccountRepo(
        instituteRepoImpl: InstituteAccountRepoImpl
    ) : InstituteAccountRepo

    @Binds
    @Singleton
    fun provideTikRequestRepo(
        tikRequestRepoImpl: TikRequestRepoImpl
    ) : TikRequestRepo
}
