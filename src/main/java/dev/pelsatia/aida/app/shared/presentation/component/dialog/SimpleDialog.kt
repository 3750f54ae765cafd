/*
 * Shows a modal window with a white card holding a title, a scrollable body and a centred OK
 * button. All dismissal paths go to the one callback, and the component keeps no visibility state
 * of its own. The caller must remove it from composition, or it stays on screen after the callback
 * fires.
 */
package dev.pelsatia.aida.app.shared.presentation.component.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.theme.blue

/**
 * A dialog with a title and a text (its links open on a tap) and an OK button. Back, a tap
 * outside and OK all call dismissClick; the caller stops showing it.
 */
@Composable
fun SimpleDialog(title: String, text: AnnotatedString, dismissClick: () -> Unit) {
    // onDismissRequest is called for the back button and for a tap outside the card; the dialog
    // does not hide itself.
    Dialog(onDismissRequest = dismissClick) {
        Card(
            shape = RoundedCornerShape(5.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
        ) {
            // End alignment places children narrower than the column at the end side, which is the
            // right in left-to-right layouts and the left in right-to-left ones; the body text is
            // one such child.
            Column(
                modifier = Modifier.fillMaxWidth().padding(20.dp),
                horizontalAlignment = Alignment.End,
            ) {
                Text(text = title, modifier = Modifier.fillMaxWidth(), color = blue, fontSize = 18.sp)
                Spacer(modifier = Modifier.height(15.dp))
                // weight(1f, fill = false) lets the body take at most the height left after the
                // title and button, and shrink to its content when short. With verticalScroll, a
                // long text scrolls inside that space while the OK button stays visible.
                Text(
                    text = text,
                    modifier = Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState()),
                    fontSize = 14.sp,
                )
                Spacer(modifier = Modifier.height(10.dp))
                // This overrides the column's End alignment for the button only.
                TextButton(onClick = dismissClick, modifier = Modifier.align(Alignment.CenterHorizontally)) {
                    Text(text = stringResource(R.string.shared_ok), color = blue)
                }
            }
        }
    }
}
