/*
 * Builds a request from a URL string plus a PostData body whose list holds member search objects.
 * Each search object gives a family ID, member code and policy number. A caller fills
 * SearchMemberObj entries, puts them in a list and sets that list on a PostData, then sets the
 * PostData and the URL on the outer object. Each setter stores the given reference as it is.
 */
package com.selmevio.insurance.models;

import java.util.List;

public class CoverNameRequestModel {
    private String URL;
    private PostData postData;

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public PostData getPostData() {
        return postData;
    }

    public void setPostData(PostData postData) {
        this.postData = postData;
    }

    public static class PostData {
        /**
         * Stored by reference, so adding to the list after setSearchMemberObj changes the
         * request's content too.
         */
        private List<SearchMemberObj> searchMemberObj;

        public List<SearchMemberObj> getSearchMemberObj() {
            return searchMemberObj;
        }

        public void setSearchMemberObj(List<SearchMemberObj> searchMemberObj) {
            this.searchMemberObj = searchMemberObj;
        }
    }

    /**
     * All three identifiers are plain strings, and nothing requires any of them to be set.
     */
    public static class SearchMemberObj {
        private String familyID;
        private String memberCode;
        private String policyNumber;

        public String getFamilyID() {
            return familyID;
        }

        public void setFamilyID(String familyID) {
            this.familyID = familyID;
        }

        public String getMemberCode() {
            return memberCode;
        }

        public void setMemberCode(String memberCode) {
            this.memberCode = memberCode;
        }

        public String getPolicyNumber() {
            return policyNumber;
        }

        public void setPolicyNumber(String policyNumber) {
            this.policyNumber = policyNumber;
        }
    }
}
