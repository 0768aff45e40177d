/*
 * Holds a code, a message, a top-level answers string and a list of FAQData entries. Each entry
 * holds a question, an answer and a selected flag.
 */
package com.selmevio.insurance.models;

import java.util.List;

public class FAQListHTML {
    /**
     * A separate field from each entry's answers. Besides it, only the entries' answers and
     * selected can be changed through setters.
     */
    private String answers;
    private int code;
    private List<FAQData> data;
    private String msg;

    public String getAnswers() {
        return answers;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public int getCode() {
        return code;
    }

    public List<FAQData> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class FAQData {
        private String answers;
        private String questions;
        /**
         * Primitive boolean, so each entry starts unselected until setSelected(true) is called on
         * it.
         */
        private boolean selected;

        public String getAnswers() {
            return answers;
        }

        public void setAnswers(String answers) {
            this.answers = answers;
        }

        public String getQuestions() {
            return questions;
        }

        /**
         * isSelected and getSelected return the same field, so either can be called with the same
         * result.
         */
        public boolean isSelected() {
            return selected;
        }

        public boolean getSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
