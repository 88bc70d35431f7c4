package com.sylavex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sylavex.app.R;
import com.sylavex.app.ui.view.InputView;

public final class IncludeAuthLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button authLoginNextButton;

  @NonNull
  public final View btnRecover;

  @NonNull
  public final InputView email;

  @NonNull
  public final InputView password;

  private IncludeAuthLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Button authLoginNextButton, @NonNull View btnRecover, @NonNull InputView email,
      @NonNull InputView password) {
    this.rootView = rootView;
    this.authLoginNextButton = authLoginNextButton;
    this.btnRecover = btnRecover;
    this.email = email;
    this.password = password;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_auth_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAuthLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.authLoginNextButton;
      Button authLoginNextButton = ViewBindings.findChildViewById(rootView, id);
      if (authLoginNextButton == null) {
        break missingId;
      }

      id = R.id.btnRecover;
      View btnRecover = ViewBindings.findChildViewById(rootView, id);
      if (btnRecover == null) {
        break missingId;
      }

      id = R.id.email;
      InputView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.password;
      InputView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      return new IncludeAuthLoginBinding((LinearLayout) rootView, authLoginNextButton, btnRecover,
          email, password);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
