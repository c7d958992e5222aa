/*
 * Gives typed access to the bottom sheet layout, which offers four colour circles plus copy and
 * share icons inside llOptions. inflate builds R.layout.bottom_sheet and passes the root to bind.
 * bind looks up seven child views by id and constructs the binding with the FrameLayout root. The
 * colour circles here are blue, green, red and yellow only; unlike the verse-list binding, there
 * is no civNone field. Any absent id stops bind with a NullPointerException naming it.
 */
package com.telsano.lugandabible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telsano.lugandabible.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civBlue;

  @NonNull
  public final CircleImageView civGreen;

  @NonNull
  public final CircleImageView civRed;

  @NonNull
  public final CircleImageView civYellow;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llOptions;

  private BottomSheetBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView civBlue,
      @NonNull CircleImageView civGreen, @NonNull CircleImageView civRed,
      @NonNull CircleImageView civYellow, @NonNull ImageView ivCopy, @NonNull ImageView ivShare,
      @NonNull LinearLayout llOptions) {
    this.rootView = rootView;
    this.civBlue = civBlue;
    this.civGreen = civGreen;
    this.civRed = civRed;
    this.civYellow = civYellow;
    this.ivCopy = ivCopy;
    this.ivShare = ivShare;
    this.llOptions = llOptions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the sheet's own root, not the parent. The
    // optional addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so the first absent view is the one reported. For example, with
      // civGreen and llOptions both missing, the message names civGreen.
      id = R.id.civBlue;
      CircleImageView civBlue = rootView.findViewById(id);
      if (civBlue == null) {
        break missingId;
      }

      id = R.id.civGreen;
      CircleImageView civGreen = rootView.findViewById(id);
      if (civGreen == null) {
        break missingId;
      }

      id = R.id.civRed;
      CircleImageView civRed = rootView.findViewById(id);
      if (civRed == null) {
        break missingId;
      }

      id = R.id.civYellow;
      CircleImageView civYellow = rootView.findViewById(id);
      if (civYellow == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llOptions;
      LinearLayout llOptions = rootView.findViewById(id);
      if (llOptions == null) {
        break missingId;
      }

      // Reached only when all seven views are found. A non-FrameLayout root makes this cast throw
      // ClassCastException.
      return new BottomSheetBinding((FrameLayout) rootView, civBlue, civGreen, civRed, civYellow,
          ivCopy, ivShare, llOptions);
    }
    // getResourceName expands the int id into its "package:type/entry" name so the failure
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
