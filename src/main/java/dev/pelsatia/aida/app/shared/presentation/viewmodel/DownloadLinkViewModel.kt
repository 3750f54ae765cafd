/*
 * Exposes a download's progress and outcome as state. download runs the DownloadLink use case on
 * viewModelScope through updateInBackground. That helper first sets loading, then replaces the
 * state with the returned DownloadResult, or records an IOException's message. The state starts
 * with a null result and loading false.
 */
package dev.pelsatia.aida.app.shared.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.pelsatia.aida.app.shared.data.repoImpl.LinkDownloadRepoImpl
import dev.pelsatia.aida.app.shared.domain.usecase.DownloadLink
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DownloadLinkViewModel @Inject constructor(private val downloadLink: DownloadLink): ViewModel(){

    private var _result = MutableStateFlow(BackgroundTaskResult<LinkDownloadRepoImpl.DownloadResult?>(result = null))
    var result: StateFlow<BackgroundTaskResult<LinkDownloadRepoImpl.DownloadResult?>> = _result.asStateFlow()

    /**
     * Each call launches a new coroutine. Overlapping calls all write the same state, and the last
     * one to finish wins.
     */
    fun download(url: String, suggestedName: String?, suggestedMimeType: String?, context: Context){
            updateInBackground(_result, viewModelScope) {
                // Only the context's ContentResolver is handed to the use case.
                downloadLink(url,suggestedName, suggestedMimeType, context.contentResolver)
            }
    }
}
