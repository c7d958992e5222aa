package com.telsano.lugandabible;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The letter cells of the topic grid: each cell is a TextView whose text is one letter.
 */
public class AlphabetGridAdapter extends ArrayAdapter<String> {
    public AlphabetGridAdapter(Context context) {
        super(context, R.layout.chapter_grid, "ABCDEFGHIJKLMNOPQRSTUVWXYZ".split(""));
    }
}
