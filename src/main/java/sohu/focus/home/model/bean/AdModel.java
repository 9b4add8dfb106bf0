/*
 * Gson mapping for an ad response: a numeric code plus a data block with city information and an
 * ad map. The ad map holds one slot under the JSON key "105001", which leads to that ad's ids,
 * link, city and a resource map of two picture URLs. Fields carry no annotation except code and
 * the "105001" slot, so with Gson's default naming each snake_case field name must equal its JSON
 * key. Keys missing from the response leave fields at Java defaults: 0 for ints, null for objects
 * and false for booleans. Each nested level can therefore be null, and callers must check every
 * level.
 */
package sohu.focus.home.model.bean;

import com.google.gson.annotations.SerializedName;

public class AdModel {

    /**
     * The annotation pins the JSON key to "code", so the field still maps even if it is renamed or
     * a field naming policy is configured.
     */
    @SerializedName("code")
    private int code;
    /**
     * Top-level payload; it is null if the response has no data key, so callers check it before
     * going deeper.
     */
    private DataBean data;

    /**
     * The accessors are named getCodeX and setCodeX but read and write the field code, which maps
     * to the JSON key "code".
     */
    public int getCodeX() {
        return code;
    }

    public void setCodeX(int codeX) {
        this.code = codeX;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * City context returned together with the ads: city code and id, provincial capital id, pinyin
     * name and a boolean flag.
     */
    public static class DataBean {

        /**
         * Entry point to the ad slots; it is null when the response carries no ad_map.
         */
        private AdMapBean ad_map;
        private int city_code;
        private int city_id;
        private int provincial_capital_id;
        private String pinyin;
        /**
         * A JSON boolean maps here directly; if the key is absent, the value is false.
         */
        private boolean is_shengtai;

        public AdMapBean getAd_map() {
            return ad_map;
        }

        public void setAd_map(AdMapBean ad_map) {
            this.ad_map = ad_map;
        }

        public int getCity_code() {
            return city_code;
        }

        public void setCity_code(int city_code) {
            this.city_code = city_code;
        }

        public int getCity_id() {
            return city_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public int getProvincial_capital_id() {
            return provincial_capital_id;
        }

        public void setProvincial_capital_id(int provincial_capital_id) {
            this.provincial_capital_id = provincial_capital_id;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        /**
         * The accessor is named isIs_shengtai, following the field name as it stands.
         */
        public boolean isIs_shengtai() {
            return is_shengtai;
        }

        public void setIs_shengtai(boolean is_shengtai) {
            this.is_shengtai = is_shengtai;
        }

        /**
         * Holds the ad slots by key; only the "105001" slot is mapped, so other keys in the JSON
         * object are ignored by Gson.
         */
        public static class AdMapBean {

            /**
             * A Java identifier cannot start with a digit, so SerializedName binds the JSON key
             * "105001" to the field pos105001.
             */
            @SerializedName("105001")
            private _$105001Bean pos105001;

            public _$105001Bean get_$105001() {
                return pos105001;
            }

            public void set_$105001(_$105001Bean pos105001) {
                this.pos105001 = pos105001;
            }

            /**
             * Contents of the "105001" slot. Every id and count is an int, so an absent key reads
             * as 0 and cannot be told apart from a real 0.
             */
            public static class _$105001Bean {
                /**
                 * Declared apart from the other fields, but it maps like them through its
                 * snake_case name.
                 */
                private int ad_pos_id;

                public int getAd_pos_id() {
                    return ad_pos_id;
                }

                public void setAd_pos_id(int ad_pos_id) {
                    this.ad_pos_id = ad_pos_id;
                }

                private int area_code;
                private int news_id;
                private String support_type;
                private int ad_weight;
                private int demander_id;
                private int idea_id;
                private int forum_id;
                private int city_id;
                private String city_name;
                private int pos_resource_group_id;
                private int if_ad;
                /**
                 * Link for this ad, kept as the raw string from the response with no parsing or
                 * validation.
                 */
                private String link;
                private int order_id;
                private int plan_id;
                private int live_id;
                /**
                 * Typed Object, so Gson accepts whatever JSON type arrives here. A string becomes
                 * a String, a number becomes a Double, an object becomes a map and null stays
                 * null.
                 */
                private Object estate_id;
                /**
                 * Picture resources for the ad; it is null when the slot has no resource_map.
                 */
                private ResourceMapBean resource_map;

                public int getArea_code() {
                    return area_code;
                }

                public void setArea_code(int area_code) {
                    this.area_code = area_code;
                }

                public String getLink() {
                    return link;
                }

                public void setLink(String link) {
                    this.link = link;
                }

                public int getIdea_id() {
                    return idea_id;
                }

                public void setIdea_id(int idea_id) {
                    this.idea_id = idea_id;
                }

                public int getPos_resource_group_id() {
                    return pos_resource_group_id;
                }

                public void setPos_resource_group_id(int pos_resource_group_id) {
                    this.pos_resource_group_id = pos_resource_group_id;
                }


                public int getNews_id() {
                    return news_id;
                }

                public void setNews_id(int news_id) {
                    this.news_id = news_id;
                }

                public int getForum_id() {
                    return forum_id;
                }

                public void setForum_id(int forum_id) {
                    this.forum_id = forum_id;
                }

                public int getAd_weight() {
                    return ad_weight;
                }

                public void setAd_weight(int ad_weight) {
                    this.ad_weight = ad_weight;
                }


                public ResourceMapBean getResource_map() {
                    return resource_map;
                }

                public void setResource_map(ResourceMapBean resource_map) {
                    this.resource_map = resource_map;
                }

                public int getLive_id() {
                    return live_id;
                }

                public void setLive_id(int live_id) {
                    this.live_id = live_id;
                }

                public String getCity_name() {
                    return city_name;
                }

                public void setCity_name(String city_name) {
                    this.city_name = city_name;
                }

                public int getIf_ad() {
                    return if_ad;
                }

                public void setIf_ad(int if_ad) {
                    this.if_ad = if_ad;
                }

                public int getDemander_id() {
                    return demander_id;
                }

                public void setDemander_id(int demander_id) {
                    this.demander_id = demander_id;
                }

                public String getSupport_type() {
                    return support_type;
                }

                public void setSupport_type(String support_type) {
                    this.support_type = support_type;
                }

                public int getOrder_id() {
                    return order_id;
                }

                public void setOrder_id(int order_id) {
                    this.order_id = order_id;
                }

                public int getPlan_id() {
                    return plan_id;
                }

                public void setPlan_id(int plan_id) {
                    this.plan_id = plan_id;
                }


                /**
                 * Returns the raw Object, so callers must check its runtime type before using it
                 * as a number or a string.
                 */
                public Object getEstate_id() {
                    return estate_id;
                }

                public void setEstate_id(Object estate_id) {
                    this.estate_id = estate_id;
                }

                public int getCity_id() {
                    return city_id;
                }

                public void setCity_id(int city_id) {
                    this.city_id = city_id;
                }

                /**
                 * Holds two picture variants under the keys pic_6s and pic_7p; either one can be
                 * null on its own.
                 */
                public static class ResourceMapBean {

                    private Pic6sBean pic_6s;

                    private Pic7pBean pic_7p;

                    public Pic6sBean getPic_6s() {
                        return pic_6s;
                    }

                    public void setPic_6s(Pic6sBean pic_6s) {
                        this.pic_6s = pic_6s;
                    }

                    public Pic7pBean getPic_7p() {
                        return pic_7p;
                    }

                    public void setPic_7p(Pic7pBean pic_7p) {
                        this.pic_7p = pic_7p;
                    }

                    /**
                     * Wrapper holding just the URL of the pic_6s picture.
                     */
                    public static class Pic6sBean {

                        private String url;

                        public String getUrl() {
                            return url;
                        }

                        public void setUrl(String url) {
                            this.url = url;
                        }
                    }

                    /**
                     * Wrapper holding just the URL of the pic_7p picture, built the same way as
                     * Pic6sBean.
                     */
                    public static class Pic7pBean {

                        private String url;

                        public String getUrl() {
                            return url;
                        }

                        public void setUrl(String url) {
                            this.url = url;
                        }
                    }
                }
            }
        }
    }
}
