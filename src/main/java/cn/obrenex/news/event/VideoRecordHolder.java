/*
 * Holds one VideoSearchListDTO.RecordsEntity, which stays null until setRecord is called. The
 * accessors neither copy nor check it.
 */
package cn.obrenex.news.event;

import cn.obrenex.model.video.VideoSearchListDTO;

/**
 * <视频item 回调>
 */

public class VideoRecordHolder {
    private VideoSearchListDTO.RecordsEntity record;

    public VideoSearchListDTO.RecordsEntity getRecord() {
        return record;
    }

    public void setRecord(VideoSearchListDTO.RecordsEntity record) {
        this.record = record;
    }
}
