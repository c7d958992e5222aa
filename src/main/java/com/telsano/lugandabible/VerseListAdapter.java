/*
 * Fills a chapter list with one row per verse, each row showing an optional heading, the verse
 * text and its translated text, styled from the "bibleSettings" preferences. getView reads the
 * owning VerseListActivity's selected positions to choose the row colours. A selected row gets the
 * selection colour, otherwise the row gets its stored highlight colour or the light/dark theme.
 * Verse markup is cleaned by textProcessing before any heading is split off. The tvTitle, tvText
 * and tvTranslatedText fields are overwritten on every getView call, so highLight, defaultColors
 * and setHighlight act on whichever row was built last.
 */
package com.telsano.lugandabible;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class VerseListAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    SharedPreferences sharedPreferences;
    ArrayList<Verse> VerseList;
    ArrayList<Verse> TranslatedVerseList;
    ArrayList<Integer> selected = new ArrayList<Integer>();
    /**
     * Point at the views of the row most recently built by getView; each method that styles a row
     * without taking a row argument works on these.
     */
    TextView tvText, tvTranslatedText, tvTitle;
    int textColour, backgroundColour;

    /**
     * Space-separated characters that textProcessing splits on " " and deletes one by one; the
     * trailing space adds no empty entry because split drops trailing empty strings.
     */
    String AlphaString = "\u24E9 \u24E8 \u24E7 \u24E6 \u24E5 \u24E4 \u24E3 \u24E2 \u24E1 \u24E0 \u24DF \u24DE \u24DD \u24DC \u24DB \u24DA \u24D9 \u24D8 \u24D7 \u24D6 \u24D5 \u24D4 \u24D3 \u24D2 \u24D1 \u24D0 ";
    /**
     * Static, so one listener is shared by all adapter instances; each getView call replaces it,
     * and it reads the activity's selected positions only when clicked.
     */
    static View.OnClickListener ivShareOnClickListener;

    /**
     * The context must be a VerseListActivity, since it is cast to that type here and in getView;
     * any other context throws ClassCastException.
     */
    public VerseListAdapter(Context c, ArrayList<Verse> list) {
        context = c;
        inflater = LayoutInflater.from(context);
        // getView and defaultColors read "lightMode", "fontSize" and "font" from this store.
        sharedPreferences = context.getSharedPreferences("bibleSettings", Context.MODE_PRIVATE);

        VerseList = list;
        // Taken from the chapter screen that builds this adapter, at construction time; a later
        // reassignment of that field is not seen by this adapter.
        TranslatedVerseList = ((VerseListActivity) context).TranlatedverseList;

    }


    @Override
    public int getCount() {
        return VerseList.size();
    }

    @Override
    public Object getItem(int position) {
        return VerseList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // One view type per verse, so types run from 0 to getCount()-1, matching getItemViewType's
        // use of the position as the type.
        return getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so the styling below
        // always starts from the layout defaults.
        View v = inflater.inflate(R.layout.verse_row, null);

        tvText = v.findViewById(R.id.tvText);
        tvTranslatedText = v.findViewById(R.id.tvTextTranslated);
        // The verse number plus two spaces goes first; the cleaned text is appended after it
        // further down.
        tvText.setText(VerseList.get(position).verse + "  ");
        tvTranslatedText.setText(VerseList.get(position).verse + "  ");


        this.ivShareOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, getHighLightedText(((VerseListActivity) context).SelectedPositionArray));
                intent.setType("text/plain");
                Intent chooser = Intent.createChooser(intent, null);
                ContextCompat.startActivity(context, chooser, null);

            }
        };
        tvTitle = v.findViewById(R.id.tvTitle);
        // if the verse is selected highlight the colours
        if (((VerseListActivity) context).SelectedPositionArray.contains(position)) {
            highLight();

        } else {
            // A stored value containing "none" means no highlight, so title and text take theme
            // colours; a missing "lightMode" preference defaults to "Light Mode".
            if (VerseList.get(position).highlight.contains("none")) {//no highlight
                if (sharedPreferences.getString("lightMode", "Light Mode").contains("Light Mode")) {
                    tvTitle.setTextColor(context.getResources().getColor(R.color.black));
                    tvText.setTextColor(context.getResources().getColor(R.color.black));
                    tvTitle.setBackgroundColor(context.getResources().getColor(R.color.white));
                    tvText.setBackgroundColor(context.getResources().getColor(R.color.white));
                    tvTranslatedText.setBackgroundColor(context.getResources().getColor(R.color.white));
                } else {
                    tvTitle.setTextColor(context.getResources().getColor(R.color.gray));
                    tvText.setTextColor(context.getResources().getColor(R.color.gray));
                    tvTitle.setBackgroundColor(context.getResources().getColor(R.color.black));
                    tvText.setBackgroundColor(context.getResources().getColor(R.color.black));
                    tvTranslatedText.setBackgroundColor(context.getResources().getColor(R.color.black));
                }
            } else {
                if (sharedPreferences.getString("lightMode", "Light Mode").contains("Light Mode")) {
                    tvTitle.setTextColor(context.getResources().getColor(R.color.black));

                    tvTitle.setBackgroundColor(context.getResources().getColor(R.color.white));
                    tvTranslatedText.setBackgroundColor(context.getResources().getColor(R.color.white));
                } else {
                    tvTitle.setTextColor(context.getResources().getColor(R.color.gray));

                    tvTitle.setBackgroundColor(context.getResources().getColor(R.color.black));
                    tvTranslatedText.setBackgroundColor(context.getResources().getColor(R.color.black));
                }
                // Names other than blue, green, red and yellow fall to the default case, leaving
                // tvText with its layout background.
                highLight(VerseList.get(position).highlight, tvText);

            }

        }

        tvText.setTextSize(sharedPreferences.getInt("fontSize", 20));
        // The translation is always two points smaller, e.g. the default 20 gives 18.
        tvTranslatedText.setTextSize(sharedPreferences.getInt("fontSize", 20) - 2);
        // Only the title and main text get a typeface; any other stored value leaves the layout
        // typeface in place.
        switch (sharedPreferences.getString("font", "default")) {
            case "serif":
                tvTitle.setTypeface(Typeface.SERIF);
                tvText.setTypeface(Typeface.SERIF);
                break;
            case "monospace":
                tvTitle.setTypeface(Typeface.MONOSPACE);
                tvText.setTypeface(Typeface.MONOSPACE);
                break;
            case "san-serif":
                tvTitle.setTypeface(Typeface.SANS_SERIF);
                tvText.setTypeface(Typeface.SANS_SERIF);
                break;
            case "default":
                tvTitle.setTypeface(Typeface.DEFAULT);
                tvText.setTypeface(Typeface.DEFAULT);
                break;

        }

        String verseText = textProcessing(VerseList.get(position).text);

        // The translated list is read at the same position, so it needs at least as many entries
        // as VerseList.
        String translatedVerseText = textProcessing(TranslatedVerseList.get(position).text);

        // Heading detection looks at the verse text only. For example, "<e>Title</e>Body" splits
        // on "<e>" into two parts, so the title becomes "\nTitle" and "Body" is appended. Text
        // without "<e>" gives one part: everything before any "</e>" is appended and the title
        // height is set to 0.
        if (verseText.split("<e>").length < 2) {//if verse text has no heading
            tvText.append(verseText.split("</e>")[0]);
            tvTranslatedText.append(translatedVerseText.split("</e>")[0]);
            tvTitle.setHeight(0);
        } else {
            tvTitle.setText(verseText.split("</e>")[0].replaceAll("<e>", "\n"));
            tvText.append(verseText.split("</e>")[1].replaceAll("</e>", "\n"));
            tvTranslatedText.append(translatedVerseText.split("</e>")[1].replaceAll("</e>", "\n"));

        }

        // Only the final row gets 125 pixels of bottom padding and an extra line.
        if (position == VerseList.size() - 1) {
            tvTranslatedText.setPadding(3, 0, 0, 125);
            tvTranslatedText.append("\n ");
        }
        return v;
    }

    /**
     * Strips verse markup with regex replaceAll: the <J>, <n>, <i>, <pb>, <pb/> and <f> tags and
     * their closers are removed, <t> becomes a tab and </t> a newline. The <e> heading tags are
     * kept so that callers can split on them.
     */
    public String textProcessing(String text) {
        String newText = text.replaceAll("<J>", "");
        newText = newText.replaceAll("<n>", "");
        newText = newText.replaceAll("</n>", "");
        newText = newText.replaceAll("</J>", "");
        newText = newText.replaceAll("<i>", "");
        newText = newText.replaceAll("</i>", "");
        newText = newText.replaceAll("<pb>", "");
        newText = newText.replaceAll("<pb/>", "");
        newText = newText.replaceAll("<f>", "");
        newText = newText.replaceAll("</f>", "");
        newText = newText.replaceAll("<t>", "\t");
        newText = newText.replaceAll("</t>", "\n");
        // Removes bracketed markers from [0] through [99]; a marker such as [100] stays.
        for (int i = 0; i < 100; i++) {
            newText = newText.replaceAll("\\[" + i + "\\]", "");
        }
        String[] alphabetList = AlphaString.split(" ");
        for (String s : alphabetList) {
            newText = newText.replaceAll(s, "");
        }
        return newText;

    }

    /**
     * Colours the given view and the tvTranslatedText field, which is always the last-built row's
     * translation view whatever view is passed in.
     */
    public void highLight(String highlight, TextView tvText) {
        switch (highlight) {
            case "blue":
                tvText.setBackgroundColor(context.getResources().getColor(R.color.blue));
                tvTranslatedText.setBackgroundColor(context.getResources().getColor(R.color.blue));

                break;
            case "green":
                tvText.setBackgroundColor(context.getResources().getColor(R.color.green));
                tvTranslatedText.setBackgroundColor(context.getResources().getColor(R.color.green));
                break;
            case "red":
                tvText.setBackgroundColor(context.getResources().getColor(R.color.red));
                tvTranslatedText.setBackgroundColor(context.getResources().getColor(R.color.red));
                break;
            case "yellow":
                tvText.setBackgroundColor(context.getResources().getColor(R.color.yellow));
                tvTranslatedText.setBackgroundColor(context.getResources().getColor(R.color.yellow));
                break;
            default:
                break;
        }
    }

    /**
     * Paints the selection colour on the last-built row's title and main text, leaving the
     * translation background as it was.
     */
    public void highLight() {
        tvTitle.setBackgroundColor(context.getResources().getColor(R.color.high));
        tvText.setBackgroundColor(context.getResources().getColor(R.color.high));
    }

    /**
     * Resets the last-built row's title and text to the theme colours; the translation view is
     * left unchanged.
     */
    public void defaultColors() {
        if (sharedPreferences.getString("lightMode", "Light Mode").contains("Light Mode")) {
            tvTitle.setTextColor(context.getResources().getColor(R.color.black));
            tvText.setTextColor(context.getResources().getColor(R.color.black));
            tvTitle.setBackgroundColor(context.getResources().getColor(R.color.white));
            tvText.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            tvTitle.setTextColor(context.getResources().getColor(R.color.gray));
            tvText.setTextColor(context.getResources().getColor(R.color.gray));
            tvTitle.setBackgroundColor(context.getResources().getColor(R.color.black));
            tvText.setBackgroundColor(context.getResources().getColor(R.color.black));
        }
    }

    /**
     * Each selected verse is stored in the database by book number, chapter and verse number. On
     * each pass the colour is painted on the last-built row's views, not on the row at pos. An
     * empty list stores nothing.
     */
    public void setHighlight(DbManager dbManager, ArrayList<Integer> selected, String color) {
        for (int pos : selected) {

            highLight(color, tvText);
            Verse verse = VerseList.get(pos);
            dbManager.setHighLight(color, verse.book_number, verse.chapter, verse.verse);
        }

    }

    /**
     * Builds one line per selected position, in the list's order, then a blank line and the
     * app_name string. For example, a selected verse at book "X" 3:16 gives "X 3:16  text \n"
     * before that trailer.
     */
    public String getHighLightedText(ArrayList<Integer> selected) {
        StringBuffer text_to_share = new StringBuffer("");
        for (int pos : selected) {
            // textProcessing strips the markup, "[n]" markers and circled letters, as on screen.
            String newText = textProcessing(VerseList.get(pos).text).replaceAll("<i/>", "");
            String verse;
            // Uses the same heading split as getView, so the shared text leaves the heading out.
            if (newText.split("<e>").length < 2) {//if verse text has no heading
                verse = newText.split("</e>")[0];
            } else {
                verse = newText.split("</e>")[1].replaceAll("</e>", "\n");
            }
            text_to_share.append(VerseList.get(pos).book_name + " " + VerseList.get(pos).chapter + ":" + VerseList.get(pos).verse + "  " + verse + " \n");
        }
        text_to_share.append("\n" + context.getResources().getString(R.string.app_name));
        return text_to_share.toString();
    }
}
