/*
 * Holds one page of the match team list: data carries the teams and total carries the count. Each
 * DataBean keeps a team's id, name, video image address and zan count. The snake_case field names
 * stay as written, and renaming one would change what a name-based deserialiser fills.
 */
package cn.obrenex.news.a_view_new.js.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 团队列表一页: data 为团队, total 为总条数.
 */
public class SquareMatchTeamListJsBean implements Serializable {

    private List<DataBean> data;
    private int total;

    public List<DataBean> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * 一个参赛团队
     */
    public static class DataBean implements Serializable {

        /**
         * id is the value SquareMatchItem copies into its rank field, which the adapter shows as
         * the team number.
         */
        private int id;
        private String team_name;
        private String team_video_img;
        private int zan;

        public int getId() {
            return id;
        }

        public String getTeam_name() {
            return team_name;
        }

        public String getTeam_video_img() {
            return team_video_img;
        }

        public int getZan() {
            return zan;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTeam_name(String team_name) {
            this.team_name = team_name;
        }

        public void setTeam_video_img(String team_video_img) {
            this.team_video_img = team_video_img;
        }

        public void setZan(int zan) {
            this.zan = zan;
        }
    }
}
