/*
 * Holds the "survey_properties" block of a survey: title, intro and end messages, and a skip-intro
 * flag, each mapped from its JSON key by @SerializedName. It keeps no rules of its own, and any
 * field whose key is absent stays null.
 */
package com.selmevio.insurance.wellnessDayzAndAge.activeage.questionnaire_lib.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SurveyProperties implements Serializable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("intro_message")
    @Expose
    private String introMessage;
    @SerializedName("end_message")
    @Expose
    private String endMessage;
    /**
     * Boxed Boolean, so it is null when "skip_intro" is missing; using getSkipIntro() directly in
     * a condition would then throw a NullPointerException on unboxing.
     */
    @SerializedName("skip_intro")
    @Expose
    private Boolean skipIntro;

    /**
     * @return The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return The introMessage
     */
    public String getIntroMessage() {
        return introMessage;
    }

    /**
     * @param introMessage The intro_message
     */
    public void setIntroMessage(String introMessage) {
        this.introMessage = introMessage;
    }

    /**
     * @return The endMessage
     */
    public String getEndMessage() {
        return endMessage;
    }

    /**
     * @param endMessage The end_message
     */
    public void setEndMessage(String endMessage) {
        this.endMessage = endMessage;
    }

    /**
     * @return The skipIntro
     */
    public Boolean getSkipIntro() {
        return skipIntro;
    }

    /**
     * @param skipIntro The skip_intro
     */
    public void setSkipIntro(Boolean skipIntro) {
        this.skipIntro = skipIntro;
    }

}
