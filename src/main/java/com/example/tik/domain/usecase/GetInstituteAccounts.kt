/*
 * Use case that returns the institute list from InstituteAccountRepo.getInstituteAccounts
 * unchanged; exceptions from the repository reach the caller.
 */
package com.example.tik.domain.usecase

import com.example.tik.domain.repo.InstituteAccountRepo

import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.Institute

import javax.inject.Inject

class GetInstituteAccounts @Inject constructor(
    private val instituteAccountRepo: InstituteAccountRepo
) {
    suspend operator fun invoke(): List<Institute> {
        return instituteAccountRepo.getInstituteAccounts()
    }
}
