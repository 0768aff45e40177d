/*
 * Turns log text into `ElkLog` records, either from new message strings or from stored
 * `ErrorLogEntity` rows. It also hands out one lazily created `ElkManager` per instance. Index,
 * base URL, API key and user id all come from `LocalRepository`.
 */
package com.dravatro.aktivocore.managers;

import android.content.Context;

import com.dravatro.aktivocore.data.local.entity.ErrorLogEntity;
import com.dravatro.aktivocore.data.repositories.LocalRepository;
import com.dravatro.aktivocore.utils.DateTimeUtilities;
import com.dravatro.aktivoelk.data.models.ElkLog;
import com.dravatro.aktivoelk.managers.ElkManager;

import java.util.ArrayList;
import java.util.List;

public class AktivoCoreElkManager {
    private ElkManager elkManager;
    private Context context;
    private LocalRepository localRepository;

    public AktivoCoreElkManager(Context context) {
        this(context, new LocalRepository(context));
    }

    /**
     * Package-private so code in the same package can supply its own `LocalRepository`.
     */
    AktivoCoreElkManager(Context context, LocalRepository localRepository) {
        this.context = context;
        this.localRepository = localRepository;
    }

    public ElkManager getElkManager() {
        // The lock is on the class, so it is shared by all instances even though each instance
        // keeps its own `elkManager`. The URL and key are read only on the first call, so later
        // repository changes are not picked up.
        synchronized (AktivoCoreElkManager.class) {
            if (elkManager == null) {
                elkManager = new ElkManager(context, localRepository.getElkBaseUrl(), localRepository.getElkApiKey());
            }
        }
        return elkManager;
    }

    /**
     * Builds one record per message, in list order, with fixed app name, version, environment and
     * level strings; an empty list yields an empty list. Index and user id are re-read for every
     * message, and each timestamp is taken when its record is built.
     */
    public List<ElkLog> getElkLogList(List<String> messageList) {
        List<ElkLog> elkLogList = new ArrayList<>();
        for (String message : messageList) {
            elkLogList.add(new ElkLog(localRepository.getElkIndex(),
                    "_doc", "sdkcore-android", "1.2.8",
                    "release", "debug", localRepository.getUserId(),
                    message, DateTimeUtilities.getCurrentDate_yyyy_MM_dd_T_HH_mm_ss_sss_Z()));
        }
        return elkLogList;
    }

    /**
     * Copies each stored row's own fields; only the index comes from the repository's current
     * value.
     */
    public List<ElkLog> getElkLogFromDatabase(List<ErrorLogEntity> errorLogEntityList) {
        List<ElkLog> elkLogEntityList = new ArrayList<>();
        for (ErrorLogEntity errorLogEntity : errorLogEntityList) {
            elkLogEntityList.add(new ElkLog(localRepository.getElkIndex(),
                    "_doc", errorLogEntity.getAppName(), errorLogEntity.getAppVersion(),
                    errorLogEntity.getEnvironment(), errorLogEntity.getLogLevel(),
                    errorLogEntity.getUserId(),
                    errorLogEntity.getMessage(),
                    errorLogEntity.getTimestamp()));
        }
        return elkLogEntityList;
    }
}
