/*
 * Lists the numbers from 1 up to the given chapter count as grid cells, each a single text view
 * coloured by the lightMode preference.
 */
package com.telsano.lugandabible;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class ChapterGridAdapter extends BaseAdapter {
    ArrayList<Integer> ChapterList = new ArrayList<>();
    Context context;
    LayoutInflater inflater;
    SharedPreferences sharedPreferences ;

    public ChapterGridAdapter(Context context, int chapters) {
        this.context = context;

        // A count of 3 gives [1, 2, 3]; zero or a negative count leaves the list empty and the
        // grid blank.
        for (int i =1; i<(chapters+1) ; i++) {
            ChapterList.add(i);
        }
        sharedPreferences = context.getSharedPreferences("bibleSettings", Context.MODE_PRIVATE);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return ChapterList.size();
    }

    @Override
    public Object getItem(int i) {
        return ChapterList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {


        // Inflated fresh on every call, so a change to the theme setting shows once the grid
        // redraws.
        View gridView = inflater.inflate(R.layout.chapter_grid, viewGroup, false);
        TextView tvGridChapter = gridView.findViewById(R.id.tvGridChapter);

        if (sharedPreferences.getString("lightMode","Light Mode").contains("Light Mode")){
            tvGridChapter.setTextColor(context.getResources().getColor(R.color.black));
            tvGridChapter.setBackgroundColor(context.getResources().getColor(R.color.white));
        }else{
            tvGridChapter.setTextColor(context.getResources().getColor(R.color.gray));
            tvGridChapter.setBackgroundColor(context.getResources().getColor(R.color.black));

        }
        tvGridChapter.setText(ChapterList.get(i).toString());

        // Returns the text view inside the inflated layout rather than its root; the chapter
        // screen's click handler casts the cell to TextView and reads its text.
        return tvGridChapter;
    }
}
