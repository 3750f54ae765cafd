/*
 * Tells Dagger to satisfy every GuestRepo injection with GuestRepoImpl, one shared instance per
 * singleton-scoped component.
 */
package dev.pelsatia.aida.guest.data.di

import dagger.Binds
import dagger.Module
import dev.pelsatia.aida.guest.data.repo.GuestRepoImpl
import dev.pelsatia.aida.guest.domain.repo.GuestRepo
import javax.inject.Singleton

@Module
interface RepoModule {
    @Binds
    @Singleton
    fun provideGuestRepo(guestRepoImpl: GuestRepoImpl): GuestRepo
}
