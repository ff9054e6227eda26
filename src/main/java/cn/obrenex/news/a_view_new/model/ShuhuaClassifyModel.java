/*
 * Holds one dictionary: a name, a uid and a list of DictValuesBean entries, each with a label, a
 * value and an int sort. The list is kept in the order it was set, and nothing here reorders it by
 * sort.
 */
package cn.obrenex.news.a_view_new.model;

import java.io.Serializable;
import java.util.List;

/**
 * 书画馆分类
 */
public class ShuhuaClassifyModel implements Serializable {

    private String dictName;
    private String uid;
    /**
     * dictValues is null until it is set, so check for null before iterating.
     */
    private List<DictValuesBean> dictValues;

    public String getDictName() {
        return dictName;
    }

    public List<DictValuesBean> getDictValues() {
        return dictValues;
    }

    public String getUid() {
        return uid;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public void setDictValues(List<DictValuesBean> dictValues) {
        this.dictValues = dictValues;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Static and Serializable, so it can be serialized along with the outer model. An entry
     * without a sort value reads as 0 and ties with any other such entry.
     */
    public static class DictValuesBean implements Serializable {

        private String dictLabel;
        private String dictValue;
        private int sort;

        public String getDictLabel() {
            return dictLabel;
        }

        public String getDictValue() {
            return dictValue;
        }

        public int getSort() {
            return sort;
        }

        public void setDictLabel(String dictLabel) {
            this.dictLabel = dictLabel;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
