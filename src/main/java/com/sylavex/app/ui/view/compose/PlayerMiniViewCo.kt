/*
 * Draws a compact player bar in Compose that mirrors the current item and playing flag of a
 * PlayerVM and forwards taps to caller-supplied callbacks. The item and playing flag are observed
 * as LiveData-backed state, so their changes trigger recomposition, and while the item equals
 * Item.empty nothing is drawn. Tapping the bar opens PlayerActivity; the icons call onPlay,
 * onRewind, or a close sequence that calls onPlay if playing, then onClose, then resets the view
 * model's played item.
 */
package com.sylavex.app.ui.view.compose

import android.content.Intent
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import com.sylavex.app.R
import com.sylavex.app.ui.PlayerActivity
import com.sylavex.app.ui.view.compose.style.Colors
import com.sylavex.app.ui.view.compose.style.pt_root

/**
 * @param border padding around the player
 * @param onClose - called when the miniplayer is closed
 * @param onPlay - called when the "Play/Pause" button is clicked
 * @param onRewind - called when the "Rewind" button is clicked
 * @param preview - initial item shown until the view model provides one
 */
@Composable
fun PlayerMiniView(
  vm: PlayerVM,
  onPlay: () -> Unit,
  onRewind: () -> Unit,
  onClose: () -> Unit = {},
  border: Dp = 8.dp,
  preview: Item = Item.empty,
  debug: Boolean = true
) {

  // The preview item stands in until vm.item delivers a value, which lets the preview show a
  // sample bar.
  val item by vm.item.observeAsState(initial = preview)
  // Starts as false until the LiveData delivers a value, so the play icon is shown first.
  val isPlaying by vm.isPlaying.observeAsState(false)
  val context = LocalContext.current // use it to start the PlayerActivity

  fun log(on: Boolean, text: String) {
    if (on) Log.d("PlayerMiniView", "item is empty")
  }

  // Returning early emits no layout at all; the check runs again whenever the observed item
  // changes.
  if(item == Item.empty){return}

  Box(modifier = Modifier.padding(border)) {
    val shape = RoundedCornerShape(8.dp)

    // Padding comes after background, so the grey rounded shape fills the whole row while the
    // content is inset 12dp on each side.
    Row(modifier = Modifier
      .height(60.dp)
      .clickable(onClick = {
        context.startActivity(Intent(context, PlayerActivity::class.java))

      })
      .background(color = colorResource(id = R.color.grey_15), shape = shape)
      .padding(top = 0.dp, start = 12.dp, end = 12.dp, bottom = 0.dp)
      .fillMaxWidth()
      .height(60.dp), verticalAlignment = Alignment.CenterVertically

    ) {


      // Photo and title are read directly from the view model rather than observed, so they
      // refresh only when the observed item or playing flag causes recomposition.
      val photo = vm.getPhoto()

      val contentScale = ContentScale.Crop
      // A null photo falls back to a bundled placeholder; otherwise Coil loads it with the image
      // loader taken from the composition.
      val painter =
          if(photo == null) painterResource(id = R.drawable.img_placeholder_lecture)
          else rememberImagePainter(
                data = photo,
                imageLoader = LocalImageLoader.current
              )
      Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
          .size(44.dp)
          .clip(CircleShape),
        contentScale = contentScale
      )

      val textTitle = vm.getTitle()
      // weight(1f) gives the title all leftover width, keeping the three icons pinned to the end;
      // a null title shows the fallback text.
      Text(
        text = textTitle?:"no title, error",
        color = colorResource(id = R.color.textDark),
        fontWeight = FontWeight.Bold,
        fontSize = 13.sp,
        fontFamily = pt_root,
        maxLines = 3,
        modifier = Modifier
          .padding(start = 12.dp, end = 8.dp)
          .weight(1f)
      )


      val tint = Colors.red
      // The icon shows the available action: pause while playing, play otherwise.
      val painterRes = if (isPlaying) R.drawable.ic_pause_32  else R.drawable.ic_play_32
      val painter32 = painterResource(painterRes)
      Icon(
        painter = painter32,
        contentDescription = "Play/Pause",

        tint = tint,
        modifier = Modifier
          .padding(end = 5.dp)
          .clickable { onPlay() }
      )

      // Rewind button
      val painterLightResId = R.drawable.ic_rewind_32_light
      val tintLight = Colors.grey_80
      Icon(
        painter = painterResource(painterLightResId),
        contentDescription = "Rewind",
        tint = tintLight,
        modifier = Modifier
          .padding(end = 5.dp)
          .clickable { onRewind() }
      )

      Icon(
        painter = painterResource(R.drawable.ic_pm_close),
        contentDescription = "Close",
        tint = Colors.grey_80,
        modifier = Modifier
          .clickable {
            // If something is playing, onPlay is called first, just as the Play/Pause button would
            // call it, before onClose runs and the played item is reset.
            if (isPlaying) {
              onPlay()
            }
            onClose()
            vm.resetPlayedItem()
          }
      )
    }
  }
}


@Composable
fun PreviewPlayerMiniView() {
  // Positional arguments fill vm, onPlay, onRewind and onClose in that order.
  PlayerMiniView(PlayerVM(), {}, {}, {}, border = 0.dp, preview = Item.preview, debug = false)
}
