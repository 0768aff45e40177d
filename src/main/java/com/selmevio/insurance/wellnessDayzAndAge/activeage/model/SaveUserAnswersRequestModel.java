/*
 * Holds the request body that carries a user's answers for one wellness module, which Gson turns
 * into JSON. The outer object has the wellness id, the module code and a list of per-question
 * answers. The nested type holds one answer each. Callers build answers with one of the three
 * constructors, put them in a list and set it here. Gson writes each field under the key named in
 * its SerializedName annotation.
 */
package com.selmevio.insurance.wellnessDayzAndAge.activeage.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SaveUserAnswersRequestModel {

    /**
     * Expose only has an effect when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation; every field in both types carries it, so none is
     * dropped either way.
     */
    @SerializedName("WellnessId")
    @Expose
    private String wellnessId;
    @SerializedName("WellnessCoreModuleCode")
    @Expose
    private String wellnessCoreModuleCode;
    /**
     * Starts as null, so the list is absent until the setter is called; with Gson's default
     * settings a null field is left out of the JSON rather than written as an empty array.
     */
    @SerializedName("AnswerProvidedToQuestions")
    @Expose
    private List<AnswerProvidedToQuestion> answerProvidedToQuestions = null;

    public String getWellnessId() {
        return wellnessId;
    }

    public void setWellnessId(String wellnessId) {
        this.wellnessId = wellnessId;
    }

    public String getWellnessCoreModuleCode() {
        return wellnessCoreModuleCode;
    }

    public void setWellnessCoreModuleCode(String wellnessCoreModuleCode) {
        this.wellnessCoreModuleCode = wellnessCoreModuleCode;
    }

    public List<AnswerProvidedToQuestion> getAnswerProvidedToQuestions() {
        return answerProvidedToQuestions;
    }

    public void setAnswerProvidedToQuestions(List<AnswerProvidedToQuestion> answerProvidedToQuestions) {
        this.answerProvidedToQuestions = answerProvidedToQuestions;
    }


    public static class AnswerProvidedToQuestion {

        /**
         * Primitive, so an answer built with the three-argument constructor sends QuestionId 0
         * instead of leaving it out.
         */
        @SerializedName("QuestionId")
        @Expose
        private long questionId;
        /**
         * Boxed so it can stay null; no constructor sets it, so it only carries a value after
         * setAnswerId.
         */
        @SerializedName("AnswerId")
        @Expose
        private Long answerId = null;
        @SerializedName("AnswerCode")
        @Expose
        private String answerCode;
        @SerializedName("TextAnswer")
        @Expose
        private String textAnswer;
        @SerializedName("IsAnswered")
        @Expose
        private boolean isAnswered;
        @SerializedName("QuestionCode")
        @Expose
        private String questionCode;

        public long getQuestionId() {
            return questionId;
        }

        public void setQuestionId(long questionId) {
            this.questionId = questionId;
        }

        public Long getAnswerId() {
            return answerId;
        }

        public void setAnswerId(Long answerId) {
            this.answerId = answerId;
        }

        public AnswerProvidedToQuestion(long questionId, String answerCode, String textAnswer, boolean isAnswered, String questionCode) {
            this.questionId = questionId;
            this.answerCode = answerCode;
            this.textAnswer = textAnswer;
            this.isAnswered = isAnswered;
            this.questionCode = questionCode;

        }

        public AnswerProvidedToQuestion(long questionId, String textAnswer, boolean isAnswered, String questionCode) {
            this.questionId = questionId;
            this.textAnswer = textAnswer;
            this.isAnswered = isAnswered;
            this.questionCode = questionCode;

        }

        /**
         * Fills in only the two answers and the question code; questionId becomes 0 and isAnswered
         * false, so questionCode is the only question identifier this variant sets.
         */
        public AnswerProvidedToQuestion(String textAnswer, String answerCode, String questionCode) {
            this.textAnswer = textAnswer;
            this.answerCode = answerCode;
            this.questionCode = questionCode;
        }

        public String getTextAnswer() {
            return textAnswer;
        }

        public void setTextAnswer(String textAnswer) {
            this.textAnswer = textAnswer;
        }

        /**
         * Gson reads the field, not this getter, so the doubled prefix in the name does not change
         * the IsAnswered key.
         */
        public boolean isIsAnswered() {
            return isAnswered;
        }

        public void setIsAnswered(boolean isAnswered) {
            this.isAnswered = isAnswered;
        }

        public String getAnswerCode() {
            return answerCode;
        }

        public void setAnswerCode(String answerCode) {
            this.answerCode = answerCode;
        }

        public String getQuestionCode() {
            return questionCode;
        }

        public void setQuestionCode(String questionCode) {
            this.questionCode = questionCode;
        }
    }


}
