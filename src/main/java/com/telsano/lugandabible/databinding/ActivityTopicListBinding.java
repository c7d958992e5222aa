/*
 * Gives typed access to the topic-list screen. inflate builds R.layout.activity_topic_list and
 * passes its root to bind. bind locates the banner ad view and the topic ListView and wraps them
 * with the FrameLayout root. bind ends with a NullPointerException naming the first absent id, so
 * any binding it returns holds both views.
 */
package com.telsano.lugandabible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.appodeal.ads.BannerView;
import com.telsano.lugandabible.R;

public final class ActivityTopicListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerView appodealBannerView;

  @NonNull
  public final ListView lvTopics;

  private ActivityTopicListBinding(@NonNull FrameLayout rootView,
      @NonNull BannerView appodealBannerView, @NonNull ListView lvTopics) {
    this.rootView = rootView;
    this.appodealBannerView = appodealBannerView;
    this.lvTopics = lvTopics;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root, not the parent, reaches bind.
    // Attaching, if requested, happens afterwards with addView.
    View root = inflater.inflate(R.layout.activity_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The banner is checked first, so if both views are missing the message names
      // appodealBannerView.
      id = R.id.appodealBannerView;
      BannerView appodealBannerView = rootView.findViewById(id);
      if (appodealBannerView == null) {
        break missingId;
      }

      id = R.id.lvTopics;
      ListView lvTopics = rootView.findViewById(id);
      if (lvTopics == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityTopicListBinding((FrameLayout) rootView, appodealBannerView, lvTopics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
