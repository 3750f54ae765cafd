/*
 * Use case that returns the user account list from UserAccountRepo. In UserAccountRepoImpl that
 * list comes through CallWrapper rather than a direct execute.
 */
package com.example.tik.domain.usecase

import com.example.tik.domain.repo.UserAccountRepo

import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.UserAccount

import javax.inject.Inject

class GetUserAccounts @Inject constructor(
    private val userAccountRepo: UserAccountRepo
) {
    suspend operator fun invoke(): List<UserAccount>{
        return userAccountRepo.getUserAccounts()
    }
}
