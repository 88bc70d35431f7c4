/*
 * Wraps the auth screen's inflated RelativeLayout and holds typed references to its toolbar, error
 * view and progress view, plus two nested bindings for the login and confirmation parts. Both
 * inflate overloads inflate the layout and pass the root to bind. bind resolves every child by id
 * once and fails fast if any child is absent, so a constructed instance has all five references
 * set.
 */
package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;
import com.sylavex.app.global.ui.view.ErrorView;
import com.sylavex.app.global.ui.view.ProgressView;
import com.sylavex.app.global.ui.view.Toolbar;

public final class FragmentAuthFirebaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PartAuthConfirmationBinding authConfirmationContainer;

  @NonNull
  public final PartAuthLoginBinding authLoginContainer;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which supplies references it has already checked
   * for null.
   */
  private FragmentAuthFirebaseBinding(@NonNull RelativeLayout rootView,
      @NonNull PartAuthConfirmationBinding authConfirmationContainer,
      @NonNull PartAuthLoginBinding authLoginContainer, @NonNull ErrorView errorView,
      @NonNull ProgressView progressView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.authConfirmationContainer = authConfirmationContainer;
    this.authLoginContainer = authLoginContainer;
    this.errorView = errorView;
    this.progressView = progressView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthFirebaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthFirebaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view separately, so the returned root is the
    // inflated layout rather than the parent. The parent is still passed so its layout params
    // apply. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_auth_firebase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthFirebaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view.
    // For example, if no toolbar is found, id equals R.id.toolbar and the message carries its
    // resource name. Lookups run in this order, so only the first missing view is reported.
    missingId: {
      id = R.id.authConfirmationContainer;
      View authConfirmationContainer = ViewBindings.findChildViewById(rootView, id);
      if (authConfirmationContainer == null) {
        break missingId;
      }
      PartAuthConfirmationBinding binding_authConfirmationContainer = PartAuthConfirmationBinding.bind(authConfirmationContainer);

      id = R.id.authLoginContainer;
      View authLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (authLoginContainer == null) {
        break missingId;
      }
      PartAuthLoginBinding binding_authLoginContainer = PartAuthLoginBinding.bind(authLoginContainer);

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a RelativeLayout.
      return new FragmentAuthFirebaseBinding((RelativeLayout) rootView,
          binding_authConfirmationContainer, binding_authLoginContainer, errorView, progressView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
