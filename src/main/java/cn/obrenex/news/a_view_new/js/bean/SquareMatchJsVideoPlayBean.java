/*
 * Carries one team's record as serializable data: its ids, name, description, video and
 * cover-image addresses, a count and timestamps. Each field has a plain getter and setter with no
 * validation. Because it is Serializable, it can be passed through an Intent extra or a Bundle.
 */
package cn.obrenex.news.a_view_new.js.bean;

import java.io.Serializable;

public class SquareMatchJsVideoPlayBean implements Serializable {

    /**
     * Plain int, so it reads 0 when the source never set it.
     */
    private int area_id;
    private String created_at;
    private int id;
    private String team_content;
    private String team_name;
    /**
     * Typed Object, unlike the other text fields, so it may hold null or a non-string value; check
     * its type before using it.
     */
    private Object team_phone;
    private String team_video;
    private String team_video_img;
    private int uid;
    private String updated_at;
    /**
     * Stored exactly as given; the bean never increments or bounds it.
     */
    private int zan;

    public int getArea_id() {
        return area_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public String getTeam_content() {
        return team_content;
    }

    public String getTeam_name() {
        return team_name;
    }

    public Object getTeam_phone() {
        return team_phone;
    }

    public String getTeam_video() {
        return team_video;
    }

    public String getTeam_video_img() {
        return team_video_img;
    }

    public int getUid() {
        return uid;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getZan() {
        return zan;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTeam_content(String team_content) {
        this.team_content = team_content;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public void setTeam_phone(Object team_phone) {
        this.team_phone = team_phone;
    }

    public void setTeam_video(String team_video) {
        this.team_video = team_video;
    }

    public void setTeam_video_img(String team_video_img) {
        this.team_video_img = team_video_img;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }
}
