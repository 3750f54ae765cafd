package dev.pelsatia.aida.sabt.presentation.screen.view.thesis

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import dev.pelsatia.aida.sabt.presentation.viewmodel.SabtThesisViewModel

/**
 * The parts of the thesis article form shown inside its AnimatedVisibility blocks: the support
 * types of an on-demand thesis, the province and the city of a regional one.
 */
@Composable
fun AnimatedVisibilityScope.ThesisArticleFormSupportDetails(sabtThesisViewModel: SabtThesisViewModel) =
    with(SupportTypeDropDownContent(sabtThesisViewModel)) { Content() }

@Composable
fun AnimatedVisibilityScope.ThesisArticleFormProvinceDetails(sabtThesisViewModel: SabtThesisViewModel) =
    with(ProvinceDropDownContent(sabtThesisViewModel)) { Content() }

@Composable
fun AnimatedVisibilityScope.ThesisArticleFormUrbanDetails(sabtThesisViewModel: SabtThesisViewModel) =
    with(CityDropDownContent(sabtThesisViewModel)) { Content() }
