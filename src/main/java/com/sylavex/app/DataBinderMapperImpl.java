/*
 * Turns a layout resource id plus an inflated root view into the matching binding object for 43
 * layouts, and turns a root tag string back into its layout resource id. Binding takes two steps:
 * INTERNAL_LAYOUT_ID_LOOKUP maps the resource id to a dense local constant from 1 to 43, and a
 * switch on that constant checks the view's tag string before it constructs the binding class. The
 * reverse lookup, the variable-name lookup and the dependency list each read their own static
 * table. All three tables are filled in static initializers when their class loads and are only
 * read afterwards, so the tag strings, the constants and the two table entries for a layout must
 * be kept in step by hand.
 */
package com.sylavex.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylavex.app.databinding.FragmentAudioPodcastBindingImpl;
import com.sylavex.app.databinding.FragmentAuthEmailBindingImpl;
import com.sylavex.app.databinding.FragmentBottomSheetLectureDownloadBindingImpl;
import com.sylavex.app.databinding.FragmentBottomSheetLectureFilterBindingImpl;
import com.sylavex.app.databinding.FragmentBottomSheetLectureOptionsBindingImpl;
import com.sylavex.app.databinding.FragmentBottomSheetLectureTimeBindingImpl;
import com.sylavex.app.databinding.FragmentCatalogBookmarksBindingImpl;
import com.sylavex.app.databinding.FragmentCatalogNewBindingImpl;
import com.sylavex.app.databinding.FragmentCatalogSearchBindingImpl;
import com.sylavex.app.databinding.FragmentChangePasswordBindingImpl;
import com.sylavex.app.databinding.FragmentCourseDetailCollapsableBindingImpl;
import com.sylavex.app.databinding.FragmentCourseLecturesBindingImpl;
import com.sylavex.app.databinding.FragmentEventDetailBindingImpl;
import com.sylavex.app.databinding.FragmentEventsBindingImpl;
import com.sylavex.app.databinding.FragmentFavoritesBindingImpl;
import com.sylavex.app.databinding.FragmentLectureCommentBindingImpl;
import com.sylavex.app.databinding.FragmentLectureDetailBindingImpl;
import com.sylavex.app.databinding.FragmentLectureDiscussionBindingImpl;
import com.sylavex.app.databinding.FragmentLecturerDetailBindingImpl;
import com.sylavex.app.databinding.FragmentLecturerLecturesBindingImpl;
import com.sylavex.app.databinding.FragmentLecturerSelectorBindingImpl;
import com.sylavex.app.databinding.FragmentLecturesFilterBindingImpl;
import com.sylavex.app.databinding.FragmentNavigationBindingImpl;
import com.sylavex.app.databinding.FragmentNotificationSettingsBindingImpl;
import com.sylavex.app.databinding.FragmentPlayerBindingImpl;
import com.sylavex.app.databinding.FragmentPodcastDetailCollapsableBindingImpl;
import com.sylavex.app.databinding.FragmentProfileBindingImpl;
import com.sylavex.app.databinding.FragmentProfileInitBindingImpl;
import com.sylavex.app.databinding.FragmentProfilePageFavoriteLecturersBindingImpl;
import com.sylavex.app.databinding.FragmentProfilePageFavoriteLecturesBindingImpl;
import com.sylavex.app.databinding.FragmentProfileSettingsBindingImpl;
import com.sylavex.app.databinding.FragmentRecover1BindingImpl;
import com.sylavex.app.databinding.FragmentRecover2BindingImpl;
import com.sylavex.app.databinding.FragmentRegisterBindingImpl;
import com.sylavex.app.databinding.FragmentReviewBindingImpl;
import com.sylavex.app.databinding.FragmentSearchBindingImpl;
import com.sylavex.app.databinding.FragmentSelectorBindingImpl;
import com.sylavex.app.databinding.FragmentSplashBindingImpl;
import com.sylavex.app.databinding.FragmentVenueSelectorBindingImpl;
import com.sylavex.app.databinding.FragmentVideoBindingImpl;
import com.sylavex.app.databinding.FragmentWelcomeBindingImpl;
import com.sylavex.app.databinding.FragmentWelcomePageBindingImpl;
import com.sylavex.app.databinding.LayoutComposeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the four DataBinderMapper lookups for this module's layouts. It holds no instance
 * state, so any number of instances behave the same, and every answer comes from the static tables
 * below. Layouts that are not listed here get null from both getDataBinder overloads and 0 from
 * getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 with no gaps. They must stay above 0, because SparseIntArray.get returns
   * 0 for a missing key and getDataBinder treats 0 as a layout this class does not handle. For
   * example, a resource id from another module looks up as 0 and skips the switch entirely.
   */
  private static final int LAYOUT_FRAGMENTAUDIOPODCAST = 1;

  private static final int LAYOUT_FRAGMENTAUTHEMAIL = 2;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETLECTUREDOWNLOAD = 3;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETLECTUREFILTER = 4;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETLECTUREOPTIONS = 5;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETLECTURETIME = 6;

  private static final int LAYOUT_FRAGMENTCATALOGBOOKMARKS = 7;

  private static final int LAYOUT_FRAGMENTCATALOGNEW = 8;

  private static final int LAYOUT_FRAGMENTCATALOGSEARCH = 9;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 10;

  private static final int LAYOUT_FRAGMENTCOURSEDETAILCOLLAPSABLE = 11;

  private static final int LAYOUT_FRAGMENTCOURSELECTURES = 12;

  private static final int LAYOUT_FRAGMENTEVENTDETAIL = 13;

  private static final int LAYOUT_FRAGMENTEVENTS = 14;

  private static final int LAYOUT_FRAGMENTFAVORITES = 15;

  private static final int LAYOUT_FRAGMENTLECTURECOMMENT = 16;

  private static final int LAYOUT_FRAGMENTLECTUREDETAIL = 17;

  private static final int LAYOUT_FRAGMENTLECTUREDISCUSSION = 18;

  private static final int LAYOUT_FRAGMENTLECTURERDETAIL = 19;

  private static final int LAYOUT_FRAGMENTLECTURERLECTURES = 20;

  private static final int LAYOUT_FRAGMENTLECTURERSELECTOR = 21;

  private static final int LAYOUT_FRAGMENTLECTURESFILTER = 22;

  private static final int LAYOUT_FRAGMENTNAVIGATION = 23;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 24;

  private static final int LAYOUT_FRAGMENTPLAYER = 25;

  private static final int LAYOUT_FRAGMENTPODCASTDETAILCOLLAPSABLE = 26;

  private static final int LAYOUT_FRAGMENTPROFILE = 27;

  private static final int LAYOUT_FRAGMENTPROFILEINIT = 28;

  private static final int LAYOUT_FRAGMENTPROFILEPAGEFAVORITELECTURERS = 29;

  private static final int LAYOUT_FRAGMENTPROFILEPAGEFAVORITELECTURES = 30;

  private static final int LAYOUT_FRAGMENTPROFILESETTINGS = 31;

  private static final int LAYOUT_FRAGMENTRECOVER1 = 32;

  private static final int LAYOUT_FRAGMENTRECOVER2 = 33;

  private static final int LAYOUT_FRAGMENTREGISTER = 34;

  private static final int LAYOUT_FRAGMENTREVIEW = 35;

  private static final int LAYOUT_FRAGMENTSEARCH = 36;

  private static final int LAYOUT_FRAGMENTSELECTOR = 37;

  private static final int LAYOUT_FRAGMENTSPLASH = 38;

  private static final int LAYOUT_FRAGMENTVENUESELECTOR = 39;

  private static final int LAYOUT_FRAGMENTVIDEO = 40;

  private static final int LAYOUT_FRAGMENTWELCOME = 41;

  private static final int LAYOUT_FRAGMENTWELCOMEPAGE = 42;

  /**
   * This is the last and highest constant, so the 43 constants match the initial capacity 43 given
   * to both lookup tables. A new layout takes the next number, 44, and needs entries in both
   * tables and a new switch case.
   */
  private static final int LAYOUT_LAYOUTCOMPOSE = 43;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The initial capacity
   * only sizes the backing arrays; a SparseIntArray grows if more entries are put than the
   * capacity allows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Each resource id is put exactly once, so each key maps to one constant. If two layouts were
    // given the same constant, the switch would build the wrong binding class for one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_podcast, LAYOUT_FRAGMENTAUDIOPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_email, LAYOUT_FRAGMENTAUTHEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_lecture_download, LAYOUT_FRAGMENTBOTTOMSHEETLECTUREDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_lecture_filter, LAYOUT_FRAGMENTBOTTOMSHEETLECTUREFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_lecture_options, LAYOUT_FRAGMENTBOTTOMSHEETLECTUREOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_lecture_time, LAYOUT_FRAGMENTBOTTOMSHEETLECTURETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalog_bookmarks, LAYOUT_FRAGMENTCATALOGBOOKMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalog_new, LAYOUT_FRAGMENTCATALOGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalog_search, LAYOUT_FRAGMENTCATALOGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_detail_collapsable, LAYOUT_FRAGMENTCOURSEDETAILCOLLAPSABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_lectures, LAYOUT_FRAGMENTCOURSELECTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_detail, LAYOUT_FRAGMENTEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_events, LAYOUT_FRAGMENTEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lecture_comment, LAYOUT_FRAGMENTLECTURECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lecture_detail, LAYOUT_FRAGMENTLECTUREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lecture_discussion, LAYOUT_FRAGMENTLECTUREDISCUSSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lecturer_detail, LAYOUT_FRAGMENTLECTURERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lecturer_lectures, LAYOUT_FRAGMENTLECTURERLECTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lecturer_selector, LAYOUT_FRAGMENTLECTURERSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lectures_filter, LAYOUT_FRAGMENTLECTURESFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_navigation, LAYOUT_FRAGMENTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_podcast_detail_collapsable, LAYOUT_FRAGMENTPODCASTDETAILCOLLAPSABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_init, LAYOUT_FRAGMENTPROFILEINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_page_favorite_lecturers, LAYOUT_FRAGMENTPROFILEPAGEFAVORITELECTURERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_page_favorite_lectures, LAYOUT_FRAGMENTPROFILEPAGEFAVORITELECTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_settings, LAYOUT_FRAGMENTPROFILESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recover1, LAYOUT_FRAGMENTRECOVER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recover2, LAYOUT_FRAGMENTRECOVER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review, LAYOUT_FRAGMENTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selector, LAYOUT_FRAGMENTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_venue_selector, LAYOUT_FRAGMENTVENUESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome_page, LAYOUT_FRAGMENTWELCOMEPAGE);
    // This entry is the only one whose name does not start with fragment_. It still follows the
    // same rule, and its tag string in the switch and in InnerLayoutIdLookup must be spelled the
    // same.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_compose, LAYOUT_LAYOUTCOMPOSE);
  }

  /**
   * Builds the binding for a single root view. The result depends only on layoutId and the root
   * view's tag. A missing or mismatched tag on a known layout fails loudly, while an unknown
   * layout returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A resource id not put in the static block yields the default 0 here, and that leads straight
    // to the null at the end of the method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This test on a positive value relies on all local constants starting at 1. A constant of 0
    // would make its layout unreachable.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of ours, so views from unrelated
      // layouts are never asked for a tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag gets a RuntimeException rather than null. This keeps
      // a view that was inflated without its tag from being treated as an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below follows the same pattern: an exact match on the tag constructs one
      // binding class, and anything else throws. No case falls through to the null return.
      // Example: layoutId R.layout.fragment_player gives 25, case LAYOUT_FRAGMENTPLAYER runs, and
      // a tag "layout/fragment_player_0" produces a FragmentPlayerBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTAUDIOPODCAST: {
          // equals is called on the literal, so a tag that is not a String, or has a different
          // suffix such as "_1", simply fails the comparison and reaches the throw below. It never
          // raises a ClassCastException.
          if ("layout/fragment_audio_podcast_0".equals(tag)) {
            return new FragmentAudioPodcastBindingImpl(component, view);
          }
          // The received tag is appended with string concatenation, so the message shows the tag's
          // toString value. For a non-String tag, that is whatever text its type produces.
          throw new IllegalArgumentException("The tag for fragment_audio_podcast is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHEMAIL: {
          if ("layout/fragment_auth_email_0".equals(tag)) {
            return new FragmentAuthEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETLECTUREDOWNLOAD: {
          if ("layout/fragment_bottom_sheet_lecture_download_0".equals(tag)) {
            return new FragmentBottomSheetLectureDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_lecture_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETLECTUREFILTER: {
          if ("layout/fragment_bottom_sheet_lecture_filter_0".equals(tag)) {
            return new FragmentBottomSheetLectureFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_lecture_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETLECTUREOPTIONS: {
          if ("layout/fragment_bottom_sheet_lecture_options_0".equals(tag)) {
            return new FragmentBottomSheetLectureOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_lecture_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETLECTURETIME: {
          if ("layout/fragment_bottom_sheet_lecture_time_0".equals(tag)) {
            return new FragmentBottomSheetLectureTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_lecture_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATALOGBOOKMARKS: {
          if ("layout/fragment_catalog_bookmarks_0".equals(tag)) {
            return new FragmentCatalogBookmarksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog_bookmarks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATALOGNEW: {
          if ("layout/fragment_catalog_new_0".equals(tag)) {
            return new FragmentCatalogNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATALOGSEARCH: {
          if ("layout/fragment_catalog_search_0".equals(tag)) {
            return new FragmentCatalogSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_catalog_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEDETAILCOLLAPSABLE: {
          if ("layout/fragment_course_detail_collapsable_0".equals(tag)) {
            return new FragmentCourseDetailCollapsableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_detail_collapsable is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSELECTURES: {
          if ("layout/fragment_course_lectures_0".equals(tag)) {
            return new FragmentCourseLecturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_lectures is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTDETAIL: {
          if ("layout/fragment_event_detail_0".equals(tag)) {
            return new FragmentEventDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEVENTS: {
          if ("layout/fragment_events_0".equals(tag)) {
            return new FragmentEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_events is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITES: {
          if ("layout/fragment_favorites_0".equals(tag)) {
            return new FragmentFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLECTURECOMMENT: {
          if ("layout/fragment_lecture_comment_0".equals(tag)) {
            return new FragmentLectureCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lecture_comment is invalid. Received: " + tag);
        }
        // The match is exact, not by prefix. "layout/fragment_lecture_detail_0" and
        // "layout/fragment_lecturer_detail_0" in the case further down never match each other's
        // case.
        case  LAYOUT_FRAGMENTLECTUREDETAIL: {
          if ("layout/fragment_lecture_detail_0".equals(tag)) {
            return new FragmentLectureDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lecture_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLECTUREDISCUSSION: {
          if ("layout/fragment_lecture_discussion_0".equals(tag)) {
            return new FragmentLectureDiscussionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lecture_discussion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLECTURERDETAIL: {
          if ("layout/fragment_lecturer_detail_0".equals(tag)) {
            return new FragmentLecturerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lecturer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLECTURERLECTURES: {
          if ("layout/fragment_lecturer_lectures_0".equals(tag)) {
            return new FragmentLecturerLecturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lecturer_lectures is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLECTURERSELECTOR: {
          if ("layout/fragment_lecturer_selector_0".equals(tag)) {
            return new FragmentLecturerSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lecturer_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLECTURESFILTER: {
          if ("layout/fragment_lectures_filter_0".equals(tag)) {
            return new FragmentLecturesFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lectures_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAVIGATION: {
          if ("layout/fragment_navigation_0".equals(tag)) {
            return new FragmentNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
          if ("layout/fragment_notification_settings_0".equals(tag)) {
            return new FragmentNotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
        }
        // The trace in the switch comment ends here. Passing R.layout.fragment_player with a tag
        // for some other layout, such as "layout/fragment_video_0", throws an
        // IllegalArgumentException instead of building the video binding.
        case  LAYOUT_FRAGMENTPLAYER: {
          if ("layout/fragment_player_0".equals(tag)) {
            return new FragmentPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPODCASTDETAILCOLLAPSABLE: {
          if ("layout/fragment_podcast_detail_collapsable_0".equals(tag)) {
            return new FragmentPodcastDetailCollapsableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_podcast_detail_collapsable is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEINIT: {
          if ("layout/fragment_profile_init_0".equals(tag)) {
            return new FragmentProfileInitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_init is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEPAGEFAVORITELECTURERS: {
          if ("layout/fragment_profile_page_favorite_lecturers_0".equals(tag)) {
            return new FragmentProfilePageFavoriteLecturersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_page_favorite_lecturers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEPAGEFAVORITELECTURES: {
          if ("layout/fragment_profile_page_favorite_lectures_0".equals(tag)) {
            return new FragmentProfilePageFavoriteLecturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_page_favorite_lectures is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILESETTINGS: {
          if ("layout/fragment_profile_settings_0".equals(tag)) {
            return new FragmentProfileSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_settings is invalid. Received: " + tag);
        }
        // fragment_recover1 and fragment_recover2 differ only in the digit. Each tag string ends
        // in its own digit followed by "_0", so the two cases cannot accept each other's views.
        case  LAYOUT_FRAGMENTRECOVER1: {
          if ("layout/fragment_recover1_0".equals(tag)) {
            return new FragmentRecover1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recover1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVER2: {
          if ("layout/fragment_recover2_0".equals(tag)) {
            return new FragmentRecover2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recover2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREVIEW: {
          if ("layout/fragment_review_0".equals(tag)) {
            return new FragmentReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        // fragment_selector shares a suffix with the lecturer and venue selector layouts. Because
        // equals compares the whole string, each of the three layouts accepts only its own tag.
        case  LAYOUT_FRAGMENTSELECTOR: {
          if ("layout/fragment_selector_0".equals(tag)) {
            return new FragmentSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVENUESELECTOR: {
          if ("layout/fragment_venue_selector_0".equals(tag)) {
            return new FragmentVenueSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_venue_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new FragmentWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOMEPAGE: {
          if ("layout/fragment_welcome_page_0".equals(tag)) {
            return new FragmentWelcomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome_page is invalid. Received: " + tag);
        }
        // This is the final case. Its tag must match the key at the end of InnerLayoutIdLookup
        // character for character, or getLayoutId and this method would disagree about the layout.
        case  LAYOUT_LAYOUTCOMPOSE: {
          if ("layout/layout_compose_0".equals(tag)) {
            return new LayoutComposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_compose is invalid. Received: " + tag);
        }
      }
    }
    // This point is reached only when the lookup gave 0, because every case either returns or
    // throws. A null result therefore means only that the layout id is not handled by this class.
    return null;
  }

  /**
   * The multi-view overload shares the known-layout check and the null-tag rule with the
   * single-view one. No case here constructs a binding from several root views, so every call that
   * does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The guard runs before any lookup, so views[0] is never read from an empty array. A null or
    // empty array returns null even for a known layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup works as in the single-view overload: an unknown id gives 0 and skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Tags on any later views in the array are never read
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag throws. With a tag present, execution
        // continues to the null return below.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag string to its R.layout resource id, using InnerLayoutIdLookup, which holds the
   * same strings the switch above compares against. The result is 0 when no layout matches.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the table. The HashMap itself would also return null
    // for a null key here, since no null key is ever stored.
    if (tag == null) {
      return 0;
    }
    // This is the first access to InnerLayoutIdLookup.sKeys, and it triggers that class's static
    // initializer. The 43-entry table is therefore built only once this method is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag returns 0 rather than throwing a
    // NullPointerException. For example, "layout/fragment_video_0" returns
    // R.layout.fragment_video, while "layout/fragment_video_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a variable id. Only id 0, which maps to "_all", is stored, and
   * SparseArray.get returns null for any other id. The value is returned as stored, without a
   * default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new one-element list holding a fresh instance of the library's base
   * adapters mapper. Nothing is cached, so callers that need to reuse the list must keep it
   * themselves.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id-to-name table in its own nested class, so the table is built on first
   * access to sKeys rather than when the outer class loads. Java runs the static initializer once
   * under the class-initialization lock.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so convertBrIdToString answers for 0 alone. The initial capacity
      // of 1 matches this single put.
      sKeys.put(0, "_all");
    }
  }

  /**
   * This table is the reverse of the switch in getDataBinder: each key is the exact tag string a
   * case compares against, and each value is that layout's resource id. It is built once, when
   * getLayoutId first reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 43 rounds up to a table of 64 buckets with a resize threshold of 48
     * at the default load factor of 0.75. All 43 puts therefore fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Every key ends in "_0", the same suffix the switch accepts. A tag with any other suffix is
      // absent from this map, and getLayoutId returns 0 for it.
      sKeys.put("layout/fragment_audio_podcast_0", com.sylavex.app.R.layout.fragment_audio_podcast);
      sKeys.put("layout/fragment_auth_email_0", com.sylavex.app.R.layout.fragment_auth_email);
      sKeys.put("layout/fragment_bottom_sheet_lecture_download_0", com.sylavex.app.R.layout.fragment_bottom_sheet_lecture_download);
      sKeys.put("layout/fragment_bottom_sheet_lecture_filter_0", com.sylavex.app.R.layout.fragment_bottom_sheet_lecture_filter);
      sKeys.put("layout/fragment_bottom_sheet_lecture_options_0", com.sylavex.app.R.layout.fragment_bottom_sheet_lecture_options);
      sKeys.put("layout/fragment_bottom_sheet_lecture_time_0", com.sylavex.app.R.layout.fragment_bottom_sheet_lecture_time);
      sKeys.put("layout/fragment_catalog_bookmarks_0", com.sylavex.app.R.layout.fragment_catalog_bookmarks);
      sKeys.put("layout/fragment_catalog_new_0", com.sylavex.app.R.layout.fragment_catalog_new);
      sKeys.put("layout/fragment_catalog_search_0", com.sylavex.app.R.layout.fragment_catalog_search);
      sKeys.put("layout/fragment_change_password_0", com.sylavex.app.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_course_detail_collapsable_0", com.sylavex.app.R.layout.fragment_course_detail_collapsable);
      sKeys.put("layout/fragment_course_lectures_0", com.sylavex.app.R.layout.fragment_course_lectures);
      sKeys.put("layout/fragment_event_detail_0", com.sylavex.app.R.layout.fragment_event_detail);
      sKeys.put("layout/fragment_events_0", com.sylavex.app.R.layout.fragment_events);
      sKeys.put("layout/fragment_favorites_0", com.sylavex.app.R.layout.fragment_favorites);
      sKeys.put("layout/fragment_lecture_comment_0", com.sylavex.app.R.layout.fragment_lecture_comment);
      sKeys.put("layout/fragment_lecture_detail_0", com.sylavex.app.R.layout.fragment_lecture_detail);
      sKeys.put("layout/fragment_lecture_discussion_0", com.sylavex.app.R.layout.fragment_lecture_discussion);
      sKeys.put("layout/fragment_lecturer_detail_0", com.sylavex.app.R.layout.fragment_lecturer_detail);
      sKeys.put("layout/fragment_lecturer_lectures_0", com.sylavex.app.R.layout.fragment_lecturer_lectures);
      sKeys.put("layout/fragment_lecturer_selector_0", com.sylavex.app.R.layout.fragment_lecturer_selector);
      sKeys.put("layout/fragment_lectures_filter_0", com.sylavex.app.R.layout.fragment_lectures_filter);
      sKeys.put("layout/fragment_navigation_0", com.sylavex.app.R.layout.fragment_navigation);
      sKeys.put("layout/fragment_notification_settings_0", com.sylavex.app.R.layout.fragment_notification_settings);
      sKeys.put("layout/fragment_player_0", com.sylavex.app.R.layout.fragment_player);
      sKeys.put("layout/fragment_podcast_detail_collapsable_0", com.sylavex.app.R.layout.fragment_podcast_detail_collapsable);
      sKeys.put("layout/fragment_profile_0", com.sylavex.app.R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_init_0", com.sylavex.app.R.layout.fragment_profile_init);
      sKeys.put("layout/fragment_profile_page_favorite_lecturers_0", com.sylavex.app.R.layout.fragment_profile_page_favorite_lecturers);
      sKeys.put("layout/fragment_profile_page_favorite_lectures_0", com.sylavex.app.R.layout.fragment_profile_page_favorite_lectures);
      sKeys.put("layout/fragment_profile_settings_0", com.sylavex.app.R.layout.fragment_profile_settings);
      sKeys.put("layout/fragment_recover1_0", com.sylavex.app.R.layout.fragment_recover1);
      sKeys.put("layout/fragment_recover2_0", com.sylavex.app.R.layout.fragment_recover2);
      sKeys.put("layout/fragment_register_0", com.sylavex.app.R.layout.fragment_register);
      sKeys.put("layout/fragment_review_0", com.sylavex.app.R.layout.fragment_review);
      sKeys.put("layout/fragment_search_0", com.sylavex.app.R.layout.fragment_search);
      sKeys.put("layout/fragment_selector_0", com.sylavex.app.R.layout.fragment_selector);
      sKeys.put("layout/fragment_splash_0", com.sylavex.app.R.layout.fragment_splash);
      sKeys.put("layout/fragment_venue_selector_0", com.sylavex.app.R.layout.fragment_venue_selector);
      sKeys.put("layout/fragment_video_0", com.sylavex.app.R.layout.fragment_video);
      sKeys.put("layout/fragment_welcome_0", com.sylavex.app.R.layout.fragment_welcome);
      sKeys.put("layout/fragment_welcome_page_0", com.sylavex.app.R.layout.fragment_welcome_page);
      // This is the last of 43 puts, one per local constant from 1 to 43. Each key is distinct, so
      // no later put overwrites an earlier layout's resource id.
      sKeys.put("layout/layout_compose_0", com.sylavex.app.R.layout.layout_compose);
    }
  }
}
