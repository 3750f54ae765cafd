/*
 * Injectable use case whose invoke operator simply forwards to UserRepo.clearUserData, letting
 * callers write clearUserData().
 */
package dev.pelsatia.aida.profile.domain.usecase

import dev.pelsatia.aida.profile.domain.repo.UserRepo

import javax.inject.Inject

class ClearUserData @Inject constructor(private val userRepo: UserRepo) {
    operator fun invoke() = userRepo.clearUserData()
}
