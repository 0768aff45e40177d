/*
 * Carries the reported member's id with a category, a sub-category and a free-text message, all
 * immutable.
 */
package com.dravatro.aktivocore.data.models.queries.socialfeeed;

/**
 * Reports the member with this id.
 */
public class ReportUserQuery {

    private final String memberId;
    private final String category;
    private final String subCategory;
    private final String message;

    /**
     * Takes four String parameters in the order memberId, category, subCategory, message; since
     * all share one type, a swapped pair compiles without error.
     */
    public ReportUserQuery(String memberId, String category, String subCategory, String message) {
        this.memberId = memberId;
        this.category = category;
        this.subCategory = subCategory;
        this.message = message;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getCategory() {
        return category;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getMessage() {
        return message;
    }
}
