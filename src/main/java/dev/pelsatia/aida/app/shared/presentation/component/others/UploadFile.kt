/*
 * Shows a bordered row of three tappable sections that each open the system file picker: one for
 * archives, one for PDFs and one for Word documents. A chosen file's Uri is written into a
 * MutableState that the caller owns, and a toast confirms the choice. Each section's icon then
 * switches from an upload glyph to a check mark, because its AnimatedContent reads that same
 * state. If the picker is cancelled, it returns a null Uri, so the earlier selection and icon stay
 * as they were.
 */
package dev.pelsatia.aida.app.shared.presentation.component.others

import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.theme.BorderColor
import dev.pelsatia.aida.app.shared.presentation.theme.LightBlue
import dev.pelsatia.aida.app.shared.presentation.theme.TextFieldLabelColor

/**
 * The caller creates and keeps the states, so a selection survives only as long as the caller's
 * state does; otherUri may be omitted, and then that section cannot record a file.
 */
@Composable
fun UploadArticleFile(
    pdfUri: MutableState<Uri?>,
    panel: MutableState<Boolean?>? = null,
    wordUri: MutableState<Uri?>,
    otherUri: MutableState<Uri?>? = null
) {
    // The context is read during composition so the result callbacks, which run later outside
    // composition, can still build toasts and look up strings.
    val context = LocalContext.current
    // GetContent takes one MIME type at launch time and hands back a single Uri, or null when the
    // user backs out.
    val pdfLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = { uri ->
            uri?.let {
                // This write triggers recomposition, which flips the PDF section's icon below to
                // the check mark.
                pdfUri.value = it
                Toast.makeText(
                    context,
                    context.getString(R.string.shared_upload_pdf_successful),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    )
    // This works the same way as the PDF launcher, but its result lands in wordUri and it shows
    // its own message.
    val wordLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = { uri ->
            uri?.let {
                wordUri.value = it
                Toast.makeText(
                    context,
                    context.getString(R.string.shared_upload_word_successful),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    )
    // Launcher for archive files; the accepted MIME types are passed when launching
    val otherFilesLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.OpenDocument(),
        onResult = { uri ->
            uri?.let {
                // With a safe call, a missing otherUri silently drops the picked Uri, though the
                // toast is still shown.
                otherUri?.value = it
                Toast.makeText(context, "فایل با موفقیت بارگذاری شد", Toast.LENGTH_LONG).show()
            }
        }
    )

    // The border wraps all three sections, and each child takes its width from its weight.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, BorderColor, RoundedCornerShape(5.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // All three children carry weight 0.5f, so they split the row equally, each getting a
        // third of the width; only this section and the PDF one get the LightBlue background.
        Row(
            modifier = Modifier
                .background(LightBlue)
                .weight(0.5f)
                .clickable {
                    // OpenDocument takes an array of MIME types, so the picker offers only files
                    // matching these two archive types.
                    otherFilesLauncher.launch(
                        arrayOf(
                            "application/zip", "application/x-rar-compressed"
                        )
                    )
                }
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The icon depends only on whether the state is null; when otherUri was not passed,
            // the target is always null and the upload icon never changes.
            AnimatedContent(
                targetState = otherUri?.value, label = ""
            ) { data ->
                if (data != null) Icon(
                    painter = painterResource(id = R.drawable.ic_check),
                    contentDescription = "Upload Pdf File Successfully",
                    tint = Color.Black
                )
                else Icon(
                    painter = painterResource(id = R.drawable.ic_upload),
                    contentDescription = "Upload Pdf File Successfully",
                    tint = Color.Black
                )
            }
            Spacer(Modifier.width(5.dp))
            Text("فایل های دیگر", fontSize = 12.sp, maxLines = 1)
        }
        Row(
            modifier = Modifier
                .background(LightBlue)
                .weight(0.5f)
                .clickable {
                    // The picker is limited to files of the PDF MIME type.
                    pdfLauncher.launch("application/pdf")
                }
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // Once pdfUri holds a value, the check icon stays until the caller clears the state.
            AnimatedContent(
                targetState = pdfUri.value, label = ""
            ) { data ->
                if (data != null) Icon(
                    painter = painterResource(id = R.drawable.ic_check),
                    contentDescription = "Upload Pdf File Successfully",
                    tint = Color.Black
                )
                else Icon(
                    painter = painterResource(id = R.drawable.ic_upload),
                    contentDescription = "Upload Pdf File Successfully",
                    tint = Color.Black
                )
            }
            Spacer(Modifier.width(5.dp))
            Text(text = stringResource(R.string.shared_pdf_files), fontSize = 12.sp, maxLines = 1)
        }
        // This section has no background and smaller padding, and it places its label before the
        // icon, unlike the other two.
        Row(
            modifier = Modifier
                .weight(0.5f)
                .clickable {
                    // This is the MIME type of .docx files, so files with other Word types are not
                    // offered.
                    wordLauncher.launch("application/vnd.openxmlformats-officedocument.wordprocessingml.document")
                }
                .padding(5.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = stringResource(R.string.shared_word_files), fontSize = 12.sp,
                color = TextFieldLabelColor
            )
            Spacer(Modifier.width(5.dp))
            AnimatedContent(
                targetState = wordUri.value, label = ""
            ) { data ->
                if (data != null) Icon(
                    painter = painterResource(id = R.drawable.ic_check),
                    contentDescription = "Upload Pdf File Successfully",
                    tint = Color.Black
                )
                else Icon(
                    painter = painterResource(id = R.drawable.ic_upload),
                    contentDescription = "Upload Pdf File Successfully",
                    tint = Color.Black
                )
            }
        }
    }
    // The spacer adds vertical space below the whole row, using a shared dimension resource.
    Spacer(Modifier.height(dimensionResource(id = R.dimen.spacer_height)))
}

/**
 * The preview is rendered 720 dp wide; panel and otherUri use their null defaults.
 */
@Preview(showBackground = true, showSystemUi = true, widthDp = 720)
@Composable
fun UploadFilePreview() {
    // The remembered states are all null at first, so every section starts with the upload icon.
    UploadArticleFile(
        pdfUri = remember { mutableStateOf(null) },
        wordUri = remember { mutableStateOf(null) },
    )
}
