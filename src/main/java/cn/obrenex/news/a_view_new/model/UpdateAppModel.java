/*
 * Holds an app update record made up of a download URL, the latest version, an os value and an
 * update remark. All four are Strings with plain accessors.
 */
package cn.obrenex.news.a_view_new.model;

public class UpdateAppModel {

    private String downLoadUrl;
    /**
     * latestVersion is text. Comparing it as a String gives lexical order, so "1.10" sorts before
     * "1.9", and versions must be split and compared numerically when order matters.
     */
    private String latestVersion;
    private String os;
    private String updateRemark;

    public String getDownLoadUrl() {
        return downLoadUrl;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public String getOs() {
        return os;
    }

    public String getUpdateRemark() {
        return updateRemark;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setUpdateRemark(String updateRemark) {
        this.updateRemark = updateRemark;
    }
}
