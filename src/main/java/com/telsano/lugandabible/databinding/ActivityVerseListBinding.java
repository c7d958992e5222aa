/*
 * Gives typed access to the verse-reading screen. inflate builds R.layout.activity_verse_list and
 * passes the root to bind. bind looks up thirteen child views by id and takes the root FrameLayout
 * itself as the frameLayout field; the private constructor then stores all of them. The first
 * absent id stops bind with a NullPointerException naming it. getRoot() and frameLayout are
 * therefore the same object, so code using either one touches the same view.
 */
package com.telsano.lugandabible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.appodeal.ads.BannerView;
import com.telsano.lugandabible.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityVerseListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerView appodealBannerView;

  @NonNull
  public final CircleImageView civBlue;

  @NonNull
  public final CircleImageView civGreen;

  @NonNull
  public final CircleImageView civNone;

  @NonNull
  public final CircleImageView civRed;

  @NonNull
  public final CircleImageView civYellow;

  @NonNull
  public final FrameLayout flOptions;

  /**
   * Holds the same object as rootView; both are assigned from the root in bind, not found by a
   * lookup.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout linearLayoutVerses;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final ListView lvVerseList;

  @NonNull
  public final TextView tvBook;

  private ActivityVerseListBinding(@NonNull FrameLayout rootView,
      @NonNull BannerView appodealBannerView, @NonNull CircleImageView civBlue,
      @NonNull CircleImageView civGreen, @NonNull CircleImageView civNone,
      @NonNull CircleImageView civRed, @NonNull CircleImageView civYellow,
      @NonNull FrameLayout flOptions, @NonNull FrameLayout frameLayout, @NonNull ImageView ivCopy,
      @NonNull ImageView ivShare, @NonNull LinearLayout linearLayoutVerses,
      @NonNull LinearLayout llOptions, @NonNull ListView lvVerseList, @NonNull TextView tvBook) {
    this.rootView = rootView;
    this.appodealBannerView = appodealBannerView;
    this.civBlue = civBlue;
    this.civGreen = civGreen;
    this.civNone = civNone;
    this.civRed = civRed;
    this.civYellow = civYellow;
    this.flOptions = flOptions;
    this.frameLayout = frameLayout;
    this.ivCopy = ivCopy;
    this.ivShare = ivShare;
    this.linearLayoutVerses = linearLayoutVerses;
    this.llOptions = llOptions;
    this.lvVerseList = lvVerseList;
    this.tvBook = tvBook;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false guarantees that bind gets the layout's root rather than
    // the parent. The parent, if non-null, only shapes the root's layout params, and attaching is
    // a separate addView.
    View root = inflater.inflate(R.layout.activity_verse_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checks run in this order, so only the first missing view is named. For example, with
      // civRed and tvBook both absent, the message reports civRed.
      id = R.id.appodealBannerView;
      BannerView appodealBannerView = rootView.findViewById(id);
      if (appodealBannerView == null) {
        break missingId;
      }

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

      id = R.id.civNone;
      CircleImageView civNone = rootView.findViewById(id);
      if (civNone == null) {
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

      id = R.id.flOptions;
      FrameLayout flOptions = rootView.findViewById(id);
      if (flOptions == null) {
        break missingId;
      }

      // The root is cast once here and reused for rootView and frameLayout. id is not changed, so
      // a non-FrameLayout root produces a ClassCastException rather than the missing-view message.
      // That happens after the flOptions lookup succeeds and before ivCopy is checked.
      FrameLayout frameLayout = (FrameLayout) rootView;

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

      id = R.id.linearLayoutVerses;
      LinearLayout linearLayoutVerses = rootView.findViewById(id);
      if (linearLayoutVerses == null) {
        break missingId;
      }

      id = R.id.llOptions;
      LinearLayout llOptions = rootView.findViewById(id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.lvVerseList;
      ListView lvVerseList = rootView.findViewById(id);
      if (lvVerseList == null) {
        break missingId;
      }

      id = R.id.tvBook;
      TextView tvBook = rootView.findViewById(id);
      if (tvBook == null) {
        break missingId;
      }

      // frameLayout is passed twice: once as the root and once as the public field.
      return new ActivityVerseListBinding(frameLayout, appodealBannerView, civBlue, civGreen,
          civNone, civRed, civYellow, flOptions, frameLayout, ivCopy, ivShare, linearLayoutVerses,
          llOptions, lvVerseList, tvBook);
    }
    // getResourceName expands the int id to its "package:type/entry" name for a readable exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
