/*
 * Use case that passes a Context and a GetCertificateRequest to
 * TikRequestRepo.downloadCertification and returns the resulting Uri. Any exception from the
 * repository reaches the caller unchanged.
 */
package com.example.tik.domain.usecase

import android.content.Context
import android.net.Uri

import com.example.tik.domain.repo.TikRequestRepo

import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.GetCertificateRequest

import javax.inject.Inject

class DownloadCertification @Inject constructor(
        private val tikRequestRepo: TikRequestRepo
) {
    suspend operator fun invoke(
            context: Context,
            getCertificateRequest: GetCertificateRequest
    ): Uri {
        return tikRequestRepo.downloadCertification(context, getCertificateRequest)
    }
}
