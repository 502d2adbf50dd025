/*
 * Fragment that lists every question stored in the database, with native ads mixed in by
 * QuestionListAdapter once one loads.
 */
package com.welvenia.rtoapphindi;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class QuestionFrag extends Fragment {
    ListView ivQuestions;
    ArrayList<QuestionConst> questionList;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.quest_frag, container, false);
        ivQuestions = rootView.findViewById(R.id.firstListView);

        // The questions are read on the main thread each time the view is created, so the list is
        // rebuilt after every view recreation.
        questionList = new DatabaseHandler(getContext()).getAllQuestions();
        QuestionListAdapter adapter = new QuestionListAdapter(getActivity(),questionList);
        ivQuestions.setAdapter(adapter);
        return rootView;
    }
    @Override
    public String toString() {
        // Returns a fixed label rather than the default object description.
        return "\u092a\u094d\u0930\u0936\u0928";
    }
}
