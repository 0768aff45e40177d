/*
 * GraphQL request texts, of two kinds. The first four are bare "stats { ... }" selection sets with
 * no operation keyword and no outer braces, so each has to be placed inside a field before it
 * forms a document. The rest are full operations: stats queries that take $startDate and $endDate,
 * a latest-score query that takes only $to, one sync mutation, and the badge queries. Variable
 * names here must match the keys in Constants, e.g. "startDate", "from" and "date", because the
 * JSON variables sent with a query are matched to these names.
 */
package com.dravatro.aktivocore.utils.contants;

public interface QueryConstants {
    /**
     * The score selection takes standing under actualPas, which the dated score query does not
     * request, along with impact in four fields and the score itself.
     */
    String GRAPHQL_SCORE_BATCH = "stats {\n" +
            "      refDate\n" +
            "      actualPas {\n" +
            "        mpa\n" +
            "        vpa\n" +
            "        lipa\n" +
            "        sb\n" +
            "        standing\n" +
            "      }\n" +
            "      impact {\n" +
            "        mvpa\n" +
            "        lipa\n" +
            "        sb\n" +
            "        sleep\n" +
            "      }\n" +
            "      score\n" +
            "    }";

    /**
     * The sleep selection requests both asleep and timeInBed under total, while
     * GRAPHQL_GET_SLEEP_STATS requests only timeInBed.
     */
    String GRAPHQL_SLEEP_BATCH = "stats {\n" +
            "      refDate\n" +
            "      total {\n" +
            "        asleep\n" +
            "        timeInBed\n" +
            "      }\n" +
            "      impact\n" +
            "    }";

    /**
     * The steps and heart-rate selections are identical text, a refDate and a single value per
     * entry.
     */
    String GRAPHQL_STEPS_BATCH = "stats {\n" +
            "      refDate\n" +
            "      value\n" +
            "    }";

    String GRAPHQL_HEART_RATE_BATCH = "stats {\n" +
            "      refDate\n" +
            "      value\n" +
            "    }";

    /**
     * Both $startDate and $endDate are declared non-null (String!), so a request missing either
     * one is rejected by the server before it runs; they are passed as the from and to arguments
     * of sleepStats.
     */
    String GRAPHQL_GET_SLEEP_STATS = "query myScoreStats($startDate:String!, $endDate:String!) {\n" +
            "  sleepStats(from: $startDate, to: $endDate) {\n" +
            "    stats {\n" +
            "      refDate\n" +
            "      total {\n" +
            "        timeInBed\n" +
            "      }\n" +
            "      impact\n" +
            "    }\n" +
            "  }\n" +
            "}";

    /**
     * Same date-range shape as the sleep query, but selects only refDate and value from
     * stepsStats.
     */
    String GRAPHQL_GET_STEP_STATS = "query myScoreStats($startDate:String!, $endDate:String!) {\n" +
            "  stepsStats(from: $startDate, to: $endDate) {\n" +
            "    stats {\n" +
            "      refDate\n" +
            "      value\n" +
            "    }\n" +
            "  }\n" +
            "}";

    /**
     * Same variables and selection as the steps query, applied to heartRatesStats.
     */
    String GRAPHQL_GET_HEART_RATE_STATS = "query myScoreStats($startDate:String!, $endDate:String!) {\n" +
            "  heartRatesStats(from: $startDate, to: $endDate) {\n" +
            "    stats {\n" +
            "      refDate\n" +
            "      value\n" +
            "    }\n" +
            "  }\n" +
            "}";

    /**
     * Selects the same fields as GRAPHQL_SCORE_BATCH, wrapped as a full query over a date range,
     * except that standing is left out of actualPas.
     */
    String GRAPHQL_GET_SCORE_STATS = "query myScoreStats($startDate:String!, $endDate:String!) {\n" +
            "  scoreStats(from: $startDate, to: $endDate) {\n" +
            "    stats {\n" +
            "      refDate\n" +
            "      actualPas {\n" +
            "        mpa\n" +
            "        vpa\n" +
            "        lipa\n" +
            "        sb\n" +
            "      }\n" +
            "      impact {\n" +
            "        mvpa\n" +
            "        lipa\n" +
            "        sb\n" +
            "        sleep\n" +
            "      }\n" +
            "      score\n" +
            "    }\n" +
            "  }\n" +
            "}";

    /**
     * Takes one required $to and no start date. It selects more than the ranged score query:
     * actualPas and modifiedPas with standing and unknown, actual and modified sleep totals, and
     * startTz and endTz.
     */
    String GRAPHQL_GET_SCORE_STATS_LATEST ="query scoreLatest ($to: String!) {\n" +
            "    scoreLatest (to: $to) {\n" +
            "        stats {\n" +
            "            refDate\n" +
            "            actualPas {\n" +
            "                sb\n" +
            "                lipa\n" +
            "                mpa\n" +
            "                vpa\n" +
            "                standing\n" +
            "                unknown\n" +
            "            }\n" +
            "            impact {\n" +
            "                mvpa\n" +
            "                lipa\n" +
            "                sleep\n" +
            "                sb\n" +
            "            }\n" +
            "            actualSleep {\n" +
            "                asleep\n" +
            "                timeInBed\n" +
            "            }\n" +
            "            modifiedPas {\n" +
            "                sb\n" +
            "                lipa\n" +
            "                mpa\n" +
            "                vpa\n" +
            "                standing\n" +
            "                unknown\n" +
            "            }\n" +
            "            modifiedSleep {\n" +
            "                asleep\n" +
            "                timeInBed\n" +
            "            }\n" +
            "            score\n" +
            "            startTz\n" +
            "            endTz\n" +
            "        }\n" +
            "    }\n" +
            "}";

    /**
     * In the variable types, a trailing ! marks a required value. activities, extraSensoryData,
     * heartRates, steps and dataAnnotations must be non-null lists of non-null items. dailySteps
     * and sleeps may be null lists, syncSource is optional, and isLifetime, currTime and timezone
     * are required. The mutation selects only ok from the result.
     */
    String GRAPHQL_SYNC_FITNESS_DATA = "mutation updateGoogleFitActivities($activities: [GoogleFitActivity!]!,\n" +
            "    $extraSensoryData: [ExtraSensoryRecord!]!, $heartRates: [TimedValue!]!, $steps: [TimedValue!]!, $dailySteps: [SerialDayValue!], $sleeps: [GoogleFitRawSleep!], $isLifetime: Boolean!,\n" +
            "  $currTime: DateTimeUtc!, $timezone: String!, $dataAnnotations: [MemberAnnotation!]!, $syncSource: SyncSource) {\n" +
            "\n" +
            "  updateGooglefitActivities(activities: $activities, extraSensoryData: $extraSensoryData, heartRates: $heartRates, steps: $steps,\n" +
            "    dailySteps: $dailySteps, sleeps: $sleeps, isLifetime: $isLifetime, currTime: $currTime, timezone: $timezone, dataAnnotations: $dataAnnotations, syncSource: $syncSource) {\n" +
            "    ok\n" +
            "  }\n" +
            "}";

    /**
     * Takes no variables and returns typeId, title and description for each badge type.
     */
    String QUERY_BADGE_TYPES = "query badgeTypes {\n" +
            "  badgeTypes {\n" +
            "    badgeTypes {\n" +
            "        typeId\n" +
            "        title\n" +
            "        description\n" +
            "    }\n" +
            "  }\n" +
            "}";

    /**
     * Declares $from and $to as required. For the range it returns overall and period totals, the
     * last badge with its messages, and per-type totals with lastEarned.
     */
    String QUERY_BADGES_SUMMARY = "query badgesSummary($from: String!, $to: String!) {\n" +
            "  badgeSummary(from: $from, to: $to) {\n" +
            "    summary {\n" +
            "      allTimeTotal\n" +
            "      periodTotal\n" +
            "      lastBadge { \n" +
            "        refDate\n" +
            "        badgeType {\n" +
            "            typeId\n" +
            "            title\n" +
            "            description\n" +
            "            congratsMessage\n" +
            "            congratsMessageShort\n" +
            "        }\n" +
            "      }\n" +
            "      badgeTypes {\n" +
            "          typeId\n" +
            "          title\n" +
            "          periodTotal\n" +
            "          allTimeTotal\n" +
            "          lastEarned\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}";

    /**
     * Takes one required $date, the same name as Constants.DATE. The tab and the uneven
     * indentation inside the string do not matter, because GraphQL ignores whitespace between
     * tokens.
     */
    String QUERY_BADGES_BY_DATE = "query badgesByDate($date: String!) {\n" +
            "  badgesByDate(date: $date) {\n" +
            "    badges {\n" +
            "      refDate\n" +
            "      badgeType {\n" +
            "          typeId\n" +
            "          title\n" +
            "          description\n" +
            "          congratsMessage\n" +
            "          iconUrl\n" +
            "        \tcongratsMessageShort\n" +
            "      }\n" +
            "      badgeGoals {\n" +
            "                goalName\n" +
            "                completedStatus\n" +
            "                duration\n" +
            "                min\n" +
            "                  max\n" +
            "              }\n" +
            "    }\n" +
            "  }\n" +
            "}";

    /**
     * Uses the same $from/$to range as the summary query. Each badge gets the same badgeType
     * fields as the by-date query except congratsMessageShort, and no badgeGoals.
     */
    String QUERY_BADGES_HISTORY = "query badgesHistory($from: String!, $to: String!) {\n" +
            "  badgesHistory(from: $from, to: $to) {\n" +
            "    badges {\n" +
            "      refDate\n" +
            "      badgeType {\n" +
            "          typeId\n" +
            "          title\n" +
            "          description\n" +
            "          congratsMessage\n" +
            "          iconUrl\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}";

}
