/*
 * Shows the English references of an AdditionalArticleInfo, read from a background task's state,
 * through DisplayTextDetail.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.AdditionalArticleInfo

@Composable
internal fun SeeMoreReferencesEnContent(
    additionalArticleInfo: State<BackgroundTaskResult<AdditionalArticleInfo>>,
) {
    // Reading value here ties this composable to the State, so each new result recomposes it.
    DisplayTextDetail(additionalArticleInfo.value.result.referencesEn)
}
