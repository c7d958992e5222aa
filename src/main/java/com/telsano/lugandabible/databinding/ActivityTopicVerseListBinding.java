/*
 * Gives typed access to the verse list shown for a topic. inflate builds
 * R.layout.activity_topic_verse_list and passes the root to bind. bind finds the banner ad view
 * and the verse ListView, then wraps them with the FrameLayout root. A missing id makes bind throw
 * a NullPointerException naming that id, so a returned binding never holds a null view.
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

public final class ActivityTopicVerseListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerView appodealBannerView;

  @NonNull
  public final ListView lvVerseList;

  private ActivityTopicVerseListBinding(@NonNull FrameLayout rootView,
      @NonNull BannerView appodealBannerView, @NonNull ListView lvVerseList) {
    this.rootView = rootView;
    this.appodealBannerView = appodealBannerView;
    this.lvVerseList = lvVerseList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicVerseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicVerseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root. The optional parent
    // only provides layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_topic_verse_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicVerseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookup order decides which id is reported: with both views absent, the message names
      // appodealBannerView.
      id = R.id.appodealBannerView;
      BannerView appodealBannerView = rootView.findViewById(id);
      if (appodealBannerView == null) {
        break missingId;
      }

      id = R.id.lvVerseList;
      ListView lvVerseList = rootView.findViewById(id);
      if (lvVerseList == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root of any type other than FrameLayout causes a
      // ClassCastException here.
      return new ActivityTopicVerseListBinding((FrameLayout) rootView, appodealBannerView,
          lvVerseList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
