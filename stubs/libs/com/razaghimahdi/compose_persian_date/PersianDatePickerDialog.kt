// Stand-in for com.razaghimahdi.compose_persian_date.PersianDatePickerDialog (a Persian
// date-picker library no registry here serves): a dialog with a year, a month and a day column.
// Each pick goes to the controller and to onSelect(year, month, day); the confirm button and a
// dismiss request call onDone.
package com.razaghimahdi.compose_persian_date

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.razaghimahdi.compose_persian_date.core.PersianDatePickerController

private val monthNames = listOf(
    "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
    "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
)

@Composable
fun PersianDatePickerDialog(
    controller: PersianDatePickerController,
    modifier: Modifier = Modifier,
    onDone: () -> Unit,
    onSelect: (year: Int, month: Int, day: Int) -> Unit,
    title: String
) {
    fun pick(year: Int, month: Int, day: Int) {
        controller.select(year, month, day)
        onSelect(controller.persianYear, controller.persianMonth, controller.persianDay)
    }
    Dialog(onDismissRequest = onDone) {
        Surface(modifier = modifier, shape = MaterialTheme.shapes.large) {
            Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Row(
                    Modifier.weight(1f).padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    PickerColumn(
                        (controller.minYear..controller.maxYear).toList(), controller.persianYear, { it.toString() }
                    ) { pick(it, controller.persianMonth, controller.persianDay) }
                    PickerColumn((1..12).toList(), controller.persianMonth, { monthNames[it - 1] }) {
                        pick(controller.persianYear, it, controller.persianDay)
                    }
                    PickerColumn(
                        (1..controller.daysInMonth(controller.persianYear, controller.persianMonth)).toList(),
                        controller.persianDay, { it.toString() }
                    ) { pick(controller.persianYear, controller.persianMonth, it) }
                }
                TextButton(onClick = onDone) { Text("تایید") }
            }
        }
    }
}

@Composable
private fun RowScope.PickerColumn(
    values: List<Int>,
    selected: Int,
    label: (Int) -> String,
    onPick: (Int) -> Unit
) {
    val state = rememberLazyListState((values.indexOf(selected) - 2).coerceAtLeast(0))
    LazyColumn(Modifier.weight(1f), state = state) {
        items(values) { value ->
            Text(
                label(value),
                Modifier
                    .fillMaxWidth()
                    .background(if (value == selected) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surface)
                    .clickable { onPick(value) }
                    .padding(vertical = 8.dp),
                textAlign = TextAlign.Center
            )
        }
    }
}
