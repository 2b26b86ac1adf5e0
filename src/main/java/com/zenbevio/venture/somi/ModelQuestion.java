/*
 * Holds one quiz question: its number, text, option list and answer value, set once in the
 * constructor and read through getters. getOption returns the same list object that was passed in.
 */
package com.zenbevio.venture.somi;

import java.util.ArrayList;

public class ModelQuestion {

    int QuestionNo;
    String Question;
    ArrayList<String> Option;
    int Ans;

    public ModelQuestion(int questionNo, String question, ArrayList<String> option, int ans) {
        this.QuestionNo = questionNo;
        this.Question = question;
        this.Option = option;
        this.Ans = ans;
    }

    public int getQuestionNo() {
        return QuestionNo;
    }

    public String getQuestion() {
        return Question;
    }

    public ArrayList<String> getOption() {
        return Option;
    }

    public int getAns() {
        return Ans;
    }
}
