/*
 * Returns the profile held by the profile repo as a single injectable call.
 */
package dev.pelsatia.aida.app.shared.domain.usecase

import dev.pelsatia.aida.app.shared.domain.model.UserProfile
import dev.pelsatia.aida.app.shared.domain.repo.ProfileRepo
import javax.inject.Inject

class GetUserProfile @Inject constructor(private val profileRepo: ProfileRepo) {

    /**
     * Not suspending, so it can be called outside coroutines; a null from the repo passes through
     * unchanged.
     */
    operator fun invoke(): UserProfile?{
        return profileRepo.getProfile()
    }
}
