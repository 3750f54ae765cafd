/*
 * Use case that returns the academic type list from TikRequestRepo.getAcademicTypes unchanged,
 * with no caching or filtering.
 */
package com.example.tik.domain.usecase

import com.example.tik.domain.repo.TikRequestRepo

import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.AcademicType

import javax.inject.Inject

class GetAcademicTypes @Inject constructor(
        private val tikRequestRepo: TikRequestRepo
) {
    suspend operator fun invoke(): List<AcademicType> {
        return tikRequestRepo.getAcademicTypes()
    }
}
