/*
 * Holds one book's number, short and long names and chapter count as plain fields for the book
 * grid.
 */
package com.telsano.lugandabible;

public class Book
{
    String short_name ;
    String long_name ;
    int book_number, chapters;

    public Book(int book_number, String short_name, String long_name, int chapters) {
        this.book_number = book_number;
        this.chapters = chapters;
        this.short_name = short_name;
        this.long_name = long_name;
    }
}
