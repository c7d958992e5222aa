/*
 * Gives typed access to the verse-of-the-day screen. inflate builds
 * R.layout.activity_verse_of_the_day and passes the root to bind. bind finds nine child views by
 * id, checking each in a fixed order, and constructs the binding with the FrameLayout root. If any
 * view is absent, bind throws a NullPointerException naming the first missing id, so every field
 * of a returned binding is non-null. The fields are final and fixed to the one bound tree.
 */
package com.telsano.lugandabible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.appodeal.ads.BannerView;
import com.telsano.lugandabible.R;

public final class ActivityVerseOfTheDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerView appodealBannerView;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup without a cast. The other
   * fields fail with ClassCastException if their id belongs to a different widget type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivGoTo;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextTranslated;

  @NonNull
  public final TextView tvTitle;

  private ActivityVerseOfTheDayBinding(@NonNull FrameLayout rootView,
      @NonNull BannerView appodealBannerView, @NonNull View divider, @NonNull ImageView ivCopy,
      @NonNull ImageView ivGoTo, @NonNull ImageView ivShare, @NonNull LinearLayout llShare,
      @NonNull TextView tvText, @NonNull TextView tvTextTranslated, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appodealBannerView = appodealBannerView;
    this.divider = divider;
    this.ivCopy = ivCopy;
    this.ivGoTo = ivGoTo;
    this.ivShare = ivShare;
    this.llShare = llShare;
    this.tvText = tvText;
    this.tvTextTranslated = tvTextTranslated;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerseOfTheDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerseOfTheDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned root is the layout's own root, which bind
    // requires. Attaching is done by addView only when requested, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_verse_of_the_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerseOfTheDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The order of these checks sets which id is reported. If divider and tvTitle are both
      // missing, the message names divider.
      id = R.id.appodealBannerView;
      BannerView appodealBannerView = rootView.findViewById(id);
      if (appodealBannerView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivGoTo;
      ImageView ivGoTo = rootView.findViewById(id);
      if (ivGoTo == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTextTranslated;
      TextView tvTextTranslated = rootView.findViewById(id);
      if (tvTextTranslated == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. A root that is not a FrameLayout raises
      // ClassCastException here.
      return new ActivityVerseOfTheDayBinding((FrameLayout) rootView, appodealBannerView, divider,
          ivCopy, ivGoTo, ivShare, llShare, tvText, tvTextTranslated, tvTitle);
    }
    // getResourceName gives the full "package:type/entry" name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
