/*
 * Exposes typed references to the 19 views of the event detail layout: 16 AppCompatTextView, two
 * AppCompatImageView and one SpaceRecyclerView. A subclass passes the resolved views to the
 * protected constructor, which stores them in final fields. Callers get an instance from the
 * inflate overloads, which build the tree from R.layout.fragment_event_detail, or from bind for a
 * tree already inflated from that layout. Overloads without a component fall back to the default
 * binding component.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylavex.app.R;
import com.sylavex.app.ui.view.SpaceRecyclerView;

public abstract class FragmentEventDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addressTitle;

  @NonNull
  public final AppCompatTextView addressValue;

  @NonNull
  public final AppCompatTextView ageCity;

  @NonNull
  public final AppCompatImageView arrowBack;

  /**
   * Typed as AppCompatTextView, so only text view methods are reachable without a cast.
   */
  @NonNull
  public final AppCompatTextView buy;

  @NonNull
  public final AppCompatTextView costTitle;

  @NonNull
  public final AppCompatTextView costValue;

  @NonNull
  public final AppCompatTextView dateTime;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView durationTitle;

  @NonNull
  public final AppCompatTextView durationValue;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView lectorTitle;

  @NonNull
  public final AppCompatTextView lectorValue;

  @NonNull
  public final SpaceRecyclerView rvEvents;

  @NonNull
  public final AppCompatTextView similarEvents;

  @NonNull
  public final AppCompatTextView ticketCountTitle;

  @NonNull
  public final AppCompatTextView ticketCountValue;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Sixteen of these parameters share the AppCompatTextView type, so only their order links each
   * argument to its field; a subclass passing them in a different order would still compile.
   */
  protected FragmentEventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addressTitle, AppCompatTextView addressValue, AppCompatTextView ageCity,
      AppCompatImageView arrowBack, AppCompatTextView buy, AppCompatTextView costTitle,
      AppCompatTextView costValue, AppCompatTextView dateTime, AppCompatTextView description,
      AppCompatTextView durationTitle, AppCompatTextView durationValue, AppCompatImageView image,
      AppCompatTextView lectorTitle, AppCompatTextView lectorValue, SpaceRecyclerView rvEvents,
      AppCompatTextView similarEvents, AppCompatTextView ticketCountTitle,
      AppCompatTextView ticketCountValue, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTitle = addressTitle;
    this.addressValue = addressValue;
    this.ageCity = ageCity;
    this.arrowBack = arrowBack;
    this.buy = buy;
    this.costTitle = costTitle;
    this.costValue = costValue;
    this.dateTime = dateTime;
    this.description = description;
    this.durationTitle = durationTitle;
    this.durationValue = durationValue;
    this.image = image;
    this.lectorTitle = lectorTitle;
    this.lectorValue = lectorValue;
    this.rvEvents = rvEvents;
    this.similarEvents = similarEvents;
    this.ticketCountTitle = ticketCountTitle;
    this.ticketCountValue = ticketCountValue;
    this.title = title;
  }

  /**
   * root only lends layout params unless attachToRoot is true, in which case the new tree is also
   * added to root.
   */
  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding tied to R.layout.fragment_event_detail for the given
    // component.
    return ViewDataBinding.<FragmentEventDetailBinding>inflateInternal(inflater, R.layout.fragment_event_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot return a detached tree without layout params from a parent.
    return ViewDataBinding.<FragmentEventDetailBinding>inflateInternal(inflater, R.layout.fragment_event_detail, null, false, component);
  }

  @NonNull
  public static FragmentEventDetailBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout, passing on the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result of the base bind to this type.
    return (FragmentEventDetailBinding)bind(component, view, R.layout.fragment_event_detail);
  }
}
