/*
 * Holds one question of the bank with its id, correct answer, three options and photo name.
 * readBank parses the whole raw JSON array into a new list of these, in file order.
 * DatabaseHandler seeds its table from that list, TestActivity draws each test from it, and the
 * recycle adapter binds these objects as its rows. All fields are final, so an item never changes
 * after parsing.
 */
package com.welvenia.rtoapphindi;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

/** One question of the bank in res/raw/menu_items_json; photo is a drawable name or "". */
public class QuestionConstructor {
    private final int id;
    private final String question, correctans, option1, option2, option3, photo;

    public QuestionConstructor(int id, String question, String correctans, String option1,
                               String option2, String option3, String photo) {
        this.id = id;
        this.question = question;
        this.correctans = correctans;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.photo = photo;
    }

    /** Reads the whole bank; the database seed and the test screen share it. */
    public static ArrayList<QuestionConstructor> readBank(Context context) {
        ArrayList<QuestionConstructor> bank = new ArrayList<>();
        // Try-with-resources closes the raw stream whether parsing succeeds or throws.
        try (InputStream in = context.getResources().openRawResource(R.raw.menu_items_json)) {
            // The \A delimiter makes Scanner return the whole stream as one token, so the complete
            // file text reaches JSONArray at once; an empty file makes next() throw
            // NoSuchElementException, which this catch does not cover.
            JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // Every key is required: getInt and getString throw JSONException when a key is
                // absent or cannot be converted, so one incomplete entry makes the whole read
                // fail.
                bank.add(new QuestionConstructor(o.getInt("id"), o.getString("question"),
                        o.getString("correctans"), o.getString("option1"), o.getString("option2"),
                        o.getString("option3"), o.getString("photo")));
            }
        } catch (java.io.IOException | JSONException e) {
            // Rethrowing as an unchecked exception lets callers such as DatabaseHandler.onCreate
            // use the list with no throws clause, while keeping the cause attached.
            throw new IllegalStateException("The question bank cannot be read", e);
        }
        return bank;
    }

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getCorrectans() {
        return correctans;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getPhoto() {
        return photo;
    }
}
