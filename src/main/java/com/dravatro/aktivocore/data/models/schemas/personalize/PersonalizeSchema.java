/*
 * Gson model wrapping the "personalization" object in a PersonalizationSchema; the constructor can
 * set it, and it is null after parsing when the key is missing.
 */
package com.dravatro.aktivocore.data.models.schemas.personalize;

import com.google.gson.annotations.SerializedName;

public class PersonalizeSchema {

    @SerializedName("personalization")
    private PersonalizationSchema personalization;

    public PersonalizeSchema(PersonalizationSchema personalization) {
        this.personalization = personalization;
    }

    public PersonalizationSchema getPersonalization() {
        return personalization;
    }
}
