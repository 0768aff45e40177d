/*
 * Fetches Rise Game data from the remote API repository and turns the returned schema objects into
 * the app's own model objects, handed to callers as RxJava Singles. Each public getter wraps an
 * emitter method in Single.create, so nothing is requested until someone subscribes, and each
 * subscription makes a fresh request. The emitter subscribes to the repository call on the io
 * scheduler and links its Disposable to the outer emitter. On success it maps the schema through a
 * chain of private builders; on failure it wraps the error in a RiseGameException that carries the
 * HTTP status, or 10000 for non-HTTP failures. The main game path picks one of three shapes: an
 * empty game, a no-score game when the rank is 0, or a full game with account and previous-contest
 * data.
 */
package com.dravatro.aktivocore.controllers;

import android.content.Context;
import android.text.TextUtils;

import com.dravatro.aktivocore.data.models.queries.RiseGameDailyPointsQuery;
import com.dravatro.aktivocore.data.models.queries.RiseGameRewardsQuery;
import com.dravatro.aktivocore.data.models.queries.RiseGameWeeklyPointsQuery;
import com.dravatro.aktivocore.data.models.risegame.RiseGame;
import com.dravatro.aktivocore.data.models.risegame.RiseGameAccount;
import com.dravatro.aktivocore.data.models.risegame.RiseGameCurrentLevel;
import com.dravatro.aktivocore.data.models.risegame.RiseGameLevelInfo;
import com.dravatro.aktivocore.data.models.risegame.RiseGameLevelThemeInfo;
import com.dravatro.aktivocore.data.models.risegame.RiseGameMembershipEnum;
import com.dravatro.aktivocore.data.models.risegame.RiseGameOngoingContest;
import com.dravatro.aktivocore.data.models.risegame.RiseGamePreviousContestPerformance;
import com.dravatro.aktivocore.data.models.risegame.RiseGameRank;
import com.dravatro.aktivocore.data.models.risegame.RiseGameTodayPointCategory;
import com.dravatro.aktivocore.data.models.risegame.RiseGameTodayPoints;
import com.dravatro.aktivocore.data.models.risegame.RiseGameTodayPointsCategoryEnum;
import com.dravatro.aktivocore.data.models.risegame.RiseGameTodayPointsSubCategory;
import com.dravatro.aktivocore.data.models.risegame.RiseGameTodayPointsSubCategoryEnum;
import com.dravatro.aktivocore.data.models.risegame.RiseGameTotalPoints;
import com.dravatro.aktivocore.data.models.risegame.RiseGameTotalPointsCategory;
import com.dravatro.aktivocore.data.models.risegame.dailypoints.RGPDailyPoints;
import com.dravatro.aktivocore.data.models.risegame.rewards.RGAMembershipEnum;
import com.dravatro.aktivocore.data.models.risegame.rewards.RGAReward;
import com.dravatro.aktivocore.data.models.risegame.rewards.RGARewardCategory;
import com.dravatro.aktivocore.data.models.risegame.rewards.RGARewardHeader;
import com.dravatro.aktivocore.data.models.risegame.rewards.RGARewardsViewTypeEnum;
import com.dravatro.aktivocore.data.models.risegame.rewards.RiseGameReward;
import com.dravatro.aktivocore.data.models.risegame.weeklypoints.RGPWeeklyPoints;
import com.dravatro.aktivocore.data.models.risegame.weeklypoints.RGPWeeklyPointsCategory;
import com.dravatro.aktivocore.data.models.schemas.risegame.CurrentGameDataSchema;
import com.dravatro.aktivocore.data.models.schemas.risegame.CurrentGameSchema;
import com.dravatro.aktivocore.data.models.schemas.risegame.LevelInfoSchema;
import com.dravatro.aktivocore.data.models.schemas.risegame.LevelInfoThemeSchema;
import com.dravatro.aktivocore.data.models.schemas.risegame.TodayPointsCategorySchema;
import com.dravatro.aktivocore.data.models.schemas.risegame.TodayPointsSchema;
import com.dravatro.aktivocore.data.models.schemas.risegame.TotalPointsSubCategorySchema;
import com.dravatro.aktivocore.data.models.schemas.risegame.UserInfoSchema;
import com.dravatro.aktivocore.data.models.schemas.risegame.dailypoints.RGPDailyPointsSchema;
import com.dravatro.aktivocore.data.models.schemas.risegame.rewards.RewardCategorySchema;
import com.dravatro.aktivocore.data.models.schemas.risegame.rewards.RewardMessageSchema;
import com.dravatro.aktivocore.data.models.schemas.risegame.rewards.RewardSchema;
import com.dravatro.aktivocore.data.models.schemas.risegame.rewards.RewardsDataSchema;
import com.dravatro.aktivocore.data.models.schemas.risegame.weeklypoints.RGPWeeklyPointsCategorySchema;
import com.dravatro.aktivocore.data.models.schemas.risegame.weeklypoints.RGPWeeklyPointsSchema;
import com.dravatro.aktivocore.data.repositories.AktivoApiRepository;
import com.dravatro.aktivocore.data.repositories.LocalRepository;
import com.dravatro.aktivocore.exceptions.RiseGameException;
import com.dravatro.aktivocore.utils.AppSchedulerProvider;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

/**
 * Fields are assigned only in the constructor, and the mapping methods work on local values alone,
 * so no state carries over from one subscription to the next.
 */
public class RiseGameController {

    /**
     * Membership level strings matched by getRiseGameMembershipEnum; matching is exact and
     * case-sensitive, so "Gold" falls through to NONE.
     */
    public static final String RISE_GAME_MEMBER_BRONZE= "bronze";
    public static final String RISE_GAME_MEMBER_SILVER= "silver";
    public static final String RISE_GAME_MEMBER_GOLD= "gold";
    public static final String RISE_GAME_MEMBER_PLATINUM= "platinum";

    /**
     * Sub-category type strings matched by getRiseGameTodayPointsSubCategoryEnum; any other value,
     * including a differently cased one, maps to NONE.
     */
    public static final String TODAY_POINTS_SUB_CATEGORY_STEPS= "steps";
    public static final String TODAY_POINTS_SUB_CATEGORY_APP_OPEN= "appopen";
    public static final String TODAY_POINTS_SUB_CATEGORY_WEEKLY_AKTIVO_SCORE= "weeklyaktivoscore";
    public static final String TODAY_POINTS_SUB_CATEGORY_FIBRE_SCORE= "fibrescore";
    public static final String TODAY_POINTS_SUB_CATEGORY_BADGES= "badges";
    public static final String TODAY_POINTS_SUB_CATEGORY_RANK_JUMPS= "rankjumps";
    public static final String TODAY_POINTS_SUB_CATEGORY_AKTIVO_SCORE= "aktivoscore";

    /**
     * Category pointType strings matched by getRiseGameTodayPointsCategoryEnum; anything else maps
     * to NONE.
     */
    public static final String TODAY_POINTS_CATEGORY_LIFESTYLE= "lifestyle";
    public static final String TODAY_POINTS_CATEGORY_BONUS= "bonus";


    private LocalRepository localRepository;

    // Remote source of rise game data
    private AktivoApiRepository aktivoApiRepository;

    // For scheduling operations on io thread
    private AppSchedulerProvider appSchedulerProvider;

    private Context context;

    /**
     * Takes every collaborator from the caller, so the repository and the scheduler provider can
     * be swapped; all fetches then run on whatever io() scheduler this provider returns.
     */
    public RiseGameController(Context context, LocalRepository localRepository, AktivoApiRepository aktivoApiRepository, AppSchedulerProvider appSchedulerProvider) {
        this.context= context;
        this.localRepository= localRepository;
        this.aktivoApiRepository= aktivoApiRepository;
        this.appSchedulerProvider= appSchedulerProvider;
    }

    /**
     * Convenience constructor that builds default collaborators from the given context.
     */
    public RiseGameController(Context context) {
        this(context,new LocalRepository(context),new AktivoApiRepository(context),new AppSchedulerProvider());
    }

    /**
     * Cold Single: each subscription runs getRiseGameEmitter again and issues a new API call. It
     * emits a RiseGame, or a RiseGameException on failure.
     */
    public Single<RiseGame> getRiseGame(){
        return Single.create(new SingleOnSubscribe<RiseGame>() {
            @Override
            public void subscribe(SingleEmitter<RiseGame> emitter) throws Exception {
                getRiseGameEmitter(emitter);
            }
        });
    }

    /**
     * Only the query's rise game id is sent to the repository; the whole reward screen model is
     * built in getRiseGameRewardsFromSchema.
     */
    public Single<RiseGameReward> getRiseGameRewards(RiseGameRewardsQuery riseGameRewardsQuery){
        return Single.create(new SingleOnSubscribe<RiseGameReward>() {
            @Override
            public void subscribe(SingleEmitter<RiseGameReward> emitter) throws Exception {
                getRiseGameRewardsEmitter(riseGameRewardsQuery,emitter);
            }
        });
    }

    /**
     * The query supplies the game id and the from/to dates. A null or empty server list arrives as
     * an error, never as an empty list, so subscribers must handle onError for the no-data case.
     */
    public Single<List<RGPDailyPoints>> getDailyRiseGamePoints(RiseGameDailyPointsQuery dailyPointsQuery){
        return Single.create(new SingleOnSubscribe<List<RGPDailyPoints>>() {
            @Override
            public void subscribe(SingleEmitter<List<RGPDailyPoints>> emitter) throws Exception {
                getDailyRiseGamePointsEmitter(dailyPointsQuery,emitter);
            }
        });
    }

    /**
     * Same contract as the daily variant: game id and date range in, one RGPWeeklyPoints per week
     * out, and no data reported as an error.
     */
    public Single<List<RGPWeeklyPoints>> getWeeklyRiseGamePoints(RiseGameWeeklyPointsQuery weeklyPointsQuery){
        return Single.create(new SingleOnSubscribe<List<RGPWeeklyPoints>>() {
            @Override
            public void subscribe(SingleEmitter<List<RGPWeeklyPoints>> emitter) throws Exception {
                getWeeklyRiseGamePointsEmitter(weeklyPointsQuery,emitter);
            }
        });
    }

    /**
     * Both subscribeOn and observeOn use io, so the schema-to-model mapping also runs on an io
     * thread. A caller that updates UI must switch threads itself.
     */
    private void getDailyRiseGamePointsEmitter(RiseGameDailyPointsQuery dailyPointsQuery , final SingleEmitter<List<RGPDailyPoints>> emitter) {
        aktivoApiRepository.getDailyRiseGamePoints(dailyPointsQuery.getRiseGameId(),dailyPointsQuery.getFromDate(),dailyPointsQuery.getToDate())
                .subscribeOn(appSchedulerProvider.io())
                .observeOn(appSchedulerProvider.io())
                .subscribe(new SingleObserver<List<RGPDailyPointsSchema>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Linking the upstream Disposable means disposing the outer Single also
                        // disposes the repository request.
                        emitter.setDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<RGPDailyPointsSchema> rgpDailyPointsSchemaList) {
                        // Null and empty are both reported as code 10000 with the same message, so
                        // a subscriber cannot tell a missing body from an empty list.
                        if(rgpDailyPointsSchemaList == null || rgpDailyPointsSchemaList.isEmpty()){
                            emitter.onError(new RiseGameException(new Throwable("Rise game data is null"),10000,"Rise game data is null"));
                        }
                        else
                            emitter.onSuccess(getDailyPointsListFromSchema(rgpDailyPointsSchemaList));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An HttpException passes its status through, so a 404 response becomes a
                        // RiseGameException with code 404. Any other failure, such as a network
                        // error, gets code 10000.
                        if(e instanceof HttpException)
                            emitter.onError(new RiseGameException(e,((HttpException) e).code(),e.getMessage()));
                        else
                            emitter.onError(new RiseGameException(e,10000,e.getMessage()));
                    }
                });
    }

    /**
     * Keeps server order and maps each entry to its points date and total points. The list is
     * non-empty here because the caller filtered out the empty case.
     */
    private List<RGPDailyPoints> getDailyPointsListFromSchema(List<RGPDailyPointsSchema> rgpDailyPointsSchemaList) {
        List<RGPDailyPoints> rgpDailyPointsList=new ArrayList<>();
        for(RGPDailyPointsSchema rgpDailyPointsSchema:rgpDailyPointsSchemaList)
            rgpDailyPointsList.add(new RGPDailyPoints(rgpDailyPointsSchema.getPointsDate(),rgpDailyPointsSchema.getTotalPoints()));
        return rgpDailyPointsList;
    }

    /**
     * Mirrors the daily emitter: same threading, disposal linking, null/empty check and error-code
     * rules, but for weekly schemas.
     */
    private void getWeeklyRiseGamePointsEmitter(RiseGameWeeklyPointsQuery weeklyPointsQuery , final SingleEmitter<List<RGPWeeklyPoints>> emitter) {
        aktivoApiRepository.getWeeklyRiseGamePoints(weeklyPointsQuery.getRiseGameId(),weeklyPointsQuery.getFromDate(),weeklyPointsQuery.getToDate())
                .subscribeOn(appSchedulerProvider.io())
                .observeOn(appSchedulerProvider.io())
                .subscribe(new SingleObserver<List<RGPWeeklyPointsSchema>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        emitter.setDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<RGPWeeklyPointsSchema> rgpWeeklyPointsSchemaList) {
                        if(rgpWeeklyPointsSchemaList == null || rgpWeeklyPointsSchemaList.isEmpty()){
                            emitter.onError(new RiseGameException(new Throwable("Rise game data is null"),10000,"Rise game data is null"));
                        }
                        else
                            emitter.onSuccess(getWeeklyPointsListFromSchema(rgpWeeklyPointsSchemaList));
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof HttpException)
                            emitter.onError(new RiseGameException(e,((HttpException) e).code(),e.getMessage()));
                        else
                            emitter.onError(new RiseGameException(e,10000,e.getMessage()));
                    }
                });
    }

    /**
     * Each week keeps its start and end dates and total, plus its category breakdown. Every week
     * must carry a non-null category list, because getWeeklyPointsCategoryList iterates it
     * directly.
     */
    private List<RGPWeeklyPoints> getWeeklyPointsListFromSchema(List<RGPWeeklyPointsSchema> rgpWeeklyPointsSchemaList) {
        List<RGPWeeklyPoints> rgpWeeklyPointsList=new ArrayList<>();
        for(RGPWeeklyPointsSchema rgpWeeklyPointsSchema:rgpWeeklyPointsSchemaList)
            rgpWeeklyPointsList.add(new RGPWeeklyPoints(rgpWeeklyPointsSchema.getWeekStartDate(),rgpWeeklyPointsSchema.getWeekEndDate(),rgpWeeklyPointsSchema.getTotalPoints(),getWeeklyPointsCategoryList(rgpWeeklyPointsSchema.getWeeklyPointCategories())));
        return rgpWeeklyPointsList;
    }

    /**
     * Copies each category's point type, display name, points and icon URL in server order; an
     * empty input gives an empty list.
     */
    private List<RGPWeeklyPointsCategory> getWeeklyPointsCategoryList(List<RGPWeeklyPointsCategorySchema> rgpWeeklyPointsCategorySchemaList) {
        List<RGPWeeklyPointsCategory> rgpWeeklyPointsCategoryList= new ArrayList<>();
        for(RGPWeeklyPointsCategorySchema rgpWeeklyPointsCategorySchema:rgpWeeklyPointsCategorySchemaList)
            rgpWeeklyPointsCategoryList.add(new RGPWeeklyPointsCategory(rgpWeeklyPointsCategorySchema.getPointType(),rgpWeeklyPointsCategorySchema.getDisplayName(),rgpWeeklyPointsCategorySchema.getPoints(),rgpWeeklyPointsCategorySchema.getIconUrl()));
        return rgpWeeklyPointsCategoryList;
    }

    /**
     * Public, so it can also be driven with any SingleEmitter directly. It follows the same
     * threading and error-code rules as the other emitters.
     */
    public void getRiseGameRewardsEmitter(RiseGameRewardsQuery riseGameRewardsQuery,final SingleEmitter<RiseGameReward> emitter) {
        aktivoApiRepository.getRiseGameRewards(riseGameRewardsQuery.getRiseGameId())
                .subscribeOn(appSchedulerProvider.io())
                .observeOn(appSchedulerProvider.io())
                .subscribe(new SingleObserver<RewardsDataSchema>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        emitter.setDisposable(d);
                    }

                    @Override
                    public void onSuccess(RewardsDataSchema rewardsDataSchema) {
                        // Only a null body is treated as an error here. Empty categories still
                        // produce a RiseGameReward with an empty category list.
                        if(rewardsDataSchema == null){
                            emitter.onError(new RiseGameException(new Throwable("Rise game data is null"),10000,"Rise game data is null"));
                        }
                        else
                            emitter.onSuccess(getRiseGameRewardsFromSchema(rewardsDataSchema));
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof HttpException)
                            emitter.onError(new RiseGameException(e,((HttpException) e).code(),e.getMessage()));
                        else
                            emitter.onError(new RiseGameException(e,10000,e.getMessage()));
                    }
                });
    }

    /**
     * The null branch cannot be reached from the emitter, which already rejects null. The header
     * may still be null when the schema has no reward message.
     */
    private RiseGameReward getRiseGameRewardsFromSchema(RewardsDataSchema rewardsDataSchema) {
        if(rewardsDataSchema != null){
            RGARewardHeader headings = getRGARewardHeader(rewardsDataSchema);
            List<RGARewardCategory> categoryList = getRGARewardCategory(rewardsDataSchema);
            return new RiseGameReward(headings,categoryList);
        }
        return null;

    }

    /**
     * getCategories must be non-null. Each category's rewards are mapped through getRewards, so
     * every category's reward list must be non-null too.
     */
    private List<RGARewardCategory> getRGARewardCategory(RewardsDataSchema rewardsDataSchema) {
        List<RGARewardCategory> rewardCategoryList = new ArrayList<>();

        for(RewardCategorySchema schema: rewardsDataSchema.getCategories()){
            RGARewardsViewTypeEnum rgarvte;
            // The display size string must be non-null. An empty string selects the big-card
            // layout; any other value is resolved by RGARewardsViewTypeEnum.get.
            if (schema.getCategoryDisplaySize().isEmpty()){
                rgarvte = RGARewardsViewTypeEnum.REWARD_CATEGORY_BIG_CARD;
            }
            else rgarvte = RGARewardsViewTypeEnum.get(schema.getCategoryDisplaySize());
            rewardCategoryList.add(new RGARewardCategory(schema.getCategoryId(),
                    schema.getCategoryUrl(),
                    schema.getDescription(),
                    schema.getName(),
                    schema.getDisplayName(),
                    getRewards(schema.getRewards()),
                    rgarvte));
        }

        return rewardCategoryList;
    }

    /**
     * A missing reward message gives a null header, which is passed on into RiseGameReward as is.
     */
    private RGARewardHeader getRGARewardHeader(RewardsDataSchema rewardsDataSchema) {
        RewardMessageSchema schema = rewardsDataSchema.getRewardMessage();
        if(schema != null)
            return new RGARewardHeader(schema.getHeaders(),schema.getSubHeaders(),RGARewardsViewTypeEnum.REWARD_HEADER);
        return null;
    }

    /**
     * A level that is null or empty, as TextUtils.isEmpty checks, maps to BRONZE. The raw level
     * string is still stored unchanged, so an RGAReward can hold an empty level text next to a
     * BRONZE enum.
     */
    private List<RGAReward> getRewards(List<RewardSchema> rewardSchemaList) {

        List<RGAReward> rewardList = new ArrayList<>();

        for(RewardSchema schema: rewardSchemaList){
            RGAMembershipEnum rgame;
            if(!TextUtils.isEmpty(schema.getLevel()))
                rgame =RGAMembershipEnum.get(schema.getLevel());
            else
                rgame =RGAMembershipEnum.BRONZE;
            rewardList.add(new RGAReward(schema.getRewardId(),
                    schema.getImageUrl(),
                    schema.getRewardUrl(),
                    schema.getDisplayName(),
                    schema.getDescription(),
                    schema.getLevel(),
                    schema.getExpiryDate(),
                    rgame));
        }

        return rewardList;
    }

    /**
     * Entry point for the main game screen. A successful response is shaped by
     * getRiseGameFromSchema into an empty, no-score or full RiseGame.
     */
    public void getRiseGameEmitter(final SingleEmitter<RiseGame> emitter){
        aktivoApiRepository.getRiseGame()
                .subscribeOn(appSchedulerProvider.io())
                .observeOn(appSchedulerProvider.io())
                .subscribe(new SingleObserver<CurrentGameDataSchema>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        emitter.setDisposable(d);
                    }

                    @Override
                    public void onSuccess(CurrentGameDataSchema currentGameDataSchema) {
                        // Only a null outer schema becomes an error. A missing current game or
                        // user info inside it still succeeds, with the empty game from
                        // getRiseGameFromSchema.
                        if(currentGameDataSchema == null){
                            emitter.onError(new RiseGameException(new Throwable("Rise game data is null"),10000,"Rise game data is null"));
                        }
                        else
                            emitter.onSuccess(getRiseGameFromSchema(currentGameDataSchema));
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof HttpException)
                            emitter.onError(new RiseGameException(e,((HttpException) e).code(),e.getMessage()));
                        else
                            emitter.onError(new RiseGameException(e,10000,e.getMessage()));
                    }
                });
    }

    /**
     * Switching on a String throws NullPointerException for null, so name must be non-null.
     * Example: "silver" gives SILVER, while "SILVER" or "diamond" gives NONE.
     */
    private RiseGameMembershipEnum getRiseGameMembershipEnum(String name) {
        switch (name){
            case RISE_GAME_MEMBER_BRONZE:
                return RiseGameMembershipEnum.BRONZE;
            case RISE_GAME_MEMBER_SILVER:
                return RiseGameMembershipEnum.SILVER;
            case RISE_GAME_MEMBER_GOLD:
                return RiseGameMembershipEnum.GOLD;
            case RISE_GAME_MEMBER_PLATINUM:
                return RiseGameMembershipEnum.PLATINUM;
            default:
                return RiseGameMembershipEnum.NONE;
        }
    }

    /**
     * Requires a non-null name for the same switch reason. Case order does not matter; "steps"
     * gives STEPS and an unknown type gives NONE.
     */
    private RiseGameTodayPointsSubCategoryEnum getRiseGameTodayPointsSubCategoryEnum(String name) {
        switch (name){
            case TODAY_POINTS_SUB_CATEGORY_APP_OPEN:
                return RiseGameTodayPointsSubCategoryEnum.APP_OPEN;
            case TODAY_POINTS_SUB_CATEGORY_WEEKLY_AKTIVO_SCORE:
                return RiseGameTodayPointsSubCategoryEnum.WEEKLY_AKTIVO_SCORE;
            case TODAY_POINTS_SUB_CATEGORY_FIBRE_SCORE:
                return RiseGameTodayPointsSubCategoryEnum.FIBRE_SCORE;
            case TODAY_POINTS_SUB_CATEGORY_BADGES:
                return RiseGameTodayPointsSubCategoryEnum.BADGES;
            case TODAY_POINTS_SUB_CATEGORY_RANK_JUMPS:
                return RiseGameTodayPointsSubCategoryEnum.RANK_JUMPS;
            case TODAY_POINTS_SUB_CATEGORY_STEPS:
                return RiseGameTodayPointsSubCategoryEnum.STEPS;
            case TODAY_POINTS_SUB_CATEGORY_AKTIVO_SCORE:
                return RiseGameTodayPointsSubCategoryEnum.AKTIVO_SCORE;
            default:
                return RiseGameTodayPointsSubCategoryEnum.NONE;
        }
    }

    /**
     * Requires a non-null name. Only "lifestyle" and "bonus" are recognised; every other pointType
     * maps to NONE.
     */
    private RiseGameTodayPointsCategoryEnum getRiseGameTodayPointsCategoryEnum(String name) {

        switch (name){
            case TODAY_POINTS_CATEGORY_LIFESTYLE:
                return RiseGameTodayPointsCategoryEnum.LIFESTYLE;
            case TODAY_POINTS_CATEGORY_BONUS:
                return RiseGameTodayPointsCategoryEnum.BONUS;
            default:
                return RiseGameTodayPointsCategoryEnum.NONE;
        }
    }

    /**
     * Picks the shape of the result. With no current game or no user info it returns the empty
     * game; with rank exactly 0 it returns the no-score game. A negative rank is not treated as
     * no-score and takes the full path.
     */
    private RiseGame getRiseGameFromSchema(CurrentGameDataSchema currentGameDataSchema) {
        CurrentGameSchema currentGameSchema = currentGameDataSchema.getCurrentGameSchema();

        if (currentGameSchema == null || currentGameSchema.getUserInfo() == null){
           return getEmptyRiseGame();
        }else if (currentGameSchema.getUserInfo().getRank() == 0)
            return getNoScoreRiseGame(currentGameSchema);

        UserInfoSchema infoSchema = currentGameSchema.getUserInfo();
        // The top-level membership comes from getMemberLevel, while getRiseGameCurrentLevel reads
        // getLevel, a different field of the same user info.
        String displayName = infoSchema.getMemberLevelDisplayName();
        RiseGameMembershipEnum membershipEnum = getRiseGameMembershipEnum(infoSchema.getMemberLevel());
        // Built with isNoScoreLayout false, so each level gets the membership enum matching its
        // own type.
        List<RiseGameLevelInfo> levelInfoList= getLevelRGAInfo(currentGameSchema.getLevelInfoList(),false);
        // The account receives the whole data schema, not just the current game, because it also
        // needs the last game for previous-contest performance.
        RiseGameAccount account = getRiseGameAccount(currentGameDataSchema);
        boolean rewardsActive= currentGameSchema.isRewardsActive();
        boolean isDelayed= currentGameSchema.isDelayed();
        long expectedDelay= currentGameSchema.getExpectedDelay();

        return new RiseGame(membershipEnum,displayName,levelInfoList,account,rewardsActive,isDelayed,expectedDelay);
    }

    /**
     * Consumers must handle this shape: NONE membership, an empty display name, no levels, a null
     * account, both flags false and a zero delay.
     */
    private RiseGame getEmptyRiseGame() {
        return new RiseGame(RiseGameMembershipEnum.NONE,"", new ArrayList<RiseGameLevelInfo>(),null,false,false,0L);
    }

    /**
     * currGame is non-null whenever this runs, because getRiseGameFromSchema only reaches the full
     * path after checking the current game and its user info.
     */
    private RiseGameAccount getRiseGameAccount(CurrentGameDataSchema currentGameDataSchema) {
        CurrentGameSchema currGame = currentGameDataSchema.getCurrentGameSchema();
        CurrentGameSchema preGame = currentGameDataSchema.getLastGameSchema();

        RiseGamePreviousContestPerformance previousContestPerformance;

        // With no previous game it builds a placeholder of nulls and zeros. The final argument is
        // false here and true in the other branch.
        if (preGame == null){
            previousContestPerformance = new RiseGamePreviousContestPerformance(null,
                    null,
                    null,
                    0,
                    0,false);
        }else {
            UserInfoSchema infoSchema = preGame.getUserInfo();
            String startDate = preGame.getStartDate();
            String endDate = preGame.getEndDate();
            // Membership level falls back to BRONZE when the previous game has no level
            RiseGameMembershipEnum membershipEnum = RiseGameMembershipEnum.BRONZE;
            // A missing user info or an empty level keeps BRONZE, and missing user info also gives
            // 0 points and rank 0.
            if (infoSchema != null && !TextUtils.isEmpty(infoSchema.getLevel())){
                membershipEnum = getRiseGameMembershipEnum(infoSchema.getLevel());
            }
            previousContestPerformance = new RiseGamePreviousContestPerformance(startDate,
                    endDate,
                    membershipEnum,
                    infoSchema != null ? infoSchema.getTotalPoints() : 0,
                    infoSchema != null ? infoSchema.getRank() : 0,true);
        }


        // Each builder below reads the current game independently; none depends on another's
        // result.
        String gameId = currGame.getGameId();
        String name = currGame.getName();
        String ruleUrl = currGame.getGameRulesUrl();
        RiseGameTotalPoints totalPoints = getRiseGameTotalPoints(currGame);
        RiseGameRank rgaRank = getRiseGameRank(currGame);
        RiseGameOngoingContest ongoingContest = getRiseGameOngoingContest(currGame);
        RiseGameCurrentLevel currentLevel = getRiseGameCurrentLevel(currGame);
        RiseGameTodayPoints riseGameTodayPoints = getRiseGameTodayPoints(currGame);

        return new RiseGameAccount(gameId,name,ruleUrl,totalPoints,rgaRank,ongoingContest,currentLevel,
                           riseGameTodayPoints,
                           previousContestPerformance);
    }

    /**
     * The today-points schema must be non-null. Values are mapped with isNoScoreLayout false, so
     * this also happens when getNoScoreRiseGame calls it.
     */
    private RiseGameTodayPoints getRiseGameTodayPoints(CurrentGameSchema currGame) {
        TodayPointsSchema todayPointsSchema = currGame.getTodayPointsSchema();


        int total = todayPointsSchema.getTotal();
        List<RiseGameTodayPointCategory> categoryList = getRGATodayPointsCategoryList(todayPointsSchema,false);

        return new RiseGameTodayPoints(total,categoryList);
    }

    /**
     * Categories without a point type are skipped. In the no-score layout every value is forced to
     * 0; for example, a category whose total is 12 shows 0. The tooltip key is always an empty
     * string.
     */
    private List<RiseGameTodayPointCategory> getRGATodayPointsCategoryList(TodayPointsSchema todayPointsSchema, boolean isNoScoreLayout) {
        List<RiseGameTodayPointCategory> todayPointCatList = new ArrayList<>();

        for(TodayPointsCategorySchema today_point_cat: todayPointsSchema.getTodayPointCategoryList()){

            String formulaTooltipKey = "";
            String displayName = today_point_cat.getDisplayName();
            int currentValue = 0;
            if(today_point_cat.getPointType()!=null){
                currentValue=!isNoScoreLayout?today_point_cat.getTotalValue():0;
                RiseGameTodayPointCategory todayPointCategory = new RiseGameTodayPointCategory(formulaTooltipKey,displayName,currentValue,
                        getRGATodayPointsSubCategoryList(today_point_cat.getTotalPointsSubCategoryList(),isNoScoreLayout),
                        getRiseGameTodayPointsCategoryEnum(today_point_cat.getPointType()));
                todayPointCatList.add(todayPointCategory);
            }

        }

        return todayPointCatList;
    }

    /**
     * A null sub-category list gives an empty list. Each entry is built with 0 as its first
     * argument and empty tooltip and text strings, and its value is zeroed in the no-score layout.
     */
    private List<RiseGameTodayPointsSubCategory> getRGATodayPointsSubCategoryList(ArrayList<TotalPointsSubCategorySchema> totalPointsSubCategorySchemaArrayList, boolean isNoScoreLayout) {
        List<RiseGameTodayPointsSubCategory> todayPointsSubCategoryList = new ArrayList<>();

        if(totalPointsSubCategorySchemaArrayList!=null)
            for(TotalPointsSubCategorySchema totalPoint_sub_cat: totalPointsSubCategorySchemaArrayList){

                String formulaTooltipKey = "";
                String displayName = totalPoint_sub_cat.getDisplayName();
                int currentValue = 0;
                String currentText = "";
                // Only typed, enabled sub categories are listed
                if(totalPoint_sub_cat.getType()!=null && totalPoint_sub_cat.isEnabled()){
                    // Example: an enabled "steps" entry with value 5 gives currentValue 5 and
                    // STEPS, or 0 when isNoScoreLayout is true.
                    currentValue=!isNoScoreLayout?totalPoint_sub_cat.getValue():0;
                    RiseGameTodayPointsSubCategory riseGameTodayPointsSubCategory = new RiseGameTodayPointsSubCategory(0,
                            formulaTooltipKey,
                            displayName,
                            currentText,
                            currentValue,
                            totalPoint_sub_cat.getAwardedDate(),
                            getRiseGameTodayPointsSubCategoryEnum(totalPoint_sub_cat.getType()));
                    todayPointsSubCategoryList.add(riseGameTodayPointsSubCategory);
                }

            }

        return todayPointsSubCategoryList;
    }

    /**
     * Defaults to BRONZE, 0 points and empty texts when user info is absent. When user info is
     * present, its level goes straight into the string switch, so it must be non-null.
     */
    private RiseGameCurrentLevel getRiseGameCurrentLevel(CurrentGameSchema currGame) {
        String userDisplayName="";
        int totalPoints=0;
        String levelDescription="";

        RiseGameMembershipEnum membershipEnum = RiseGameMembershipEnum.BRONZE;
        if(currGame.getUserInfo()!=null){
            UserInfoSchema infoSchema= currGame.getUserInfo();
            membershipEnum = getRiseGameMembershipEnum(infoSchema.getLevel());
             totalPoints = infoSchema.getTotalPoints();
             levelDescription = infoSchema.getLevelDescription();
             userDisplayName = infoSchema.getUserDisplayName();
        }


        // The level list is rebuilt here with real membership enums, separate from the list stored
        // on RiseGame itself.
        List<RiseGameLevelInfo> levelRGAList = getLevelRGAInfo(currGame.getLevelInfoList(),false);

        return new RiseGameCurrentLevel(membershipEnum,totalPoints,
                levelDescription,userDisplayName,levelRGAList);
    }

    /**
     * The level list must be non-null, and so must each level's theme. With isNoScoreLayout true
     * the conditional keeps the previous value, which starts at NONE, so every level gets NONE.
     * Example: types bronze, silver give BRONZE, SILVER when false and NONE, NONE when true.
     */
    private List<RiseGameLevelInfo> getLevelRGAInfo(ArrayList<LevelInfoSchema> levelInfoSchemaArrayList, boolean isNoScoreLayout) {
        List<RiseGameLevelInfo> levelRGAList = new ArrayList<>();
        RiseGameMembershipEnum membershipEnum = RiseGameMembershipEnum.NONE;
        for (LevelInfoSchema info:levelInfoSchemaArrayList){
            membershipEnum = !isNoScoreLayout?getRiseGameMembershipEnum(info.getType()):membershipEnum;
            RiseGameLevelInfo levelInfo= new RiseGameLevelInfo(info.getType(),
                    info.getDisplayValue(),
                    info.getLevelDescription(),
                    info.getStartPoint(),
                    info.getEndPoint(),
                    getLevelThemeInfo(info.getLevelInfoThemeSchema()),
                    membershipEnum);
            levelRGAList.add(levelInfo);
        }
        return levelRGAList;
    }

    /**
     * Copies the theme's id, type, gradient colours, top-bar colours and background image URL
     * unchanged.
     */
    private RiseGameLevelThemeInfo getLevelThemeInfo(LevelInfoThemeSchema levelInfoThemeSchema) {
        int id= levelInfoThemeSchema.getId();
        String themeType= levelInfoThemeSchema.getThemeType();
        String startColor= levelInfoThemeSchema.getStartColor();
        String endColor= levelInfoThemeSchema.getEndColor();
        String statrtColorTopBar=levelInfoThemeSchema.getStartColorTopBar();
        String endColorTopBar= levelInfoThemeSchema.getEndColorTopBar();
        String imageUrl= levelInfoThemeSchema.getBgImageUrl();

        return new RiseGameLevelThemeInfo(id,themeType,startColor,endColor,statrtColorTopBar,endColorTopBar,imageUrl);
    }

    /**
     * Start and end dates are passed through as the server's strings, with no parsing.
     */
    private RiseGameOngoingContest getRiseGameOngoingContest(CurrentGameSchema currGame) {
        String start = currGame.getStartDate();
        String end = currGame.getEndDate();

        return new RiseGameOngoingContest(start,end);
    }

    /**
     * Rank falls back to 0 without user info. Participant count and rank description come from the
     * game itself.
     */
    private RiseGameRank getRiseGameRank(CurrentGameSchema currGame) {
        int rank=0;
        if (currGame.getUserInfo()!=null)
            rank = currGame.getUserInfo().getRank();
        int totalParticipants = currGame.getTotalParticipants();
        String rankDescription = currGame.getRankDescription();

        return new RiseGameRank(rank,totalParticipants,rankDescription);
    }

    /**
     * Points fall back to 0 without user info. The category list is fixed text rather than server
     * data.
     */
    private RiseGameTotalPoints getRiseGameTotalPoints(CurrentGameSchema currGame) {
        int points=0;
        if(currGame.getUserInfo()!=null)
            points= currGame.getUserInfo().getTotalPoints();

        List<RiseGameTotalPointsCategory> categoryList = getRGATotalPointsCategoryList();

        return new RiseGameTotalPoints(points,categoryList);
    }

    private List<RiseGameTotalPointsCategory> getRGATotalPointsCategoryList() {
        List<RiseGameTotalPointsCategory> todayPointCatList = new ArrayList<>();

        todayPointCatList.add(new RiseGameTotalPointsCategory(0,null,
                "Daily Lifestyle Points",
                "Earn points based on Aktivo Score\u00AE, daily badges and steps taken."));
        todayPointCatList.add(new RiseGameTotalPointsCategory(0,null,
                "Weekly Bonus Points",
                "Earn bonus points every Monday based on your weekly average Aktivo Score\u00AE for the prior week."));

        return todayPointCatList;
    }

    /**
     * Mimics the RiseGame parsing in usual case, but leaves out some details.
     * Used when the user has no rank in the current game.
     * @param currentGameSchema the current game
     */

    private RiseGame getNoScoreRiseGame(CurrentGameSchema currentGameSchema) {
        // The no-score path only sees the current game, so previous-contest performance is always
        // the placeholder, whatever the last game holds.
        RiseGamePreviousContestPerformance previousContestPerformance
                = new RiseGamePreviousContestPerformance(null, null, null, 0, 0, false);
        // The account uses the same builders as the full path, so total points, rank, current
        // level and today's points still carry the real server values.
        RiseGameAccount riseGameAccount = new RiseGameAccount(currentGameSchema.getGameId(),
                currentGameSchema.getName(),
                currentGameSchema.getGameRulesUrl(),
                getRiseGameTotalPoints(currentGameSchema),
                getRiseGameRank(currentGameSchema),
                getRiseGameOngoingContest(currentGameSchema),
                getRiseGameCurrentLevel(currentGameSchema),
                getRiseGameTodayPoints(currentGameSchema),
                previousContestPerformance
        );
        // Only the top-level fields are blanked: NONE membership, an empty display name, and
        // levels built in no-score layout so each one has membership NONE.
        return new RiseGame(RiseGameMembershipEnum.NONE,"",
                getLevelRGAInfo(currentGameSchema.getLevelInfoList(),true),
                riseGameAccount,
                currentGameSchema.isRewardsActive(),
                currentGameSchema.isDelayed(),
                currentGameSchema.getExpectedDelay());

    }

}
