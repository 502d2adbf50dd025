/*
 * Keeps a SQLite copy of the question bank. When questions.db is first created at version 1,
 * onCreate builds the questions table and inserts one row per QuestionConstructor read from the
 * raw JSON. getAllQuestions later reads the question and answer columns back as QuestionConst
 * objects in id order. Options and photo names are not stored in the table.
 */
package com.welvenia.rtoapphindi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/** The questions table, filled from the bank with each question and its correct answer. */
public class DatabaseHandler extends SQLiteOpenHelper {
    private final Context context;

    public DatabaseHandler(Context context) {
        super(context, "questions.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id is the primary key, so a second bank entry with an id already used fails to insert;
        // SQLiteDatabase.insert reports that by returning -1 rather than throwing, and the loop
        // goes on.
        db.execSQL("CREATE TABLE questions (id INTEGER PRIMARY KEY, question TEXT, answer TEXT)");
        for (QuestionConstructor q : QuestionConstructor.readBank(context)) {
            ContentValues values = new ContentValues();
            values.put("id", q.getId());
            values.put("question", q.getQuestion());
            values.put("answer", q.getCorrectans());
            db.insert("questions", null, values);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<QuestionConst> getAllQuestions() {
        ArrayList<QuestionConst> list = new ArrayList<>();
        // getReadableDatabase runs onCreate on first use, so the first query also seeds the table;
        // ordering by id fixes the row order whatever order the rows were inserted in.
        Cursor cursor = getReadableDatabase().query("questions", new String[]{"question", "answer"},
                null, null, null, null, "id");
        while (cursor.moveToNext()) {
            list.add(new QuestionConst(cursor.getString(0), cursor.getString(1)));
        }
        cursor.close();
        return list;
    }
}
