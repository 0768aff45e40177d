/*
 * Typed job record: id, user, company id, a VadeMecumJobTypeEnum type, a VadeMecumJobStatusEnum
 * status and start and end as LocalDateTime, all set in one constructor with no setters. It
 * mirrors VadeMecumJobSchema, whose fields are all strings, so any parsing happens before
 * construction.
 */
package com.dravatro.aktivocore.data.models.vademecum;

import org.threeten.bp.LocalDateTime;

public class VadeMecumJob {

    private String _id;

    private String user;

    private String companyId;

    private VadeMecumJobTypeEnum jobType;

    /**
     * VadeMecumJobStatusEnum.safeValueOf maps a null or unmatched name, such as "clientready", to
     * Unknown, so a status built through it is never null.
     */
    private VadeMecumJobStatusEnum status;

    private LocalDateTime startDate;

    private LocalDateTime endDate;

    public VadeMecumJob(String _id, String user, String companyId, VadeMecumJobTypeEnum jobType, VadeMecumJobStatusEnum status, LocalDateTime startDate, LocalDateTime endDate) {
        this._id = _id;
        this.user = user;
        this.companyId = companyId;
        this.jobType = jobType;
        this.status = status;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String get_id() {
        return _id;
    }

    public String getUser() {
        return user;
    }

    public String getCompanyId() {
        return companyId;
    }

    public VadeMecumJobTypeEnum getJobType() {
        return jobType;
    }

    public VadeMecumJobStatusEnum getStatus() {
        return status;
    }

    public LocalDateTime getStartDate() {
        return startDate;
    }

    public LocalDateTime getEndDate() {
        return endDate;
    }
}
