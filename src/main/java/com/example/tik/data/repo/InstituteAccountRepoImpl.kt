/*
 * Implements InstituteAccountRepo by asking the controller API for institute accounts and letting
 * CallWrapper produce the list.
 */
package com.example.tik.data.repo

import com.example.tik.domain.repo.InstituteAccountRepo
import dev.pelsatia.aida.app.shared.data.utility.CallWrapper
import dev.pelsatia.aida.legacy.tik.clients.retrofit.api.InstituteAccountControllerApi
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.Institute
import javax.inject.Inject

class InstituteAccountRepoImpl @Inject constructor(
    private val callWrapper: CallWrapper,
    private val instituteAccountControllerApi: InstituteAccountControllerApi
) : InstituteAccountRepo {
    override suspend fun getInstituteAccounts(): List<Institute> {
        // The returned object goes to CallWrapper.call, so how the request runs and how failures
        // surface depends on CallWrapper.
        val instituteAccounts = instituteAccountControllerApi
            .getInstituteAccounts()
        return callWrapper.call(instituteAccounts)
    }
}
