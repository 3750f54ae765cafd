package dev.pelsatia.aida.guest.presentation.screen.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Six one-digit boxes for a one-time code, left to right, each an eighth of the screen width.
 * A digit typed into a box takes that place of the code and moves on to the next box; clearing a
 * box drops its digit. A whole code pasted into a box fills all six.
 */
@Composable
fun OtpInputFields(screenWidth: Float, code: String, onOtpTextChange: (String) -> Unit) {
    val focusManager = LocalFocusManager.current
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            for (i in 0 until 6) {
                CodeDigit(
                    value = code.getOrNull(i)?.toString().orEmpty(),
                    modifier = Modifier.width((screenWidth / 8).dp)
                ) { typed ->
                    val digits = typed.filter { it.isDigit() }
                    when {
                        digits.length >= 6 -> onOtpTextChange(digits.takeLast(6))
                        digits.isEmpty() -> onOtpTextChange(code.take(i) + code.drop(i + 1))
                        else -> {
                            onOtpTextChange((code.take(i) + digits.last() + code.drop(i + 1)).take(6))
                            focusManager.moveFocus(FocusDirection.Next)
                        }
                    }
                }
            }
        }
    }
}
