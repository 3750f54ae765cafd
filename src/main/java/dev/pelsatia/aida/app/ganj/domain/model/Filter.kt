/*
 * Keyed, titled filter; its active flag is Compose state, so changes recompose readers.
 */
package dev.pelsatia.aida.app.ganj.domain.model

import androidx.compose.runtime.MutableState

data class Filter(
    val key: String,
    val title: String,
    val isActive: MutableState<Boolean>
)
