/*
 * Exposes SeeMore as an extension on AnimatedVisibilityScope. moreContent wraps the view model and
 * nav controller in a new holder and runs its Content inside the caller's scope.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import dev.pelsatia.aida.app.ganj.presentation.viewModel.DocumentViewModel

internal class DocumentSeeMoreVisibility(
    private val documentViewModel: DocumentViewModel,
    private val navController: NavController
) {

    @Composable
    fun AnimatedVisibilityScope.Content() {
        // The receiver scope is not used here. It only limits Content to being called inside an
        // AnimatedVisibility.
        SeeMore(documentViewModel, navController)
    }
}

/**
 * The "see more" tabs of a result card, shown inside its AnimatedVisibility.
 */
@Composable
internal fun AnimatedVisibilityScope.moreContent(
    documentViewModel: DocumentViewModel,
    navController: NavController
) = with(DocumentSeeMoreVisibility(documentViewModel, navController)) { Content() }
