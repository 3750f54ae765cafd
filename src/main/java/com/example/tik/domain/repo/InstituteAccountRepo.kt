/*
 * Contract for fetching the list of institutes, used by GetInstituteAccounts.
 */
package com.example.tik.domain.repo

import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.Institute

interface InstituteAccountRepo {
    suspend fun getInstituteAccounts(): List<Institute>
}
