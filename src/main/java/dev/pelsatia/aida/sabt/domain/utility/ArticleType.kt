/*
 * Three fixed article kinds, with ordinals 0, 1 and 2 in declaration order.
 */
package dev.pelsatia.aida.sabt.domain.utility

enum class ArticleType {
    Proposal,
    Thesis,
    LatinThesis,
}
