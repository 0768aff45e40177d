/*
 * Loads a user's profile from the remote API into a UserProfile and sends profile edits back. On
 * the read path, getUserProfile fetches by the id the local repository holds, and
 * createUserProfile turns the returned schema into a model: it parses the date of birth and times,
 * builds height and weight in both units, and stores the bed and wake times locally. On the write
 * path, updateUserProfile checks height and weight against upper limits, stores bed and wake
 * times, then sends either a multipart request with a photo part or a plain field map, built by
 * two methods that use the same keys. A server status of "1" becomes true; a rejected status or a
 * failed call becomes an InvalidQueryException with code 10000.
 */
package com.dravatro.aktivocore.controllers;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.dravatro.aktivocore.data.models.schemas.userprofile.UserHeightFtInSchema;
import com.dravatro.aktivocore.data.models.schemas.userprofile.UserProfileSchema;
import com.dravatro.aktivocore.data.models.userprofile.UserProfile;
import com.dravatro.aktivocore.data.models.userprofile.height.Height;
import com.dravatro.aktivocore.data.models.userprofile.height.HeightCm;
import com.dravatro.aktivocore.data.models.userprofile.height.HeightFtIn;
import com.dravatro.aktivocore.data.models.userprofile.height.HeightUnitEnum;
import com.dravatro.aktivocore.data.models.userprofile.weight.Weight;
import com.dravatro.aktivocore.data.models.userprofile.weight.WeightKg;
import com.dravatro.aktivocore.data.models.userprofile.weight.WeightLbs;
import com.dravatro.aktivocore.data.models.userprofile.weight.WeightUnitEnum;
import com.dravatro.aktivocore.data.repositories.AktivoApiRepository;
import com.dravatro.aktivocore.data.repositories.LocalRepository;
import com.dravatro.aktivocore.exceptions.InvalidQueryException;
import com.dravatro.aktivocore.network.ApiResponse;
import com.dravatro.aktivocore.utils.AppSchedulerProvider;
import com.dravatro.aktivocore.workers.WorkUtils;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * The local repository is used both to read the user id for every request and to store bed and
 * wake times; the API repository does the network calls, and appSchedulerProvider supplies the
 * scheduler they run on.
 */
public class UserProfileController {
    private LocalRepository localRepository;
    private AktivoApiRepository aktivoApiRepository;
    private Context context;
    private AppSchedulerProvider appSchedulerProvider;
    /**
     * Status string the API must return for an update to count as successful; it is compared with
     * equals, so "01" or " 1" fail.
     */
    final static String SUCCESS = "1";
    /**
     * Its presence in a date-of-birth string selects the slash-separated parse pattern instead of
     * the dash-separated one.
     */
    public static final String SLASH = "/";

    /**
     * Builds its own API and local repositories and scheduler provider from the context, so
     * callers only supply the context.
     */
    public UserProfileController(Context context) {
        this(context, new AktivoApiRepository(context), new LocalRepository(context), new AppSchedulerProvider());
    }

    /**
     * Takes all collaborators from outside, so they can be replaced, for example by test doubles.
     */
    public UserProfileController(Context context, AktivoApiRepository aktivoApiRepository, LocalRepository localRepository, AppSchedulerProvider appSchedulerProvider) {
        this.context = context;
        this.localRepository = localRepository;
        this.aktivoApiRepository = aktivoApiRepository;
        this.appSchedulerProvider = appSchedulerProvider;
    }

    /**
     * The user id is read when this method is called, not when the Single is subscribed. Both
     * subscribeOn and observeOn use the io scheduler, so the conversion, including the local bed
     * and wake time writes, runs off the caller's thread.
     */
    public Single<UserProfile> getUserProfile() {
       return aktivoApiRepository.getUserProfile(localRepository.getUserId())
               .subscribeOn(appSchedulerProvider.io())
               .observeOn(appSchedulerProvider.io())
               .flatMap(new Function<ApiResponse<UserProfileSchema>, SingleSource<? extends UserProfile>>() {
                   @Override
                   public SingleSource<? extends UserProfile> apply(ApiResponse<UserProfileSchema> userProfileSchemaApiResponse) throws Exception {
                       // Any exception thrown while converting, such as a date or time parse
                       // failure, is caught by RxJava inside flatMap and reaches the subscriber as
                       // an error rather than a value.
                       return Single.just(createUserProfile(userProfileSchemaApiResponse));
                   }
               });
    }
    
    /**
     * Returns a profile with only null fields when the response or its data is null, or when
     * either sleep time is missing. Otherwise it returns a full profile and, as a side effect,
     * saves the sleep times and passes them to WorkUtils.
     */
    private UserProfile createUserProfile(ApiResponse<UserProfileSchema> userProfileDataApiResponse) {
        UserProfile.Gender gender;
        if (userProfileDataApiResponse != null && userProfileDataApiResponse.getData() != null) {
            String firstName = userProfileDataApiResponse.getData().getFirstName();
            String lastName = userProfileDataApiResponse.getData().getLastName();
            String nickName = userProfileDataApiResponse.getData().getNickName();
            userProfileDataApiResponse.getData().getPhotoUrl();
            String wakeTimeStr = userProfileDataApiResponse.getData().getWakeup();
            String bedTimeStr = userProfileDataApiResponse.getData().getBedTime();
            String gen = userProfileDataApiResponse.getData().getSex();
            String dob = userProfileDataApiResponse.getData().getDateOfBirth();
            String heightUnit = userProfileDataApiResponse.getData().getHeightUnit();
            // Numeric values default to 0, so a missing feet, inches, cm, kg or lbs value shows up
            // as 0 in the model rather than as null.
            int feet = 0;
            int inches = 0;
            int heightCm = 0;
            String weightUnit = userProfileDataApiResponse.getData().getWeightUnit();
            int weightKg = 0;
            int weightLbs = 0;

            UserHeightFtInSchema userHeightFtInSchema = userProfileDataApiResponse.getData().getHeightFtIn();

            // The ft/in schema object itself is dereferenced without a check; only its feet and
            // inches values are treated as optional.
            if (userHeightFtInSchema.getFeet() != null) {
                feet = userHeightFtInSchema.getFeet();
            }

            if (userHeightFtInSchema.getInches() != null) {
                inches = userHeightFtInSchema.getInches();
            }

            if (userProfileDataApiResponse.getData().getHeightCm() != null) {
                heightCm = userProfileDataApiResponse.getData().getHeightCm();
            }

            if (userProfileDataApiResponse.getData().getWeightKg() != null) {
                weightKg = userProfileDataApiResponse.getData().getWeightKg();
            }

            if (userProfileDataApiResponse.getData().getWeightLbs() != null) {
                weightLbs = userProfileDataApiResponse.getData().getWeightLbs();
            }

            String smokes = userProfileDataApiResponse.getData().getSmokes();
            String drinks = userProfileDataApiResponse.getData().getDrinks();

            LocalDate dobLocalDate = null;
            // A non-empty value containing "/" is parsed as year/month/day, and any other value is
            // parsed as year-month-day. A value that matches neither pattern throws a parse
            // exception.
            if(dob!= null && dob.length()>0){
                if(dob.contains(SLASH)){
                    dobLocalDate = LocalDate.parse(dob, DateTimeFormatter.ofPattern("yyyy/MM/dd"));
                }else {
                    dobLocalDate = LocalDate.parse(dob, DateTimeFormatter.ofPattern("yyyy-MM-dd"));
                }
            }

            // Gender is matched without regard to case, so "male" or "MALE" both give Male; any
            // other text, or an empty value, gives a null gender.
            if (!TextUtils.isEmpty(gen)) {
                if ("Male".equalsIgnoreCase(gen)) {
                    gender = UserProfile.Gender.Male;
                } else if ("Female".equalsIgnoreCase(gen)) {
                    gender = UserProfile.Gender.Female;
                } else {
                    gender = null;
                }
            }else {
                gender = null;
            }

            Height height = null;
            // Unit matching is case-sensitive. With "FT", feet and inches are the primary height
            // and cm is attached as the secondary value; with "CM" it is the reverse. Any other
            // unit string leaves height null.
            if (!TextUtils.isEmpty(heightUnit)) {
                if ("FT".equals(heightUnit)) {
                    height = new Height(new HeightFtIn(feet, inches));
                    height.setHeightCm(new HeightCm(heightCm));
                } else if ("CM".equals(heightUnit)) {
                    height = new Height(new HeightCm(heightCm));
                    height.setHeightFtIn(new HeightFtIn(feet, inches));
                }
            }

            Weight weight = null;
            // Same scheme as height: "KG" makes kilograms primary with pounds attached, "LBS" the
            // reverse, and any other unit leaves weight null.
            if (!TextUtils.isEmpty(weightUnit)) {
                if ("KG".equals(weightUnit)) {
                    weight = new Weight(new WeightKg(weightKg));
                    weight.setWeightLbs(new WeightLbs(weightLbs));
                } else if ("LBS".equals(weightUnit)) {
                    weight = new Weight(new WeightLbs(weightLbs));
                    weight.setWeightKg(new WeightKg(weightKg));
                }
            }

            // Both times must be non-empty to build a full profile. LocalTime.parse takes ISO
            // forms such as "22:30" or "22:30:00".
            if (!(TextUtils.isEmpty(bedTimeStr) || TextUtils.isEmpty(wakeTimeStr))) {
                LocalTime bedTime = LocalTime.parse(bedTimeStr);
                LocalTime wakeTime = LocalTime.parse(wakeTimeStr);

                // The times are stored locally and handed to WorkUtils before the model is
                // returned, so a successful fetch also updates local settings.
                updateBedAndWakeTime(bedTime, wakeTime);
                WorkUtils.canExtraSensoryServiceRun(context, bedTime, wakeTime);

                return new UserProfile(firstName, lastName, nickName, dobLocalDate, gender, bedTime, wakeTime, height, weight, smokes, drinks);
            } else {
                // With either sleep time missing, names, birth date, height and weight already
                // read from the response are discarded.
                return createEmptyUserProfile();
            }
        } else {
            // A null response or null data ends here, with the same all-null profile as the
            // missing-times case.
            return new UserProfile(null, null, null, null);
        }
    }

    /****
     * creating an empty UserProfile
     */
    private UserProfile createEmptyUserProfile() {
        return new UserProfile(null, null, null, null);
    }


    /***
     * updating the bedTime and wakeTime in the localRepository
     */
    private void updateBedAndWakeTime(LocalTime bedTime, LocalTime wakeTime) {
        localRepository.putBedTime(bedTime);
        localRepository.putWakeTime(wakeTime);
    }

    /**
     * Validation failures and server failures come out as errors on the returned Single, while a
     * null profile gives a plain false value.
     */
    public Single<Boolean> updateUserProfile(UserProfile userProfile) {
        if (userProfile != null) {
            Height height = userProfile.getHeight();
            Weight weight = userProfile.getWeight();

            // Height and weight are checked only when present; a null height or weight skips its
            // check and is left out of the request body.
            if (height != null && !validateUserHeight(height)) {
                // Single.create with an immediate onError gives a Single that fails at once with
                // error code 10000 when subscribed.
                return Single.create(emitter -> emitter.onError(new InvalidQueryException(new Throwable("Invalid user height"), 10000, "Invalid user height")));
            }

            if (weight != null && !validateUserWeight(weight)) {
                return Single.create(emitter -> emitter.onError(new InvalidQueryException(new Throwable("Invalid user weight"), 10000, "Invalid user weight")));
            }

            LocalTime bedTime = userProfile.getBedTime();
            LocalTime wakeTime = userProfile.getWakeTime();

            String photoUrl = userProfile.getPhotoUrl();

            // These local writes happen as soon as updateUserProfile is called, before anyone
            // subscribes, and they are not undone if the server update later fails.
            if (bedTime != null && wakeTime != null) {
                updateBedAndWakeTime(bedTime, wakeTime);
                WorkUtils.canExtraSensoryServiceRun(context, bedTime, wakeTime);
            }

            // A non-empty photoUrl chooses the multipart request, where every field is sent as a
            // text part; otherwise the fields are sent as a plain object map.
            if (photoUrl != null && !photoUrl.isEmpty()) {
                HashMap<String, RequestBody> bodyHashMap = createBodyMapForUserWithProfilePic(userProfile);
                // The field map is built eagerly, but the photo part is built and the API call
                // starts inside the create lambda, so each subscription sends a new request.
                return Single.create(emitter -> aktivoApiRepository.updateProfileWithPic(bodyHashMap, getMultipartForProfilePic(photoUrl))
                        .subscribeOn(appSchedulerProvider.io())
                        .observeOn(appSchedulerProvider.io())
                        .subscribe(new SingleObserver<ApiResponse>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                            }

                            @Override
                            public void onSuccess(ApiResponse apiResponse) {
                                // A response that arrives but has any status other than "1" is
                                // still reported as an error.
                                if (SUCCESS.equals(apiResponse.getStatus())) {
                                    emitter.onSuccess(true);
                                } else {
                                    emitter.onError(new InvalidQueryException(new Throwable("Error update user profile"), 10000, "Error update user profile"));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Network or server failures are replaced by the same generic
                                // InvalidQueryException, and the original throwable is not
                                // attached to it.
                                emitter.onError(new InvalidQueryException(new Throwable("Error update user profile"), 10000, "Error update user profile"));
                            }
                        }));
            } else {
                // The same key set as the multipart branch is used, but the values stay as strings
                // and numbers instead of text request bodies.
                HashMap<String, Object> bodyHashMap = createBodyMap(userProfile);
                return Single.create(emitter -> aktivoApiRepository.updateUserProfileWithoutPic(bodyHashMap)
                        .subscribeOn(appSchedulerProvider.io())
                        .observeOn(appSchedulerProvider.io())
                        .subscribe(new SingleObserver<ApiResponse>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                            }

                            @Override
                            public void onSuccess(ApiResponse apiResponse) {
                                if (SUCCESS.equals(apiResponse.getStatus())) {
                                    emitter.onSuccess(true);
                                } else {
                                    emitter.onError(new InvalidQueryException(new Throwable("Error update user profile"), 10000, "Error update user profile"));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                emitter.onError(new InvalidQueryException(new Throwable("Error update user profile"), 10000, "Error update user profile"));
                            }
                        }));
            }
        } else {
            // A null profile sends no request and touches no local state.
            return Single.just(false);
        }
    }

    /***
     * creating the body parameter for updating the profile if the user doesn't have a photo
     */
    private HashMap<String, Object> createBodyMap(UserProfile userProfile) {
        String memberId = localRepository.getUserId();
        String firstName = userProfile.getFirstName();
        String lastName = userProfile.getLastName();
        String nickName = userProfile.getNickName();
        LocalDate dob = userProfile.getDateOfBirth();
        String smokes = userProfile.getSmokes();
        String drinks = userProfile.getDrinks();

        HashMap<String, Object> userProfileHashMap = new HashMap<>();
        // member_id is always sent, even when it is null or empty; the optional text fields are
        // sent only when non-empty.
        userProfileHashMap.put("member_id", memberId);

        if (firstName != null && !firstName.isEmpty()) {
            userProfileHashMap.put("firstname", firstName);
        }

        if (lastName != null && !lastName.isEmpty()) {
            userProfileHashMap.put("lastname", lastName);
        }

        if (nickName != null && !nickName.isEmpty()) {
            userProfileHashMap.put("nickname", nickName);
        }

        if (dob != null) {
            // LocalDate.toString gives ISO year-month-day, whatever pattern the date was parsed
            // from.
            userProfileHashMap.put("date_of_birth", dob.toString());
        }

        UserProfile.Gender gender = userProfile.getGender();
        // sex is always present: it holds the gender's string form, or an empty string when the
        // gender is null.
        userProfileHashMap.put("sex", gender != null ? gender.toString(): "");

        //update with new bedtime & wakeup (if any)
        if (userProfile.getBedTime() != null) {
            // LocalTime.toString leaves out seconds that are zero, so 22:30 is sent as "22:30".
            userProfileHashMap.put("bedtime", userProfile.getBedTime().toString());
        }

        if (userProfile.getWakeTime() != null) {
            userProfileHashMap.put("wakeup", userProfile.getWakeTime().toString());
        }

        if (userProfile.getHeight() != null) {
            Height height = userProfile.getHeight();
            // Only the primary unit's numbers are sent. For example, an FT height of 5 ft 10 in
            // gives height_ftin[feet]=5, height_ftin[inches]=10 and height_unit=FT, with no
            // height_cm key.
            if (height.getHeightUnit() == HeightUnitEnum.HEIGHT_UNIT_FT) {
                userProfileHashMap.put("height_ftin[feet]", height.getHeightFtIn().getHeightInFt());
                userProfileHashMap.put("height_ftin[inches]", height.getHeightFtIn().getHeightInInch());
                userProfileHashMap.put("height_unit", "FT");
            } else if (height.getHeightUnit() == HeightUnitEnum.HEIGHT_UNIT_CM) {
                userProfileHashMap.put("height_cm", height.getHeightCm().getHeightInCm());
                userProfileHashMap.put("height_unit", "CM");
            }
        }

        if (userProfile.getWeight() != null) {
            Weight weight = userProfile.getWeight();
            // As with height, a KG weight sends weight_kg and weight_unit=KG, and any secondary
            // pounds value is not sent.
            if (weight.getWeightUnit() == WeightUnitEnum.WEIGHT_UNIT_KG) {
                userProfileHashMap.put("weight_kg", weight.getWeightKg().getWeightInKg());
                userProfileHashMap.put("weight_unit", "KG");
            } else if (weight.getWeightUnit() == WeightUnitEnum.WEIGHT_UNIT_LBS) {
                userProfileHashMap.put("weight_lbs", weight.getWeightLbs().getWeightInLbs());
                userProfileHashMap.put("weight_unit", "LBS");
            }
        }

        if (smokes != null && !smokes.isEmpty()) {
            userProfileHashMap.put("smokes", smokes);
        }

        if (drinks != null && !drinks.isEmpty()) {
            userProfileHashMap.put("drinks", drinks);
        }

        return userProfileHashMap;
    }

    /***
     * creating the body parameter for updating the profile if the user has a photo
     */
    private HashMap<String, RequestBody> createBodyMapForUserWithProfilePic(UserProfile userProfile) {
        String memberId = localRepository.getUserId();
        String firstName = userProfile.getFirstName();
        String lastName = userProfile.getLastName();
        String nickName = userProfile.getNickName();
        LocalDate dob = userProfile.getDateOfBirth();
        String smokes = userProfile.getSmokes();
        String drinks = userProfile.getDrinks();

        HashMap<String, RequestBody> userProfileHashMap = new HashMap<>();
        // Every value is wrapped as a text/plain request body so it can travel as its own part
        // next to the photo file.
        userProfileHashMap.put("member_id", RequestBody.create(MediaType.parse("text/plain"), memberId));

        if (firstName != null && !firstName.isEmpty()) {
            userProfileHashMap.put("firstname", RequestBody.create(MediaType.parse("text/plain"), firstName));
        }

        if (lastName != null && !lastName.isEmpty()) {
            userProfileHashMap.put("lastname", RequestBody.create(MediaType.parse("text/plain"), lastName));
        }

        if (nickName != null && !nickName.isEmpty()) {
            userProfileHashMap.put("nickname", RequestBody.create(MediaType.parse("text/plain"), nickName));
        }

        if (dob != null) {
            userProfileHashMap.put("date_of_birth", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(dob)));
        }

        UserProfile.Gender gender = userProfile.getGender();
        // As in the plain map, sex is always sent, with an empty body when no gender is set.
        userProfileHashMap.put("sex", RequestBody.create(MediaType.parse("text/plain"), gender != null ? gender.toString() : ""));

        if (userProfile.getBedTime() != null) {
            userProfileHashMap.put("bedtime", RequestBody.create(MediaType.parse("text/plain"), userProfile.getBedTime().toString()));
        }

        if (userProfile.getWakeTime() != null) {
            userProfileHashMap.put("wakeup", RequestBody.create(MediaType.parse("text/plain"), userProfile.getWakeTime().toString()));
        }

        if (userProfile.getHeight() != null) {
            Height height = userProfile.getHeight();
            if (height.getHeightUnit() == HeightUnitEnum.HEIGHT_UNIT_FT) {
                // Numbers are turned into text with String.valueOf, so 5 feet becomes the part
                // body "5".
                userProfileHashMap.put("height_ftin[feet]", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(height.getHeightFtIn().getHeightInFt())));
                userProfileHashMap.put("height_ftin[inches]", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(height.getHeightFtIn().getHeightInInch())));
                userProfileHashMap.put("height_unit", RequestBody.create(MediaType.parse("text/plain"), "FT"));
            } else if (height.getHeightUnit() == HeightUnitEnum.HEIGHT_UNIT_CM) {
                userProfileHashMap.put("height_cm", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(height.getHeightCm().getHeightInCm())));
                userProfileHashMap.put("height_unit", RequestBody.create(MediaType.parse("text/plain"), "CM"));
            }
        }

        if (userProfile.getWeight() != null) {
            Weight weight = userProfile.getWeight();
            if (weight.getWeightUnit() == WeightUnitEnum.WEIGHT_UNIT_KG) {
                userProfileHashMap.put("weight_kg", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(weight.getWeightKg().getWeightInKg())));
                userProfileHashMap.put("weight_unit", RequestBody.create(MediaType.parse("text/plain"), "KG"));
            } else if (weight.getWeightUnit() == WeightUnitEnum.WEIGHT_UNIT_LBS) {
                userProfileHashMap.put("weight_lbs", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(weight.getWeightLbs().getWeightInLbs())));
                userProfileHashMap.put("weight_unit", RequestBody.create(MediaType.parse("text/plain"), "LBS"));
            }
        }

        if (smokes != null && !smokes.isEmpty()) {
            userProfileHashMap.put("smokes", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(smokes)));
        }

        if (drinks != null && !drinks.isEmpty()) {
            userProfileHashMap.put("drinks", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(drinks)));
        }

        return userProfileHashMap;
    }

    /**
     * Queries the content resolver for the "_data" column of the given uri and returns its value
     * from the first row, or null when the query returns no cursor. The cursor is closed after
     * reading.
     */
    private String getRealPathFromUri(Context context, Uri uri) {
        String[] projection = {"_data"};
        String result = null;
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            int column_index = cursor.getColumnIndex(projection[0]);
            result = cursor.getString(column_index);
            cursor.close();
        }
        return result;
    }

    /**
     * Treats photoUrl as a local file path and returns null when no file exists there; otherwise
     * it returns a form-data part for the file.
     */
    private MultipartBody.Part getMultipartForProfilePic(String photoUrl) {

        MultipartBody.Part body = null;
        File file = new File(photoUrl);
        if (file.exists()) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The part is named "photo" and uses the file's absolute path as its filename.
            body = MultipartBody.Part.createFormData("photo", file.getAbsolutePath(), requestFile);
        }
        return body;
    }

    /***
     * validating the Weight with maximum accepted limit
     */
    private boolean validateUserWeight(Weight weight) {
        // Only upper limits are checked: 650 kg passes and 651 kg fails; 1450 lbs passes and 1451
        // lbs fails. Zero or negative values are accepted.
        if (weight.getWeightUnit() == WeightUnitEnum.WEIGHT_UNIT_KG) {
            if (weight.getWeightKg() != null) {
                if (weight.getWeightKg().getWeightInKg() > 650) {
                    return false;
                } else {
                    return true;
                }
            }
        } else if (weight.getWeightUnit() == WeightUnitEnum.WEIGHT_UNIT_LBS) {
            if (weight.getWeightLbs() != null) {
                if (weight.getWeightLbs().getWeightInLbs() > 1450) {
                    return false;
                } else {
                    return true;
                }
            }
        }
        // A null unit, an unknown unit, or a missing value object for the chosen unit counts as
        // invalid.
        return false;
    }

    /***
     * validating the Height with maximum accepted limit
     */
    private boolean validateUserHeight(Height height) {
        // Only upper limits are checked: up to 400 cm passes and 401 cm fails.
        if (height.getHeightUnit() == HeightUnitEnum.HEIGHT_UNIT_CM) {
            if (height.getHeightCm() != null) {
                if (height.getHeightCm().getHeightInCm() > 400) {
                    return false;
                } else {
                    return true;
                }
            }
        } else if (height.getHeightUnit() == HeightUnitEnum.HEIGHT_UNIT_FT) {
            if (height.getHeightFtIn() != null) {
                // Feet and inches are checked on their own: 12 ft 11 in passes, while 5 ft 12 in
                // fails because inches must be at most 11.
                if (height.getHeightFtIn().getHeightInFt() > 12 || height.getHeightFtIn().getHeightInInch() > 11) {
                    return false;
                } else {
                    return true;
                }
            }
        }
        // As with weight, a null or unknown unit, or a missing value object for the chosen unit,
        // makes the height invalid.
        return false;
    }
}
