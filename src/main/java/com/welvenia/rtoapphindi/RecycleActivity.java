/*
 * Screen that lists question entries read from a bundled JSON resource in a RecyclerView, with a
 * toolbar and a banner ad. onCreate fills mRecyclerViewItems synchronously through
 * addMenuItemsFromJson, which calls readJsonDataFromFile. Only after that does it build the
 * adapter, so the adapter sees the complete list. Up and back navigation both start OptionActivity
 * and finish this screen.
 */
package com.welvenia.rtoapphindi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecycleActivity extends AppCompatActivity {
    private List<Object> mRecyclerViewItems;
    private RecyclerView mRecyclerView;
    AdView mAdView;
    DatabaseHandler handler;
    private void showbanner() {
        mAdView = findViewById(R.id.adMobadView);
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycle);

        this.showbanner();

        handler=new DatabaseHandler(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(RecycleActivity.this, OptionActivity.class));
                finish();
            }
        });

        mRecyclerView = findViewById(R.id.recycler_view);
        // Item changes are declared not to alter the RecyclerView's own size, which lets it skip
        // relaying out itself when the adapter changes.
        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mRecyclerViewItems = new ArrayList<>();
        // Must run before the adapter is built, because the list is filled in place and no change
        // notification follows.
        addMenuItemsFromJson();
        recycle adapter = new recycle(this,mRecyclerViewItems);
        mRecyclerView.setAdapter(adapter);
    }
    /**
     * Each array element needs id, question, correctans, photo and option1 to option3. A missing
     * or mistyped key throws JSONException, which stops the loop, keeps the entries added so far
     * and is only logged. For example, if the third object lacks photo, the list holds two items.
     */
    private void addMenuItemsFromJson() {
        try {

            String jsonDataString = readJsonDataFromFile();
            JSONArray menuItemsJsonArray = new JSONArray(jsonDataString);

            for (int i = 0; i < menuItemsJsonArray.length(); ++i) {

                JSONObject menuItemObject = menuItemsJsonArray.getJSONObject(i);

                int id = menuItemObject.getInt("id");
                String question = menuItemObject.getString("question");
                String correctans = menuItemObject.getString("correctans");
                String imgResName = menuItemObject.getString("photo");
                String option1 = menuItemObject.getString("option1");
                String option2 = menuItemObject.getString("option2");
                String option3 = menuItemObject.getString("option3");
                mRecyclerViewItems.add(new QuestionConstructor(id,question,correctans,option1,option2,option3,imgResName));
            }

        } catch (IOException ex) {
            Log.e(RecycleActivity.class.getName(), "Unable to parse JSON file.", ex);
        } catch (JSONException ex) {
            Log.e(RecycleActivity.class.getName(), "Unable to parse JSON file.", ex);
        }
    }

    /**
     * Concatenates the raw resource line by line without newline characters. JSON tolerates this,
     * since line breaks between tokens are only whitespace. If setting up UTF-8 decoding throws,
     * the empty builder is returned, and the JSON parse then fails and is logged.
     */
    private String readJsonDataFromFile() throws IOException {

        InputStream inputStream = null;
        StringBuilder builder = new StringBuilder();

        try {

            String jsonDataString = null;
            inputStream = getResources().openRawResource(R.raw.menu_items_json);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));

            while ((jsonDataString = bufferedReader.readLine()) != null) {
                builder.append(jsonDataString);
            }

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } finally {
            // Closing the raw-resource stream in finally releases it whether reading succeeds or
            // throws.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return new String(builder);
    }
    @Override
    public void onBackPressed() {
        // super finishes this activity first, and the explicit start then opens OptionActivity so
        // that back always leads there.
        super.onBackPressed();
        startActivity(new Intent(this, OptionActivity.class));
        finish();
    }
}
