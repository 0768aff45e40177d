/*
 * Gson model for one job as the server sends it, with all seven fields as strings; VadeMecumJob
 * holds the typed form with enums and LocalDateTime.
 */
package com.dravatro.aktivocore.data.models.vademecum.schemas;

import com.google.gson.annotations.SerializedName;

public class VadeMecumJobSchema {

    @SerializedName("_id")
    private String _id;

    @SerializedName("user")
    private String user;

    @SerializedName("companyId")
    private String companyId;

    @SerializedName("jobType")
    private String jobType;

    /**
     * If passed to VadeMecumJobStatusEnum.safeValueOf, "ClientReady" gives ClientReady but
     * "CLIENTREADY" or null gives Unknown, since matching is exact.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("startDate")
    private String startDate;

    @SerializedName("endDate")
    private String endDate;

    public String get_id() {
        return _id;
    }

    public String getUser() {
        return user;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getJobType() {
        return jobType;
    }

    public String getStatus() {
        return status;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
