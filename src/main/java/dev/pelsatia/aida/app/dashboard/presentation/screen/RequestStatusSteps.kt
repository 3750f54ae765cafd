package dev.pelsatia.aida.app.dashboard.presentation.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import dev.pelsatia.aida.app.shared.presentation.component.others.clickable
import dev.pelsatia.aida.app.shared.presentation.theme.blue
import dev.pelsatia.aida.app.shared.presentation.theme.darkGray
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily
import dev.pelsatia.aida.app.shared.presentation.theme.lightGray

/**
 * Header titles of the history table: row number, remarks and action, sender.
 */
val historyTitles: List<String> = listOf("ردیف", "توضیحات / اقدام", "ارسال کننده")

fun isFirstItem(index: Int): Boolean = index == 0

/**
 * One step of the status row: its title in a rounded box, filled blue when it is the current step.
 * The 40 dp end gap is where the next step's LineView is drawn.
 */
@Composable
fun StepView(stepText: String?, isActive: Boolean, onClick: () -> Unit) {
    Box(Modifier.padding(end = 40.dp)) {
        Text(
            text = stepText ?: "",
            modifier = Modifier
                .clip(RoundedCornerShape(15.dp))
                .background(if (isActive) blue else lightGray)
                .clickable { onClick() }
                .padding(horizontal = 12.dp, vertical = 6.dp),
            color = if (isActive) Color.White else darkGray,
            fontFamily = fontFamily
        )
    }
}

/**
 * The line joining a step to the one before it, as wide as StepView's end gap.
 */
@Composable
fun LineView(modifier: Modifier) {
    Spacer(
        modifier
            .width(40.dp)
            .height(2.dp)
            .background(lightGray)
    )
}
