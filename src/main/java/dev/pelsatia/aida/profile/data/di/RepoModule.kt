/*
 * Dagger module that binds each profile repository interface to its Impl class, so injecting the
 * interface yields that implementation.
 */
package dev.pelsatia.aida.profile.data.di

import dagger.Binds
import dagger.Module
import dev.pelsatia.aida.profile.data.repo.PictureRepoImpl
import dev.pelsatia.aida.profile.data.repo.ProfileInfoRepoImpl
import dev.pelsatia.aida.profile.data.repo.UserRepoImpl
import dev.pelsatia.aida.profile.domain.repo.PictureRepo
import dev.pelsatia.aida.profile.domain.repo.ProfileInfoRepo
import dev.pelsatia.aida.profile.domain.repo.UserRepo
import javax.inject.Singleton

@Module
interface RepoModule {

    @Binds
    @Singleton
    fun bindUserRepo(userRepoImpl: UserRepoImpl): UserRepo

    @Binds
    @Singleton
    fun bindProfileInfoRepo(profileInfoRepoImpl: ProfileInfoRepoImpl): ProfileInfoRepo

    @Binds
    @Singleton
    fun bindPictureRepo(pictureRepoImpl: PictureRepoImpl): PictureRepo

}
