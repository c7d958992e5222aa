/*
 * Builds a topic's verse list by parsing its definition markup into book, chapter and verse
 * references and fetching each reference from the database.
 */
package com.telsano.lugandabible;

import android.content.Context;

import java.util.ArrayList;

public class Topic {
    ArrayList<Definition> verseList ;
    String topic;
    String definition;
    Context context;


    public Topic(String topic, String definition, DbManager dbManager, Context context) {
        this.topic = topic;
        this.definition = definition;
        this.context = context;
        verseList = new ArrayList<Definition>();
        // Only the text after the first "</b>" is parsed, with one reference on each
        // "<br/>"-separated line.
        String[] lines = definition.split("</b>")[1].split("<br/>");
        for (String line:lines){
            line = line.replaceAll("<a ","");
            line = line.replaceAll("href=","");
            line = line.replaceAll("'B:","");
            // After stripping, a line like "<a href='B:43 3:16'>..." becomes "43 3:16'>...", which
            // gives book 43, chapter 3 and verse "16". A non-numeric field makes parseInt throw
            // NumberFormatException.
            line = line.trim();

            int book_number = Integer.parseInt(line.split(" ")[0].trim());
            int chapter = Integer.parseInt(line.split(" ")[1].trim().split(":")[0].trim());
            String verseStr = line.split(" ")[1].trim().split(":")[1].split("'>")[0].trim();
            // A range such as "16-18" fetches verses 16 to 18 as one entry; otherwise a single
            // verse is fetched.
            if (verseStr.contains("-"))
                verseList.add(dbManager.getTopicsVerses(book_number,chapter,
                        Integer.valueOf(verseStr.split("-")[0].trim()),
                        Integer.valueOf(verseStr.split("-")[1].trim())));
            else
                verseList.add(dbManager.getTopicsVerse(
                        book_number,
                        chapter,
                        Integer.parseInt(verseStr.trim())));
        }
    }
}
