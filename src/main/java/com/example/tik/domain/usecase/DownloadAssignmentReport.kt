/*
 * Use case that passes a Context and an AssignmentReportRequest to
 * TikRequestRepo.downloadAssignmentReport and returns the resulting Uri. It adds no logic, so any
 * exception from the repository reaches the caller.
 */
package com.example.tik.domain.usecase

import android.content.Context
import android.net.Uri

import com.example.tik.domain.repo.TikRequestRepo

import dev.pelsatia.aida.legacy.tik.clients.retrofit.model.AssignmentReportRequest

import javax.inject.Inject

class DownloadAssignmentReport @Inject constructor(
        private val tikRequestRepo: TikRequestRepo
) {
    suspend operator fun invoke(
            context: Context,
            assignmentReportRequest: AssignmentReportRequest
    ): Uri {
        return tikRequestRepo.downloadAssignmentReport(context, assignmentReportRequest)
    }
}
