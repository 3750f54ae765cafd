/*
 * Builds a bottom-anchored share dialog that offers each export format for the current document.
 * DialogBroon draws a close icon and a title, then one DialogBroonItemText row per ExportType
 * entry. Tapping a row passes the view model's document and that type through toExportType, puts
 * the resulting string in a plain-text send intent, opens the system chooser and then calls
 * onDismissRequest. Whether the dialog shows depends only on showDialog, which is read here but
 * never written, so closing it relies on the caller's onDismissRequest.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.search.DocumentMoreOption

import android.content.Intent
import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogWindowProvider
import dev.pelsatia.aida.app.ganj.R
import dev.pelsatia.aida.app.ganj.presentation.viewModel.DocumentViewModel
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.Document

/**
 * RIS, BibTeX and EndNote each go to their own converter. Every other ExportType entry falls
 * through to toPlainText, so a newly added entry produces plain text until it gets its own branch.
 */
fun toExportType(document: Document, exportType: ExportType): String {
    return when (exportType) {
        ExportType.RIS -> toRIS(document)
        ExportType.BIB_TEX -> toBibTex(document)
        ExportType.END_NOTE -> toEndNote(document)
        else -> toPlainText(document)
    }
}

/**
 * The opt-in is required because BasicAlertDialog is marked as an experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DialogBroon(
    documentViewModel: DocumentViewModel,
    showDialog: MutableState<Boolean>,
    onDismissRequest: () -> Unit
) {

    val exportText = remember { mutableStateOf("") }
    val context = LocalContext.current

    // Nothing is composed while showDialog is false. Setting it to true shows the dialog on the
    // next recomposition.
    if (showDialog.value) {
        BasicAlertDialog(
            onDismissRequest = onDismissRequest,
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
        ) {
            // The dialog content sits in a view whose parent provides the dialog's window. Setting
            // that window's gravity to BOTTOM pins the dialog to the bottom edge instead of
            // centring it, and this runs on every recomposition of the dialog content.
            val view = LocalView.current
            (view.parent as DialogWindowProvider).window.setGravity(Gravity.BOTTOM)

            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(dimensionResource(R.dimen.padding)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End,
                ) {
                    Row(modifier = Modifier.fillMaxWidth()) {
                        // The close icon reuses onDismissRequest, so it behaves the same as the
                        // dialog's own dismiss path.
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null,
                            modifier = Modifier
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = ripple(color = colorResource(R.color.graph_bar_light_blue)),
                                    onClick = onDismissRequest
                                )

                        )
                        // The font size reuses the dimension's number as sp, so an 18dp resource
                        // becomes 18.sp and scales with the user's font setting.
                        Text(
                            text = stringResource(R.string.bron_dad),
                            modifier = Modifier.fillMaxWidth(),
                            fontSize = dimensionResource(R.dimen.dialog_title_text).value.sp,
                            fontFamily = fontFamily,
                            textAlign = TextAlign.End
                        )
                    }
                    // Rows follow the declaration order of the ExportType entries, and each row is
                    // labelled with its entry's value.
                    for (type in ExportType.entries) {
                        DialogBroonItemText(type.value) {
                            exportText.value = type.value
                            val intent = Intent()
                            intent.action = Intent.ACTION_SEND
                            // The document is read at click time, so the shared text reflects
                            // whatever the view model holds when the row is tapped.
                            intent.putExtra(
                                Intent.EXTRA_TEXT,
                                toExportType(documentViewModel.document, type)
                            )
                            intent.type = "text/plain"
                            // A null title leaves the chooser with the system's default heading,
                            // and it lists the apps that accept text/plain sends.
                            val shareIntent = Intent.createChooser(intent, null)
                            context.startActivity(shareIntent)
                            // Dismissal comes after startActivity, so the dialog closes only once
                            // the chooser has been requested.
                            onDismissRequest()
                        }
                    }
                }
            }
        }
    }
}

/**
 * The whole width is tappable, and each call remembers its own interaction source, which keeps
 * ripple state separate for each row.
 */
@Composable
fun DialogBroonItemText(text: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = colorResource(R.color.graph_bar_light_blue)),
                onClick = onClick
            ),
        contentAlignment = Alignment.TopStart
    ) {

        // The 10dp padding keeps the label inside the ripple area. Its size uses the same dp-as-sp
        // conversion as the title.
        Text(
            modifier = Modifier
                .padding(10.dp),
            text = text,
            fontSize = dimensionResource(R.dimen.dialog_item_text).value.sp,
            fontFamily = fontFamily
        )
    }
}
