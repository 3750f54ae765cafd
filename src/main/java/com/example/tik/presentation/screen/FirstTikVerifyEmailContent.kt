package com.example.tik.presentation.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import dev.pelsatia.aida.app.shared.presentation.component.others.VerifyEmailComponent
import dev.pelsatia.aida.app.shared.presentation.viewmodel.VerifyEmailViewModel

/**
 * Renders the [VerifyEmailComponent] within an animated visibility block.
 *
 * This composable is a simple wrapper that places the reusable email verification component
 * inside an [androidx.compose.animation.AnimatedVisibility] block in the `FirstTikScreen`.
 *
 * @param verifyEmailViewModel The ViewModel that manages the state and logic for the verification process.
 */
@Composable
fun AnimatedVisibilityScope.FirstTikVerifyEmailContent(
    verifyEmailViewModel: VerifyEmailViewModel,
) {
    // This composable acts as a simple container to apply the animation
    // to the reusable VerifyEmailComponent.
    VerifyEmailComponent(verifyEmailViewModel)
}
