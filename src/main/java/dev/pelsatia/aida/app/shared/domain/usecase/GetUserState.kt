/*
 * Suspends to fetch the current UserState from the user-state repo and returns it as is.
 */
package dev.pelsatia.aida.app.shared.domain.usecase

import dev.pelsatia.aida.app.shared.domain.repo.UserStateRepo
import dev.pelsatia.aida.app.shared.domain.utility.UserState
import javax.inject.Inject

class GetUserState @Inject constructor(
    private val userStateRepo: UserStateRepo
) {
    /**
     * The return type is non-null, so each call either yields a state or throws from the repo.
     */
    suspend operator fun invoke(): UserState {
        return userStateRepo.getUserState()
    }
}
