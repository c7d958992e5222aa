/*
 * Gives typed, direct access to the views of the settings screen so callers avoid repeated
 * lookups. inflate builds the view tree from R.layout.activity_settings and hands its root to
 * bind. bind finds thirteen child views by id and passes them, with the root, to the private
 * constructor. If any of those views is absent, or the root is not a FrameLayout, bind throws
 * before any binding object exists. Every field is final and set once, so a binding always refers
 * to the one tree it was bound to.
 */
package com.telsano.lugandabible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsano.lugandabible.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the exact FrameLayout that bind
   * received.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupLight;

  @NonNull
  public final RadioButton rbDark;

  @NonNull
  public final RadioButton rbDefault;

  @NonNull
  public final RadioButton rbLight;

  @NonNull
  public final RadioButton rbMonospace;

  @NonNull
  public final RadioButton rbSanSerif;

  @NonNull
  public final RadioButton rbSerif;

  @NonNull
  public final SeekBar sbSize;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvSize;

  /**
   * Private, so instances come only from bind, after each argument has been checked non-null.
   */
  private ActivitySettingsBinding(@NonNull FrameLayout rootView, @NonNull RadioGroup radioGroup,
      @NonNull RadioGroup radioGroupLight, @NonNull RadioButton rbDark,
      @NonNull RadioButton rbDefault, @NonNull RadioButton rbLight,
      @NonNull RadioButton rbMonospace, @NonNull RadioButton rbSanSerif,
      @NonNull RadioButton rbSerif, @NonNull SeekBar sbSize, @NonNull TextView textView,
      @NonNull TextView tvFont, @NonNull TextView tvMode, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.radioGroupLight = radioGroupLight;
    this.rbDark = rbDark;
    this.rbDefault = rbDefault;
    this.rbLight = rbLight;
    this.rbMonospace = rbMonospace;
    this.rbSanSerif = rbSanSerif;
    this.rbSerif = rbSerif;
    this.sbSize = sbSize;
    this.textView = textView;
    this.tvFont = tvFont;
    this.tvMode = tvMode;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root has no parent and no container
    // layout params until the caller places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. LayoutInflater would
    // otherwise return the parent instead of the layout's own root, and bind needs the layout's
    // root. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Views are checked in this fixed order, so only the first absent one is reported. For
      // example, if both rbDark and sbSize are missing, the message names rbDark.
      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioGroupLight;
      RadioGroup radioGroupLight = rootView.findViewById(id);
      if (radioGroupLight == null) {
        break missingId;
      }

      id = R.id.rbDark;
      RadioButton rbDark = rootView.findViewById(id);
      if (rbDark == null) {
        break missingId;
      }

      id = R.id.rbDefault;
      RadioButton rbDefault = rootView.findViewById(id);
      if (rbDefault == null) {
        break missingId;
      }

      id = R.id.rbLight;
      RadioButton rbLight = rootView.findViewById(id);
      if (rbLight == null) {
        break missingId;
      }

      id = R.id.rbMonospace;
      RadioButton rbMonospace = rootView.findViewById(id);
      if (rbMonospace == null) {
        break missingId;
      }

      id = R.id.rbSanSerif;
      RadioButton rbSanSerif = rootView.findViewById(id);
      if (rbSanSerif == null) {
        break missingId;
      }

      id = R.id.rbSerif;
      RadioButton rbSerif = rootView.findViewById(id);
      if (rbSerif == null) {
        break missingId;
      }

      id = R.id.sbSize;
      SeekBar sbSize = rootView.findViewById(id);
      if (sbSize == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvFont;
      TextView tvFont = rootView.findViewById(id);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.tvMode;
      TextView tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // This line is reached only after all thirteen lookups succeed. The cast throws
      // ClassCastException if the layout's root is not a FrameLayout.
      return new ActivitySettingsBinding((FrameLayout) rootView, radioGroup, radioGroupLight,
          rbDark, rbDefault, rbLight, rbMonospace, rbSanSerif, rbSerif, sbSize, textView, tvFont,
          tvMode, tvSize);
    }
    // getResourceName turns the int id into its full "package:type/entry" name, so the exception
    // message identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
