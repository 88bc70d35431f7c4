/*
 * Draws the screen shown while a subscription is active. It is a scrollable white column with a
 * header image and a back button drawn over it, followed by a large title saying the subscription
 * is active. Below the title a line says paid content is open until the given due date, and at the
 * bottom a full-width button cancels the subscription. The screen holds no state of its own. Both
 * taps go straight to the caller's onBackPressed and onCancelClick callbacks, and dueDate is shown
 * exactly as passed.
 */
package com.sylavex.app.ui.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sylavex.app.R
import com.sylavex.app.ui.view.compose.style.pt_root
import com.sylavex.app.ui.view.compose.style.spectral

@Composable
fun ActiveSubscriptionScreen(
    dueDate: String,
    onCancelClick: () -> Unit,
    onBackPressed: () -> Unit
) {
    // Modifier order matters here. The 48dp bottom padding comes before background and
    // verticalScroll, so that strip lies outside both the white fill and the scrolled area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 48.dp)
            .background(Color.White)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Box stacks its children, so the back button is drawn over the top-start corner of
        // the background image rather than below it.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = R.drawable.im_subscription_background),
                contentDescription = ""
            )

            IconButton(
                modifier = Modifier.padding(top = 8.dp, start = 4.dp),
                onClick = onBackPressed,
                content = `ComposableSingletons$ActiveSubscriptionScreenKt`.`lambda-1`
            )
        }

        Text(
            text = "Подписка активна",
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            fontSize = 32.sp,
            fontFamily = spectral
        )

        // dueDate is put into the sentence without any formatting, so the caller must pass it
        // already in display form.
        Text(
            text = "Доступ к платному контенту открыт до $dueDate",
            modifier = Modifier
                .padding(start = 16.dp, top = 5.dp, end = 16.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.Light,
            fontFamily = pt_root,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier
            .fillMaxWidth()
            .weight(1f))

        AccentButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            text = "Отменить подписку",
            onClick = onCancelClick
        )
    }
}
