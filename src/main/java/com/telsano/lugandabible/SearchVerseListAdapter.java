/*
 * Supplies one list row per verse found by a search, each showing a reference title and the verse
 * text. Every bind reads the theme, text size and font from the "bibleSettings" preferences, so
 * values written by the settings screen take effect the next time a row is drawn. Markup tags in
 * the verse text are removed or turned into tabs and line breaks before display. Tapping either
 * part of a row opens the verse list at that verse's book and chapter.
 */
package com.telsano.lugandabible;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class SearchVerseListAdapter extends BaseAdapter {
    /**
     * Backing list held by reference, so later changes by the caller show after
     * notifyDataSetChanged; its order is the row order.
     */
    ArrayList<Verse> VerseList;
    LayoutInflater inflater;
    Context context;
    SharedPreferences sharedPreferences;
    int backgroundColour;
    int textColour;
    View.OnClickListener onClickListener;

    /**
     * Space-separated tokens, each removed from verse text in getView; the trailing space adds no
     * empty token, because split drops trailing empty strings.
     */
    String AlphaString ="\u24e9 \u24e8 \u24e7 \u24e6 \u24e5 \u24e4 \u24e3 \u24e2 \u24e1 \u24e0 \u24df \u24de \u24dd \u24dc \u24db \u24da \u24d9 \u24d8 \u24d7 \u24d6 \u24d5 \u24d4 \u24d3 \u24d2 \u24d1 \u24d0 ";
    public SearchVerseListAdapter(Context context, ArrayList<Verse> verseList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.sharedPreferences = context.getSharedPreferences("bibleSettings", Context.MODE_PRIVATE);
        this.VerseList = verseList;
    }

    @Override
    public int getCount() {
        return VerseList.size();
    }

    @Override
    public Object getItem(int i) {
        return VerseList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the id, so ids stay stable only while the list is unchanged.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call instead of reusing the passed view, so each bind
        // starts from the layout's defaults and the append below adds to empty text.
        view = inflater.inflate(R.layout.verse_row, null);
        final TextView tvText = view.findViewById(R.id.tvText);
        final TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(VerseList.get(i).book_name
                +" "+
                VerseList.get(i).chapter
                +" : "+
                VerseList.get(i).verse+"  ");

        // The stored value is a radio button label from the settings screen. Any value containing
        // "Light Mode", including the default when nothing is stored, gives black on white;
        // anything else gives gray on black.
        if (sharedPreferences.getString("lightMode","Light Mode").contains("Light Mode")) {
            tvTitle.setTextColor(context.getResources().getColor(R.color.black));
            tvText.setTextColor(context.getResources().getColor(R.color.black));
            tvTitle.setBackgroundColor(context.getResources().getColor(R.color.white));
            tvText.setBackgroundColor(context.getResources().getColor(R.color.white));
        }else {
            tvTitle.setTextColor(context.getResources().getColor(R.color.gray));
            tvText.setTextColor(context.getResources().getColor(R.color.gray));
            tvTitle.setBackgroundColor(context.getResources().getColor(R.color.black));
            tvText.setBackgroundColor(context.getResources().getColor(R.color.black));
        }
        tvText.setTextSize(sharedPreferences.getInt("fontSize",20));
        // The title is drawn two points larger than the text, for example 22 against the default
        // 20.
        tvTitle.setTextSize(sharedPreferences.getInt("fontSize",20) + 2);
        // The cases match the font strings stored by the settings screen; a value that matches no
        // case leaves the layout's typeface.
        switch (sharedPreferences.getString("font","serif")){
            case "san-serif": {
                tvTitle.setTypeface(Typeface.SANS_SERIF);
                tvText.setTypeface(Typeface.SANS_SERIF);
                break;
            }
            case "default": {
                tvTitle.setTypeface(Typeface.DEFAULT);
                tvText.setTypeface(Typeface.DEFAULT);
                break;
            }
            case "monospace": {
                tvTitle.setTypeface(Typeface.MONOSPACE);
                tvText.setTypeface(Typeface.MONOSPACE);
                break;
            }
            case "serif": {
                tvTitle.setTypeface(Typeface.SERIF);
                tvText.setTypeface(Typeface.SERIF);
                break;
            }
        }
        String line = VerseList.get(i).text;
        line = line.replaceAll("<pb>","");
        line = line.replaceAll("<pb/>","");
        line = line.replaceAll("<f>","");
        line = line.replaceAll("</f>","");
        // Tab-open tags become tabs and their closing tags become line breaks, while page and
        // footnote tags are simply dropped.
        line = line.replaceAll("<t>","\t");
        line = line.replaceAll("</t>","\n");

        // strip circled letter markers from the verse text
        String [] alphaTokens = AlphaString.split(" ");
        for(String token:alphaTokens){
            line  = line.replaceAll(token,"");
        }
        // Without an "<e>" tag, the text up to the first "</e>" is shown. With one, the segment
        // after the first "</e>" is shown, so "<e>Head</e>Body" displays "Body".
        if (line.split("<e>").length<2) {
            tvText.append(line.split("</e>")[0]);
        } else {
            tvText.append(line.split("</e>")[1].replaceAll("</e>","\n"));
        }

        // Each bind replaces the field with a listener that captures this row's position i, so a
        // tap looks up the verse in the list at click time.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, VerseListActivity.class);
                intent.putExtra("book_name", VerseList.get(i).book_name);
                intent.putExtra("book_number", VerseList.get(i).book_number);
                intent.putExtra("chapter", VerseList.get(i).chapter);
                ContextCompat.startActivity(context, intent, new Bundle());
            }
        };

        tvText.setOnClickListener(onClickListener);
        tvTitle.setOnClickListener(onClickListener);

        return view;
    }



    /**
     * Colours the given view's background by name; any name other than green, blue, red or yellow
     * leaves it unchanged.
     */
    public void highLight(String color,TextView tvText){
        switch (color){
            case "green":{
                tvText.setBackgroundColor(context.getResources().getColor(R.color.green));
                break;
            }
            case "blue":{
                tvText.setBackgroundColor(context.getResources().getColor(R.color.blue));
                break;
            }
            case "red":{
                tvText.setBackgroundColor(context.getResources().getColor(R.color.red));
                break;
            }
            case "yellow":{
                tvText.setBackgroundColor(context.getResources().getColor(R.color.yellow));
                break;
            }
        }

    }



}
