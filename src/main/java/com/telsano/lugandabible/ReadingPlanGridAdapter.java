/*
 * Supplies numbered day cells to a grid, one for each integer from 1 up to one less than the
 * constructor's bound.
 */
package com.telsano.lugandabible;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class ReadingPlanGridAdapter extends BaseAdapter {
    Context context;
    LayoutInflater layoutInflater;
    ArrayList<Integer> days = new ArrayList<>();


    public ReadingPlanGridAdapter(Context context,int day) {
        this.context = context;

        // The bound is excluded, so 721 gives 720 items, and a bound of 1 or less gives an empty
        // grid.
        for(int x = 1;x<day;x++){
            days.add(x);
        }

    }


    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public Object getItem(int i) {
        return days.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The item id is the day number itself rather than the position.
        return days.get(i);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        layoutInflater = LayoutInflater.from(context);
        // A new layout is inflated on every call; the recycled view argument is not reused.
        View gridView = layoutInflater.inflate(R.layout.days_grid,null);

        TextView textView =  gridView.findViewById(R.id.tvGridDay);
        textView.setText("Day \n"+days.get(i));



        // The TextView itself is returned rather than the inflated root, which lets the grid's
        // click handler cast the clicked view to TextView.
        return textView;
    }
}
