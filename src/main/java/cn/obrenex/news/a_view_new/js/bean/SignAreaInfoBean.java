/*
 * Holds a two-level area tree as plain serializable data. The outer object carries a list of
 * top-level area entries, and each entry carries its own list of child entries with the same
 * fields but no further nesting. Every field is read and written through a plain getter and setter
 * with no checks, so any field may be null or zero if the source left it out. The timestamps are
 * typed as Object, so callers must check their runtime type before using them.
 */
package cn.obrenex.news.a_view_new.js.bean;

import java.io.Serializable;
import java.util.List;

public class SignAreaInfoBean implements Serializable {

    /**
     * Top-level entries; this stays null until set, because the bean never creates an empty list
     * itself.
     */
    private List<AreaInfoBean> area_info;

    public List<AreaInfoBean> getArea_info() {
        return area_info;
    }

    public void setArea_info(List<AreaInfoBean> area_info) {
        this.area_info = area_info;
    }

    /**
     * One area entry: parent_id links it to its parent by id, and children holds the level below
     * it.
     */
    public static class AreaInfoBean implements Serializable{

        /**
         * Typed Object rather than String, so it can hold null or a non-text value; check the type
         * before treating it as text or a number.
         */
        private Object created_at;
        private int id;
        private String level_id;
        private int parent_id;
        private String text;
        private Object updated_at;
        /**
         * The id and value fields are separate ints, and nothing here ties them together, so set
         * both when building an entry by hand.
         */
        private int value;
        /**
         * Null unless set, so code that iterates over it must handle a missing list.
         */
        private List<ChildrenBean> children;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public Object getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }

        public String getLevel_id() {
            return level_id;
        }

        public int getParent_id() {
            return parent_id;
        }

        public String getText() {
            return text;
        }

        public Object getUpdated_at() {
            return updated_at;
        }

        public int getValue() {
            return value;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public void setCreated_at(Object created_at) {
            this.created_at = created_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLevel_id(String level_id) {
            this.level_id = level_id;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUpdated_at(Object updated_at) {
            this.updated_at = updated_at;
        }

        public void setValue(int value) {
            this.value = value;
        }

        /**
         * Leaf entry with the same fields as its parent entry but no children list, so the tree
         * always stops at two levels.
         */
        public static class ChildrenBean implements Serializable{

            private Object created_at;
            private int id;
            private String level_id;
            private int parent_id;
            private String text;
            private Object updated_at;
            private int value;

            public Object getCreated_at() {
                return created_at;
            }

            public int getId() {
                return id;
            }

            public String getLevel_id() {
                return level_id;
            }

            public int getParent_id() {
                return parent_id;
            }

            public String getText() {
                return text;
            }

            public Object getUpdated_at() {
                return updated_at;
            }

            public int getValue() {
                return value;
            }

            public void setCreated_at(Object created_at) {
                this.created_at = created_at;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLevel_id(String level_id) {
                this.level_id = level_id;
            }

            public void setParent_id(int parent_id) {
                this.parent_id = parent_id;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setUpdated_at(Object updated_at) {
                this.updated_at = updated_at;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }
    }
}
