/*
 * Renders one bordered card with a title, a justified summary and a row of two tappable text
 * labels. The composable holds no state of its own. Each label passes its tap straight to one of
 * the two callbacks the caller supplies, so the caller decides what a tap does. The card stretches
 * to its parent's width, and the title, summary and label row each fill that width inside a 10 dp
 * inner padding.
 */
package dev.pelsatia.aida.app.shared.presentation.component.others

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.theme.labelColor
import dev.pelsatia.aida.app.shared.presentation.theme.lightGray
import dev.pelsatia.aida.app.shared.presentation.theme.orange

@Composable
fun ServiceItem(
    title: String,
    summary: String,
    showInfoOnClick: () -> Unit,
    downloadBtnOnClick: () -> Unit,
) {
    // The border is drawn before the padding, so the 10 dp gap sits inside the rounded outline
    // rather than outside it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, lightGray, RoundedCornerShape(10.dp))
            .padding(10.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // End alignment follows the ambient layout direction, so the title sits on the right
            // in a left-to-right locale and on the left in a right-to-left one.
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                fontSize = 22.sp,
                textAlign = TextAlign.End,
            )

            Spacer(modifier = Modifier.height(10.dp))

            // Forcing right-to-left here makes the justified summary start on the right and
            // end its last line on the right, whatever the app's locale. The title and buttons
            // keep the ambient direction.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                Text(
                    text = summary,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Justify,
                )
            }

            Spacer(modifier = Modifier.height(20.dp))

            // SpaceBetween pushes the first label to the row's start edge and the second to its
            // end edge, however long each text is.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // clickable here is the package's ripple-colour variant
                Text(
                    text = stringResource(R.string.shared_start),
                    modifier = Modifier
                        .padding(3.dp)
                        .clickable { showInfoOnClick() },
                    color = orange,
                    fontSize = 18.sp,
                    textAlign = TextAlign.End,
                )

                // Here clickable comes before padding, so the 3 dp padding is part of the tap
                // area. In the label above, padding comes first and lies outside the tap area.
                Text(
                    text = stringResource(R.string.shared_guide),
                    modifier = Modifier
                        .clickable { downloadBtnOnClick() }
                        .padding(3.dp),
                    color = labelColor,
                    fontSize = 18.sp,
                    textAlign = TextAlign.Start,
                )
            }
        }
    }
}
