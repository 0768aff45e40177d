/*
 * Collects a user's answers in four categories, HEALTH, LIFESTYLE, NUTRITION and ACTIVITY AND
 * EXERCISE, each kept in its own list inside one shared instance obtained from getInstance.
 * Callers store answers with put_answertosendInsert or put_answertosend, which append until a list
 * reaches the caller's expected count and then update entries by question id.
 * put_answertosend_update instead edits an entry at a given list position. get_answertosend
 * returns one category's live list, get_answertosendWebCall merges all four lists for sending, and
 * removePreviousAnswers empties them all. get_json_object and toString render only
 * answered_hashmap, not the lists.
 */
package com.selmevio.insurance.wellnessDayzAndAge.activeage;

import android.text.TextUtils;

import com.selmevio.insurance.wellnessDayzAndAge.activeage.model.SaveUserAnswersRequestModel.AnswerProvidedToQuestion;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class Answers_ToSend {


  /**
   * Volatile is required so that the double-checked locking in getInstance hands other threads a
   * fully built instance.
   */
  private static volatile Answers_ToSend uniqueInstance;

  /**
   * A LinkedHashMap keeps insertion order, so the JSON and toString output list keys in the order
   * they were added.
   */
  private final LinkedHashMap<String, String> answered_hashmap = new LinkedHashMap<>();

  /**
   * These fields are not final because removePreviousAnswers swaps in new lists, so a reference
   * taken earlier from get_answertosend keeps the old contents and no longer sees later puts.
   */
  List<AnswerProvidedToQuestion> list_answers_health = new ArrayList<>();
  List<AnswerProvidedToQuestion> list_answers_lifestyle = new ArrayList<>();
  List<AnswerProvidedToQuestion> list_answers_nutrition = new ArrayList<>();
  List<AnswerProvidedToQuestion> list_answers_activity = new ArrayList<>();


  /**
   * The private constructor means the class can only be obtained through getInstance.
   */
  private Answers_ToSend() {
  }

  /**
   * categeoriesType is not read, so every call clears all four categories by assigning new empty
   * lists.
   */
  public void removePreviousAnswers(String categeoriesType)
  {
    list_answers_health = new ArrayList<>();
    list_answers_lifestyle = new ArrayList<>();
    list_answers_nutrition = new ArrayList<>();
    list_answers_activity = new ArrayList<>();
  }

  // Once a category list holds length_check answers, the matching entry is updated instead of a new one being appended.
  public void put_answertosendInsert(long QID, String AC_str, String text_answer_str, boolean is_answered,
                                     String categeoriesType, int length_check, String questionCode) {
    // A switch on a String matches exactly and case-sensitively, unlike the equalsIgnoreCase
    // checks in put_answertosend_update and get_answertosend. A null category throws
    // NullPointerException, and any other string falls to default and stores nothing.
    switch (categeoriesType) {
      case "HEALTH":

        // For example, with length_check 3 and two stored health answers, this call appends a
        // third, and a later call for a QID already in the list overwrites that entry. If the list
        // is full and no entry has QID, nothing is stored. Appending does not check for an
        // existing entry with the same QID.
        if (list_answers_health.size() == length_check) {

          for (int i = 0; i < list_answers_health.size(); i++) {
            // Long.compare returns 0 only for equal ids. The loop does not break, so every entry
            // carrying this id is overwritten.
            if (Long.compare(list_answers_health.get(i).getQuestionId(), QID) == 0) {

              list_answers_health.get(i).setQuestionId(QID);
              // On this update path the answer code is set even when AC_str is empty or null,
              // which replaces any earlier code.
              list_answers_health.get(i).setAnswerCode(AC_str);
              list_answers_health.get(i).setTextAnswer(text_answer_str);
              list_answers_health.get(i).setIsAnswered(is_answered);
              list_answers_health.get(i).setQuestionCode(questionCode);
            }
          }

        } else {

          // TextUtils.isEmpty is true for null or "", and in that case the constructor without an
          // answer code is used; otherwise the code is passed as well.
          AnswerProvidedToQuestion answer_to_question = TextUtils.isEmpty(AC_str) ? (new AnswerProvidedToQuestion(QID, text_answer_str, is_answered,questionCode)) : (new AnswerProvidedToQuestion(QID, AC_str, text_answer_str, is_answered,questionCode));
          list_answers_health.add(answer_to_question);
        }

        break;

      case "LIFESTYLE":

        if (list_answers_lifestyle.size() == length_check) {


          for (int i = 0; i < list_answers_lifestyle.size(); i++) {
            if (Long.compare(list_answers_lifestyle.get(i).getQuestionId(), QID) == 0) {

              list_answers_lifestyle.get(i).setQuestionId(QID);


              list_answers_lifestyle.get(i).setAnswerCode(AC_str);
              list_answers_lifestyle.get(i).setTextAnswer(text_answer_str);
              list_answers_lifestyle.get(i).setIsAnswered(is_answered);
              list_answers_lifestyle.get(i).setQuestionCode(questionCode);
            }
          }

        } else {
          AnswerProvidedToQuestion answer_to_question = TextUtils.isEmpty(AC_str) ? (new AnswerProvidedToQuestion(QID, text_answer_str, is_answered,questionCode)) : (new AnswerProvidedToQuestion(QID, AC_str, text_answer_str, is_answered,questionCode));
          list_answers_lifestyle.add(answer_to_question);
        }

        break;

      case "NUTRITION":
        if (list_answers_nutrition.size() == length_check) {

          for (int i = 0; i < list_answers_nutrition.size(); i++) {
            if (Long.compare(list_answers_nutrition.get(i).getQuestionId(), QID) == 0) {

              list_answers_nutrition.get(i).setQuestionId(QID);


              list_answers_nutrition.get(i).setAnswerCode(AC_str);
              list_answers_nutrition.get(i).setTextAnswer(text_answer_str);
              list_answers_nutrition.get(i).setIsAnswered(is_answered);
              list_answers_nutrition.get(i).setQuestionCode(questionCode);
            }
          }

        } else {
          AnswerProvidedToQuestion answer_to_question = TextUtils.isEmpty(AC_str) ? (new AnswerProvidedToQuestion(QID, text_answer_str, is_answered,questionCode)) : (new AnswerProvidedToQuestion(QID, AC_str, text_answer_str, is_answered,questionCode));
          list_answers_nutrition.add(answer_to_question);
        }

        break;
      case "ACTIVITY AND EXERCISE":


        if (list_answers_activity.size() == length_check) {

          for (int i = 0; i < list_answers_activity.size(); i++) {
            if (Long.compare(list_answers_activity.get(i).getQuestionId(), QID) == 0) {

              list_answers_activity.get(i).setQuestionId(QID);


              list_answers_activity.get(i).setAnswerCode(AC_str);
              list_answers_activity.get(i).setTextAnswer(text_answer_str);
              list_answers_activity.get(i).setIsAnswered(is_answered);
              list_answers_activity.get(i).setQuestionCode(questionCode);
            }
          }

        } else {
          AnswerProvidedToQuestion answer_to_question = TextUtils.isEmpty(AC_str) ? (new AnswerProvidedToQuestion(QID, text_answer_str, is_answered,questionCode)) : (new AnswerProvidedToQuestion(QID, AC_str, text_answer_str, is_answered,questionCode));
          list_answers_activity.add(answer_to_question);

        }

        break;

      default:
        break;
    }

  }

  // Same as put_answertosendInsert: update the matching entry once the list is full, otherwise append.
  public void put_answertosend(long QID, String AC_str, String text_answer_str, boolean is_answered,
                               String categeoriesType, int length_check, String questionCode) {

    // On the update path of each case, the setters run with the answer code set last rather than
    // second.
    switch (categeoriesType) {
      case "HEALTH":

        if (list_answers_health.size() == length_check) {

          for (int i = 0; i < list_answers_health.size(); i++) {
            if (Long.compare(list_answers_health.get(i).getQuestionId(), QID) == 0) {

              list_answers_health.get(i).setQuestionId(QID);
              list_answers_health.get(i).setTextAnswer(text_answer_str);
              list_answers_health.get(i).setIsAnswered(is_answered);
              list_answers_health.get(i).setQuestionCode(questionCode);
              list_answers_health.get(i).setAnswerCode(AC_str);

            }
          }

        } else {
          AnswerProvidedToQuestion answer_to_question = TextUtils.isEmpty(AC_str) ? (new AnswerProvidedToQuestion(QID, text_answer_str, is_answered,questionCode)) : (new AnswerProvidedToQuestion(QID, AC_str, text_answer_str, is_answered,questionCode));

          list_answers_health.add(answer_to_question);

        }

        break;

      case "LIFESTYLE":

        if (list_answers_lifestyle.size() == length_check) {

          for (int i = 0; i < list_answers_lifestyle.size(); i++) {
            if (Long.compare(list_answers_lifestyle.get(i).getQuestionId(), QID) == 0) {

              list_answers_lifestyle.get(i).setQuestionId(QID);

              list_answers_lifestyle.get(i).setTextAnswer(text_answer_str);
              list_answers_lifestyle.get(i).setIsAnswered(is_answered);
              list_answers_lifestyle.get(i).setQuestionCode(questionCode);
              list_answers_lifestyle.get(i).setAnswerCode(AC_str);
            }
          }

        } else {
          AnswerProvidedToQuestion answer_to_question = TextUtils.isEmpty(AC_str) ? (new AnswerProvidedToQuestion(QID, text_answer_str, is_answered,questionCode)) : (new AnswerProvidedToQuestion(QID, AC_str, text_answer_str, is_answered,questionCode));

          list_answers_lifestyle.add(answer_to_question);

        }

        break;

      case "NUTRITION":

        if (list_answers_nutrition.size() == length_check) {

          for (int i = 0; i < list_answers_nutrition.size(); i++) {
            if (Long.compare(list_answers_nutrition.get(i).getQuestionId(), QID) == 0) {

              list_answers_nutrition.get(i).setQuestionId(QID);

              list_answers_nutrition.get(i).setTextAnswer(text_answer_str);
              list_answers_nutrition.get(i).setIsAnswered(is_answered);
              list_answers_nutrition.get(i).setQuestionCode(questionCode);
              list_answers_nutrition.get(i).setAnswerCode(AC_str);
            }
          }

        } else {
          AnswerProvidedToQuestion answer_to_question = TextUtils.isEmpty(AC_str) ? (new AnswerProvidedToQuestion(QID, text_answer_str, is_answered,questionCode)) : (new AnswerProvidedToQuestion(QID, AC_str, text_answer_str, is_answered,questionCode));

          list_answers_nutrition.add(answer_to_question);

        }

        break;

      case "ACTIVITY AND EXERCISE":

        if (list_answers_activity.size() == length_check) {

          for (int i = 0; i < list_answers_activity.size(); i++) {
            if (Long.compare(list_answers_activity.get(i).getQuestionId(), QID) == 0) {

              list_answers_activity.get(i).setQuestionId(QID);

              list_answers_activity.get(i).setTextAnswer(text_answer_str);
              list_answers_activity.get(i).setIsAnswered(is_answered);
              list_answers_activity.get(i).setQuestionCode(questionCode);
              list_answers_activity.get(i).setAnswerCode(AC_str);
            }
          }

        } else {

            AnswerProvidedToQuestion answer_to_question  = TextUtils.isEmpty(AC_str)?(new AnswerProvidedToQuestion(QID, text_answer_str, is_answered,questionCode)):(new AnswerProvidedToQuestion(QID, AC_str, text_answer_str, is_answered,questionCode));

          list_answers_activity.add(answer_to_question);

        }

        break;

      default:
        break;
    }


  }

  /**
   * Overwrites the entry at position in the named category's list instead of searching by id, so
   * position must be a valid index or List.get throws IndexOutOfBoundsException. The category is
   * matched case-insensitively: an unmatched category changes nothing, and a null one throws
   * NullPointerException.
   */
  public void put_answertosend_update(long QID, String AC_str, String text_answer_str, boolean is_answered,
                                      int position, String categeoriesType, String questionCode) {
    // With an empty or null AC_str, the stored answer code is left as it was, and only the id,
    // text, answered flag and question code change.
    if (TextUtils.isEmpty(AC_str)) {

      AnswerProvidedToQuestion answer_to_question = new AnswerProvidedToQuestion(QID, text_answer_str, is_answered,questionCode);
      if (categeoriesType.equalsIgnoreCase("HEALTH")) {


        list_answers_health.get(position).setQuestionId(QID);

        list_answers_health.get(position).setTextAnswer(text_answer_str);
        list_answers_health.get(position).setIsAnswered(is_answered);
        list_answers_health.get(position).setQuestionCode(questionCode);
      } else if (categeoriesType.equalsIgnoreCase("LIFESTYLE")) {

        list_answers_lifestyle.get(position).setQuestionId(QID);

        list_answers_lifestyle.get(position).setTextAnswer(text_answer_str);
        list_answers_lifestyle.get(position).setIsAnswered(is_answered);
        list_answers_lifestyle.get(position).setQuestionCode(questionCode);
      } else if (categeoriesType.equalsIgnoreCase("NUTRITION")) {

        list_answers_nutrition.get(position).setQuestionId(QID);

        list_answers_nutrition.get(position).setTextAnswer(text_answer_str);
        list_answers_nutrition.get(position).setIsAnswered(is_answered);
        list_answers_nutrition.get(position).setQuestionCode(questionCode);
      } else if (categeoriesType.equalsIgnoreCase("ACTIVITY AND EXERCISE")) {

        list_answers_activity.get(position).setQuestionId(QID);

        list_answers_activity.get(position).setTextAnswer(text_answer_str);
        list_answers_activity.get(position).setIsAnswered(is_answered);
        list_answers_activity.get(position).setQuestionCode(questionCode);

      }

    } else {
      // With a non-empty AC_str, the stored answer code is replaced along with the other fields.
      AnswerProvidedToQuestion answer_to_question = new AnswerProvidedToQuestion(QID, AC_str, text_answer_str, is_answered,questionCode);
      if (categeoriesType.equalsIgnoreCase("HEALTH")) {


        list_answers_health.get(position).setQuestionId(QID);
        list_answers_health.get(position).setAnswerCode(AC_str);
        list_answers_health.get(position).setTextAnswer(text_answer_str);
        list_answers_health.get(position).setIsAnswered(is_answered);
        list_answers_health.get(position).setQuestionCode(questionCode);

      } else if (categeoriesType.equalsIgnoreCase("LIFESTYLE")) {


        list_answers_lifestyle.get(position).setQuestionId(QID);

        list_answers_lifestyle.get(position).setAnswerCode(AC_str);
        list_answers_lifestyle.get(position).setTextAnswer(text_answer_str);
        list_answers_lifestyle.get(position).setIsAnswered(is_answered);
        list_answers_lifestyle.get(position).setQuestionCode(questionCode);

      } else if (categeoriesType.equalsIgnoreCase("NUTRITION")) {


        list_answers_nutrition.get(position).setQuestionId(QID);

        list_answers_nutrition.get(position).setAnswerCode(AC_str);
        list_answers_nutrition.get(position).setTextAnswer(text_answer_str);
        list_answers_nutrition.get(position).setIsAnswered(is_answered);
        list_answers_nutrition.get(position).setQuestionCode(questionCode);
      } else if (categeoriesType.equalsIgnoreCase("ACTIVITY AND EXERCISE")) {


        list_answers_activity.get(position).setQuestionId(QID);

        list_answers_activity.get(position).setAnswerCode(AC_str);
        list_answers_activity.get(position).setTextAnswer(text_answer_str);
        list_answers_activity.get(position).setIsAnswered(is_answered);
        list_answers_activity.get(position).setQuestionCode(questionCode);
      }
    }


  }


  /**
   * categeoriesType is not read. The method builds a new list in the order health, nutrition,
   * lifestyle, activity, so 2 health, 1 nutrition, 0 lifestyle and 3 activity entries give 6 items
   * with health first. The list itself is new, but its elements are the same objects held in the
   * category lists, so later updates through the put methods change them too.
   */
  public List<AnswerProvidedToQuestion> get_answertosendWebCall(String categeoriesType) {
    List<AnswerProvidedToQuestion> answer_to_send = new ArrayList<>();
    answer_to_send.addAll(list_answers_health);
    answer_to_send.addAll(list_answers_nutrition);
    answer_to_send.addAll(list_answers_lifestyle);
    answer_to_send.addAll(list_answers_activity);
    return answer_to_send;
  }


  /**
   * Returns the live stored list, so a caller that adds or removes items changes the stored
   * answers directly. An unrecognised category returns the health list rather than null, and a
   * null category throws NullPointerException.
   */
  public List<AnswerProvidedToQuestion> get_answertosend(String categeoriesType) {

    if (categeoriesType.equalsIgnoreCase("HEALTH")) {
      return list_answers_health;
    } else if (categeoriesType.equalsIgnoreCase("LIFESTYLE")) {
      return list_answers_lifestyle;
    } else if (categeoriesType.equalsIgnoreCase("NUTRITION")) {
      return list_answers_nutrition;
    } else if (categeoriesType.equalsIgnoreCase("ACTIVITY AND EXERCISE")) {
      return list_answers_activity;
    }
    return list_answers_health;


  }

  /**
   * Passing LinkedHashMap.class to Gson serializes the map's entries, in insertion order, as a
   * JSON object string; the four answer lists are not included.
   */
  public String get_json_object() {

    Gson gson = new Gson();
    return gson.toJson(answered_hashmap, LinkedHashMap.class);

  }

  /**
   * Uses the map's own string form, so the answer lists do not appear here either.
   */
  public String toString() {
    return String.valueOf(answered_hashmap);
  }


  /**
   * The first null check skips locking once the instance exists. The second check, inside the
   * lock, stops two threads that both saw null from each creating an instance.
   */
  public static Answers_ToSend getInstance() {

    if (uniqueInstance == null) {

      synchronized (Answers_ToSend.class) {

        if (uniqueInstance == null) {

          uniqueInstance = new Answers_ToSend();

        }

      }

    }

    return uniqueInstance;
  }


}
