/*
 * Pairs a facet key with its options; the mutable list is shared by reference across data-class
 * copies.
 */
package dev.pelsatia.aida.app.ganj.domain.model

import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.FacetOption
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.Limitation

data class CompleteLimitation(
    val key: Limitation.FacetOptionKeyEnum,
    val facetOptionList: MutableList<FacetOption>
)
