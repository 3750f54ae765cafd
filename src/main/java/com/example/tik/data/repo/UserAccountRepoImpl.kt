/*
 * Implements UserAccountRepo on top of the Retrofit client UserAccountControllerApi. Listing
 * accounts and refreshing the token both go through CallWrapper. Create, include and exclude run
 * their calls directly and turn the raw response into a message string. On success that string is
 * a fixed text, and otherwise it is the server's error body.
 */
package com.example.tik.data.repo

import com.example.tik.domain.repo.UserAccountRepo

import dev.pelsatia.aida.app.shared.data.utility.CallWrapper
import dev.pelsatia.aida.legacy.tik.clients.retrofit.api.UserAccountControllerApi
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.CreateStudentAccountRequest
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.ExcludeUserAccountRequest
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.IncludeUserAccountRequest
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.UserAccount

import javax.inject.Inject

class UserAccountRepoImpl @Inject constructor(private val callWrapper: CallWrapper,
                                               private val userAccountControllerApi: UserAccountControllerApi): UserAccountRepo{
    override suspend fun getUserAccounts(): List<UserAccount> {
        return callWrapper.call(call = userAccountControllerApi.getUserAccounts())
    }
    override suspend fun createUserAccount(createStudentAccountRequest: CreateStudentAccountRequest): String {
        // execute() sends the request synchronously, so an I/O failure throws out of this method
        // instead of becoming a message string; include and exclude behave the same way.
        val response = userAccountControllerApi.createUserAccount(createStudentAccountRequest).execute()
        // isSuccessful is true only for HTTP codes 200 to 299. Any other code, such as 400,
        // returns the error body decoded as text, and an absent body gives an empty message.
        return if (response.isSuccessful) {
            UserAccountRepo.ACCOUNT_CREATED
        } else {
            String(response.errorBody()?.bytes() ?: byteArrayOf())
        }
    }

    override suspend fun includeAccount(includeUserAccountRequest: IncludeUserAccountRequest): String {
        val response = userAccountControllerApi.includeUserAccount(includeUserAccountRequest).execute()
        return if (response.isSuccessful) {
            "ایمیل تایید شد"
        } else {
            String(response.errorBody()?.bytes() ?: byteArrayOf())
        }
    }

    override suspend fun excludeAccount(excludeUserAccountRequest: ExcludeUserAccountRequest): String {
        val response = userAccountControllerApi.excludeUserAccount(excludeUserAccountRequest).execute()
        return if (response.isSuccessful) {
            "ایمیل با موفقیت حذف شد"
        } else {
            String(response.errorBody()?.bytes() ?: byteArrayOf())
        }
    }
    override suspend fun refreshToken() {
        // Delegates entirely to callWrapper; nothing in this class stores or reads a token itself.
        callWrapper.refreshToken()
    }


}
