/*
 * Shows a titled date field as three bordered boxes (year, month and day) that opens a Persian
 * date picker dialog when tapped. Local state holds the three parts. They start as placeholder
 * strings from resources, are filled once from selectedDate on first composition, and are replaced
 * whenever the dialog reports a date. Each picked date goes to onDateSelected before the boxes
 * update. A box turns black once its text differs from its placeholder, and an optional error line
 * appears under the row.
 */
package dev.pelsatia.aida.app.shared.presentation.component.datePicker

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.component.dialog.PersianDatePickerDialog
import dev.pelsatia.aida.app.shared.presentation.component.others.clickable
import dev.pelsatia.aida.app.shared.presentation.theme.borderColor
import dev.pelsatia.aida.app.shared.presentation.theme.textFieldLabelColor
import dev.pelsatia.aida.app.shared.presentation.utility.toPersian

@Composable
fun ArticleDatePicker(
    selectedDate: String = "",
    title: String,
    isValid: Boolean? = null,
    errorMessage: String? = null,
    onDateSelected: (String) -> Unit,
) {
    val context = LocalContext.current
    // The placeholders come from the same resources that the colour checks compare against, so a
    // part that still equals its placeholder is drawn in the label colour.
    var year by remember { mutableStateOf(context.getString(R.string.shared_year)) }
    var month by remember { mutableStateOf(context.getString(R.string.shared_month)) }
    var day by remember { mutableStateOf(context.getString(R.string.shared_day)) }
    var dialogVisibility by remember { mutableStateOf(false) }

    // Keyed on Unit, this runs once when the composable enters composition, so later changes to
    // selectedDate do not reach the boxes. It splits on '/' or '-', so "1402-05-17" gives year
    // "1402", month "05" and day "17".
    LaunchedEffect(key1 = Unit) {
        if (selectedDate.isNotEmpty()) {
            year = selectedDate.split('/', '-')[0]
            month = selectedDate.split('/', '-')[1]
            day = selectedDate.split('/', '-')[2]
        }
    }
    // This is remembered per onDateSelected instance, so a new callback rebuilds it. It is passed
    // to the dialog as onDismiss. Unlike the initial parse, it splits only on '/'. It forwards the
    // date first, then updates the three parts and hides the dialog.
    val onPicked = remember(onDateSelected) {
        { date: String ->
            onDateSelected(date)
            year = date.split('/')[0]
            month = date.split('/')[1]
            day = date.split('/')[2]
            dialogVisibility = false
        }
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The " *" suffix is added only when isValid is exactly true, so both null and false show
        // the bare title.
        Text(
            text = title + if (isValid == true) " *" else "",
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.End
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The whole row is the tap target. Setting dialogVisibility to true here is what shows the
        // dialog placed inside the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { dialogVisibility = true },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            PersianDatePickerDialog(
                dialogVisibility,
                onDismiss = onPicked
            )

            // All three boxes use weight .3f, so they share the row width equally. Only the outer
            // boxes round their outer corners, and the middle month box has square corners. Each
            // part is converted with toPersian only for display, while the state keeps the raw
            // string.
            Text(
                text = year.toPersian(),
                modifier = Modifier
                    .weight(.3f)
                    .border(
                        width = 1.dp,
                        color = borderColor,
                        shape = RoundedCornerShape(topStart = 10.dp, bottomStart = 10.dp)
                    )
                    .padding(10.dp),
                color = if (year != stringResource(R.string.shared_year)) Color.Black else textFieldLabelColor,
                fontSize = 16.sp,
                textAlign = TextAlign.End
            )
            Text(
                text = month.toPersian(),
                modifier = Modifier
                    .weight(.3f)
                    .border(
                        width = 1.dp,
                        color = borderColor,
                    )
                    .padding(10.dp),
                color = if (month != stringResource(R.string.shared_month)) Color.Black else textFieldLabelColor,
                fontSize = 16.sp,
                textAlign = TextAlign.End
            )
            Text(
                text = day.toPersian(),
                modifier = Modifier
                    .weight(.3f)
                    .border(
                        width = 1.dp,
                        color = borderColor,
                        shape = RoundedCornerShape(topEnd = 10.dp, bottomEnd = 10.dp)
                    )
                    .padding(10.dp),
                color = if (day != stringResource(R.string.shared_day)) Color.Black else textFieldLabelColor,
                fontSize = 16.sp,
                textAlign = TextAlign.End
            )

        }

        // The message shows only when errorMessage is non-null and non-empty. It is laid out
        // right-to-left.
        if (errorMessage?.isNotEmpty() == true) {
            Text(
                text = errorMessage,
                color = Color.Red,
                style = MaterialTheme.typography.bodyMedium.copy(textDirection = TextDirection.Rtl)
            )
        }
    }
}
