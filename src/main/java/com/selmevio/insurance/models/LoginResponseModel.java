/*
 * Serializable, read-only login result holding code, msg, a LoginResponseData payload and a list
 * of PolicyData. Each PolicyData names a product and lists its Member entries. A Member carries a
 * full name, member id, mobile number, birth date, policy number and a registered flag. Both
 * nested classes implement Serializable, which serializing the outer object requires whenever they
 * are present. The runtime lists and the LoginResponseData object must also be serializable for
 * writing to succeed.
 */
package com.selmevio.insurance.models;

import java.io.Serializable;
import java.util.List;

public class LoginResponseModel implements Serializable {
    private int code;
    private LoginResponseData data;
    private String msg;
    private List<PolicyData> policyData;

    public int getCode() {
        return code;
    }

    public LoginResponseData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public List<PolicyData> getPolicyData() {
        return policyData;
    }

    public static class PolicyData implements Serializable {
        private String product;
        private List<Member> memberList;

        public String getProduct() {
            return product;
        }

        public List<Member> getMemberList() {
            return memberList;
        }
    }

    public static class Member implements Serializable {
        private String fullName;
        private String memberId;
        private String mobileNumber;
        private boolean registered;
        private String dateOfBirth;
        private String policyNumber;

        public String getFullName() {
            return fullName;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public boolean getRegistered() {
            return registered;
        }

        public String getDateOfBirth() {
            return dateOfBirth;
        }

        public String getPolicyNumber() {
            return policyNumber;
        }
    }
}
