/*
 * Declares the account operations the domain layer needs: list, create, include, exclude and token
 * refresh. Create, include and exclude return a message string rather than a typed result. Callers
 * tell a successful creation by comparing the result with ACCOUNT_CREATED.
 */
package com.example.tik.domain.repo

import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.CreateStudentAccountRequest
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.ExcludeUserAccountRequest
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.IncludeUserAccountRequest
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.UserAccount

interface UserAccountRepo
{
    suspend fun getUserAccounts(): List<UserAccount>
    suspend fun createUserAccount(createStudentAccountRequest: CreateStudentAccountRequest): String
    suspend fun includeAccount(includeUserAccountRequest: IncludeUserAccountRequest):String
    suspend fun excludeAccount(excludeUserAccountRequest: ExcludeUserAccountRequest):String
    suspend fun refreshToken()

    // UserAccountRepoImpl returns this exact string when a create succeeds, so both sides rely on
    // one success value.
    companion object {
        /** What createUserAccount returns when the account was created. */
        const val ACCOUNT_CREATED = "حساب کاربری با موفقیت ثبت شد"
    }

}
