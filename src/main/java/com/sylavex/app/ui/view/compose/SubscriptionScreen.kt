/*
 * Renders a subscription screen: a header image with a close button, a title and description, a
 * two-column grid of plan cards, a subscribe button and three text links. The plan list and the
 * current selection come from SubscriptionViewModel: the screen starts plan loading, reads the
 * list from LiveData and the selection from collected state, and writes taps back through
 * selectSubscription. Each change recomposes the grid with the new highlight. The subscribe button
 * passes whichever plan is selected at click time, possibly null, to the caller. NonLazyGrid lays
 * out the cards eagerly in rows, so it can sit inside the vertically scrolling column.
 */
package com.sylavex.app.ui.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sylavex.app.Consts
import com.sylavex.app.R
import com.sylavex.app.ui.fragment.navigation.profile.SubscriptionViewModel
import com.sylavex.app.ui.view.compose.style.pt_root
import com.sylavex.app.ui.view.compose.style.spectral
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.subscription.RuStoreSubscriptionState
import com.sylavex.domain.model.subscription.SubscriptionPlan
import org.koin.androidx.compose.koinViewModel

/**
 * Screen-level composable. Navigation and purchase actions are left to the caller through the
 * lambda parameters, and plan data is taken from the injected view model.
 */
@Composable
fun SubscriptionScreen(
    modifier: Modifier = Modifier.fillMaxSize(),
    vm: SubscriptionViewModel = koinViewModel(),
    schedulersProvider: SchedulersProvider,
    isAuthed: Boolean,
    ruStoreState: RuStoreSubscriptionState = RuStoreSubscriptionState(),
    onCloseClick: () -> Unit,
    onRecoverClick: () -> Unit,
    goToAuth: () -> Unit,
    onSubscribeClick: (SubscriptionPlan?) -> Unit,
    onRuStoreSubscribeClick: (SubscriptionPlan?) -> Unit
) {
    // Kept as a State object rather than its value, so the grid and the click lambda read
    // selectedPlan.value at the moment they run.
    val selectedPlan = vm.selectedSubscription.collectAsState()
    // Null until the LiveData has emitted, which the plan count below treats as zero plans.
    val variants = vm.subscriptionPlans.observeAsState().value
    val uriHandler: UriHandler = LocalUriHandler.current

    // Keyed on variants, so loading runs on first composition and again whenever the observed list
    // instance changes. Both result handlers are empty, so loaded plans reach the screen only
    // through subscriptionPlans.
    LaunchedEffect(variants) {
        vm
            .loadSubscriptionPlans()
            .subscribeOn(schedulersProvider.ui())
            .subscribe({}, {})
    }

    // Content is centered so the loading indicator, when present, sits in the middle of the screen
    // area above the 48dp bottom padding.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 48.dp)
            .background(Color.White),
        contentAlignment = Alignment.Center
    ) {
        // Shown only while ruStoreState.isLoading is true. It is declared before the Column, so
        // within the Box it is drawn beneath it.
        if (ruStoreState.isLoading) {
            LoadingIndicator()
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Uses TopStart alignment so the image anchors to the top-left, while the close button
            // overrides this with its own TopEnd alignment.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(id = R.drawable.im_subscription_background),
                    contentDescription = ""
                )

                // The padding comes after width and height, so it is taken out of the fixed size:
                // 44 − 12 = 32dp wide and 48 − 16 = 32dp tall remain for the circular button.
                OutlinedButton(
                    modifier = Modifier
                        .width(44.dp)
                        .height(48.dp)
                        .align(Alignment.TopEnd)
                        .padding(top = 16.dp, end = 12.dp),
                    onClick = onCloseClick,
                    shape = CircleShape,
                    contentPadding = PaddingValues(8.dp),
                    content = {
                        Image(
                            painter = painterResource(id = R.drawable.ic_sub_close),
                            contentDescription = ""
                        )
                    }
                )
            }

            Text(
                text = "Поддержите проект",
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                fontSize = 32.sp,
                fontFamily = spectral
            )

            Text(
                text = "Станьте спонсором и получите доступ к новому контенту раньше всех, а также возможность скачивать материалы для прослушивания в офлайн-режиме",
                modifier = Modifier
                    .padding(start = 16.dp, top = 5.dp, end = 16.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.Light,
                fontFamily = pt_root,
                textAlign = TextAlign.Center
            )

            // When variants is null, this yields 0, and NonLazyGrid then composes no rows.
            val subscriptionPlansCount: Int = variants?.count() ?: 0

            NonLazyGrid(
                columns = 2,
                itemCount = subscriptionPlansCount,
                modifier = Modifier.padding(
                    top = 28.dp,
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
                verticalSpacing = 8.dp,
                horizontalSpacing = 7.dp
            ) { index ->
                val variant = variants?.get(index)
                // Guards against a null list, since the grid only asks for indices below the count
                // taken from the same list.
                if (variant != null) {
                    SubscriptionVariantView(
                        isSelected = selectedPlan.value?.let {
                            variant.id == it.id
                        } ?: false,
                        plan = variant,
                        onSelectChange = { subscription, isSelected ->
                            if (isSelected) {
                                // Only selection events reach the view model, so tapping a
                                // selected card cannot clear the selection.
                                vm.selectSubscription(subscription)
                            }
                        }
                    )
                }
            }


            Spacer(modifier = Modifier
                .fillMaxWidth()
                .weight(1f))

            AccentButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                text = stringResource(id = R.string.subscribe),
                onClick = remember(
                    onSubscribeClick,
                    selectedPlan
                ) {
                    {
                        onSubscribeClick(selectedPlan.value)
                    }
                }
            )

            // Recover and action links
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Each of the three links has weight 1f, so each takes a third of the row width.
                ClickableText(
                    text = AnnotatedString("Восстановить"),
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 12.dp, bottom = 20.dp),
                    style = TextStyle(
                        textAlign = TextAlign.Center
                    ),
                    onClick = remember(onRecoverClick) {
                        {
                            onRecoverClick()
                        }
                    }
                )

                ClickableText(
                    text = AnnotatedString("Условия"),
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 12.dp, bottom = 20.dp),
                    style = TextStyle(
                        textAlign = TextAlign.Center
                    ),
                    onClick = {
                        uriHandler.openUri(Consts.Links.POLICY)
                    }
                )

                ClickableText(
                    text = AnnotatedString("Соглашение"),
                    modifier = Modifier
                        .weight(1f)
                        .padding(top = 12.dp, bottom = 20.dp),
                    style = TextStyle(
                        textAlign = TextAlign.Center
                    ),
                    onClick = { uriHandler.openUri(Consts.Links.AGREEMENT) }
                )
            }
        }
    }
}

/**
 * Composes every cell up front, with no lazy layout. This avoids nesting a lazy list inside the
 * parent's verticalScroll. columns must be positive, since it is used as a divisor below.
 */
@Composable
fun NonLazyGrid(
    columns: Int,
    itemCount: Int,
    modifier: Modifier = Modifier,
    verticalSpacing: Dp = 0.dp,
    horizontalSpacing: Dp = 0.dp,
    content: @Composable() (Int) -> Unit
) {
    Column(modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // Ceiling of itemCount / columns. For example, 5 items in 2 columns gives 5 mod 2 = 1, so
        // 2 + 1 = 3 rows. Zero items gives 0 rows.
        val rows = if (itemCount.mod(columns) > 0) itemCount / columns + 1 else itemCount / columns
        for (row in 0 until rows) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Every row gets all of its cells, even a partial last row, so cell widths stay
                // equal. With 5 items, the third row holds index 4 and an empty cell for index 5.
                for (column in 0 until columns) {
                    val itemIndex = row * columns + column
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(
                                top = verticalSpacing.takeIf { row != 0 } ?: 0.dp,
                                start = (horizontalSpacing / 2).takeIf {
                                    // The side of the half gap is picked by the parity of
                                    // itemIndex. With two columns, as used here, even indices are
                                    // in the left column and get end padding, and odd ones get
                                    // start padding. So 7dp spacing splits into 3.5dp on each side
                                    // of the gap.
                                    itemIndex % 2 != 0
                                } ?: 0.dp,
                                end = (horizontalSpacing / 2).takeIf { itemIndex % 2 == 0 } ?: 0.dp
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Cells at or beyond itemCount stay empty but still take their weighted
                        // width.
                        if (itemIndex < itemCount) content(itemIndex)
                    }
                }
            }
        }
    }
}
