/*
 * Injectable use case forwarding to ProfileInfoRepo.getProfileInfo; since invoke suspends, callers
 * need a coroutine scope.
 */
package dev.pelsatia.aida.profile.domain.usecase

import dev.pelsatia.aida.profile.domain.repo.ProfileInfoRepo

import javax.inject.Inject

class GetProfileInfo @Inject constructor(private val profileInfoRepo: ProfileInfoRepo) {
    suspend operator fun invoke() = profileInfoRepo.getProfileInfo()
}
