/*
 * Message texts for failures, grouped by area: missing API or feature data (steps, sleep, badges,
 * challenges, feed), invalid user input, file upload checks, connectivity, and a block of errors
 * for fetching, comparing and hashing Google Fit data. They are plain messages with no codes
 * attached, so callers can tell errors apart only by which constant they pass or by comparing the
 * text.
 */
package com.dravatro.aktivocore.utils.contants;

public interface ErrorConstants {
    String ERROR_MUTATION_API_DATA_NULL = "Mutaion API response is null";
    /**
     * The message names the config file aktivo-services.json, so it must be kept in step if that
     * file name changes.
     */
    String ERROR_CONFIG_FILE_NOT_FOUND = "Config file not found. aktivo-services.json file missing.";
    String ERROR_STEPS_DATA_NULL = "Steps data is null";
    String ERROR_HEART_RATE_DATA_NULL = "Heart rate data is null";
    String ERROR_SLEEP_DATA_NULL = "Sleep data is null";
    String ERROR_BATCH_DATA_NULL = "Batch data is null";
    String ERROR_UNAUTHENTICATED_USER = "UnAuthenticated User";
    String ERROR_SCORE_DATA_NULL = "Score data is null";
    /**
     * Image and video each have two checks, a rejected format and a null file; only video also has
     * a size check.
     */
    String ERROR_IMAGE_FILE_FORMAT_NOT_ACCEPTED = "Image file format is not accepted";
    String ERROR_IMAGE_FILE_NULL = "Image file is null";
    String ERROR_VIDEO_FILE_SIZE_EXCEEDED = "Video file size exceeded";
    String ERROR_VIDEO_FILE_FORMAT_NOT_ACCEPTED = "Video file format is not accepted";
    String ERROR_VIDEO_FILE_NULL = "Video file is null";
    String ERROR_IN_BADGE_DATA = "Badge data is null";
    String ERROR_IN_FITNESS_TRACKER_DATA = "Fitness tracker data is null";
    String ERROR_IN_CHALLENGE_DATA = "Challenge data is null";
    String ERROR_IN_RISE_GAME_DATA = "Rise game data is null";
    String ERROR_IN_READ_NOTIFICATION = "Error in read notification";
    String ERROR_IN_FEED_DATA = "Feed data is null";
    String ERROR_INVALID_USER_ID = "Invalid user id";
    String ERROR_INVALID_USER_HEIGHT = "Invalid user height";
    String ERROR_INVALID_USER_WEIGHT = "Invalid user weight";
    /**
     * Unlike the other messages, this one is worded as an instruction to the user.
     */
    String ERROR_NO_INTERNET_CONNECTION = "Please connect to the internet to continue.";
    String ERROR_UPDATE_USER_PROFILE = "Error update user profile";

    //Error constants for Google fit data fetch
    String ERROR_GOOGLE_FIT_API_DATA_FETCH = "Google fit api data fetch error";
    String ERROR_GOOGLE_FIT_API_SUPPLEMENTARY_DATA_FETCH = "Google fit api supplementary data fetch error";
    String ERROR_GOOGLE_FIT_API_TODAY_STEPS_DATA_FETCH = "Google fit api today steps data fetch error";
    String ERROR_GOOGLE_FIT_API_TODAY_ACTIVITY_DATA_FETCH = "Google fit api today activity data fetch error";
    String ERROR_GOOGLE_FIT_API_LAST_WEEK_STEPS_DATA_FETCH = "Google fit api last week steps data fetch error";
    String ERROR_GOOGLE_FIT_API_LAST_WEEK_ACTIVITY_DATA_FETCH = "Google fit api last week activity data fetch error";
    String ERROR_GOOGLE_FIT_API_STEPS_DATA_COMPARISION = "Google fit api steps data comparision error";
    String ERROR_GOOGLE_FIT_API_ACTIVITY_DATA_COMPARISION = "Google fit api activity data comparision error";
    String ERROR_GOOGLE_FIT_API_DATA_ANNOTATION_HASHING = "Google fit api data annotation hashing error";
    String ERROR_REF_DATE_MISMATCH = "Reference date mismatch error";
}
