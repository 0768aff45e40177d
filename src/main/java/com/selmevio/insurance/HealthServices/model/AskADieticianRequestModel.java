/*
 * Holds the body of a dietician consultation request as a tree of nested beans. The outer object
 * carries the diet request, an API method string and a uuid. The diet request wraps its own uuid
 * and a data bean with the person's profile, daily routine, height, meal choices and
 * food-frequency answers. The @SerializedName annotations tie the tree to Gson, which reads and
 * writes fields directly, so the nesting of the classes is the nesting of the JSON objects.
 * Callers fill the tree through setters; nothing here validates or defaults a field, so anything
 * left unset stays null.
 */
package com.selmevio.insurance.HealthServices.model;

import com.google.gson.annotations.SerializedName;

public class AskADieticianRequestModel {

    /**
     * When this is null, a default Gson leaves the dietRequest key out entirely, because Gson
     * skips null fields unless serializeNulls is turned on.
     */
    private DietRequestBean dietRequest;
    private String hcmApiMethod;
    /**
     * Separate from the uuid inside DietRequestBean. The two are distinct fields and nothing here
     * keeps them equal, so a caller that needs both must set each one.
     */
    private String uuid;

    public DietRequestBean getDietRequest() {
        return dietRequest;
    }

    /**
     * Stores the given reference rather than a copy, so later changes to that bean show up in this
     * request.
     */
    public void setDietRequest(DietRequestBean dietRequest) {
        this.dietRequest = dietRequest;
    }

    public String getHcmApiMethod() {
        return hcmApiMethod;
    }

    /**
     * Free string; nothing here checks it against a set of allowed method names.
     */
    public void setHcmApiMethod(String hcmApiMethod) {
        this.hcmApiMethod = hcmApiMethod;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Middle layer that sits under the dietRequest key and pairs its own uuid with the
     * dietRequestData object.
     */
    public static class DietRequestBean {

        private String uuid;
        private DietRequestDataBean dietRequestData;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public DietRequestDataBean getDietRequestData() {
            return dietRequestData;
        }

        public void setDietRequestData(DietRequestDataBean dietRequestData) {
            this.dietRequestData = dietRequestData;
        }

        /**
         * Profile answers for one person. Every scalar here is a String, including age and weight,
         * so numbers travel as JSON strings, and any parsing or range check is left to whoever
         * sets or reads them.
         */
        public static class DietRequestDataBean {

            private String name;
            private String profession;
            private String age;
            private String gender;
            /**
             * Plain string with no format check on the address.
             */
            private String alternateEmail;
            private String planType;
            private String dietObjective;
            private String foodHabits;
            private String foodAllergies;
            private String preferredCuisine;
            /**
             * Nested object keyed by time of day; DailyRoutineBean explains why its fields carry
             * annotations.
             */
            private DailyRoutineBean dailyRoutine;
            /**
             * The name is all lower case and has no annotation, so the JSON key is exactly
             * otherfoodhabit; changing the case of the field changes the key.
             */
            private String otherfoodhabit;
            /**
             * Height arrives as three string parts in HeightBean; nothing here converts between
             * them or checks that they agree.
             */
            private HeightBean height;
            /**
             * One entry per meal slot, held in MealPreferencesBean.
             */
            private MealPreferencesBean mealPreferences;
            private String otherDetails;
            private String lifestyle;
            private String weight;
            /**
             * Groups how often certain items are consumed; smoking and alcohol sit in this object
             * too, not at this level.
             */
            private FoodFrequencyBean foodFrequency;
            private String physicalActivity;
            private String medication;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getProfession() {
                return profession;
            }

            public void setProfession(String profession) {
                this.profession = profession;
            }

            /**
             * Accessors here do not follow the field order, which has no effect on the JSON
             * because Gson reads the fields, not the accessors.
             */
            public String getMedication() {
                return medication;
            }

            public void setMedication(String medication) {
                this.medication = medication;
            }

            public String getFoodHabits() {
                return foodHabits;
            }

            public void setFoodHabits(String foodHabits) {
                this.foodHabits = foodHabits;
            }

            public String getFoodAllergies() {
                return foodAllergies;
            }

            public void setFoodAllergies(String foodAllergies) {
                this.foodAllergies = foodAllergies;
            }

            public String getPreferredCuisine() {
                return preferredCuisine;
            }

            public void setPreferredCuisine(String preferredCuisine) {
                this.preferredCuisine = preferredCuisine;
            }

            public DailyRoutineBean getDailyRoutine() {
                return dailyRoutine;
            }

            public void setDailyRoutine(DailyRoutineBean dailyRoutine) {
                this.dailyRoutine = dailyRoutine;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getAlternateEmail() {
                return alternateEmail;
            }

            public void setAlternateEmail(String alternateEmail) {
                this.alternateEmail = alternateEmail;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getPlanType() {
                return planType;
            }

            public void setPlanType(String planType) {
                this.planType = planType;
            }

            public String getDietObjective() {
                return dietObjective;
            }

            public void setDietObjective(String dietObjective) {
                this.dietObjective = dietObjective;
            }

            public String getOtherfoodhabit() {
                return otherfoodhabit;
            }

            public void setOtherfoodhabit(String otherfoodhabit) {
                this.otherfoodhabit = otherfoodhabit;
            }

            public HeightBean getHeight() {
                return height;
            }

            public void setHeight(HeightBean height) {
                this.height = height;
            }

            public MealPreferencesBean getMealPreferences() {
                return mealPreferences;
            }

            public void setMealPreferences(MealPreferencesBean mealPreferences) {
                this.mealPreferences = mealPreferences;
            }

            public String getOtherDetails() {
                return otherDetails;
            }

            public void setOtherDetails(String otherDetails) {
                this.otherDetails = otherDetails;
            }

            public String getLifestyle() {
                return lifestyle;
            }

            public void setLifestyle(String lifestyle) {
                this.lifestyle = lifestyle;
            }

            public String getWeight() {
                return weight;
            }

            public void setWeight(String weight) {
                this.weight = weight;
            }

            public FoodFrequencyBean getFoodFrequency() {
                return foodFrequency;
            }

            public void setFoodFrequency(FoodFrequencyBean foodFrequency) {
                this.foodFrequency = foodFrequency;
            }

            public String getPhysicalActivity() {
                return physicalActivity;
            }

            public void setPhysicalActivity(String physicalActivity) {
                this.physicalActivity = physicalActivity;
            }


            public static class DailyRoutineBean {
                /**
                 * 8am : 4hours
                 * 6pm : null
                 * 10am : 2hours
                 * 12noon : 1hours
                 * 2pm : 2hours
                 * 4pm : 3hours
                 * 6am : 3hours
                 * 2am : null
                 * 10pm : null
                 * 12midnight : null
                 * 4am : null
                 * 8pm : null
                 * additionaroutineinfo : null
                 */

                @SerializedName("8am")
                private String _$8am;
                @SerializedName("10pm")
                private String _$10pm;
                @SerializedName("4pm")
                private String _$4pm;
                @SerializedName("6am")
                private String _$6am;
                /**
                 * This is the only field in this class without an annotation, so its key is the
                 * field name as spelled, additionaroutineinfo; renaming the field would change the
                 * key.
                 */
                private String additionaroutineinfo;
                @SerializedName("2am")
                private String _$2am;
                @SerializedName("2pm")
                private String _$2pm;
                @SerializedName("6pm")
                private String _$6pm;
                @SerializedName("4am")
                private String _$4am;
                /**
                 * Noon and midnight use the word keys 12noon and 12midnight rather than am/pm
                 * forms, and these exact strings are what get written.
                 */
                @SerializedName("12noon")
                private String _$12noon;
                @SerializedName("8pm")
                private String _$8pm;
                @SerializedName("10am")
                private String _$10am;
                @SerializedName("12midnight")
                private String _$12midnight;

                /**
                 * Accessor names keep the _$ prefix. Gson never calls them, so renaming an
                 * accessor does not change the JSON; renaming a field only leaves the JSON
                 * unchanged while its annotation stays.
                 */
                public String get_$8am() {
                    return _$8am;
                }

                public void set_$8am(String _$8am) {
                    this._$8am = _$8am;
                }

                public String get_$10pm() {
                    return _$10pm;
                }

                public void set_$10pm(String _$10pm) {
                    this._$10pm = _$10pm;
                }

                public String get_$4pm() {
                    return _$4pm;
                }

                public void set_$4pm(String _$4pm) {
                    this._$4pm = _$4pm;
                }

                public String get_$6am() {
                    return _$6am;
                }

                public void set_$6am(String _$6am) {
                    this._$6am = _$6am;
                }

                public String getAdditionaroutineinfo() {
                    return additionaroutineinfo;
                }

                public void setAdditionaroutineinfo(String additionaroutineinfo) {
                    this.additionaroutineinfo = additionaroutineinfo;
                }

                public String get_$2am() {
                    return _$2am;
                }

                public void set_$2am(String _$2am) {
                    this._$2am = _$2am;
                }

                public String get_$2pm() {
                    return _$2pm;
                }

                public void set_$2pm(String _$2pm) {
                    this._$2pm = _$2pm;
                }

                public String get_$6pm() {
                    return _$6pm;
                }

                public void set_$6pm(String _$6pm) {
                    this._$6pm = _$6pm;
                }

                public String get_$4am() {
                    return _$4am;
                }

                public void set_$4am(String _$4am) {
                    this._$4am = _$4am;
                }

                public String get_$12noon() {
                    return _$12noon;
                }

                public void set_$12noon(String _$12noon) {
                    this._$12noon = _$12noon;
                }

                public String get_$8pm() {
                    return _$8pm;
                }

                public void set_$8pm(String _$8pm) {
                    this._$8pm = _$8pm;
                }

                public String get_$10am() {
                    return _$10am;
                }

                public void set_$10am(String _$10am) {
                    this._$10am = _$10am;
                }

                public String get_$12midnight() {
                    return _$12midnight;
                }

                public void set_$12midnight(String _$12midnight) {
                    this._$12midnight = _$12midnight;
                }
            }

            /**
             * Three string parts. A caller may fill feet and inch, or cm, or all three, and
             * nothing here derives one part from the others.
             */
            public static class HeightBean {
                /**
                 * inch : 2
                 * cm : 60
                 * feet : 2
                 */

                private String inch;
                /**
                 * Centimetres are stored separately from feet and inch, so a value set here is
                 * sent as given, even if it disagrees with the other two.
                 */
                private String cm;
                private String feet;

                public String getInch() {
                    return inch;
                }

                public void setInch(String inch) {
                    this.inch = inch;
                }

                public String getCm() {
                    return cm;
                }

                public void setCm(String cm) {
                    this.cm = cm;
                }

                public String getFeet() {
                    return feet;
                }

                public void setFeet(String feet) {
                    this.feet = feet;
                }
            }

            /**
             * One free-text entry per meal slot. Slots left unset stay null and, under Gson's
             * default, are left out of the JSON.
             */
            public static class MealPreferencesBean {
                /**
                 * breakfast : dliska
                 * beverage : nu
                 * dinner : null
                 * lunch : dalma
                 * earlyMorning : null
                 * midmorning : null
                 * eveningSnacks : null
                 * PostDinner : null
                 */

                private String breakfast;
                private String beverage;
                private String dinner;
                private String lunch;
                private String earlyMorning;
                private String midmorning;
                private String eveningSnacks;
                /**
                 * The field name is capitalised, so its key is PostDinner, while every other slot
                 * starts in lower case. The accessor names hide this difference, so check the
                 * field, not the getter, when matching keys.
                 */
                private String PostDinner;

                public String getEarlyMorning() {
                    return earlyMorning;
                }

                public void setEarlyMorning(String earlyMorning) {
                    this.earlyMorning = earlyMorning;
                }

                public String getMidmorning() {
                    return midmorning;
                }

                public void setMidmorning(String midmorning) {
                    this.midmorning = midmorning;
                }

                public String getEveningSnacks() {
                    return eveningSnacks;
                }

                public void setEveningSnacks(String eveningSnacks) {
                    this.eveningSnacks = eveningSnacks;
                }

                public String getBeverage() {
                    return beverage;
                }

                public void setBeverage(String beverage) {
                    this.beverage = beverage;
                }

                public String getLunch() {
                    return lunch;
                }

                public void setLunch(String lunch) {
                    this.lunch = lunch;
                }

                public String getDinner() {
                    return dinner;
                }

                public void setDinner(String dinner) {
                    this.dinner = dinner;
                }

                public String getBreakfast() {
                    return breakfast;
                }

                public void setBreakfast(String breakfast) {
                    this.breakfast = breakfast;
                }

                public String getPostDinner() {
                    return PostDinner;
                }

                public void setPostDinner(String PostDinner) {
                    this.PostDinner = PostDinner;
                }
            }

            /**
             * Frequency answers per item, all held as strings, so a count and a word answer share
             * one type; nothing here limits the allowed values.
             */
            public static class FoodFrequencyBean {
                /**
                 * fastfoods : null
                 * friedFood : null
                 * sweets : null
                 * smoking : rarely
                 * carbonated : 1
                 * bakery : null
                 * alcohol : 2
                 */

                private String fastfoods;
                private String friedFood;
                private String sweets;
                /**
                 * Sent inside the foodFrequency object alongside the food items, under the key
                 * smoking.
                 */
                private String smoking;
                private String carbonated;
                private String bakery;
                private String alcohol;

                public String getFastfoods() {
                    return fastfoods;
                }

                public void setFastfoods(String fastfoods) {
                    this.fastfoods = fastfoods;
                }

                public String getFriedFood() {
                    return friedFood;
                }

                public void setFriedFood(String friedFood) {
                    this.friedFood = friedFood;
                }

                public String getSweets() {
                    return sweets;
                }

                public void setSweets(String sweets) {
                    this.sweets = sweets;
                }

                public String getSmoking() {
                    return smoking;
                }

                public void setSmoking(String smoking) {
                    this.smoking = smoking;
                }

                public String getCarbonated() {
                    return carbonated;
                }

                public void setCarbonated(String carbonated) {
                    this.carbonated = carbonated;
                }

                public String getBakery() {
                    return bakery;
                }

                public void setBakery(String bakery) {
                    this.bakery = bakery;
                }

                /**
                 * Like every accessor here, this returns the stored string unchanged and may
                 * return null when the answer was never set.
                 */
                public String getAlcohol() {
                    return alcohol;
                }

                public void setAlcohol(String alcohol) {
                    this.alcohol = alcohol;
                }
            }
        }
    }
}
