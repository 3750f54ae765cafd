package dev.pelsatia.aida.app.shared.presentation.component.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.theme.blue

/**
 * Why a sent code was not accepted: its time ran out, or it was wrong.
 */
enum class DeprecatedDialogType { Deprecated, WrongCode }

/**
 * The content of the dialog shown when a one-time code fails; the caller hosts it in a Dialog.
 * The button asks for a new code through onResend.
 */
@Composable
fun CodeDeprecatedDialog(type: DeprecatedDialogType, onResend: () -> Unit) {
    Card(
        shape = RoundedCornerShape(5.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(
                    if (type == DeprecatedDialogType.Deprecated) R.string.shared_code_expired
                    else R.string.shared_wrong_code
                ),
                modifier = Modifier.fillMaxWidth(),
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(15.dp))
            TextButton(onClick = onResend) {
                Text(text = stringResource(R.string.shared_resend_code), color = blue)
            }
        }
    }
}
