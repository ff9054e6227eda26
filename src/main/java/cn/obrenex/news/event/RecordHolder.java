/*
 * Holds one HomeListDTO.RecordsBean, which stays null until set, and its accessors neither copy
 * nor check it.
 */
package cn.obrenex.news.event;

import cn.obrenex.model.home.HomeListDTO;

/**
 * <item 回调>
 */

public class RecordHolder {
    private HomeListDTO.RecordsBean record;

    public HomeListDTO.RecordsBean getRecord() {
        return record;
    }

    public void setRecord(HomeListDTO.RecordsBean record) {
        this.record = record;
    }
}
