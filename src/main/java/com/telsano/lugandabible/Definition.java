/*
 * Holds one topical entry's location and text; verse is a string so it can hold one number or a
 * range like "3-5".
 */
package com.telsano.lugandabible;

public class Definition {
    int book_number , chapter;

    String verse , book_name , text ;

    public Definition(int book_number, int chapter , String verse, String book_name, String text) {
        this.chapter = chapter;
        this.verse = verse;
        this.text = text;
        this.book_name = book_name;
        this.book_number = book_number ;
    }
}
