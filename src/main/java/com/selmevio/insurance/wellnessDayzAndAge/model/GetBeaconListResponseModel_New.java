package com.selmevio.insurance.wellnessDayzAndAge.model;

import java.util.List;

/**
 * The gyms' beacons: for each, its ids (uuid, major, minor, manufacturer), the gym, its trigger
 * names and attributes such as LATITUDE and LONGITUDE.
 */
public class GetBeaconListResponseModel_New {
    private Integer code;
    private String msg;
    private Data data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private ResponseMap responseMap;

        public ResponseMap getResponseMap() {
            return responseMap;
        }
    }

    public static class ResponseMap {
        private ResultsList resultsList;

        public ResultsList getResultsList() {
            return resultsList;
        }
    }

    public static class ResultsList {
        private AssociationDetails associationDetails;

        public AssociationDetails getAssociationDetails() {
            return associationDetails;
        }
    }

    public static class AssociationDetails {
        private List<AssociationDetail> associationDetail;

        public List<AssociationDetail> getAssociationDetail() {
            return associationDetail;
        }
    }

    public static class AssociationDetail {
        private List<Attribute> attributes;
        private List<AssociatedTriggerName> associatedTriggerNames;
        private int manufacturerId;
        private String uuid;
        private String major;
        private String minor;
        private String partnerName;
        private String partnerLocation;
        private String partnerBranch;

        public List<Attribute> getAttributes() {
            return attributes;
        }

        public List<AssociatedTriggerName> getAssociatedTriggerNames() {
            return associatedTriggerNames;
        }

        public int getManufacturerId() {
            return manufacturerId;
        }

        public String getUuid() {
            return uuid;
        }

        public String getMajor() {
            return major;
        }

        public String getMinor() {
            return minor;
        }

        public String getPartnerName() {
            return partnerName;
        }

        public String getPartnerLocation() {
            return partnerLocation;
        }

        public String getPartnerBranch() {
            return partnerBranch;
        }
    }

    public static class Attribute {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    public static class AssociatedTriggerName {
        private String triggerName;

        public String getTriggerName() {
            return triggerName;
        }
    }
}
