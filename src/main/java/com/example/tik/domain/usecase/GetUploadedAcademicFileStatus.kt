/*
 * Use case that reads an uploaded file's status through TikRequestRepo, given the file id and an
 * email. Both arguments are passed on in the same order.
 */
package com.example.tik.domain.usecase

import com.example.tik.domain.repo.TikRequestRepo

import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.UploadedAcademicFilesStatus

import javax.inject.Inject

class GetUploadedAcademicFileStatus @Inject constructor(
        private val tikRequestRepo: TikRequestRepo
) {
    suspend operator fun invoke(
            fileId: String,
            email: String
    ): UploadedAcademicFilesStatus {
        return tikRequestRepo.getUploadedAcademicFilesStatus(fileId, email)
    }
}
