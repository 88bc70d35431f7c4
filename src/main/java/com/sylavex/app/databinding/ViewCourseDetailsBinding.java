/*
 * Binds R.layout.view_course_details, whose root is a ScrollView, to eleven required children.
 * These are a lecturer container and LecturerView, a description text with a second
 * descriptionMore text and a FrameLayout divider, and three LinearLayout and FlowLayout pairs
 * named for events, figures and periods. inflate creates and optionally attaches the tree. bind
 * resolves the children in declaration order and returns a binding only if every one is present;
 * otherwise it throws, naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;
import com.sylavex.app.ui.view.LecturerView;
import com.nex3z.flowlayout.FlowLayout;

public final class ViewCourseDetailsBinding implements ViewBinding {
  /**
   * ScrollView root; getRoot returns it without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout containerLecturer;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView descriptionMore;

  /**
   * Typed as a FrameLayout, so bind requires the view at R.id.dividerDescription to be one.
   */
  @NonNull
  public final FrameLayout dividerDescription;

  /**
   * eventContainer, figureContainer and periodContainer are LinearLayouts, each declared beside a
   * FlowLayout with a matching tags name.
   */
  @NonNull
  public final LinearLayout eventContainer;

  @NonNull
  public final FlowLayout eventTagsContainer;

  @NonNull
  public final LinearLayout figureContainer;

  @NonNull
  public final FlowLayout figureTagsContainer;

  /**
   * Filled from R.id.lecturer. It is separate from containerLecturer, which is a LinearLayout at
   * its own ID.
   */
  @NonNull
  public final LecturerView lecturer;

  @NonNull
  public final LinearLayout periodContainer;

  @NonNull
  public final FlowLayout periodTagsContainer;

  /**
   * Private; bind is the only caller and passes eleven already non-null children in field order.
   */
  private ViewCourseDetailsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout containerLecturer, @NonNull AppCompatTextView description,
      @NonNull AppCompatTextView descriptionMore, @NonNull FrameLayout dividerDescription,
      @NonNull LinearLayout eventContainer, @NonNull FlowLayout eventTagsContainer,
      @NonNull LinearLayout figureContainer, @NonNull FlowLayout figureTagsContainer,
      @NonNull LecturerView lecturer, @NonNull LinearLayout periodContainer,
      @NonNull FlowLayout periodTagsContainer) {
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
    this.periodContainer = periodContainer;
    this.periodTagsContainer = periodTagsContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent: the root is returned unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root stays the ScrollView. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.view_course_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCourseDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // id tracks the current lookup, so a break leaves the failing ID in it. For example, if the
    // first eight children exist but lecturer does not, id is R.id.lecturer and the remaining two
    // are never checked.
    missingId: {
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
      // FlowLayout comes from the com.nex3z.flowlayout library; the assignment throws
      // ClassCastException if the view at this ID is another type.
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

      // Reached only with all eleven children non-null; throws ClassCastException if the root is
      // not a ScrollView.
      return new ViewCourseDetailsBinding((ScrollView) rootView, containerLecturer, description,
          descriptionMore, dividerDescription, eventContainer, eventTagsContainer, figureContainer,
          figureTagsContainer, lecturer, periodContainer, periodTagsContainer);
    }
    // The message holds the full resource name, for example com.sylavex.app:id/lecturer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding is built, so callers never receive a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
