/*
 * Use case that submits an UploadAcademicFileRequest through TikRequestRepo.registerTikRequest and
 * returns its UploadAcademicFileResult. It does no checks of its own, so the request reaches the
 * repository exactly as given.
 */
package com.example.tik.domain.usecase

import com.example.tik.domain.repo.TikRequestRepo

import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.UploadAcademicFileRequest
import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.UploadAcademicFileResult

import javax.inject.Inject

class RegisterTikRequest @Inject constructor(
        private val tikRequestRepo: TikRequestRepo
) {
    suspend operator fun invoke(
            uploadAcademicFileRequest: UploadAcademicFileRequest
    ): UploadAcademicFileResult {
        return tikRequestRepo.registerTikRequest(uploadAcademicFileRequest)
    }
}
