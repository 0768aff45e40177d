package com.dravatro.aktivocore.data.models.personalize

import com.dravatro.aktivocore.data.models.personalize.aktivolite.AktivoLiteConfig

/**
 * The member's personalization as the SDK stores it (JSON in LocalRepository). A default
 * instance stands for "nothing stored": every switch off and an empty AktivoLite config.
 */
data class Personalizations(
    var androidFilter: AndroidFilter = AndroidFilter(),
    var aktivoLiteConfig: AktivoLiteConfig = AktivoLiteConfig()
)

data class AndroidFilter(
    var workerConfigs: WorkerConfigs = WorkerConfigs(),
    var googleFitConfigs: GoogleFitConfigs = GoogleFitConfigs()
)

data class WorkerConfigs(
    var isExtraSensoryWorkerEnabled: Boolean = false,
    var isMutationWorkerEnabled: Boolean = false
)

data class GoogleFitConfigs(
    var isGoogleSleepEnabled: Boolean = false
)
