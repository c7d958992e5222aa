/*
 * Copies bundled SQLite files from the app assets to local paths when they are not there yet,
 * opens five of them read-write and answers the app's queries against them. The constructor runs
 * the copy before any open, since opening needs the files to exist. The main text database holds
 * the books table and verses with a highlight column, and a second text database is read alongside
 * it for paired text. Separate files hold the verse-of-the-day plan, the reading plan and the
 * topical dictionary. Each method that opens a cursor closes it before returning, except the two
 * raw query executors.
 */
package com.telsano.lugandabible;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DbManager extends SQLiteOpenHelper {

    /**
     * Opened in startDb and used directly by the query methods; no method here closes them.
     */
    SQLiteDatabase db, Translateddb, VODdb;
    SQLiteDatabase TopicalBibleDb;
    SQLiteDatabase readingPlanDb;
    String dbName = "luganda bible.SQLite3";
    String outFileName = "data/data/com.telsano.lugandabible/databases" + dbName;

    String nivDbName = "NIV.SQLite3";
    String nivoutFileName = "data/data/com.telsano.lugandabible/databases" + nivDbName;

    String VODDbName = "VOD.SQLite3";

    String VODoutFileName = "data/data/com.telsano.lugandabible/databases" + VODDbName;

    String readingPlanName = "readingPlan.SQLite3";

    String readingPlanoutFileName = "data/data/com.telsano.lugandabible/databases" + readingPlanName;

    String TopicalBibleDbName = "topical bible.SQLite3";

    String TopicalBibleOutFileName = "data/data/com.telsano.lugandabible/databases" + TopicalBibleDbName;

    /**
     * The name, factory and version go to the helper, but the query methods use only the files
     * opened by startDb.
     */
    public DbManager(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);

        startDb(context);
    }

    /**
     * Copies first, then opens; opening a file whose copy failed and was deleted throws out of the
     * constructor.
     */
    void startDb(Context context) {
        DbLoader(context);
        // Each file opens read-write so setHighLight can update the main text's highlight column.
        db = SQLiteDatabase.openDatabase(outFileName, null, SQLiteDatabase.OPEN_READWRITE);
        VODdb = SQLiteDatabase.openDatabase(VODoutFileName, null, SQLiteDatabase.OPEN_READWRITE);
        Translateddb = SQLiteDatabase.openDatabase(nivoutFileName, null, SQLiteDatabase.OPEN_READWRITE);
        TopicalBibleDb = SQLiteDatabase.openDatabase(TopicalBibleOutFileName, null, SQLiteDatabase.OPEN_READWRITE);
        readingPlanDb = SQLiteDatabase.openDatabase(readingPlanoutFileName, null, SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * Left empty: the query methods read only the copied files, so the helper's own database gets
     * no schema here.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    /**
     * Builds the second database's verses for one chapter in row order, with the book name taken
     * from the main database; no rows gives an empty list.
     */
    ArrayList getTranslatedChapter(int chapter, int book_number) {


        ArrayList verseList = new ArrayList();
        String book_name = getBookName(book_number);
        // The second database's rows carry no highlight, so every Verse here gets an empty note.
        String note = "";



        Cursor cursor = Translateddb.rawQuery("SELECT chapter,verse,text FROM verses WHERE chapter =" + chapter + " AND book_number=" + book_number + ";", null);
        // Starting before the first row lets the loop's moveToNext visit every row, including the
        // first.
        cursor.moveToPosition(-1);

        while (cursor.moveToNext()) {
            Verse verse = new Verse(
                    book_number,
                    cursor.getInt(0),
                    cursor.getInt(1),
                    cursor.getString(2),
                    book_name, 
                    note
            );
            verseList.add(verse);
        }
        cursor.close();
        return verseList;
    }

    /**
     * Loads one chapter from the main database in row order, each Verse carrying that row's
     * highlight value.
     */
    ArrayList getChapter(int chapter, int book_number) {

        ArrayList verseList = new ArrayList();
        String book_name = getBookName(book_number);


        // The fourth column, highlight, becomes the Verse's last argument, where
        // getTranslatedChapter passes an empty note.
        Cursor cursor = db.rawQuery("SELECT chapter,verse,text,highlight FROM verses WHERE chapter =" + chapter + " AND book_number=" + book_number + ";", null);
        cursor.moveToPosition(-1);

        while (cursor.moveToNext()) {
            Verse verse = new Verse
                    (book_number, cursor.getInt(0),
                            cursor.getInt(1),
                            cursor.getString(2),
                            book_name,
                            cursor.getString(3)
                    );
            verseList.add(verse);
        }
        cursor.close();
        return verseList;
    }

    public void setHighLight(String highlight, int book_number, int chapter, int verse) {
        // The highlight text is bound as a parameter; with no matching verse no row changes and
        // nothing is reported.
        db.execSQL("UPDATE verses SET highlight = ? WHERE book_number = " + book_number + " AND chapter = " + chapter + " AND verse = " + verse + ";", new Object[]{highlight});
    }


    String getBookName(int book_number) {

        String book_name;
        // Expects a row for the number; with none, moveToPosition(0) fails and getString throws.
        Cursor cursor = db.rawQuery("SELECT long_name FROM books WHERE book_number = " + book_number + ";", null);
        cursor.moveToPosition(0);
        book_name = cursor.getString(0);
        cursor.close();
        return book_name;

    }

    /**
     * Returns the main database text of one verse; a missing verse throws when the column is read.
     */
    String getVerse(int book_number, int chapter, int verse) {

        String theVerse;
        Cursor cursor = db.rawQuery("SELECT text FROM verses WHERE book_number = " + book_number + " AND chapter = " + chapter + " AND verse = " + verse + " ;", null);
        cursor.moveToPosition(0);
        theVerse = cursor.getString(0);
        cursor.close();

        return theVerse;
    }

    ReadingPlan getPlan(int day) {

        // Reads the first row for the day, which must exist.
        Cursor cursor = readingPlanDb.rawQuery("SELECT book_number , start_chapter, end_chapter, start_verse, end_verse FROM reading_plan WHERE day = " + day + " ;", null);
        cursor.moveToPosition(0);

        // Columns come back in the order selected: book, start and end chapter, then start and end
        // verse.
        int book_number = cursor.getInt(0),
                start_chapter = cursor.getInt(1),
                end_chapter = cursor.getInt(2),
                start_verse = cursor.getInt(3),
                end_verse = cursor.getInt(4);
        cursor.close();
        // The book name comes from the main database, so book numbers must match across the files.
        return new ReadingPlan(
                day, book_number, start_chapter, end_chapter, start_verse, end_verse,
                getBookName(book_number)
        );
    }

    /**
     * Same lookup as getVerse, but on the second text database.
     */
    String getTranslatedVerse(int book_number, int chapter, int verse) {

        Cursor cursor = Translateddb.rawQuery("SELECT text FROM verses WHERE book_number = " + book_number + " AND chapter = " + chapter + " AND verse = " + verse+ ";", null);

        cursor.moveToPosition(0);

        String verses = cursor.getString(0);
        cursor.close();
        return verses;
    }


    Verse getVOD(int day) {


        // The verse-of-the-day file is queried with the same table and column names as the reading
        // plan, reading only the start position.
        Cursor cursor = VODdb.rawQuery("SELECT book_number, start_chapter, start_verse FROM reading_plan WHERE day = " + day + ";", null);
        cursor.moveToPosition(0);

        int book_number = cursor.getInt(0),
                chapter = cursor.getInt(1),
                verse = cursor.getInt(2);


        // Joins the main and second-database text with "%", so "A" and "B" give "A%B"; the verse
        // must exist in both files.
        String theVerse = getVerse(book_number, chapter, verse) + "%" + getTranslatedVerse(book_number, chapter, verse);

        Verse vod = new Verse(book_number, chapter, verse, theVerse, getBookName(book_number), "");
        cursor.close();
        return vod;
    }

    /**
     * Copies each asset only when its target file does not exist yet. Each copy has its own try
     * block, so a failure is printed, the partly written file is deleted so the next start copies
     * it again, and the remaining copies still run.
     */
    public void DbLoader(Context context) {
        File dbFile = new File(outFileName);

        try {

            if (!dbFile.exists()) {
                InputStream myInput = context.getAssets().open(dbName);
                OutputStream myOutput = new FileOutputStream(outFileName);

                copy(myInput, myOutput);

                myOutput.flush();
                myOutput.close();
                myInput.close();
                openDatabase(db);
            }

        } catch (Exception e) {
            e.printStackTrace();
            new File(outFileName).delete();
        }

        dbFile = new File(VODoutFileName);

        try {

            if (!dbFile.exists()) {
                InputStream myInput = context.getAssets().open(VODDbName);
                OutputStream myOutput = new FileOutputStream(VODoutFileName);

                copy(myInput, myOutput);

                myOutput.flush();
                myOutput.close();
                myInput.close();
                openDatabase(db);
            }

        } catch (Exception e) {
            e.printStackTrace();
            new File(VODoutFileName).delete();
        }

        File outFile = new File(nivoutFileName);
        try {

            if (!outFile.exists()) {
                InputStream myInput = context.getAssets().open(nivDbName);
                OutputStream myOutput = new FileOutputStream(nivoutFileName);

                copy(myInput, myOutput);

                myOutput.flush();
                myOutput.close();
                myInput.close();

                openDatabase(Translateddb);
            }

        } catch (Exception e) {
            e.printStackTrace();
            new File(nivoutFileName).delete();
        }

        try {

            if (!outFile.exists()) {
                InputStream myInput = context.getAssets().open(VODDbName);
                OutputStream myOutput = new FileOutputStream(VODoutFileName);

                copy(myInput, myOutput);

                myOutput.flush();
                myOutput.close();
                myInput.close();

                openDatabase(VODdb);
            }

        } catch (Exception e) {
            e.printStackTrace();
            new File(VODoutFileName).delete();
        }

        try {

            File outfile = new File(readingPlanoutFileName);
            if (!outfile.exists()) {


                InputStream myInput = context.getAssets().open(readingPlanName);
                OutputStream myOutput = new FileOutputStream(readingPlanoutFileName);

                copy(myInput, myOutput);

                myOutput.flush();
                myOutput.close();
                myInput.close();

                openDatabase(readingPlanDb);
            }

        } catch (Exception e) {
            e.printStackTrace();
            new File(readingPlanoutFileName).delete();
        }
        try {

            File outfile = new File(TopicalBibleOutFileName);
            if (!outfile.exists()) {

                InputStream myInput = context.getAssets().open(TopicalBibleDbName);
                OutputStream myOutput = new FileOutputStream(TopicalBibleOutFileName);

                copy(myInput, myOutput);

                myOutput.flush();
                myOutput.close();
                myInput.close();

                openDatabase(TopicalBibleDb);
            }

        } catch (Exception e) {
            e.printStackTrace();
            new File(TopicalBibleOutFileName).delete();
        }

    }

    /**
     * Copies the asset in pieces until read reports its end.
     */
    private static void copy(InputStream myInput, OutputStream myOutput) throws IOException {
        // Each pass writes only the bytes read, so a 2500-byte asset is written as 1024, 1024 and
        // 452 bytes; the loop ends when read returns 0 or -1.
        byte[] buffer = new byte[1024];
        for (int length; (length = myInput.read(buffer)) > 0; ) {
            myOutput.write(buffer, 0, length);
        }
    }

    /**
     * Runs any SQL on the main database; the caller owns the returned cursor and must close it.
     */
    public Cursor execQuery(String query) {
        return db.rawQuery(query, null);
    }

    /**
     * Takes a file path, not a bare file name, and only checks that the file exists.
     */
    boolean databseExists(String dbName) {
        return new File(dbName).exists();
    }

    private void openDatabase(SQLiteDatabase db) {

        SQLiteDatabase.openDatabase(outFileName, null, SQLiteDatabase.OPEN_READONLY).close();
    }

//    **********************************************Topic Methods*********************************************** 
    Definition getTopicsVerse(int book_number, int chapter, int verse) {

        // Joins the main and second-database text of one verse into an HTML fragment: main text,
        // two breaks, then the second text inside a font tag with its own colour; the verse field
        // holds the verse number as text.
        String book_name = getBookName(book_number);

        Cursor cursor = db.rawQuery("SELECT text FROM verses WHERE chapter = " + chapter + " AND book_number = " + book_number + " AND verse = " + verse + ";", null);
        Cursor cursorTranslated = Translateddb.rawQuery("SELECT text FROM verses WHERE chapter = " + chapter + " AND book_number = " + book_number + " AND verse = " + verse + ";", null);

        cursorTranslated.moveToPosition(0);
        cursor.moveToPosition(0);
        Definition theVerse = new Definition(
                book_number,
                chapter,
                String.valueOf(verse),
                book_name,
                cursor.getString(0)+" <br> <br> <font color =\"#f44336\">"+ cursorTranslated.getString(0)
        );
        cursor.close();
        cursorTranslated.close();
        return theVerse;
    }

    Definition getTopicsVerses(int book_number, int chapter, int beginVerse, int endVerse) {

        String book_name = getBookName(book_number);

        // "verse > begin-1 AND verse < end+1" takes begin through end inclusive: 3 to 5 gives
        // verse > 2 AND verse < 6, rows 3, 4 and 5.
        Cursor cursor = db.rawQuery("SELECT text FROM verses WHERE chapter = " + chapter + " AND book_number = " + book_number + " AND verse > " + (beginVerse - 1) + " AND verse < " + (endVerse + 1) + ";", null);
        cursor.moveToPosition(-1);

        Cursor cursorTranslated = Translateddb.rawQuery("SELECT text FROM verses WHERE chapter = " + chapter + " AND book_number = " + book_number + " AND verse > " + (beginVerse - 1) + " AND verse < " + (endVerse + 1) + ";", null);
        cursorTranslated.moveToPosition(-1);

        StringBuilder theVerse = new StringBuilder("");

        int verseNumber = beginVerse;
        // Both cursors advance together, pairing rows by position; the printed numbers count up
        // from beginVerse once per row rather than reading the verse column.
        while (cursor.moveToNext()) {
            cursorTranslated.moveToNext();
            theVerse.append(" <font color =\"#000000\">" + verseNumber+"   " + cursor.getString(0) + "\n</font> <br><br><font color =\"#f44336\">");
            theVerse.append(verseNumber+"   "+cursorTranslated.getString(0)+ "</font><br><br>");

            verseNumber++;
        }
        // The verse field holds the range as text, such as "3-5".
        Definition theVerses = new Definition(book_number, chapter, beginVerse + "-" + endVerse, book_name, theVerse.toString());

        cursor.close();
        cursorTranslated.close();
        return theVerses;
    }

    public String getDefinition(String topic) {
        // Without wildcards LIKE matches the whole topic, ignoring ASCII case; the first match is
        // returned, and no match throws.
        Cursor cursor = TopicalBibleDb.rawQuery("SELECT definition FROM dictionary WHERE topic LIKE ?;", new String[]{topic});
        cursor.moveToPosition(0);
        String definition = cursor.getString(0);
        cursor.close();
        return definition;
    }

    public ArrayList getAlphabetTopic(String first) {
        ArrayList topicList = new ArrayList();

        // Prefix match: "A" becomes "A%"; a % or _ in the argument also acts as a wildcard.
        Cursor cursor = TopicalBibleDb.rawQuery("SELECT topic FROM dictionary WHERE topic LIKE ?;", new String[]{first + "%"});
        cursor.moveToPosition(-1);

        while (cursor.moveToNext()) {
            topicList.add(cursor.getString(0));
        }
        cursor.close();

        return topicList;
    }

    ArrayList searchTopics(String searchKey) {
        ArrayList topicList = new ArrayList();
        // Matches the key anywhere in the topic; no match gives an empty list.
        Cursor cursor = TopicalBibleDb.rawQuery("SELECT topic FROM dictionary WHERE topic LIKE ?;", new String[]{"%" + searchKey + "%"});
        cursor.moveToPosition(-1);

        while (cursor.moveToNext()) {
            topicList.add(cursor.getString(0));
        }
        cursor.close();

        return topicList;
    }

    /**
     * Like execQuery but on the topical dictionary database; the caller closes the cursor.
     */
    public Cursor execTopicalDbQuery(String query) {
        return TopicalBibleDb.rawQuery(query, null);
    }
}
