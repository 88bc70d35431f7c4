/*
 * Binds the lecture layout, a ScrollView root with 31 required child views, to public final
 * fields. inflate builds the tree from the layout resource, and bind looks up every child by id in
 * the same order as the constructor parameters, stopping at the first missing one. The fields mix
 * platform, AppCompat, CardView, Compose host and app-defined view types. The binding only holds
 * references, so setting text, listeners or content is done by whoever keeps it.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;
import com.sylavex.app.ui.view.LecturerView;
import com.sylavex.app.ui.view.LinearLayoutWithAdapter;
import com.sylavex.app.ui.view.PlayerControlView;
import com.sylavex.app.ui.view.StatedView;

public final class ViewLectureBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ScrollView rather than a plain
   * View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * actionDivider1 and btnDivider are typed as plain View, so any view class with those ids
   * satisfies bind; only their presence is checked.
   */
  @NonNull
  public final View actionDivider1;

  @NonNull
  public final AppCompatButton btnAudio;

  @NonNull
  public final View btnDivider;

  @NonNull
  public final AppCompatButton btnVideo;

  @NonNull
  public final LinearLayout buttonsLayout;

  /**
   * buttonsLayout2 is typed as CardView while buttonsLayout is a LinearLayout; each id is looked
   * up on its own and both must exist.
   */
  @NonNull
  public final CardView buttonsLayout2;

  /**
   * bind reads no checked state from this checkbox; it only stores the reference.
   */
  @NonNull
  public final AppCompatCheckBox cbFav;

  /**
   * ComposeView hosts Jetpack Compose content inside this view tree. The binding only holds it, so
   * any composable content must be set on it by the caller.
   */
  @NonNull
  public final ComposeView composeNoSubscription;

  @NonNull
  public final LinearLayout containerBooks;

  @NonNull
  public final LinearLayout containerLecturer;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView descriptionMore;

  @NonNull
  public final LinearLayout eventContainer;

  @NonNull
  public final LinearLayout figureContainer;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LecturerView lecturer;

  /**
   * listBooks, lecturer, playControl and the two StatedView fields are app-defined view classes.
   * bind throws ClassCastException if the layout declares those ids on a different class.
   */
  @NonNull
  public final LinearLayoutWithAdapter listBooks;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final LinearLayout periodContainer;

  @NonNull
  public final PlayerControlView playControl;

  @NonNull
  public final AppCompatSeekBar progress;

  @NonNull
  public final StatedView svDownload;

  @NonNull
  public final StatedView svDownloadVideo;

  @NonNull
  public final AppCompatTextView tags;

  @NonNull
  public final AppCompatTextView tvCourse;

  /**
   * tvDate, tvTime and tvViewCount are typed as plain TextView, unlike the other tv fields, so any
   * TextView subclass with those ids binds.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvEvent;

  @NonNull
  public final AppCompatTextView tvPeriod;

  @NonNull
  public final AppCompatTextView tvPerson;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvViewCount;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The 32 parameters
   * follow the field order and are stored as given.
   */
  private ViewLectureBinding(@NonNull ScrollView rootView, @NonNull View actionDivider1,
      @NonNull AppCompatButton btnAudio, @NonNull View btnDivider, @NonNull AppCompatButton btnVideo,
      @NonNull LinearLayout buttonsLayout, @NonNull CardView buttonsLayout2,
      @NonNull AppCompatCheckBox cbFav, @NonNull ComposeView composeNoSubscription,
      @NonNull LinearLayout containerBooks, @NonNull LinearLayout containerLecturer,
      @NonNull AppCompatTextView description, @NonNull AppCompatTextView descriptionMore,
      @NonNull LinearLayout eventContainer, @NonNull LinearLayout figureContainer,
      @NonNull AppCompatImageView image, @NonNull LecturerView lecturer,
      @NonNull LinearLayoutWithAdapter listBooks, @NonNull AppCompatTextView name,
      @NonNull LinearLayout periodContainer, @NonNull PlayerControlView playControl,
      @NonNull AppCompatSeekBar progress, @NonNull StatedView svDownload,
      @NonNull StatedView svDownloadVideo, @NonNull AppCompatTextView tags,
      @NonNull AppCompatTextView tvCourse, @NonNull TextView tvDate,
      @NonNull AppCompatTextView tvEvent, @NonNull AppCompatTextView tvPeriod,
      @NonNull AppCompatTextView tvPerson, @NonNull TextView tvTime,
      @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.actionDivider1 = actionDivider1;
    this.btnAudio = btnAudio;
    this.btnDivider = btnDivider;
    this.btnVideo = btnVideo;
    this.buttonsLayout = buttonsLayout;
    this.buttonsLayout2 = buttonsLayout2;
    this.cbFav = cbFav;
    this.composeNoSubscription = composeNoSubscription;
    this.containerBooks = containerBooks;
    this.containerLecturer = containerLecturer;
    this.description = description;
    this.descriptionMore = descriptionMore;
    this.eventContainer = eventContainer;
    this.figureContainer = figureContainer;
    this.image = image;
    this.lecturer = lecturer;
    this.listBooks = listBooks;
    this.name = name;
    this.periodContainer = periodContainer;
    this.playControl = playControl;
    this.progress = progress;
    this.svDownload = svDownload;
    this.svDownloadVideo = svDownloadVideo;
    this.tags = tags;
    this.tvCourse = tvCourse;
    this.tvDate = tvDate;
    this.tvEvent = tvEvent;
    this.tvPeriod = tvPeriod;
    this.tvPerson = tvPerson;
    this.tvTime = tvTime;
    this.tvViewCount = tvViewCount;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers can use scrolling methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLectureBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attach, so the ScrollView root comes
    // back detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. When attachToParent is true the root is
    // added by addView below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_lecture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required view throws while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ViewLectureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    missingId: {
      // A break skips every later lookup and leaves those locals unassigned. That is why the
      // constructor call must stay inside the labeled block.
      id = R.id.actionDivider1;
      View actionDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (actionDivider1 == null) {
        break missingId;
      }

      id = R.id.btnAudio;
      AppCompatButton btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btnDivider;
      View btnDivider = ViewBindings.findChildViewById(rootView, id);
      if (btnDivider == null) {
        break missingId;
      }

      id = R.id.btnVideo;
      AppCompatButton btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.buttonsLayout2;
      CardView buttonsLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout2 == null) {
        break missingId;
      }

      id = R.id.cbFav;
      AppCompatCheckBox cbFav = ViewBindings.findChildViewById(rootView, id);
      if (cbFav == null) {
        break missingId;
      }

      // This is the only snake_case id here, and it feeds the camelCase field
      // composeNoSubscription. Renaming the id in the layout means changing this R.id reference
      // too.
      id = R.id.compose_no_subscription;
      ComposeView composeNoSubscription = ViewBindings.findChildViewById(rootView, id);
      if (composeNoSubscription == null) {
        break missingId;
      }

      id = R.id.containerBooks;
      LinearLayout containerBooks = ViewBindings.findChildViewById(rootView, id);
      if (containerBooks == null) {
        break missingId;
      }

      id = R.id.containerLecturer;
      LinearLayout containerLecturer = ViewBindings.findChildViewById(rootView, id);
      if (containerLecturer == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionMore;
      AppCompatTextView descriptionMore = ViewBindings.findChildViewById(rootView, id);
      if (descriptionMore == null) {
        break missingId;
      }

      id = R.id.eventContainer;
      LinearLayout eventContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventContainer == null) {
        break missingId;
      }

      id = R.id.figureContainer;
      LinearLayout figureContainer = ViewBindings.findChildViewById(rootView, id);
      if (figureContainer == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lecturer;
      LecturerView lecturer = ViewBindings.findChildViewById(rootView, id);
      if (lecturer == null) {
        break missingId;
      }

      id = R.id.listBooks;
      LinearLayoutWithAdapter listBooks = ViewBindings.findChildViewById(rootView, id);
      if (listBooks == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.periodContainer;
      LinearLayout periodContainer = ViewBindings.findChildViewById(rootView, id);
      if (periodContainer == null) {
        break missingId;
      }

      id = R.id.playControl;
      PlayerControlView playControl = ViewBindings.findChildViewById(rootView, id);
      if (playControl == null) {
        break missingId;
      }

      id = R.id.progress;
      AppCompatSeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.svDownload;
      StatedView svDownload = ViewBindings.findChildViewById(rootView, id);
      if (svDownload == null) {
        break missingId;
      }

      id = R.id.svDownloadVideo;
      StatedView svDownloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (svDownloadVideo == null) {
        break missingId;
      }

      id = R.id.tags;
      AppCompatTextView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.tvCourse;
      AppCompatTextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEvent;
      AppCompatTextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      AppCompatTextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvPerson;
      AppCompatTextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvViewCount;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      // Every local is non-null at this point. The ScrollView cast is the last step that can fail,
      // throwing ClassCastException if the layout's root element is another type.
      return new ViewLectureBinding((ScrollView) rootView, actionDivider1, btnAudio, btnDivider,
          btnVideo, buttonsLayout, buttonsLayout2, cbFav, composeNoSubscription, containerBooks,
          containerLecturer, description, descriptionMore, eventContainer, figureContainer, image,
          lecturer, listBooks, name, periodContainer, playControl, progress, svDownload,
          svDownloadVideo, tags, tvCourse, tvDate, tvEvent, tvPeriod, tvPerson, tvTime, tvViewCount);
    }
    // Only the first gap in lookup order is reported. If both tags and tvTime are missing, id is
    // R.id.tags when the break jumps here, so the message names that entry alone. tvTime would be
    // reported only once tags exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
