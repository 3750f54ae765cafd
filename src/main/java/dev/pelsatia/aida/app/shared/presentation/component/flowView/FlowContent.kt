/*
 * Builds fixed, ordered lists of localized labels from string resources. Each call reads the
 * strings afresh from the Context it is given, so the text follows that Context's resources.
 * Entries come back in exactly the order written, so any caller that matches them by position
 * depends on that order.
 */
package dev.pelsatia.aida.app.shared.presentation.component.flowView

import android.content.Context
import dev.pelsatia.aida.app.shared.R

/**
 * Six labels, with acceptance first and personal information last. It differs from the thesis list
 * only in the second, third and fifth entries.
 */
fun returnSabtProposalContent(context: Context): List<String> = listOf(
    context.getString(R.string.shared_acceptance),
    context.getString(R.string.shared_proposal_files),
    context.getString(R.string.shared_proposal_content),
    context.getString(R.string.shared_masters_information),
    context.getString(R.string.shared_proposal_personal_information),
    context.getString(R.string.shared_personal_information)
)

/**
 * Same six positions as the proposal list, with thesis files, thesis content and thesis
 * information in slots two, three and five.
 */
fun returnSabtThesisContent(context: Context): List<String> = listOf(
    context.getString(R.string.shared_acceptance),
    context.getString(R.string.shared_thesis_files),
    context.getString(R.string.shared_thesis_content),
    context.getString(R.string.shared_masters_information),
    context.getString(R.string.shared_thesis_information),
    context.getString(R.string.shared_personal_information)
)

/**
 * Swaps slots four and five of the thesis list: thesis information moves to fourth and masters
 * coworkers information takes fifth.
 */
fun returnSabtLatinThesisContent(context: Context): List<String> = listOf(
    context.getString(R.string.shared_acceptance),
    context.getString(R.string.shared_thesis_files),
    context.getString(R.string.shared_thesis_content),
    context.getString(R.string.shared_thesis_information),
    context.getString(R.string.shared_masters_coworkers_information),
    context.getString(R.string.shared_personal_information)
)

/**
 * Three labels, with payment first and no acceptance entry.
 */
fun returnPishineContent(context: Context): List<String> = listOf(
    context.getString(R.string.shared_payment),
    context.getString(R.string.shared_proposal_information),
    context.getString(R.string.shared_educational_information)
)

/**
 * Five labels; the first four resolve the same resource, so they show identical text.
 */
fun returnHammanandJoContent(context: Context): List<String> = listOf(
    context.getString(R.string.shared_acceptance),
    context.getString(R.string.shared_acceptance),
    context.getString(R.string.shared_acceptance),
    context.getString(R.string.shared_acceptance),
    context.getString(R.string.shared_thesis_files)
)
