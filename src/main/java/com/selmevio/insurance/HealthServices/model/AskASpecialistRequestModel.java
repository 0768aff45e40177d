/*
 * Builds a request body through setters only, in the same shape as AskADoctorRequestModel: an
 * outer uuid and hcmApiMethod wrap one AskSpecialist. AskSpecialist adds a medicationhavetried
 * text and a Specialist to the doctor question's fields. Specialist holds an id, a display name, a
 * speciality and synonyms as plain strings. No field has a getter, and the two uuid fields are
 * never linked, so the caller must set both.
 */
package com.selmevio.insurance.HealthServices.model;

import java.math.BigInteger;

/**
 * A question for a specialist of the chosen speciality, with the member's age, gender and medical history.
 */
public class AskASpecialistRequestModel {

    private String uuid;
    private String hcmApiMethod;
    private AskSpecialist askSpecialist;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setHcmApiMethod(String hcmApiMethod) {
        this.hcmApiMethod = hcmApiMethod;
    }

    public void setAskSpecialist(AskSpecialist askSpecialist) {
        this.askSpecialist = askSpecialist;
    }

    /**
     * Filled separately and attached with setAskSpecialist; holding no reference back, it must get
     * its own uuid through its own setUuid.
     */
    public static class AskSpecialist {

        private String uuid;
        private String question;
        private String category;
        /**
         * Whole-number age as BigInteger; any field left without its setter stays null.
         */
        private BigInteger age;
        private String gender;
        private String visitedDoctor;
        private String previousSolution;
        private String medicalHistory;
        private String currentMedication;
        private String knownAllergies;
        /**
         * The one text field this question has that the doctor question lacks; it is held as a
         * single free-text string.
         */
        private String medicationhavetried;
        /**
         * Attached by setSpecialist; nothing here checks that it agrees with the category string
         * above.
         */
        private Specialist specialist;

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setAge(BigInteger age) {
            this.age = age;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setVisitedDoctor(String visitedDoctor) {
            this.visitedDoctor = visitedDoctor;
        }

        public void setPreviousSolution(String previousSolution) {
            this.previousSolution = previousSolution;
        }

        public void setMedicalHistory(String medicalHistory) {
            this.medicalHistory = medicalHistory;
        }

        public void setCurrentMedication(String currentMedication) {
            this.currentMedication = currentMedication;
        }

        public void setKnownAllergies(String knownAllergies) {
            this.knownAllergies = knownAllergies;
        }

        public void setMedicationhavetried(String medicationhavetried) {
            this.medicationhavetried = medicationhavetried;
        }

        public void setSpecialist(Specialist specialist) {
            this.specialist = specialist;
        }
    }

    /**
     * A sibling of AskSpecialist rather than nested inside it, so it is built on its own and
     * passed in.
     */
    public static class Specialist {

        private String id;
        private String displayName;
        private String speciality;
        /**
         * Synonyms are held as one string, not a list, so any splitting is left to the reader.
         */
        private String synonyms;

        public void setId(String id) {
            this.id = id;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setSpeciality(String speciality) {
            this.speciality = speciality;
        }

        public void setSynonyms(String synonyms) {
            this.synonyms = synonyms;
        }
    }
}
