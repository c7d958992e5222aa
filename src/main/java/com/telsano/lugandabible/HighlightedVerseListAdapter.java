/*
 * Turns a list of Verse objects into list rows showing the reference, the verse text in two parts
 * and three action icons. getView inflates a row, colours it from the verse's highlight name via
 * highLight, and applies font size and typeface from the "bibleSettings" preferences. It then
 * splits the text at '%' and cleans each part with textProcessing. The icons open
 * VerseListActivity at that verse, share the reference with the first text part, or copy the same
 * text to the clipboard.
 */
package com.telsano.lugandabible;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class HighlightedVerseListAdapter extends BaseAdapter{
    /**
     * Twenty-six circled letters separated by single spaces; textProcessing splits on spaces and
     * strips each letter, so any added marker must keep that separation.
     */
    String AlphaString = "ⓩ ⓨ ⓧ ⓦ ⓥ ⓤ ⓣ ⓢ ⓡ ⓠ ⓟ ⓞ ⓝ ⓜ ⓛ ⓚ ⓙ ⓘ ⓗ ⓖ ⓕ ⓔ ⓓ ⓒ ⓑ ⓐ ";
    LayoutInflater inflater;
    ArrayList<Verse> VerseList;
    SharedPreferences sharedPreferences;
    Context context;
    int backgroundColour;
    int textColour;
    View.OnClickListener onClickListener;

    public HighlightedVerseListAdapter(Context ctx, ArrayList<Verse> list){
        this.context = ctx;
        inflater = LayoutInflater.from(ctx);
        sharedPreferences = ctx.getSharedPreferences("bibleSettings",Context.MODE_PRIVATE);
        this.VerseList = list;
    }

    @Override
    public int getCount() {
        return this.VerseList.size();
    }

    @Override
    public Object getItem(int i) {
        return this.VerseList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A fresh row is inflated on every call and convertView is ignored, so each row has its
        // own views and listeners.
        View view = inflater.inflate(R.layout.activity_verse_of_the_day, null);

        TextView tvText = view.findViewById(R.id.tvText);
        final TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvTextTranslated = view.findViewById(R.id.tvTextTranslated);
        tvTitle.setText(VerseList.get(position).book_name+" "+VerseList.get(position).chapter+" : "+VerseList.get(position).verse+"  ");

        final ViewHolder viewHolder = new ViewHolder();
        viewHolder.ivCopy = view.findViewById(R.id.ivCopy);
        viewHolder.ivshare = view.findViewById(R.id.ivShare);
        viewHolder.ivGoto = view.findViewById(R.id.ivGoTo);

        // The highlight name must not be null, since a switch on a null String throws a
        // NullPointerException; unknown names leave the layout's background.
        highLight(VerseList.get(position).highlight,tvText);
        highLight(VerseList.get(position).highlight,tvTitle);
        highLight(VerseList.get(position).highlight,tvTextTranslated);
        
        // setTextSize takes sp units; with no stored value the text is 20sp and the title 22sp.
        // The translated view keeps its layout size and typeface.
        tvText.setTextSize(sharedPreferences.getInt("fontSize",20));
        tvTitle.setTextSize(sharedPreferences.getInt("fontSize",20)+2);
        switch (sharedPreferences.getString("font","default"))
        {
            case "serif":
                tvTitle.setTypeface(Typeface.SERIF);
                tvText.setTypeface(Typeface.SERIF);
                break;
            case "san-serif":
                tvTitle.setTypeface(Typeface.SANS_SERIF);
                tvText.setTypeface(Typeface.SANS_SERIF);
                break;
            case "monospace":
                tvTitle.setTypeface(Typeface.MONOSPACE);
                tvText.setTypeface(Typeface.MONOSPACE);
                break;
            case "default":
                tvTitle.setTypeface(Typeface.DEFAULT);
                tvText.setTypeface(Typeface.DEFAULT);
                break;
        }

        // The stored text holds two parts joined by '%': for "A%B", A goes to tvText and B to
        // tvTextTranslated. Text without a '%' has no index 1 and throws
        // ArrayIndexOutOfBoundsException.
        tvText.setText(textProcessing(VerseList.get(position).text.split("%")[0]));
        tvTextTranslated.setText(textProcessing(VerseList.get(position).text.split("%")[1]));

        // Replaces the title set above, dropping its two trailing spaces; share and copy read this
        // final text.
        tvTitle.setText(VerseList.get(position).book_name+" "+VerseList.get(position).chapter+" : "+VerseList.get(position).verse);

        // The field is overwritten on each call, but each listener captures its own final
        // position, so it still opens its own verse.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent verseListActivityIntent = new Intent(context,VerseListActivity.class);
                verseListActivityIntent.putExtra("book_name",VerseList.get(position).book_name);
                verseListActivityIntent.putExtra("book_number",VerseList.get(position).book_number);
                verseListActivityIntent.putExtra("chapter",VerseList.get(position).chapter);
                verseListActivityIntent.putExtra("startVerse",VerseList.get(position).verse);
                verseListActivityIntent.putExtra("jumpToVerse",true);
                ContextCompat.startActivity(context, verseListActivityIntent, null);
            }
        };
        viewHolder.ivGoto.setOnClickListener(onClickListener);
        viewHolder.ivshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                // Read from the views at tap time, so it holds the cleaned first part only, never
                // the translated part.
                i.putExtra(Intent.EXTRA_TEXT, tvTitle.getText().toString()+"\n"+tvText.getText().toString());
                i.setType("text/plain");
                ContextCompat.startActivity(context, i, null);
            }
        });
        viewHolder.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboardManager = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("key",tvTitle.getText().toString()+"\n"+tvText.getText().toString());
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(context,"copied  to clipboard",Toast.LENGTH_SHORT).show();
            }
        });

        return view;
    }
    public void highLight(String color,TextView txtBox)
    {
        switch (color) {
            case "red":
                txtBox.setBackgroundColor(context.getResources().getColor(R.color.red));
                break;
            case "green":
                txtBox.setBackgroundColor(context.getResources().getColor(R.color.green));
                break;
            case "yellow":
                txtBox.setBackgroundColor(context.getResources().getColor(R.color.yellow));
                break;
            case "blue":
                txtBox.setBackgroundColor(context.getResources().getColor(R.color.blue));
                break;
        }
    }
    class ViewHolder{
        ImageView ivCopy;
        ImageView ivshare;
        ImageView ivGoto;
    }
    // Strips markup tags, circled-letter markers and [n] reference numbers from verse text
    public String textProcessing(String text)
    {
        String result;
         // None of these tags contains regex metacharacters, so replaceAll treats them literally;
         // "<t>Psalm</t>Text" becomes "\tPsalm\nText".
         result  = text.replaceAll("<J>","").replaceAll("</J>","")
                .replaceAll("<i>","").replaceAll("</i>","")
                 .replaceAll("<pb>","").replaceAll("<pb/>","")
                 .replaceAll("<f>","").replaceAll("</f>","")
                 .replaceAll("<t>","\t").replaceAll("</t>","\n");

        String[] alphas = AlphaString.split(" ");
        for(String s :alphas)
        {
            result = result.replaceAll(s,"");
        }

        // Only the pieces around the first </e> survive: "a</e>b</e>c" splits into three and
        // becomes "a\nb", dropping "c".
        if(result.split("</e>").length>1)
            result = (result.split("</e>")[0] + "\n" + result.split("</e>")[1]).replaceAll("</e>", "\n");
        else
            result = result.split("</e>")[0].replaceAll("</e>", "\n");

        // The brackets are escaped because [ opens a regex class; this removes [0] through [169],
        // so "word[12]" becomes "word" but "[170]" stays.
        for (int i = 0;i < 170;i++)
        {
            result = result.replaceAll("\\["+i+"\\]","");
        }
        return result;
    }
}
