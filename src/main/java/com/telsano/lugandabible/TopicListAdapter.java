package com.telsano.lugandabible;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * Rows that are TextViews showing each title unaltered; the list given is the one shown, so
 * callers that refill it and notify see the change.
 */
public class TopicListAdapter extends ArrayAdapter<String> {
    public TopicListAdapter(Context context, ArrayList<String> titles) {
        super(context, android.R.layout.simple_list_item_1, titles);
    }
}
