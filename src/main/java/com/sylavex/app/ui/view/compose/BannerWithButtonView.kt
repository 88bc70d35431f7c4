/*
 * Draws a rounded grey banner with a fixed message above a full-width AccentButton, and offers two
 * wrappers that fill in the subscribe label. The wrappers only pass their click callback through,
 * and the banner hands it unchanged to AccentButton, so the caller handles the click. The message
 * is a literal, so only the button label changes from one caller to the next.
 */
package com.sylavex.app.ui.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sylavex.app.R
import com.sylavex.app.ui.view.compose.style.Colors
import com.sylavex.app.ui.view.compose.style.pt_root

@Composable
fun BannerWithButtonView(
    buttonText: String,
    onButtonClick: () -> Unit
) {
    // The rounded shape is given to background rather than clip, so only the fill is rounded. The
    // column takes the full parent width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Colors.grey_F3, RoundedCornerShape(5.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The text has no bottom padding. The button's 16dp padding on every side gives the gap
        // below the text and the banner's bottom margin.
        Text(
            "Станьте спонсором и получите доступ к новому контенту раньше всех, а также возможность скачивать материалы для прослушивания в офлайн-режиме",
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = pt_root,
            textAlign = TextAlign.Start
        )
        AccentButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = 16.dp),
            text = buttonText,
            onClick = onButtonClick
        )
    }
}

@Composable
fun LectureNoSubscriptionView(
    modifier: Modifier = Modifier,
    onSubscribeClick: () -> Unit
) {
    // Both wrappers draw the same banner with the same label and callback, and differ only by
    // name.
    BannerWithButtonView(
        buttonText = stringResource(R.string.subscribe),
        onButtonClick = onSubscribeClick
    )
}

@Composable
fun PodcastNoSubscriptionView(
    modifier: Modifier = Modifier,
    onSubscribeClick: () -> Unit
) {
    BannerWithButtonView(
        buttonText = stringResource(R.string.subscribe),
        onButtonClick = onSubscribeClick
    )
}
