/*
 * Use case that forwards an exclude request to UserAccountRepo.excludeAccount. With
 * UserAccountRepoImpl, the string is a fixed success message or the server's error body.
 */
package com.example.tik.domain.usecase

import com.example.tik.domain.repo.UserAccountRepo

import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.ExcludeUserAccountRequest

import javax.inject.Inject

class ExcludeAccount @Inject constructor(
        private val userAccountRepo: UserAccountRepo
) {
    suspend operator fun invoke(excludeUserAccountRequest: ExcludeUserAccountRequest): String {
        return userAccountRepo.excludeAccount(excludeUserAccountRequest)
    }
}
