/*
 * Exposes the user-state repo's logout as an injectable use case that takes no arguments.
 */
package dev.pelsatia.aida.app.shared.domain.usecase

import dev.pelsatia.aida.app.shared.domain.repo.UserStateRepo
import javax.inject.Inject

class Logout @Inject constructor(private val userRepo: UserStateRepo) {

    /**
     * Not suspending, so it runs on the caller's thread and returns nothing.
     */
    operator fun invoke() {
        userRepo.logout()
    }
}
