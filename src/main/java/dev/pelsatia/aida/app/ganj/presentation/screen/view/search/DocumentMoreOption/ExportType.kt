/*
 * Lists the export formats, each carrying its display label in value.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.search.DocumentMoreOption

enum class ExportType(val value:String) {
    PLAIN_TEXT("Plain Text"),
    BIB_TEX("Bib tex"),
    END_NOTE("EndNote"),
    RIS("RIS")
}
