/*
 * Holds the screen state for one document: Compose state for which section is expanded and whether
 * more is shown, plus one read-only StateFlow for each remote detail. Each fetch or download
 * method passes its private mutable flow and a use-case call keyed by document.uuid to
 * updateInBackground. The public flows are views over the private ones. The sample and full-text
 * results also have reset methods that put back their starting value.
 */
package dev.pelsatia.aida.app.ganj.presentation.viewModel

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import dev.pelsatia.aida.app.ganj.domain.usecase.DownloadFullText
import dev.pelsatia.aida.app.ganj.domain.usecase.DownloadSample
import dev.pelsatia.aida.app.ganj.domain.usecase.GetAbstract
import dev.pelsatia.aida.app.ganj.domain.usecase.GetAdditionalInfo
import dev.pelsatia.aida.app.ganj.domain.usecase.GetDocumentStats
import dev.pelsatia.aida.app.ganj.domain.usecase.GetTags
import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.app.shared.presentation.viewmodel.updateInBackground
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.AbstractResponse
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.AdditionalArticleInfo
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.ArticleStatistics
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.Document
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.TagsResponse

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The six use cases are reached only through the methods below, and the fixed document supplies
 * the uuid for every call.
 */
class DocumentViewModel(
    private val getAbstract: GetAbstract,
    private val getTags: GetTags,
    private val getAdditionalInfo: GetAdditionalInfo,
    private val getDocumentStats: GetDocumentStats,
    private val downloadSample: DownloadSample,
    private val downloadFullText: DownloadFullText,
    val document: Document
) : ViewModel() {

    /**
     * Observable Compose state, so composables that read it recompose when it changes; it starts
     * with no section open.
     */
    var expandedState: ExpandedState by mutableStateOf(ExpandedState.COLLAPSED)
    var showMore by mutableStateOf(false)

    /**
     * Every flow starts with false, null and a default-constructed payload of its type, so
     * collectors have a value before any fetch runs.
     */
    private val _abstract = MutableStateFlow(BackgroundTaskResult(false, null, AbstractResponse()))
    val abstract: StateFlow<BackgroundTaskResult<AbstractResponse>> = _abstract.asStateFlow()

    private val _additionalInfo =
        MutableStateFlow(BackgroundTaskResult(false, null, AdditionalArticleInfo()))
    val additionalInfo: StateFlow<BackgroundTaskResult<AdditionalArticleInfo>> =
        _additionalInfo.asStateFlow()

    private val _documentStats =
        MutableStateFlow(BackgroundTaskResult(false, null, ArticleStatistics()))
    val documentStats: StateFlow<BackgroundTaskResult<ArticleStatistics>> =
        _documentStats.asStateFlow()

    private val _tag = MutableStateFlow(BackgroundTaskResult(false, null, TagsResponse()))
    val tag: StateFlow<BackgroundTaskResult<TagsResponse>> = _tag.asStateFlow()

    private val _sample = MutableStateFlow(BackgroundTaskResult(false, null, Uri.EMPTY))
    val sample: StateFlow<BackgroundTaskResult<Uri>> = _sample.asStateFlow()

    private val _fullTextUrl = MutableStateFlow(BackgroundTaskResult(false, null, ""))
    val fullTextUrl: StateFlow<BackgroundTaskResult<String>> = _fullTextUrl.asStateFlow()

    fun getAbstract() {
        updateInBackground(_abstract) { getAbstract.invoke(document.uuid) }
    }

    fun getAdditionalInfo() {
        updateInBackground(_additionalInfo) { getAdditionalInfo.invoke(document.uuid) }
    }

    fun getDocumentStats() {
        updateInBackground(_documentStats) { getDocumentStats.invoke(document.uuid) }
    }

    fun getTag() {
        updateInBackground(_tag) { getTags(document.uuid) }
    }

    /**
     * The Context is not kept in a field; it is captured only by the lambda handed to
     * updateInBackground.
     */
    fun downloadSample(context: Context) {
        updateInBackground(_sample) { downloadSample.invoke(context, document.uuid) }
    }

    /**
     * Puts back exactly the value _sample started with, so observers of sample see the initial
     * state again.
     */
    fun resetSampleState() {
        _sample.value = BackgroundTaskResult(false, null, Uri.EMPTY)
    }

    fun downloadFullText() {
        updateInBackground(_fullTextUrl) { downloadFullText.invoke(document.uuid) }
    }

    /**
     * Does the same as resetSampleState for the full-text result, restoring the empty string.
     */
    fun resetFullTextState() {
        _fullTextUrl.value = BackgroundTaskResult(false, null, "")
    }

}
