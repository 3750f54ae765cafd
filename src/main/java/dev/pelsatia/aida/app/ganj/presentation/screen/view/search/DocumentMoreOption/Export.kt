/*
 * Renders one Document as text in plain-text, BibTeX, RIS or EndNote form. Each function stands
 * alone, builds a raw string template and calls trimIndent to strip the shared leading indent.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.search.DocumentMoreOption

import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.Document

fun toPlainText(document: Document): String {
    // When grade, field or superField is null, it is written as the text "null". The field and
    // superField lists are not joined, so they print with brackets, e.g. "[A, B]".
    return """
        Title: ${document.title}
        Year: ${document.year}
        UUID: ${document.uuid}
        Publishable Type: ${document.publishableType}
        Fulltext Status: ${document.isFulltextAccessible}
        Subjects: ${document.subjects.map { it.title }.joinToString(", ")}
        Contributions: ${document.contributions.map { it.title }.joinToString(", ")}
        Partnerships: ${document.partnerships.map { it.title }.joinToString(", ")}
        Grade: ${document.grade?.title}
        Field: ${document.field?.map { it.title }}
        Super Field: ${document.superField?.map { it.title }}
    """.trimIndent()
}

/**
 * The document uuid is the citation key. Contributor titles are joined with "and", which BibTeX
 * reads as separate authors.
 */
fun toBibTex(document: Document): String {
    // field and superfield are written as the list's toString, e.g. {[A, B]}, or as {null} when
    // the value is absent.
    return """
        @article{${document.uuid},
            title = {${document.title}},
            author = {${document.contributions.joinToString(" and ") { it.title }}},
            year = {${document.year}},
            subject = {${document.subjects.map { it.title }.joinToString(", ")}},
            field = {${document.field?.map { it.title }}},
            superfield = {${document.superField?.map { it.title }}}
        }
    """.trimIndent()
}

/**
 * Each line is a two-letter tag, two spaces, a hyphen and its value; each author has an AU line.
 * ER closes the record.
 */
fun toRIS(document: Document): String {
    // The join separator repeats the template's eight-space indent, so every AU line is trimmed
    // like the others. With no contributions, that row is left as a blank line.
    return """
        TY  - JOUR
        ID  - ${document.uuid}
        T1  - ${document.title}
        ${document.contributions.joinToString("\n        ") { "AU  - ${it.title}" }}
        PY  - ${document.year}
        N1  - ${document.subjects.map { it.title }.joinToString(", ")}
        KW  - ${document.field?.map { it.title }}
        ER  -
    """.trimIndent()
}

fun toEndNote(document: Document): String {
    // All contributors share one %A line, separated by commas, unlike the one-AU-line-per-author
    // layout of RIS.
    return """
        %0 Journal Article
        %@ ${document.uuid}
        %T ${document.title}
        %A ${document.contributions.joinToString(", ") { it.title }}
        %D ${document.year}
        %F ${document.field?.map { it.title }}
        %K ${document.subjects.map { it.title }.joinToString(", ")}
    """.trimIndent()
}
