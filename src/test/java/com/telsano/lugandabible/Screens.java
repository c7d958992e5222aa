package com.telsano.lugandabible;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;

/** Runs the screens as a user would: open, tap a menu item or a cell, follow what it started. */
final class Screens {
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(ApplicationProvider.getApplicationContext(), type));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent nextStarted() {
        return shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
    }

    /** The intent that the last tap started, checked to be for the given screen. */
    static Intent started(Class<? extends Activity> type) {
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen that the last tap started. */
    static <T extends Activity> T follow(Class<T> type) {
        return open(type, started(type));
    }

    /** The text that the last tap shared. */
    static String sharedText() {
        return sent(nextStarted());
    }

    /** The text that the last tap shared through the share chooser. */
    static String chosenText() {
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return sent(chooser.getParcelableExtra(Intent.EXTRA_INTENT));
    }

    private static String sent(Intent send) {
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    static String clipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static void tapMenu(Activity activity, int id) {
        shadowOf(activity).clickMenuItem(id);
        idle();
    }

    static View cell(AdapterView<?> list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static void tapCell(AdapterView<?> list, int position) {
        list.performItemClick(cell(list, position), position, list.getAdapter().getItemId(position));
        idle();
    }
}
