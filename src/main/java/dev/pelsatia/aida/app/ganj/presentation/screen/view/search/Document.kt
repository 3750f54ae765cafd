/*
 * Renders one search-result card for the document held by a DocumentViewModel: a title row, the
 * publishable text, a clickable contributor list, an expandable details section and a bottom
 * action bar. Document stacks these pieces top to bottom. Each child reads straight from
 * documentViewModel.document and writes back to the view model's mutable flags, showMore and
 * expandedState. BottomRow also watches the sample and fullTextUrl flows: a sample Uri opens a PDF
 * viewer and a full-text string is opened as a web link, and each is then reset so the next result
 * can trigger again.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.search

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.util.Patterns
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import dev.pelsatia.aida.app.ganj.R
import dev.pelsatia.aida.app.ganj.presentation.screen.view.search.DocumentMoreOption.MoreOptions
import dev.pelsatia.aida.app.ganj.presentation.viewModel.DocumentViewModel
import dev.pelsatia.aida.app.ganj.presentation.viewModel.ExpandedState
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.presentation.theme.blue
import dev.pelsatia.aida.app.shared.presentation.theme2.Colors
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts
import dev.pelsatia.aida.app.shared.presentation.utility.getStringDirection
import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Builds the card, with white content on a card with almost square corners. onClick is handed only
 * to the contributor list, so it fires with a contributor's name and never for other taps on the
 * card.
 */
@Composable
fun Document(
    documentViewModel: DocumentViewModel,
    navController: NavController,
    onClick: (name: String) -> Unit
) {

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(id = SharedR.dimen.padding_24)),
        shape = RoundedCornerShape(1.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
        ) {
            TitleRow(documentViewModel, navController)
            Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.padding_12)))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = SharedR.dimen.padding_24),
                        end = dimensionResource(id = SharedR.dimen.padding_24)
                    )
            ) {


                // Layout direction comes from the publishableType string, with null treated as an
                // empty string, so the publishable block follows that text's direction rather than
                // the app locale.
                CompositionLocalProvider(
                    LocalLayoutDirection provides getStringDirection((documentViewModel.document.publishableType ?: "") as String)) {
                    publishableContent(documentViewModel)
                }

                Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.padding_12)))

                AuthorAndSupervisor(
                    documentViewModel,
                    onClick
                )

            }
            Spacer(modifier = Modifier.height(6.dp))
            // The details section is composed only while showMore is true; BottomRow's see-more
            // label flips that flag and requests the additional info.
            AnimatedVisibility(visible = documentViewModel.showMore) { moreContent(documentViewModel, navController) }
            Spacer(modifier = Modifier.height(6.dp))
            BottomRow(documentViewModel)
        }
    }


}

/**
 * Padding is applied after size, so the drawing area is 8dp wide and 12dp high; minDimension is
 * then 8dp, giving a 4dp radius circle centred in that area.
 */
@Composable
fun DrawCircle(color: Color = Colors.captionGray) {
    Canvas(modifier = Modifier
        .size(12.dp)
        .padding(end = 4.dp)) {
        drawCircle(
            color = color,
            radius = size.minDimension / 2f, center = Offset(size.width / 2f, size.height / 2)
        )
    }
}

@Composable
fun TitleRow(documentViewModel: DocumentViewModel, navController: NavController) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(
            start = dimensionResource(id = SharedR.dimen.padding_24),
            end = dimensionResource(id = SharedR.dimen.padding_24)
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weights 0.1, 0.8 and 0.1 split the row: the options menu at the start, the title in the
        // middle and the logo at the end.
        Box(modifier = Modifier.weight(0.1f), contentAlignment = Alignment.Center) {
            MoreOptions(navController, documentViewModel)
        }
        Box(modifier = Modifier.weight(0.8f), contentAlignment = Alignment.Center) {
            ArticleTitleText(text = documentViewModel.document.title)
        }
        Box(modifier = Modifier.weight(0.1f), contentAlignment = Alignment.TopCenter) {
            // isEditedByIrandoc picks the coloured logo when true and the gray one when false; the
            // image has no content description.
            Image(
                painter = painterResource(
                    id = if (documentViewModel.document.isEditedByIrandoc) SharedR.drawable.irandoc_logo else SharedR.drawable.irandoc_logo_gray),
                contentDescription = null,
                modifier = Modifier.size(36.dp)
            )
        }
    }
}

@Composable
fun ArticleTitleText(text: String) {
    // The title is always laid out right-to-left, whatever the app locale or publishableType, so
    // its 12dp end padding falls on the left edge.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = dimensionResource(id = SharedR.dimen.padding_12),
                    bottom = 0.dp
                ),
            textAlign = TextAlign.Justify,
            style = Fonts.Styles.body
        )
    }
}

/**
 * Lists the document's contributors in their list order; an empty contributions list leaves only
 * the column's 6dp bottom padding.
 */
@Composable
fun AuthorAndSupervisor(
    documentViewModel: DocumentViewModel,
    onClick: (name: String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        documentViewModel.document.contributions.forEach {
            // Each entry's direction is taken from its own trimmed role title, so entries in
            // different scripts can align differently inside the same column.
            CompositionLocalProvider(LocalLayoutDirection provides getStringDirection((it.roleTitle.toString().trim() as String))) {
                PersonInfo(
                    title = "${it.roleTitle}".trim(),
                    name = it.title.trim(),
                    onClick
                )
            }
        }
    }
}


/**
 * Full-width gray caption text.
 */
@Composable
fun CustomText(text: String) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = Color.Gray,
        style = Fonts.Styles.caption
    )
}

/**
 * Only the name is clickable, and it passes the already trimmed name to onClick. The role label
 * gets a colon and a space appended.
 */
@Composable
fun PersonInfo(title: String, name: String, onClick: (name: String) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = "$title: ",
            color = blue,
            style = Fonts.Styles.caption
        )
        Text(
            text = name,
            modifier = Modifier.clickable { onClick(name) },
            color = Color.Black,
            style = Fonts.Styles.caption
        )
    }
    // The spacer sits outside the Row, so it is emitted into the caller's column and adds 4dp
    // between consecutive contributors.
    Spacer(modifier = Modifier.height(4.dp))
}


@Composable
fun BottomRow(documentViewModel: DocumentViewModel) {

    val context = LocalContext.current
    val handler = LocalUriHandler.current

    // The launcher's result callback is empty, so whatever the viewer returns is ignored; it
    // serves only to start the viewer from this composition.
    val intentLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
    ) {}


    // Sample Observer
    val sampleObserver: State<BackgroundTaskResult<Uri>> = documentViewModel.sample.collectAsState()

    // Keyed on the result, so the effect reruns whenever a new Uri is emitted; Uri.EMPTY is
    // treated as the idle value and does nothing.
    LaunchedEffect(sampleObserver.value.result) {
        if (sampleObserver.value.result != Uri.EMPTY) {
            val intent = Intent(Intent.ACTION_VIEW)
            // The Uri is read again from documentViewModel.sample.value; this is the same flow the
            // observer collects.
            intent.setDataAndType(
                documentViewModel.sample.value.result,
                "application/pdf"
            )
            // This flag lets the external viewer read the Uri, which it needs when the Uri is a
            // content Uri owned by this app.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            try {
                intentLauncher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    context,
                    "برنامه پی دی اف خوان یافت نشد.",
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Resetting puts the state back to idle, so a later download of the same file changes
            // the key again and relaunches the viewer.
            documentViewModel.resetSampleState()
        }
    }




    // Full Text Observer
    val fullTextObserver: State<BackgroundTaskResult<String>> = documentViewModel.fullTextUrl.collectAsState()

    LaunchedEffect(fullTextObserver.value.result) {
        // Results of two characters or fewer are skipped; for example, a value made only of two
        // quote characters never reaches the URL check.
        if (fullTextObserver.value.result.length > 2) {

            var url = fullTextObserver.value.result

            // A value wrapped in double quotes, as a JSON string literal would be, is unwrapped; a
            // 7-character quoted value becomes its 5 inner characters.
            if (url.startsWith("\"") && url.endsWith("\"")) {
                url = url.substring(1, url.length - 1)
            }

            val pattern: Pattern = Patterns.WEB_URL
            val matcher: Matcher = pattern.matcher(url)

            // The whole string must match Patterns.WEB_URL; anything else is dropped silently and
            // nothing is opened.
            if (matcher.matches()) {
                Log.d("Ganj", "Opening url: $url")
                handler.openUri(url)
            }
        }

        // Reset runs every time the key changes, including the first composition, so a value that
        // was skipped or rejected is cleared as well.
        documentViewModel.resetFullTextState()
    }


    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Colors.lightBlue),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = SharedR.dimen.padding_24),
                        end = dimensionResource(id = SharedR.dimen.padding_24),
                        top = 4.dp,
                        bottom = 4.dp
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically) {
                    // The label shows see-more while collapsed and close while expanded.
                    // getAdditionalInfo is called only on the tap that opens the section, and it
                    // is called again each time the section is reopened.
                    BottomText(text = if (!documentViewModel.showMore) stringResource(R.string.see_more) else stringResource(R.string.close), color = Color.Red) {
                        documentViewModel.showMore = !documentViewModel.showMore
                        if ( documentViewModel.showMore )
                            documentViewModel.getAdditionalInfo()
                    }
                }
                Row(
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically) {

                    // Shown only when full text is accessible. While the fullTextUrl task is
                    // loading, the label is disabled and shows a spinner.
                    if (documentViewModel.document.isFulltextAccessible) {
                        BottomText(
                            text = stringResource(R.string.tamam_matn),
                            color = Colors.green,
                            painter = painterResource(id = R.drawable.download_icon),
                            loading = fullTextObserver.value.loading
                        ) {
                            // expandedState is set to COLLAPSED before the download starts, on
                            // both this button and the sample button.
                            documentViewModel.expandedState = ExpandedState.COLLAPSED
                            documentViewModel.downloadFullText()
                        }
                    }

                    if (documentViewModel.document.isSampleAccessible) {

                        BottomText(
                            text = stringResource(R.string.chand_barg_nokhst),
                            color = Colors.link,
                            painter = painterResource(id = R.drawable.download_icon),
                            loading = documentViewModel.sample.collectAsState().value.loading
                        ) {
                            documentViewModel.expandedState = ExpandedState.COLLAPSED
                            documentViewModel.downloadSample(context)
                        }
                    }
                }

            }
        }

        Spacer(modifier = Modifier.height(6.dp))
    }


}

@Composable
fun BottomText(
    text: String,
    style: TextStyle = Fonts.Styles.caption,
    color: Color = Color.Black,
    painter: Painter? = null,
    loading: Boolean = false,
    onClick: () -> Unit
) {

    // Remembered so the same interaction source survives recompositions and the ripple state is
    // not lost.
    val interactionSource = remember { MutableInteractionSource() }

    // With enabled set to false during loading, taps are ignored, which blocks a second start of
    // the same task.
    Row(
        modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = ripple(color = Colors.lightBlue),
            enabled= !loading) {
            onClick()
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The spinner animates in and out with loading. The 5dp spacer after it is always present,
        // so the text does not shift when the spinner hides.
        AnimatedVisibility(
            visible = loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp), color = Color.Blue)
        }
        Spacer(modifier = Modifier.width(5.dp))
        // The text turns a dark wireframe gray while loading, but the trailing icon keeps the
        // original colour tint.
        Text(
            text = text,
            modifier = Modifier.padding(top = 4.dp, bottom = 4.dp),
            color = if (!loading) color else Colors.wireframeMostDark,
            style = style)

        // The icon is drawn only when a painter is supplied, and it goes after the text.
        painter?.let { Icon(painter = painter, contentDescription = null, tint = color) }
    }
}
