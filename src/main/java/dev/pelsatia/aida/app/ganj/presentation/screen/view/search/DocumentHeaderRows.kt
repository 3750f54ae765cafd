/*
 * Draws two stacked rows describing the document held by the view model: one marker and label for
 * each partnership entry, then a 6dp gap, then one marker followed by the publishable type, grade
 * title and year. Every marker takes its colour from the document-level isEditedByIrandoc flag,
 * which is green when set and caption gray otherwise. The class only holds the view model. The
 * top-level publishableContent builds a new wrapper on each call and runs its Content.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import dev.pelsatia.aida.app.ganj.presentation.viewModel.DocumentViewModel
import dev.pelsatia.aida.app.shared.presentation.theme2.Colors
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts
import dev.pelsatia.aida.app.shared.presentation.utility.toPersian

internal class DocumentHeaderRows(
    private val documentViewModel: DocumentViewModel
) {

    @Composable
    fun Content() {
        // Without fillMaxWidth, this row is only as wide as its children. An empty partnerships
        // list gives an empty row, but the spacer below still adds its 6dp.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The marker colour depends on the document and not on the item, so all partnership
            // markers in one card share a colour.
            documentViewModel.document.partnerships.forEach { item ->
                DrawCircle(
                    color = if (documentViewModel.document.isEditedByIrandoc) Colors.green else Colors.captionGray
                )
                // A null title falls back to an empty label, so the marker is still drawn with no
                // text beside it.
                CustomText(item.title ?: "")
            }
        }
        Spacer(modifier = Modifier.height(6.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            DrawCircle(
                color = if (documentViewModel.document.isEditedByIrandoc) Colors.green else Colors.captionGray
            )
            // Each of the first two segments always ends with "/", even when its value is null.
            // For example, type "Thesis" with a null grade shows "Thesis/" then "/" before the
            // year.
            Text(
                text = "${documentViewModel.document.publishableType ?: ""}/",
                color = Color.Gray,
                textAlign = TextAlign.Justify,
                style = Fonts.Styles.caption
            )
            Text(
                text = "${documentViewModel.document.grade?.title ?: ""}/",
                color = Color.Gray,
                textAlign = TextAlign.Justify,
                style = Fonts.Styles.caption
            )
            // The year is turned into a string before toPersian. A null year prints nothing, and
            // the string template adds no extra text.
            Text(
                text = "${
                    documentViewModel.document.year?.toString()?.toPersian() ?: ""
                }",
                color = Color.Gray,
                textAlign = TextAlign.Justify,
                style = Fonts.Styles.caption
            )
        }
    }
}

/**
 * The document's partnership and type/grade/year rows, as drawn on each result card.
 */
@Composable
internal fun publishableContent(documentViewModel: DocumentViewModel) =
    DocumentHeaderRows(documentViewModel).Content()
