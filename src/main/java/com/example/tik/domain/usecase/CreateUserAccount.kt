/*
 * Use case that forwards a student account request to UserAccountRepo. With UserAccountRepoImpl,
 * the result equals ACCOUNT_CREATED on success and otherwise carries the server's error text.
 */
package com.example.tik.domain.usecase

import com.example.tik.domain.repo.UserAccountRepo

import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.CreateStudentAccountRequest

import javax.inject.Inject

class CreateUserAccount @Inject constructor(
    private val userAccountRepo: UserAccountRepo
) {
    suspend operator fun invoke(createStudentAccountRequest: CreateStudentAccountRequest): String {
        return userAccountRepo.createUserAccount(createStudentAccountRequest)
    }
}
