/*
 * Renders one subscription plan as a tappable card showing its period, price and discount, and
 * provides a number formatter that groups digits with spaces. The card keeps no selection state of
 * its own. The caller passes isSelected and gets onSelectChange with the plan and the toggled
 * flag. The caller must then recompose with the new flag for the red border and radio icon to
 * change. formatWithSpace builds a new formatter through getDecimalFormatter on every call.
 */
package com.sylavex.app.ui.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sylavex.app.R
import com.sylavex.app.ui.view.compose.style.Colors
import com.sylavex.app.ui.view.compose.style.pt_root
import com.sylavex.domain.model.subscription.SubscriptionPlan

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The opt-in is needed because the Material Card overload that takes onClick is marked
 * experimental.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
fun SubscriptionVariantView(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    plan: SubscriptionPlan,
    onSelectChange: (plan: SubscriptionPlan, isSelected: Boolean) -> Unit,
) {
    // The border appears only while selected. A tap reports the inverse of the current flag, so
    // tapping a selected card asks the caller to deselect it, and nothing changes until the caller
    // passes a new isSelected.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = 8.dp,
                // card shadow color
                ambientColor = Colors.grey_79,
                spotColor = Colors.grey_79,
            ),
        border = if (isSelected) BorderStroke(
            width = 1.5.dp, color = Colors.red
        ) else null,
        onClick = { onSelectChange(plan, !isSelected) }
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The plural form is chosen by periodValue, and that same count fills the format
                // argument, so periodValue 3 yields the resource's variant for 3 with 3 inserted.
                Text(
                    modifier = Modifier.weight(1f),
                    text = pluralStringResource(R.plurals.months, plan.periodValue, plan.periodValue),
                    color = Colors.grey_79,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = pt_root
                )

                // Only the drawable changes with selection; the tint stays red in both states.
                Icon(
                    painter = if (isSelected) painterResource(id = R.drawable.ic_radio_button_selected)
                    else painterResource(id = R.drawable.ic_radio_button_unselected),
                    contentDescription = "",
                    tint = Colors.red
                )
            }

            Row(
                modifier = Modifier.padding(top = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // The discounted cost wins whenever it is non-null, otherwise the base cost is
                // shown, followed by a fixed currency sign. With the preview plan this prints
                // 1399, not 1699. The number is interpolated as is, without formatWithSpace
                // grouping.
                Text(
                    text = "${plan.discountCost ?: plan.baseCost} \u20BD",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = pt_root
                )

                // The badge is drawn only for a non-null percentage above zero, so null, 0 or
                // negative values hide it. For example, 20 renders "-20%".
                plan.discountPercentage?.let {
                    if (it > 0) {
                        Text(
                            modifier = Modifier.padding(start = 8.dp, bottom = 3.dp),
                            text = "-${plan.discountPercentage}%",
                            color = Colors.red,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = pt_root
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun PreviewSubscriptionVariantView() {
    // Renders a selected sample plan on a white background with a no-op callback, so taps in the
    // preview do nothing.
    Box(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
    ) {
        SubscriptionVariantView(
            modifier = Modifier.padding(20.dp),
            isSelected = true,
            plan = SubscriptionPlan(
                id = 0,
                name = "",
                description = "",
                periodType = "m",
                periodValue = 3,
                baseCost = 1699,
                discountCost = 1399,
                discountPercentage = 20,
                currency = "RUB",
                startDate = "2024-06-04 00:00:00",
                dueDate = "2024-10-04 00:00:00",
                sort = 0,
                token = "",
                recommended = false,
                status = 1,
                createdAt = "2024-07-08T10:11:59.000000Z",
                updatedAt = "2024-07-08T10:11:59.000000Z",
                paymentLink = ""
            )
        ) { _, _ -> }
    }
}

/**
 * The result is trimmed of surrounding whitespace. For example, 1234567 becomes "1 234 567" and
 * 1234.567 becomes "1 234,57".
 */
fun <T: Number> T.formatWithSpace(): String {
    return getDecimalFormatter().format(this).trim()
}

fun getDecimalFormatter(): DecimalFormat {
    // The pattern groups the integer part in threes, always keeps at least one integer digit, and
    // allows at most two fraction digits. Trailing fractional zeros are dropped, so 5.10 prints as
    // "5,1".
    val df = DecimalFormat("#,##0.##")

    // The Russian locale supplies the comma decimal separator; only the grouping character is
    // overridden below.
    val dfs = DecimalFormatSymbols(Locale("ru"))
    dfs.groupingSeparator = ' '

    // The symbols are assigned after editing them, so the formatter uses the plain-space
    // separator.
    df.decimalFormatSymbols = dfs

    return df
}
