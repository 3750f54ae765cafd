/*
 * Renders the reference email row: a text field bound to the view model's teacherEmail, with an
 * info-style warning above it that animates in and out as showRefreeEmailWarning changes. This
 * class only reads the warning flag, so whichever code checks the email decides when the warning
 * appears. Content is an extension on AnimatedVisibilityScope, so it can only be called where such
 * a scope is the receiver, for example inside another AnimatedVisibility's content.
 */
package com.example.tik.presentation.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.example.tik.R
import com.example.tik.presentation.viewModel.TikRequestViewModel

import dev.pelsatia.aida.app.shared.R as AidaSharedR
import dev.pelsatia.aida.app.shared.presentation.component.textField.ArticleTextField

class RefreeEmailWarningContent(
    private val showRefreeEmailWarning: MutableState<Boolean>,
    private val tikRequestViewModel: TikRequestViewModel
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // Horizontal padding comes from the shared dimension resource, and vertical padding is
        // zero.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(id = AidaSharedR.dimen.padding_12),
                    vertical = 0.dp
                )
        ) {
            Column {
                // Because this sits in a Column, the warning takes real space when shown and
                // pushes the text field down instead of overlaying it.
                AnimatedVisibility(
                    visible = showRefreeEmailWarning.value
                ) {
                    WarningContainer(
                        title = stringResource(id = R.string.tik_refree_email_error),
                        isInfo = true,
                    )
                }
                // The 60.dp argument is passed by position, so its meaning depends on
                // ArticleTextField's parameter order.
                ArticleTextField(
                    label = stringResource(id = (R.string.tik_refrence_email)),
                    60.dp,
                    value = tikRequestViewModel.teacherEmail.value,
                ) {
                    // Each edit is written straight back to teacherEmail, which also feeds value,
                    // so the field always shows the view model's value.
                    tikRequestViewModel.teacherEmail.value = it
                }
            }
        }
    }
}
