/*
 * Lists topic verse entries in a ListView. Each row shows a "book  chapter : verse" title over
 * verse text that has been cleaned by textProcessing and then rendered by Html.fromHtml, and
 * carries share, copy and go-to icons. Share and copy send the title line and the text as
 * displayed. Go-to opens VerseListActivity at the entry's book and chapter, asking it to jump to
 * the first verse of the entry's range.
 */
package com.telsano.lugandabible;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public class TopicVerseListAdapter extends BaseAdapter {
    ArrayList<Definition> verseList;
    Context context;
    LayoutInflater layoutInflater;

    public TopicVerseListAdapter(Context context, ArrayList<Definition> verseList){
        this.context=context;
        this.verseList=verseList;
    }

    @Override
    public int getCount() {
        return  verseList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the Definition, so callers that need entry data must
        // index verseList.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call. The listeners below capture this row's TextViews
        // and the final position i, so each row's icons act on its own entry.
        layoutInflater= LayoutInflater.from(context);
        view=layoutInflater.inflate(R.layout.topicverselistrow, viewGroup,false);
        final TextView tvDefinition=view.findViewById(R.id.rowDefinition);
        final TextView tvTitle=view.findViewById(R.id.rowTitle);
        tvDefinition.setText(Html.fromHtml(textProcessing(verseList.get(i).text)));
        tvTitle.setText(verseList.get(i).book_name+"  "+verseList.get(i).chapter+" : "+verseList.get(i).verse );
        final ViewHolder viewHolder;
        viewHolder=new ViewHolder();
        viewHolder.ivGoTo=view.findViewById(R.id.ivGoTo);
        viewHolder.ivShare=view.findViewById(R.id.ivShare);
        // The icons are made non-focusable because a focusable child inside a list row keeps the
        // ListView from receiving taps on the row.
        viewHolder.ivShare.setFocusable(false);
        viewHolder.ivShare.setFocusableInTouchMode(false);

        viewHolder.ivGoTo.setFocusable(false);
        viewHolder.ivGoTo.setFocusableInTouchMode(false);
        viewHolder.ivCopy=view.findViewById(R.id.ivCopy);
        viewHolder.ivCopy.setFocusable(false);
        viewHolder.ivCopy.setFocusableInTouchMode(false);
        viewHolder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context,context.getResources().getText(R.string.share),Toast.LENGTH_SHORT).show();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // Built from the TextViews rather than the raw Definition, so the shared text has
                // already had its markup removed.
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        tvTitle.getText().toString()+"\n"+tvDefinition.getText().toString());
                sendIntent.setType("text/plain");
                Intent shareIntent = Intent.createChooser(sendIntent,null);

                Toast.makeText(context,context.getResources().getText(R.string.share),Toast.LENGTH_SHORT).show();
                ContextCompat.startActivity(context,shareIntent, null);
            }
        });
        viewHolder.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager)
                        context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Same title-plus-newline-plus-text layout as the share action, so copied and
                // shared text match.
                ClipData clip = ClipData.newPlainText("key",tvTitle.getText().toString()+"\n"+ tvDefinition.getText().toString() );
                clipboard.setPrimaryClip(clip);

                Toast.makeText(context, context.getResources().getText(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show();
            }
        });

        viewHolder.ivGoTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, context.getResources().getText(R.string.please_wait), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(context, VerseListActivity.class);
                intent.putExtra("book_name", verseList.get(i).book_name);
                intent.putExtra("book_number", verseList.get(i).book_number);
                intent.putExtra("chapter", verseList.get(i).chapter);
                // For a range such as "3-5", only the number before the dash is used, giving
                // startVerse 3. A single verse such as " 7" gives 7. Integer.parseInt throws if
                // the part is not a plain integer.
                if(verseList.get(i).verse.contains("-")){
                    intent.putExtra("startVerse", Integer.parseInt(verseList.get(i).verse.split("-")[0].trim()));
                }else {
                    intent.putExtra("startVerse",Integer.parseInt(verseList.get(i).verse.trim()));
                }
                // Tells VerseListActivity to scroll its list to startVerse once the chapter is
                // loaded.
                intent.putExtra("jumpToVerse",true);
                ContextCompat.startActivity(context, intent, null);

            }
        });
        return view;
    }
    class ViewHolder{
        TextView tvShare;
        LinearLayout ll;
        ImageView ivShare;
        ImageView ivCopy;
        ImageView ivGoTo;
    }

    // Strips markup tags, footnote markers like [12] and circled-letter symbols from a verse
    public String textProcessing(String verse){
        String formatedVerse=null;
        String symbols="ⓩ ⓨ ⓧ ⓦ ⓥ ⓤ ⓣ ⓢ ⓡ ⓠ ⓟ ⓞ ⓝ ⓜ ⓛ ⓚ ⓙ ⓘ ⓗ ⓖ ⓕ ⓔ ⓓ ⓒ ⓑ ⓐ ";
        String[] smArray = symbols.split(" ");
        // replaceAll takes a regex, but these tags contain no special characters, so each one is
        // matched literally.
        formatedVerse=verse.replaceAll("<J>","");
        formatedVerse=formatedVerse.replaceAll("<n>","");
        formatedVerse=formatedVerse.replaceAll("</n>","");
        formatedVerse=formatedVerse.replaceAll("</J>","");
        formatedVerse=formatedVerse.replaceAll("<i>","");
        formatedVerse=formatedVerse.replaceAll("</i>","");
        formatedVerse=formatedVerse.replaceAll("<pb>","");
        formatedVerse=formatedVerse.replaceAll("<pb/>","");
        formatedVerse=formatedVerse.replaceAll("<f>","");
        formatedVerse=formatedVerse.replaceAll("</f>","");
        // Opening and closing t tags become a tab and a newline instead of being dropped.
        formatedVerse=formatedVerse.replaceAll("<t>","\t");
        formatedVerse=formatedVerse.replaceAll("</t>","\n");
        // Removes bracketed numbers from [0] through [119]; [120] and above are left in place. The
        // brackets are escaped because replaceAll treats them as a regex character class.
        for(int i=0;i<120;i++){
            formatedVerse=formatedVerse.replaceAll("\\["+i+"\\]", "");
        }
        // Splitting on spaces yields 26 one-character entries. The trailing space adds no empty
        // entry because split drops trailing empty strings.
        for( String symbol: smArray){
            formatedVerse=formatedVerse.replaceAll(symbol, "");
        }
        return formatedVerse;
    }

}
