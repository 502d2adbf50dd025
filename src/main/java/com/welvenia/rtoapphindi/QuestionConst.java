package com.welvenia.rtoapphindi;

/** A question and its answer, as the database holds them. */
public class QuestionConst {
    private final String question;
    private final String answer;

    public QuestionConst(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
