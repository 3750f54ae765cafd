/*
 * Holds one dashboard request and drives its context menu. menuItems builds the
 * DropDownWithIconItem list from source, editable, isPaymentNeeded and downloadLinks, and
 * onMenuClick acts on the id of the entry the user picks. Info, status and edit actions navigate
 * through the given NavController. Download and pay actions only write to the two Compose state
 * fields, so a screen that observes them has to carry out the action. The ids that menuItems emits
 * and the ids that onMenuClick handles must stay matched.
 */
package dev.pelsatia.aida.app.dashboard.domain.model

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import dev.pelsatia.aida.app.dashboard.R
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.presentation.component.dropDownMenu.DropDownWithIconItem
import dev.pelsatia.aida.requests.clients.retrofit.model.DownloadDto
import dev.pelsatia.aida.requests.clients.retrofit.model.RequestDto

data class RequestModel(
    val id: String?,
    val subId: String?,
    val source: RequestDto.SourceEnum?,
    val title: String?,
    val subtitle: String?,
    val fee: Long?,
    var isPaid: Boolean? = null,
    var isPaymentNeeded: Boolean? = null,
    val availableSteps: List<String>?,
    val step: String?,
    val trackingCode: String?,
    val downloadLinks: List<DownloadDto>,
    var metadata : List<RequestMetadataModel>,
    val editable: Boolean,

) {
    /**
     * Only the "pay" action sets this, and nothing in this class resets it. A second "pay" while
     * it is still true writes the same value, and Compose sees no change.
     */
    val openPaymentUrl = mutableStateOf(false)
    /**
     * Holds the URL passed as args[0] of a "download" item. It stays null until one is picked.
     */
    val downloadFileUrl = mutableStateOf<String?>(null)

    fun menuItems(
        context: Context,
    ): List<DropDownWithIconItem> {

        // The order of additions is the display order: info first, then status, edit, pay and the
        // download links.
        val itemList = mutableListOf<DropDownWithIconItem>()

        itemList.add(
            DropDownWithIconItem(
                id = "info",
                title = context.getString(R.string.dashboard_show_info),
                iconId = SharedR.drawable.ic_info
            )
        )


        // Status is offered for every source except TIK, including a null source.
        if (this.source != RequestDto.SourceEnum.TIK)
            itemList.add(
                DropDownWithIconItem(
                    id = "status",
                    title = context.getString(R.string.dashboard_show_status),
                    iconId = SharedR.drawable.ic_info
                )
            )

        if (this.editable)
            itemList.add(
                DropDownWithIconItem(
                    id = "edit",
                    title = context.getString(R.string.dashboard_edit),
                    iconId = SharedR.drawable.ic_edit
                )
            )

        // A null flag counts as false, so the pay entry appears only when the flag is explicitly
        // true.
        if (this.isPaymentNeeded == true)
            itemList.add(
                DropDownWithIconItem(
                    id = "pay",
                    title = context.getString(SharedR.string.shared_pay),
                    iconId = SharedR.drawable.ic_shopping_cart
                )
            )

        // Links missing a title or URL are skipped. Every entry shares the id "download", so the
        // URL travels as the first element of args.
        this.downloadLinks.forEach {
            if (it.title != null && it.link != null) {
                itemList.add(
                    DropDownWithIconItem(
                        id = "download",
                        title = it.title!!,
                        iconId = SharedR.drawable.ic_download,
                        args = listOf(it.link!!)
                    )
                )
            }
        }

        return itemList

    }

    fun onMenuClick(
        menuId: String,
        args: List<String>,
        navController: NavController,
    ) {
        when (menuId) {
            "info" -> {
                // A null source, or any source other than SABT, TIK and PISHINEH, does nothing.
                when (this.source) {
                    RequestDto.SourceEnum.SABT -> {
                        // A SABT request picks its screen by the first of three keywords found in
                        // subtitle, checked in this order. A null subtitle, or one with no
                        // keyword, navigates nowhere.
                        if (this.subtitle?.contains("پیشنهاده") == true)
                            navController.navigate("Dashboard/ProposalInformationScreen/${this.id}")
                        else if (this.subtitle?.contains("داخل کشور") == true)
                            navController.navigate("Dashboard/ThesisInformationScreen/${this.id}")
                        else if (this.subtitle?.contains("خارج کشور") == true)
                            navController.navigate("Dashboard/LatinThesisInformationScreen/${this.id}")
                    }
                    RequestDto.SourceEnum.TIK -> {
                        // TIK sends subId as the email query parameter. A null id or subId is
                        // interpolated as the text "null".
                        navController.navigate("tikResultScreen?fileId=${this.id}&email=${this.subId}")

                    }
                    RequestDto.SourceEnum.PISHINEH -> {
                        navController.navigate("Dashboard/PishineInformationScreen/${this.id}")

                    }
                        else -> {
                    }
                }
            }

            "status" -> {
                // When source is null, the safe call makes the route contain the text "null" for
                // the source parameter.
                navController.navigate("RequestStatusScreen?requestId=${this.id}&source=${this.source?.value}")
            }

            "download" -> {
                // An empty args list leaves downloadFileUrl unchanged instead of throwing on index
                // 0.
                if (args.isNotEmpty()) {
                    this.downloadFileUrl.value = args[0]
                }
            }

            "edit" -> {
                // This uses the same subtitle keyword matching as "info" but routes to the editor
                // flows. TIK and other sources reach the empty branch even when editable let the
                // menu offer edit.
                when (this.source) {
                    RequestDto.SourceEnum.SABT -> {
                        if (this.subtitle?.contains("پیشنهاده") == true)
                            navController.navigate("sabt/proposal?articleId=${this.id}")
                        else if (this.subtitle?.contains("داخل کشور") == true)
                            navController.navigate("sabt/thesis?articleId=${this.id}")
                        else if (this.subtitle?.contains("خارج کشور") == true)
                            navController.navigate("sabt/latin-thesis?articleId=${this.id}")
                    }
                    RequestDto.SourceEnum.PISHINEH -> {
                        navController.navigate("Pishine/PishineFlowScreen/${this.id}")

                    }
                    else -> {
                    }
                }
            }

            "pay" -> {
                this.openPaymentUrl.value = true
            }
        }

    }
}
