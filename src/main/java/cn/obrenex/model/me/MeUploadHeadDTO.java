/*
 * Holds the reply to an upload: a message and the list of files the server stored. Each DataEntity
 * pairs a stored file's uid with the URL used to reach it.
 */
package cn.obrenex.model.me;

import java.io.Serializable;
import java.util.List;

/**
 * 图片上传的返回 {code, message, data}: data 为上传后的文件.
 */
public class MeUploadHeadDTO implements Serializable {

    private String message;
    private List<DataEntity> data;

    public String getMessage() {
        return message;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * 一个已上传的文件: uid 与访问地址
     */
    public static class DataEntity implements Serializable {

        /**
         * Both fields stay null until they are set or filled by a deserialiser.
         */
        private String uid;
        private String url;

        public String getUid() {
            return uid;
        }

        public String getUrl() {
            return url;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
