/*
 * Dagger module that binds each repository interface to its implementation. Every binding is
 * scoped as a singleton, so all injection sites in one component share a single instance. This
 * means the module must be installed in a @Singleton component. @Binds methods have no bodies:
 * Dagger wires the parameter type to the return type, so each implementation must itself be
 * injectable.
 */
package dev.pelsatia.aida.app.shared.data.di

import dagger.Binds
import dagger.Module
import dev.pelsatia.aida.app.shared.data.repoImpl.EmailVerificationRepoImpl
import dev.pelsatia.aida.app.shared.data.repoImpl.LinkDownloadRepoImpl
import dev.pelsatia.aida.app.shared.data.repoImpl.PaymentRepoImpl
import dev.pelsatia.aida.app.shared.data.repoImpl.ProfileRepoImpl
import dev.pelsatia.aida.app.shared.data.repoImpl.UserStateRepoImpl
import dev.pelsatia.aida.app.shared.domain.repo.EmailVerificationRepo
import dev.pelsatia.aida.app.shared.domain.repo.LinkDownloadRepo
import dev.pelsatia.aida.app.shared.domain.repo.PaymentRepo
import dev.pelsatia.aida.app.shared.domain.repo.ProfileRepo
import dev.pelsatia.aida.app.shared.domain.repo.UserStateRepo
import javax.inject.Singleton

@Module
interface RepoModule {

    /**
     * Dagger ignores method names; this binding supplies ProfileRepo.
     */
    @Singleton
    @Binds
    fun bindJwtRepo(jwtRepoImpl: ProfileRepoImpl): ProfileRepo

    @Singleton
    @Binds
    fun bindUserStateRepo(userStateRepoImpl: UserStateRepoImpl): UserStateRepo

    @Singleton
    @Binds
    fun linkDownloadRepoImpl(linkDownloadRepoImpl: LinkDownloadRepoImpl): LinkDownloadRepo

    @Singleton
    @Binds
    fun provideEmailVerificationRepo(emailVerificationRepoImpl: EmailVerificationRepoImpl): EmailVerificationRepo

    @Singleton
    @Binds
    fun paymentRepo(paymentRepoImpl: PaymentRepoImpl): PaymentRepo
}
