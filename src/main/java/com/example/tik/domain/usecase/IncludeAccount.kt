/*
 * Use case that forwards an include request to UserAccountRepo.includeAccount. With
 * UserAccountRepoImpl, the string is a fixed success message or the server's error body.
 */
package com.example.tik.domain.usecase

import com.example.tik.domain.repo.UserAccountRepo

import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.IncludeUserAccountRequest

import javax.inject.Inject

class IncludeAccount @Inject constructor(
        private val userAccountRepo: UserAccountRepo
) {
    suspend operator fun invoke(includeUserAccountRequest: IncludeUserAccountRequest): String {
        return userAccountRepo.includeAccount(includeUserAccountRequest)
    }
}
