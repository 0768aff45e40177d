/*
 * Builds a request body through setters only: the outer object holds a uuid, an hcmApiMethod
 * string and one AskDoctor. AskDoctor holds the question, category, age, gender and history
 * fields. No field has a getter, so the values are read only by whatever serialises the object.
 * The uuid appears both outside and inside AskDoctor, and nothing keeps the two equal, so the
 * caller must set each one.
 */
package com.selmevio.insurance.HealthServices.model;

import java.math.BigInteger;

/**
 * A question for a doctor, with the member's age, gender and medical history.
 */
public class AskADoctorRequestModel {

    private String uuid;
    private String hcmApiMethod;
    private AskDoctor askDoctor;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setHcmApiMethod(String hcmApiMethod) {
        this.hcmApiMethod = hcmApiMethod;
    }

    public void setAskDoctor(AskDoctor askDoctor) {
        this.askDoctor = askDoctor;
    }

    /**
     * A static nested class, so it can be filled on its own and then attached with setAskDoctor.
     */
    public static class AskDoctor {

        private String uuid;
        private String question;
        private String category;
        /**
         * A BigInteger holds a whole number with no fraction; like every field here it stays null
         * until its setter is called.
         */
        private BigInteger age;
        private String gender;
        private String visitedDoctor;
        private String previousSolution;
        private String medicalHistory;
        private String currentMedication;
        private String knownAllergies;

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
    }
}
