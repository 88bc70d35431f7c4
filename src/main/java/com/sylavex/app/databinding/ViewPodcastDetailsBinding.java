/*
 * Holds typed references to the views of the view_podcast_details layout, whose root is a
 * ScrollView, so callers reach the description texts, the event, figure and period tag FlowLayouts
 * and the four LecturerView slots without repeated lookups. The constructor is private, so an
 * instance comes only from inflate, which builds the view tree from the layout resource, or from
 * bind, which wraps a tree that already exists. bind resolves every required id in a fixed order.
 * It either returns a binding with all fields set or throws at the first absent id. The fields are
 * final, so a binding stays tied to the one tree it was built from.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;
import com.sylavex.app.ui.view.LecturerView;
import com.nex3z.flowlayout.FlowLayout;

public final class ViewPodcastDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot; bind casts the passed
   * view to ScrollView, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout containerLecturer;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView descriptionMore;

  @NonNull
  public final FrameLayout dividerDescription;

  @NonNull
  public final LinearLayout eventContainer;

  @NonNull
  public final FlowLayout eventTagsContainer;

  @NonNull
  public final LinearLayout figureContainer;

  @NonNull
  public final FlowLayout figureTagsContainer;

  /**
   * The four LecturerView fields are separate slots, each found under its own id; any one of them
   * missing makes bind throw, so the layout must keep all four even if some stay unused on screen.
   */
  @NonNull
  public final LecturerView lecturer;

  @NonNull
  public final LecturerView lecturer2;

  @NonNull
  public final LecturerView lecturer3;

  @NonNull
  public final LecturerView lecturer4;

  @NonNull
  public final LinearLayoutCompat lecturersList;

  @NonNull
  public final LinearLayout periodContainer;

  @NonNull
  public final FlowLayout periodTagsContainer;

  @NonNull
  public final AppCompatTextView tvLecturer;

  private ViewPodcastDetailsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout containerLecturer, @NonNull AppCompatTextView description,
      @NonNull AppCompatTextView descriptionMore, @NonNull FrameLayout dividerDescription,
      @NonNull LinearLayout eventContainer, @NonNull FlowLayout eventTagsContainer,
      @NonNull LinearLayout figureContainer, @NonNull FlowLayout figureTagsContainer,
      @NonNull LecturerView lecturer, @NonNull LecturerView lecturer2,
      @NonNull LecturerView lecturer3, @NonNull LecturerView lecturer4,
      @NonNull LinearLayoutCompat lecturersList, @NonNull LinearLayout periodContainer,
      @NonNull FlowLayout periodTagsContainer, @NonNull AppCompatTextView tvLecturer) {
    this.rootView = rootView;
    this.containerLecturer = containerLecturer;
    this.description = description;
    this.descriptionMore = descriptionMore;
    this.dividerDescription = dividerDescription;
    this.eventContainer = eventContainer;
    this.eventTagsContainer = eventTagsContainer;
    this.figureContainer = figureContainer;
    this.figureTagsContainer = figureTagsContainer;
    this.lecturer = lecturer;
    this.lecturer2 = lecturer2;
    this.lecturer3 = lecturer3;
    this.lecturer4 = lecturer4;
    this.lecturersList = lecturersList;
    this.periodContainer = periodContainer;
    this.periodTagsContainer = periodTagsContainer;
    this.tvLecturer = tvLecturer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root typed as ScrollView rather than View, so callers can use ScrollView methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ViewPodcastDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPodcastDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false, so attaching is handled by the check below and
    // bind runs on the same tree either way.
    View root = inflater.inflate(R.layout.view_podcast_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPodcastDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labelled block lets a failed lookup skip the return with break while id still holds the
    // missing view's id; if description is absent, id is R.id.description and none of the later
    // lookups run.
    missingId: {
      id = R.id.containerLecturer;
      // findChildViewById searches beneath rootView and yields null rather than throwing when the
      // id is absent, which is why each result is checked.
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

      id = R.id.dividerDescription;
      FrameLayout dividerDescription = ViewBindings.findChildViewById(rootView, id);
      if (dividerDescription == null) {
        break missingId;
      }

      id = R.id.eventContainer;
      LinearLayout eventContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventContainer == null) {
        break missingId;
      }

      id = R.id.eventTagsContainer;
      FlowLayout eventTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventTagsContainer == null) {
        break missingId;
      }

      id = R.id.figureContainer;
      LinearLayout figureContainer = ViewBindings.findChildViewById(rootView, id);
      if (figureContainer == null) {
        break missingId;
      }

      id = R.id.figureTagsContainer;
      FlowLayout figureTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (figureTagsContainer == null) {
        break missingId;
      }

      id = R.id.lecturer;
      LecturerView lecturer = ViewBindings.findChildViewById(rootView, id);
      if (lecturer == null) {
        break missingId;
      }

      id = R.id.lecturer2;
      LecturerView lecturer2 = ViewBindings.findChildViewById(rootView, id);
      if (lecturer2 == null) {
        break missingId;
      }

      id = R.id.lecturer3;
      LecturerView lecturer3 = ViewBindings.findChildViewById(rootView, id);
      if (lecturer3 == null) {
        break missingId;
      }

      id = R.id.lecturer4;
      LecturerView lecturer4 = ViewBindings.findChildViewById(rootView, id);
      if (lecturer4 == null) {
        break missingId;
      }

      id = R.id.lecturersList;
      LinearLayoutCompat lecturersList = ViewBindings.findChildViewById(rootView, id);
      if (lecturersList == null) {
        break missingId;
      }

      id = R.id.periodContainer;
      LinearLayout periodContainer = ViewBindings.findChildViewById(rootView, id);
      if (periodContainer == null) {
        break missingId;
      }

      id = R.id.periodTagsContainer;
      FlowLayout periodTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (periodTagsContainer == null) {
        break missingId;
      }

      // The id here is R.id.tv_lecturer, with an underscore, while the field is named tvLecturer;
      // renaming the id in the layout must match this spelling.
      id = R.id.tv_lecturer;
      AppCompatTextView tvLecturer = ViewBindings.findChildViewById(rootView, id);
      if (tvLecturer == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed, so the binding never holds a null view.
      return new ViewPodcastDetailsBinding((ScrollView) rootView, containerLecturer, description,
          descriptionMore, dividerDescription, eventContainer, eventTagsContainer,
          figureContainer, figureTagsContainer, lecturer, lecturer2, lecturer3, lecturer4,
          lecturersList, periodContainer, periodTagsContainer, tvLecturer);
    }
    // Turns the numeric id into its full resource name, such as "com.sylavex.app:id/description",
    // so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the message names the first missing view in lookup order
    // and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
