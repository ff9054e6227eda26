/*
 * Bundles three lists of sort entries, held in allSortList, recommendSortList and userSortList, so
 * they can be moved together. The three nested classes declare the same five fields but are
 * separate types, so an entry from one list cannot go into another list without copying its
 * fields. The outer class and the nested classes all implement Serializable. The nested classes
 * are static and hold only ints and Strings, so a whole instance can be serialized provided the
 * List objects stored in it are serializable too.
 */
package cn.obrenex.news.a_view_new.model;

import java.io.Serializable;
import java.util.List;

public class BlogSortListNewModel implements Serializable{

    /**
     * Each list is stored exactly as passed to its setter and is not copied. A list that was never
     * set stays null, so check for null before iterating.
     */
    private List<AllSortListBean> allSortList;
    private List<RecommendSortListBean> recommendSortList;
    private List<UserSortListBean> userSortList;

    public List<AllSortListBean> getAllSortList() {
        return allSortList;
    }

    public List<RecommendSortListBean> getRecommendSortList() {
        return recommendSortList;
    }

    public List<UserSortListBean> getUserSortList() {
        return userSortList;
    }

    public void setAllSortList(List<AllSortListBean> allSortList) {
        this.allSortList = allSortList;
    }

    public void setRecommendSortList(List<RecommendSortListBean> recommendSortList) {
        this.recommendSortList = recommendSortList;
    }

    public void setUserSortList(List<UserSortListBean> userSortList) {
        this.userSortList = userSortList;
    }

    /**
     * Static nested class, so an entry can be created without an enclosing BlogSortListNewModel.
     */
    public static class AllSortListBean implements Serializable {


        /**
         * defaultTag and required are ints rather than booleans, and their meaning is not fixed
         * here. Like sort, each one reads as 0 when it is never set.
         */
        private int defaultTag;
        private int required;
        private int sort;
        private String sortName;

        public int getDefaultTag() {
            return defaultTag;
        }

        public int getRequired() {
            return required;
        }

        public int getSort() {
            return sort;
        }

        public String getSortName() {
            return sortName;
        }

        public String getUid() {
            return uid;
        }

        /**
         * uid is declared below the getters, and field position has no effect on behaviour or
         * serialization.
         */
        private String uid;

        public void setDefaultTag(int defaultTag) {
            this.defaultTag = defaultTag;
        }

        public void setRequired(int required) {
            this.required = required;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSortName(String sortName) {
            this.sortName = sortName;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    /**
     * Declares the same five fields as AllSortListBean but is a separate class, so a change to one
     * class does not reach the other.
     */
    public static class RecommendSortListBean implements Serializable {

        private int defaultTag;
        private int required;
        private int sort;
        private String sortName;

        public int getDefaultTag() {
            return defaultTag;
        }

        public int getRequired() {
            return required;
        }

        public int getSort() {
            return sort;
        }

        public String getSortName() {
            return sortName;
        }

        public String getUid() {
            return uid;
        }

        private String uid;

        public void setDefaultTag(int defaultTag) {
            this.defaultTag = defaultTag;
        }

        public void setRequired(int required) {
            this.required = required;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSortName(String sortName) {
            this.sortName = sortName;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    /**
     * A third copy of the same field set, used as the element type of userSortList.
     */
    public static class UserSortListBean implements Serializable {

        private int defaultTag;
        private int required;
        private int sort;
        private String sortName;

        public int getDefaultTag() {
            return defaultTag;
        }

        public int getRequired() {
            return required;
        }

        public int getSort() {
            return sort;
        }

        public String getSortName() {
            return sortName;
        }

        public String getUid() {
            return uid;
        }

        private String uid;

        public void setDefaultTag(int defaultTag) {
            this.defaultTag = defaultTag;
        }

        public void setRequired(int required) {
            this.required = required;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSortName(String sortName) {
            this.sortName = sortName;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }


}
