/*
 * Describes the JSON shape of the ad response for Gson: a top-level code and data, with data
 * holding city fields and an ad_map. ad_map holds one ad entry under the key "105001", whose
 * resource_map carries two picture beans, each with a url. Fields without @SerializedName map by
 * their own names under Gson's default naming, so the underscored field names must match the JSON
 * keys exactly. MainActivity walks data, ad_map, _$105001, resource_map and pic_7p, then uses the
 * pic_7p url and the entry's link. A JSON object missing from the response leaves its field null,
 * and a missing number leaves 0.
 */
package com.zennoza.pinge.model;

import com.google.gson.annotations.SerializedName;

public class AdModel {

    /**
     * code : 200
     * data
     */

    @SerializedName("code")
    private int codeX;
    /**
     * Null when the response has no data object; MainActivity checks this first.
     */
    private DataBean data;

    /**
     * Returns the JSON "code" value, which the annotation on codeX binds to this field.
     */
    public int getCodeX() {
        return codeX;
    }

    public void setCodeX(int codeX) {
        this.codeX = codeX;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds ad_map along with several city fields; MainActivity reads only ad_map.
     */
    public static class DataBean {
        /**
         * city_code : 100007404
         * city_id : 100007404
         * provincial_capital_id : 0
         * pinyin : shanghai
         * is_shengtai : false
         */

        private AdMapBean ad_map;
        private int city_code;
        private int city_id;
        private int provincial_capital_id;
        private String pinyin;
        /**
         * The JSON key is is_shengtai, the same as the field name; a missing key leaves false.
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
         * The JavaBean "is" prefix on the field name is_shengtai gives isIs_shengtai; Gson reads
         * fields, not getters, so this name does not affect parsing.
         */
        public boolean isIs_shengtai() {
            return is_shengtai;
        }

        public void setIs_shengtai(boolean is_shengtai) {
            this.is_shengtai = is_shengtai;
        }

        /**
         * Has one field, for the key "105001"; Gson ignores any other keys inside ad_map.
         */
        public static class AdMapBean {

            /**
             * A Java identifier cannot start with a digit, so this annotation binds the key
             * "105001" to the field _$105001.
             */
            @SerializedName("105001")
            private _$105001Bean _$105001;

            public _$105001Bean get_$105001() {
                return _$105001;
            }

            public void set_$105001(_$105001Bean _$105001) {
                this._$105001 = _$105001;
            }

            /**
             * One ad entry; every field maps by its own name, and MainActivity uses only link and
             * resource_map.
             */
            public static class _$105001Bean {
                /**
                 * ad_pos_id : 1038
                 * area_code : 921
                 * idea_id : 43716
                 * pos_resource_group_id : 39361
                 * news_id : 121189
                 * forum_id : 53
                 * ad_weight : 1
                 * live_id : 627
                 * city_name : 上海
                 * if_ad : 1
                 * demander_id : 21475
                 * support_type : 1,4,6,7
                 * order_id : 10572
                 * plan_id : 15192
                 * estate_id : null
                 * city_id : 100007404
                 */

                private int ad_pos_id;
                private int area_code;
                /**
                 * Passed to AdActivity when the splash image is clicked; MainActivity does not
                 * null-check it.
                 */
                private String link;
                private int idea_id;
                private int pos_resource_group_id;
                private int news_id;
                private int forum_id;
                private int ad_weight;
                /**
                 * Holds the picture resources; MainActivity requires it to be non-null before
                 * showing an ad.
                 */
                private ResourceMapBean resource_map;
                private int live_id;
                private String city_name;
                private int if_ad;
                private int demander_id;
                /**
                 * A String because the sample value 1,4,6,7 is a comma-separated list that no int
                 * field could hold.
                 */
                private String support_type;
                private int order_id;
                private int plan_id;
                /**
                 * Typed as Object since the sample value is null; Gson fills it with whatever JSON
                 * type arrives, such as a Double for a number or a String for text.
                 */
                private Object estate_id;
                /**
                 * Holds its own copy, separate from DataBean.city_id; the two are parsed
                 * independently.
                 */
                private int city_id;

                public int getAd_pos_id() {
                    return ad_pos_id;
                }

                public void setAd_pos_id(int ad_pos_id) {
                    this.ad_pos_id = ad_pos_id;
                }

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
                 * Each picture sits under its own JSON key; MainActivity reads only pic_7p.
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
                     * Pic7pBean and Pic6sBean share the same shape; separate classes match the
                     * separate keys pic_7p and pic_6s.
                     */
                    public static class Pic7pBean {

                        /**
                         * Kept exactly as received; MainActivity prepends "http:" before
                         * displaying it.
                         */
                        private String url;

                        public String getUrl() {
                            return url;
                        }

                        public void setUrl(String url) {
                            this.url = url;
                        }
                    }

                    public static class Pic6sBean {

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
