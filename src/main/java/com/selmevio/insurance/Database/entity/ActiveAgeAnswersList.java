/*
 * Plain holder for one questionnaire answer: the question it belongs to, the chosen answer id or
 * free text, the questionnaire name, and two flags for answered and submitted. The constructor
 * sets every field, each field has a getter and setter, and no logic runs between them.
 */
package com.selmevio.insurance.Database.entity;

public class ActiveAgeAnswersList {
    private long questionId;
    /**
     * A boxed Long, unlike the primitive questionId, so an answer can carry no id at all (null).
     */
    private Long answerId;
    private String textAnswer;
    private boolean isAnswered;
    private String quesionnaireName;
    private boolean isSubmitted;

    public ActiveAgeAnswersList(long questionId, Long answerId, String textAnswer, boolean isAnswered, String quesionnaireName, boolean isSubmitted) {
        this.questionId = questionId;
        this.answerId = answerId;
        this.textAnswer = textAnswer;
        this.isAnswered = isAnswered;
        this.quesionnaireName = quesionnaireName;
        this.isSubmitted = isSubmitted;
    }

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

    public String getTextAnswer() {
        return textAnswer;
    }

    public void setTextAnswer(String textAnswer) {
        this.textAnswer = textAnswer;
    }

    public boolean isAnswered() {
        return isAnswered;
    }

    /**
     * Writes isAnswered; the matching getter is isAnswered(), not getAnswered().
     */
    public void setAnswered(boolean answered) {
        isAnswered = answered;
    }

    public boolean isSubmitted() {
        return isSubmitted;
    }

    public void setSubmitted(boolean submitted) {
        isSubmitted = submitted;
    }

    public String getQuesionnaireName() {
        return quesionnaireName;
    }

    public void setQuesionnaireName(String quesionnaireName) {
        this.quesionnaireName = quesionnaireName;
    }
}
