/*
 * Renders one editable keyword pair as a row: an optional delete icon, an English text field and a
 * Persian text field, both bound to the same index of two parallel snapshot lists. The caller owns
 * both lists and should keep them the same length. Each field writes edits straight back into its
 * list, and the delete action removes the entry at index from both, so state reads of these lists
 * recompose. The preview creates one-entry lists and shows row 0.
 */
package dev.pelsatia.aida.app.shared.presentation.component.others

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.theme.borderColor
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily
import dev.pelsatia.aida.app.shared.presentation.theme.textFieldErrorLabelColor
import dev.pelsatia.aida.app.shared.presentation.utility.detectPersianLanguage

/**
 * The index must be valid in both lists, since each field reads its list at index on every
 * composition and an out-of-range value throws.
 */
@Composable
fun Keyword(
  persianKeyWordsList: SnapshotStateList<String>,
  englishKeyWords: SnapshotStateList<String>,
  index: Int,
  minSize: Int = 0,
  canDelete: Boolean = true,
  readOnly: Boolean = false,
) {
  // The IntrinsicSize.Min height gives the row a definite height, so each child's fillMaxHeight
  // stretches it to the tallest child and the borders line up.
  Row(
    modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    if (canDelete) {
      Icon(
        painter = painterResource(R.drawable.minus),
        contentDescription = "Delete keyword",
        modifier =
          Modifier
            .weight(0.1f)
            .fillMaxHeight()
            .border(1.dp, borderColor, RoundedCornerShape(10.dp, 0.dp, 0.dp, 10.dp))
            .clickable(enabled = !readOnly) {
              // Deletion is skipped when either list is empty or the Persian list is at or below
              // minSize. For example, with minSize 1, a size of 1 blocks it and a size of 2 allows
              // it. Only the Persian list's size is compared with minSize.
              if (persianKeyWordsList.isEmpty() || englishKeyWords.isEmpty() || persianKeyWordsList.size <= minSize) return@clickable
              // Both removals use the same index, so the remaining English and Persian entries
              // stay paired by position.
              persianKeyWordsList.removeAt(index)
              englishKeyWords.removeAt(index)
            }.padding(10.dp),
        tint = textFieldErrorLabelColor,
      )
    }

    // Weights are relative, so without the icon the two 0.45 fields split the row width evenly.
    TextField(
      value = englishKeyWords[index],
      onValueChange = {
        if (!detectPersianLanguage(it)) {
          // The text is stored only when detectPersianLanguage returns false. Otherwise the edit
          // is dropped and the field keeps its previous value.
          englishKeyWords[index] = it
        }
      },
      modifier =
        Modifier
          .weight(0.45f)
          .fillMaxHeight()
          .border(1.dp, borderColor)
          .clickable(enabled = canDelete) {
          },
      readOnly = readOnly,
      textStyle =
        TextStyle(
          fontSize = 12.sp,
          fontFamily = fontFamily,
          textAlign = TextAlign.Left,
          textDirection = TextDirection.Ltr,
        ),
      placeholder = { Text("English") },
      singleLine = true,
      colors =
        TextFieldDefaults.colors(
          focusedContainerColor = Color.Transparent,
          unfocusedContainerColor = Color.Transparent,
          focusedIndicatorColor = Color.Transparent,
          unfocusedIndicatorColor = Color.Transparent,
        ),
    )
    // The Persian field stores any input unfiltered. Its right-rounded border mirrors the icon's
    // left-rounded one, so that with the icon present the row reads as one rounded box.
    TextField(
      value = persianKeyWordsList[index],
      onValueChange = {
        persianKeyWordsList[index] = it
      },
      modifier =
        Modifier
          .weight(0.45f)
          .fillMaxHeight()
          .border(1.dp, borderColor, RoundedCornerShape(0.dp, 10.dp, 10.dp, 0.dp))
          .clickable(enabled = canDelete) {
          },
      readOnly = readOnly,
      textStyle =
        TextStyle(
          fontSize = 12.sp,
          fontFamily = fontFamily,
          textAlign = TextAlign.Right,
          textDirection = TextDirection.Rtl,
        ),
      placeholder = { Text("فارسی") },
      singleLine = true,
      colors =
        TextFieldDefaults.colors(
          focusedContainerColor = Color.Transparent,
          unfocusedContainerColor = Color.Transparent,
          focusedIndicatorColor = Color.Transparent,
          unfocusedIndicatorColor = Color.Transparent,
        ),
    )
  }

  // The spacer adds a 10 dp gap below the row, which separates rows when several are stacked.
  Spacer(Modifier.height(10.dp))
}

@Preview
@Composable
fun KeywordPreview() {
  // remember keeps both preview lists across recompositions, so edits made in the preview are not
  // reset.
  val persianKeyWordsList = remember { mutableStateListOf("") }
  val englishKeyWordsList = remember { mutableStateListOf("") }

  Keyword(
    persianKeyWordsList = persianKeyWordsList,
    englishKeyWords = englishKeyWordsList,
    index = 0,
  )
}
