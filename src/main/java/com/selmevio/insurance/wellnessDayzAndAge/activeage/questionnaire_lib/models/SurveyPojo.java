/*
 * Holds one survey as Gson reads it, with the "survey_properties" object and the "questions" array
 * mapped onto the two fields by @SerializedName. The getters and setters hand out and store the
 * same references without copying or checks.
 */
package com.selmevio.insurance.wellnessDayzAndAge.activeage.questionnaire_lib.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SurveyPojo implements Serializable{

    @SerializedName("survey_properties")
    @Expose
    private SurveyProperties surveyProperties;
    /**
     * Starts as an empty list, so getQuestions returns a list rather than null when the JSON has
     * no "questions" key; setQuestions can still replace it with anything, null included.
     */
    @SerializedName("questions")
    @Expose
    private List<Question> questions = new ArrayList<Question>();

    /**
     * 
     * @return
     *     The surveyProperties
     */
    public SurveyProperties getSurveyProperties() {
        return surveyProperties;
    }

    /**
     * 
     * @param surveyProperties
     *     The survey_properties
     */
    public void setSurveyProperties(SurveyProperties surveyProperties) {
        this.surveyProperties = surveyProperties;
    }

    /**
     * 
     * @return
     *     The questions
     */
    public List<Question> getQuestions() {
        return questions;
    }

    /**
     * 
     * @param questions
     *     The questions
     */
    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

}
