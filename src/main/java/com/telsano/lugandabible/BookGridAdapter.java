/*
 * Turns a list of books into grid cells that show each book's long name and a "number-chapters"
 * label, coloured by the lightMode value in the bibleSettings preferences. Tapping a name parses
 * that label back into its two numbers and opens the chapter grid with them and the name. The
 * label text is therefore the only source of the numbers sent on.
 */
package com.telsano.lugandabible;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class BookGridAdapter extends BaseAdapter {
    ArrayList<Book> BookList ;
    Context context;
    LayoutInflater inflater;

    SharedPreferences sharedPreferences ;

    public BookGridAdapter(Context context , ArrayList<Book> BookList ) {

        this.context = context;
        this.BookList = BookList;
        inflater = LayoutInflater.from(context);
        sharedPreferences = context.getSharedPreferences("bibleSettings",Context.MODE_PRIVATE);
    }

    @Override
    public int getCount() {
        return BookList.size();
    }

    @Override
    public Object getItem(int i) {
        return BookList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow list order.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        // A new cell is inflated on every call and the recycled view argument is not reused, so
        // each cell reads the current theme setting.
        View gridView = inflater.inflate(R.layout.layout, viewGroup, false);
        final TextView tvText = gridView.findViewById(R.id.tvBook);
        final TextView tvBooknumber = gridView.findViewById(R.id.tvBookNumber);
        FrameLayout layout = gridView.findViewById(R.id.frameLayout);


        // Any stored value containing "Light Mode", or no stored value at all, gives the light
        // colours; in that branch the frame and number label keep their layout colours.
        if (sharedPreferences.getString("lightMode","Light Mode").contains("Light Mode")){
            tvText.setTextColor(context.getResources().getColor(R.color.black));
            tvText.setBackgroundColor(context.getResources().getColor(R.color.white));
        }else{
            tvText.setTextColor(context.getResources().getColor(R.color.gray));
            tvText.setBackgroundColor(context.getResources().getColor(R.color.black));
            layout.setBackgroundColor(context.getResources().getColor(R.color.black));
            tvBooknumber.setTextColor(context.getResources().getColor(R.color.gray));
            tvBooknumber.setBackgroundColor(context.getResources().getColor(R.color.black));
        }
        tvText.setText(BookList.get(position).long_name);

        // Book 40 with 28 chapters shows "40-28"; the click handler splits this text on "-" to
        // recover both numbers.
        tvBooknumber.setText(BookList.get(position).book_number + "-" + BookList.get(position).chapters);

        tvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ChapterGridActivity.class);
                intent.putExtra("book_number", Integer.parseInt( tvBooknumber.getText().toString().split("-")[0]));
                intent.putExtra("chapters", Integer.parseInt( tvBooknumber.getText().toString().split("-")[1]));
                intent.putExtra("book_name", tvText.getText().toString());
                ContextCompat.startActivity(context,intent,null);
            }
        });
        return gridView;
    }

    class ViewHolder{
        TextView tvBooknumber ;
    }
}
