/*
 * VASModel has no fields of its own and only groups two nested types. DataBean is one category
 * with its text, images, maximum discount and a list of PartnersBean. Each partner carries a name,
 * image, link, tag, promo code, mapping id, a list of discount strings and two flags, and FaqBean
 * is a question and answer pair. All values are strings, lists or booleans kept as read, with no
 * parsing of discounts or checking of links.
 */
package com.selmevio.insurance.Dashboard.VAS;

import java.util.List;

/**
 * Value-added services: each category with its partners and their offers, and the services' FAQ.
 */
public class VASModel {

    public static class DataBean {
        private String category;
        private String desc;
        private String card_image;
        private String header_image;
        /**
         * A string, not a number, so any comparison of discounts needs the caller to parse it
         * first.
         */
        private String max_dis;
        private List<PartnersBean> partners;
        /**
         * These three are public and have no getters, unlike the private fields above, so callers
         * read them directly by their capitalised names.
         */
        public String Category_Display_Name;
        public String categoryimages;
        public String Offer_Disc;

        public String getCategory() {
            return category;
        }

        public String getDesc() {
            return desc;
        }

        public String getCard_image() {
            return card_image;
        }

        public String getHeader_image() {
            return header_image;
        }

        public String getMax_dis() {
            return max_dis;
        }

        public List<PartnersBean> getPartners() {
            return partners;
        }

        public static class PartnersBean {
            private String name;
            private String image;
            private String link;
            private String tag;
            private String max_dis;
            private String promo_code;
            private String categoryPartnerMappingId;
            /**
             * Each discount is a separate string, so one partner can list several offers.
             */
            private List<String> discount;
            /**
             * Both flags are primitive, so they read false when never set; their getters are named
             * isIs_ol and isDiscount_code.
             */
            private boolean is_ol;
            private boolean discount_code;
            public boolean isIs_ol() {
                return is_ol;
            }
            public boolean isDiscount_code() {
                return discount_code;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public String getLink() {
                return link;
            }

            public String getTag() {
                return tag;
            }

            public String getMax_dis() {
                return max_dis;
            }

            public String getPromo_code() {
                return promo_code;
            }

            public String getCategoryPartnerMappingId() {
                return categoryPartnerMappingId;
            }

            public List<String> getDiscount() {
                return discount;
            }
        }
    }

    public static class FaqBean {
        private String question;
        private String answer;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
