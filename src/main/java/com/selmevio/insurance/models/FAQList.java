/*
 * The outer class holds no members; its nested FAQListResponse carries one question and answer
 * string pair, read-only.
 */
package com.selmevio.insurance.models;

public class FAQList {

    public static class FAQListResponse {
        private String answers;
        private String questions;

        public String getAnswers() {
            return answers;
        }

        public String getQuestions() {
            return questions;
        }
    }
}
