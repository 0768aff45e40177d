/*
 * Keeps the question lists fetched for four categories, plus a list of strings, in one
 * process-wide instance so that separate callers share them. The store and read methods pick among
 * the four lists by a case-insensitive match on the category string, and they hold the caller's
 * list objects themselves rather than copies.
 */
package com.selmevio.insurance.wellnessDayzAndAge.activeage;

import com.selmevio.insurance.wellnessDayzAndAge.activeage.model.GetAllQuestionsResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Implement Singleton pattern, get instance by getInstance().
 */
public class ResponseSaved {

	private static volatile ResponseSaved uniqueInstance;
	List<GetAllQuestionsResponse.Question> questions_list_health = new ArrayList<>();
	List<GetAllQuestionsResponse.Question> questions_list_lifesyle = new ArrayList<>();
	List<GetAllQuestionsResponse.Question> questions_list_nutrition = new ArrayList<>();
	List<GetAllQuestionsResponse.Question> questions_list_activityandexcercise = new ArrayList<>();
	List<String> activAgeResponse = new ArrayList<>();

	private ResponseSaved() {
	}



	public void putActivAgeResponse(List<String> activagage_str)
	{
		// The empty list created here is replaced immediately by the caller's reference, so later
		// changes the caller makes to its list show through getActivAgeResponse.
		activAgeResponse = new ArrayList<>();
		activAgeResponse = activagage_str;
	}

	public List<String> getActivAgeResponse()
	{
		return activAgeResponse;
	}



	/**
	 * An unknown category leaves all lists unchanged, and a null list is stored as given. A null
	 * category throws NullPointerException.
	 */
	public void put_questions_list_health(List<GetAllQuestionsResponse.Question> list_questions, String categeoriesType) {

		if (categeoriesType.equalsIgnoreCase("HEALTH")) {

			questions_list_health = new ArrayList<>();
			questions_list_health = list_questions;

		} else if (categeoriesType.equalsIgnoreCase("LIFESTYLE")) {

			questions_list_lifesyle = new ArrayList<>();
			questions_list_lifesyle = list_questions;
		} else if (categeoriesType.equalsIgnoreCase("NUTRITION")) {

			questions_list_nutrition = new ArrayList<>();
			questions_list_nutrition = list_questions;
		} else if (categeoriesType.equalsIgnoreCase("ACTIVITY AND EXERCISE")) {

			questions_list_activityandexcercise = new ArrayList<>();
			questions_list_activityandexcercise = list_questions;
		}


	}


	/**
	 * Returns null for an unrecognised category, whereas Answers_ToSend.get_answertosend falls
	 * back to the health list.
	 */
	public List<GetAllQuestionsResponse.Question> get_questions_list_health(String categeoriesType) {

		if (categeoriesType.equalsIgnoreCase("HEALTH")) {
			return questions_list_health;
		} else if (categeoriesType.equalsIgnoreCase("LIFESTYLE")) {
			return questions_list_lifesyle;
		} else if (categeoriesType.equalsIgnoreCase("NUTRITION")) {
			return questions_list_nutrition;
		} else if (categeoriesType.equalsIgnoreCase("ACTIVITY AND EXERCISE")) {
			return questions_list_activityandexcercise;
		}
		return null;

	}




	public static ResponseSaved getInstance() {

		if (uniqueInstance == null) {

			synchronized (ResponseSaved.class) {

				if (uniqueInstance == null) {

					uniqueInstance = new ResponseSaved();

				}

			}

		}

		return uniqueInstance;
	}


}
