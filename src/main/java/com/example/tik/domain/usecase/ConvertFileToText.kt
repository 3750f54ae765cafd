/*
 * Use case that forwards a file Uri to TikRequestRepo.convertFileToText and returns the extracted
 * text unchanged.
 */
package com.example.tik.domain.usecase

import android.net.Uri

import com.example.tik.domain.repo.TikRequestRepo

import javax.inject.Inject

class ConvertFileToText @Inject constructor(
        private val tikRequestRepo: TikRequestRepo
) {
    suspend operator fun invoke(uri: Uri): String {
        return tikRequestRepo.convertFileToText(uri)
    }
}
