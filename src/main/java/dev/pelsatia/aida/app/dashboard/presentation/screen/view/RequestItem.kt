/*
 * Draws one dashboard request as a list item. The item has a header with a source icon, the title
 * and an overflow button, then a subtitle, a detail toggle beside a coloured step badge, and an
 * expandable section with the tracking code and metadata rows. The composable also hosts two
 * side-effect handlers driven by mutable state on the RequestModel. Setting openPaymentUrl brings
 * in PaymentLinkHandler, and downloadFileUrl feeds DownloadLinkHandler. Each handler's callbacks
 * reset that state so the effect does not repeat on recomposition. The badge colours come from the
 * two private helpers at the end, which compare the step text with localized strings.
 */
package dev.pelsatia.aida.app.dashboard.presentation.screen.view

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import dev.pelsatia.aida.app.dashboard.R
import dev.pelsatia.aida.app.dashboard.domain.model.RequestModel
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.presentation.component.DownloadLinkHandler
import dev.pelsatia.aida.app.shared.presentation.component.PaymentLinkHandler
import dev.pelsatia.aida.app.shared.presentation.component.infoComponents.InfoItem
import dev.pelsatia.aida.app.shared.presentation.component.others.clickable
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily
import dev.pelsatia.aida.app.shared.presentation.theme.labelColor
import dev.pelsatia.aida.app.shared.presentation.theme.lightBlue
import dev.pelsatia.aida.app.shared.presentation.theme.orange
import dev.pelsatia.aida.app.shared.presentation.theme.textFieldErrorLabelColor
import dev.pelsatia.aida.app.shared.presentation.utility.toPersian
import dev.pelsatia.aida.requests.clients.retrofit.model.PaymentUrlRequest
import dev.pelsatia.aida.requests.clients.retrofit.model.RequestDto

/**
 * The detail-expansion flag and the action-menu flag are remembered per item. They reset to
 * collapsed whenever the item leaves composition, for example when it scrolls out of a lazy list.
 */
@Composable
fun RequestsItem(
    navController: NavController,
    request: RequestModel,
    context: Context,
) {
    // Picks the header icon from the request source. A null source falls back to the session icon,
    // so for example a TIK request shows ic_tik and a sourceless one shows ic_session.
    val image: Int = when (request.source) {
        RequestDto.SourceEnum.SABT -> SharedR.drawable.ic_sabt
        RequestDto.SourceEnum.PISHINEH -> SharedR.drawable.ic_pishine
        RequestDto.SourceEnum.EDUCATION -> SharedR.drawable.ic_edu
        RequestDto.SourceEnum.TIK -> SharedR.drawable.ic_tik
        null -> SharedR.drawable.ic_session
    }
    // The payment handler is composed only while the flag is true and an id exists. request.source
    // is force-unwrapped here, so this branch assumes a source whenever the flag is set. Every
    // outcome (no browser, failure, browser opened) clears the flag, which removes the handler on
    // the next recomposition.
    if (request.openPaymentUrl.value && request.id != null) {
        PaymentLinkHandler(
            request.id,
            PaymentUrlRequest.SourceEnum.fromValue(request.source!!.value),
            browserNotInstalled = {
                request.openPaymentUrl.value = false
            },
            paymentFailed = {
                request.openPaymentUrl.value = false
            },
            browserOpened = {
                request.openPaymentUrl.value = false
            }
        )
    }
    // Always composed, even when the URL is null. A finished download clears the URL so the same
    // link is not fetched again on recomposition.
    DownloadLinkHandler(
        url = request.downloadFileUrl.value,
        hasBeenDown = {
            request.downloadFileUrl.value = null
        }
    )
    // Toggled by the more/less detail label below and read by AnimatedVisibility to show or hide
    // the detail section.
    val isOpenDetail = remember { mutableStateOf(false) }
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(SharedR.dimen.screen_padding)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(5.dp))
        // The header, subtitle and step row are forced to right-to-left, so Start means the right
        // edge whatever the device locale is. The detail section further down sits outside this
        // provider and uses the surrounding direction.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Card(
                        shape = CircleShape,
                        colors = CardDefaults.cardColors(containerColor = orange),
                        modifier = Modifier
                            .height(30.dp)
                            .width(30.dp),
                        content = {
                            Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxSize()) {
                                Icon(
                                    painterResource(image),
                                    contentDescription = stringResource(R.string.dashboard_session),
                                    tint = Color.White
                                )
                            }
                        }
                    )
                    Spacer(Modifier.width(10.dp))
                    // A null title is shown as empty text. The weight lets the title take the
                    // width left over after the icon and the menu button.
                    Text(
                        (request.title ?: ""),
                        modifier = Modifier.weight(0.5f),
                        fontSize = 18.sp,
                        textAlign = TextAlign.Start,
                        fontFamily = fontFamily
                    )
                    // Shared by requestsItemActions and the icon button below. The button only
                    // flips the value, and requestsItemActions receives it together with the
                    // request, context and navController.
                    val actionState = remember { mutableStateOf(false) }
                    // Switches back to left-to-right for the actions content, overriding the
                    // right-to-left header around it.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                        requestsItemActions(request, context, actionState, navController)
                    }
                    IconButton(
                        onClick = {
                            actionState.value = !actionState.value
                        },
                        modifier = Modifier
                            .height(30.dp)
                            .width(30.dp)
                            .padding(start = 10.dp),
                        content = {
                            Icon(
                                Icons.Default.MoreVert,
                                contentDescription = stringResource(R.string.core_more),
                                tint = Color.Black
                            )
                        }
                    )

                }
            }
            Spacer(Modifier.height(10.dp))
            Text(
                (request.subtitle ?: ""),
                modifier = Modifier
                    .fillMaxWidth(),
                textAlign = TextAlign.Start,
                fontFamily = fontFamily
            )
            Spacer(Modifier.height(10.dp))
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                // The label text follows isOpenDetail, and tapping it inverts the flag. The label
                // reads "less detail" while the section is open and "more detail" while it is
                // closed.
                Text(
                    text =
                    if (isOpenDetail.value) {
                        stringResource(R.string.dashboard_less_detail)
                    } else {
                        stringResource(R.string.dashboard_more_detail)
                    },
                    modifier = Modifier.clickable {
                        isOpenDetail.value = !isOpenDetail.value
                    },
                    color = labelColor,
                    fontFamily = fontFamily
                )
                // The step badge passes the same step text, with null mapped to an empty string,
                // to both colour helpers, so the text and background colours are chosen as a pair.
                Text(
                    (request.step ?: ""),
                    modifier = Modifier.background(
                        returnStepBackgroundColor(request.step ?: "", context),
                        RoundedCornerShape(3.dp)
                    ).padding(horizontal = 15.dp, vertical = 5.dp),
                    color = returnStepTextColor(request.step ?: "", context),
                    fontFamily = fontFamily
                )
            }
            Spacer(Modifier.height(10.dp))
        }
        // The expand and collapse are animated. While collapsed, the tracking-code and metadata
        // rows are not shown.
        AnimatedVisibility(
            visible = isOpenDetail.value
        ) {
            Column(Modifier, Arrangement.Top, Alignment.Start) {
                Box(modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp), contentAlignment = Alignment.TopStart) {
                    // The tracking code is shown in Persian form through toPersian. A null code
                    // shows an empty value.
                    InfoItem(
                        stringResource(R.string.dashboard_bill_id),
                        request.trackingCode?.toPersian() ?: ""
                    )
                }
                // A 1dp light-blue divider comes before each metadata entry, so the first one also
                // separates it from the tracking-code row. With empty metadata, only the tracking
                // code appears.
                request.metadata.forEach {
                    Spacer(Modifier.fillMaxWidth().height(1.dp).background(lightBlue))
                    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp), contentAlignment = Alignment.TopStart) {
                        InfoItem(
                            it.title ?: "",
                            it.value ?: ""
                        )
                    }
                }
            }
        }
        Spacer(Modifier.height(5.dp))
    }
}

/**
 * Compares the step with localized string resources by exact equality, so the match depends on the
 * step text equalling the resource text for the current locale. A registered step gives green,
 * lack of documents gives orange, and any other value, including an empty step, falls through to
 * the error label colour.
 */
private fun returnStepTextColor(step: String, context: Context): Color {
    if (step == context.getString(R.string.dashboard_registered)) {
        return Color(0xFF729E3F)
    } else if (step == context.getString(R.string.dashboard_lack_of_docs)) {
        return Color(0xFFFC9700)
    }
    return textFieldErrorLabelColor
}

/**
 * Background counterpart of returnStepTextColor, using the same two comparisons in the same order
 * so each badge gets a matching text and background pair. The fallback colour has alpha 0x8D,
 * about 55% opaque, so whatever lies behind the badge shows through faintly.
 */
private fun returnStepBackgroundColor(step: String, context: Context): Color {
    if (step == context.getString(R.string.dashboard_registered)) {
        return Color(0xFFC9D3C5)
    } else if (step == context.getString(R.string.dashboard_lack_of_docs)) {
        return Color(0xFFFAEE89)
    }
    return Color(0x8DF5AAB7)
}
