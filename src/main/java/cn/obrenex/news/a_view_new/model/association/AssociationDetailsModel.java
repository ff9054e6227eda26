/*
 * Carries five values that Gson binds from JSON by the @SerializedName keys, each equal to its
 * field name; with no checks or defaults, every field stays null until the input or a setter
 * supplies it.
 */
package cn.obrenex.news.a_view_new.model.association;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AssociationDetailsModel implements Serializable {

    @SerializedName("head3UserHeadPicList")
    private List<String> head3UserHeadPicList;
    @SerializedName("logoUrl")
    private String logoUrl;
    @SerializedName("name")
    private String name;
    @SerializedName("population")
    private Integer population;
    @SerializedName("profile")
    private String profile;

    /**
     * Hands back the stored list itself, not a copy, so a caller's edits change this model.
     */
    public List<String> getHead3UserHeadPicList() {
        return head3UserHeadPicList;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }

    /**
     * Null when the key is missing, so unboxing to int without a check throws
     * NullPointerException.
     */
    public Integer getPopulation() {
        return population;
    }

    public String getProfile() {
        return profile;
    }

    public void setHead3UserHeadPicList(List<String> head3UserHeadPicList) {
        this.head3UserHeadPicList = head3UserHeadPicList;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPopulation(Integer population) {
        this.population = population;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }
}
