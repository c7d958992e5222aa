/*
 * Holds one day's reading, a book number and name plus a span from a start chapter and verse to an
 * end chapter and verse, as returned by getPlan.
 */
package com.telsano.lugandabible;

public class ReadingPlan{
    int book_number;
    String book_name;
    int days;
    int start_chapter;
    int end_chapter;
    int start_verse;
    int end_verse;

    /**
     * The argument order differs from the field order: days comes first and book_name last.
     */
    public ReadingPlan(int days,int book_number,int start_chapter,int end_chapter,int start_verse, int end_verse,String book_name) {
        this.book_number = book_number;
        this.book_name = book_name;
        this.days = days;
        this.start_chapter = start_chapter;
        this.end_chapter = end_chapter;
        this.start_verse = start_verse;
        this.end_verse = end_verse;
    }
}
