/*
 * Draws a row of tabs, one card per string, and tracks which one is selected. The selected index
 * lives in remembered Compose state and is the function's return value, so callers read the
 * current choice from each call instead of through a callback. The selected card gets a highlight
 * fill and a blue underline, and every other card is white with a grey underline.
 */
package dev.pelsatia.aida.app.shared.presentation.component.others

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import dev.pelsatia.aida.app.shared.presentation.theme.blue
import dev.pelsatia.aida.app.shared.presentation.theme.selectedItemColor

@Composable
fun tabLayout(items: List<String>, initialIndex: Int): Int {
    // Because of remember, initialIndex is read only the first time this runs in a composition,
    // and later changes to it do not reset the selection. If the list is empty, or initialIndex is
    // outside it, no tab is highlighted and initialIndex is returned unchanged until a tab is
    // clicked.
    var selectedIndex by remember { mutableStateOf(initialIndex) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(10.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        // Each tab gets weight 1f, so all tabs share the width equally; with three items, each
        // takes a third of the padded row.
        items.forEachIndexed { index, item ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .clickable(selectedItemColor) {
                            // Writing the state triggers recomposition, and that pass returns the
                            // clicked index to the caller.
                            selectedIndex = index
                        },
                    shape = RoundedCornerShape(
                        topStart = 15.dp,
                        topEnd = 15.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp
                    ),
                    colors = CardDefaults.cardColors(
                        containerColor = if (selectedIndex == index) selectedItemColor else Color.White
                    )
                ) {
                    Text(
                        text = item,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(15.dp),
                        color = Color.Black,
                        fontSize = 18.sp,
                        textAlign = TextAlign.Center
                    )

                    // This one-dp strip under the label is the underline that marks the selected
                    // tab.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(if (selectedIndex == index) blue else Color(0xFFCFD8DC))
                    )
                }
            }
        }
    }
    // This is the index held in state when this composition ran, not a live reference.
    return selectedIndex
}
