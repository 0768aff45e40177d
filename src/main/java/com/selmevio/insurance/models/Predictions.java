/*
 * Read-only prediction entry: a full description, a place_id string and a StructuredFormatting
 * that splits the text into main_text and secondary_text. Snake_case field names carry over into
 * the getters, such as getPlace_id and getMain_text.
 */
package com.selmevio.insurance.models;

public class Predictions {
    private String description;
    private String place_id;
    private StructuredFormatting structured_formatting;

    public String getDescription() {
        return description;
    }

    public String getPlace_id() {
        return place_id;
    }

    public StructuredFormatting getStructured_formatting() {
        return structured_formatting;
    }

    public static class StructuredFormatting {
        private String main_text;
        private String secondary_text;

        public String getMain_text() {
            return main_text;
        }

        public String getSecondary_text() {
            return secondary_text;
        }
    }
}
