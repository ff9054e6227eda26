/*
 * Holds one flat user record in which every field but status is a String. Each setter stores its
 * argument and each getter returns it, with no validation, parsing or derived values, so dates,
 * counts and flags stay as text. There is no equals, hashCode or toString override, so instances
 * compare by identity and print as class name and hash code.
 */
package cn.obrenex.model.me;

public class MeGuanZhuDTO {

    /**
     * areas and areasCode are independent strings, and realAreas is a third; nothing here keeps
     * them in step.
     */
    private String areas;
    private String areasCode;
    /**
     * association, associationType and associationUid are set separately, so a record can hold a
     * uid with no type or the reverse.
     */
    private String association;
    private String associationType;
    private String associationUid;
    private String avatar;
    /**
     * birthday, createTime, lastLoginTime and updateTime are strings, so no date parsing or format
     * check happens here.
     */
    private String birthday;
    private String browser;
    private String commentStatus;
    private String createTime;
    private String email;
    private String gender;
    private String ipSource;
    private String lastLoginIp;
    private String lastLoginTime;
    /**
     * loginCount is a string, so comparing two counts as text orders "10" before "9".
     */
    private String loginCount;
    private String mobile;
    private String nickName;
    private String occupation;
    private String os;
    private String passWord;
    private String photoUrl;
    private String qqNumber;
    private String realAreas;
    private String realCertificateBack;
    /**
     * realCertificateBegind and realCertificateEndd are plain strings; no ordering between them is
     * checked.
     */
    private String realCertificateBegind;
    private String realCertificateCode;
    private String realCertificateEndd;
    private String realCertificateFront;
    private String realCertificateType;
    private String realName;
    private String realNationality;
    private String realPc;
    /**
     * realSex and gender are separate fields; setting one leaves the other unchanged.
     */
    private String realSex;
    private String source;
    /**
     * startEmailNotification is a string, not a boolean, so callers compare its text.
     */
    private String startEmailNotification;
    /**
     * The only int field; reads 0 until setStatus is called, which callers cannot tell apart from
     * an explicit 0.
     */
    private int status;
    private String summary;
    /**
     * uid and uuid are two distinct strings; neither is generated or checked here.
     */
    private String uid;
    private String updateTime;
    private String userName;
    private String userTag;
    private String uuid;
    /**
     * validCode is stored as given, with no expiry or check in this class.
     */
    private String validCode;
    private String weChat;

    /**
     * Setters from here on store each argument as given; passing null clears a field.
     */
    public void setAreas(String areas) {
        this.areas = areas;
    }

    public void setAreasCode(String areasCode) {
        this.areasCode = areasCode;
    }

    public void setAssociation(String association) {
        this.association = association;
    }

    public void setAssociationType(String associationType) {
        this.associationType = associationType;
    }

    public void setAssociationUid(String associationUid) {
        this.associationUid = associationUid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setBrowser(String browser) {
        this.browser = browser;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIpSource(String ipSource) {
        this.ipSource = ipSource;
    }

    public void setLastLoginIp(String lastLoginIp) {
        this.lastLoginIp = lastLoginIp;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    /**
     * Takes the count as text, so a non-numeric value is accepted.
     */
    public void setLoginCount(String loginCount) {
        this.loginCount = loginCount;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setQqNumber(String qqNumber) {
        this.qqNumber = qqNumber;
    }

    public void setRealAreas(String realAreas) {
        this.realAreas = realAreas;
    }

    public void setRealCertificateBack(String realCertificateBack) {
        this.realCertificateBack = realCertificateBack;
    }

    public void setRealCertificateBegind(String realCertificateBegind) {
        this.realCertificateBegind = realCertificateBegind;
    }

    public void setRealCertificateCode(String realCertificateCode) {
        this.realCertificateCode = realCertificateCode;
    }

    public void setRealCertificateEndd(String realCertificateEndd) {
        this.realCertificateEndd = realCertificateEndd;
    }

    public void setRealCertificateFront(String realCertificateFront) {
        this.realCertificateFront = realCertificateFront;
    }

    public void setRealCertificateType(String realCertificateType) {
        this.realCertificateType = realCertificateType;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRealNationality(String realNationality) {
        this.realNationality = realNationality;
    }

    public void setRealPc(String realPc) {
        this.realPc = realPc;
    }

    public void setRealSex(String realSex) {
        this.realSex = realSex;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStartEmailNotification(String startEmailNotification) {
        this.startEmailNotification = startEmailNotification;
    }

    /**
     * Any int is accepted; no range is enforced.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }

    /**
     * Getters return the stored value unchanged, and null for any String field that was never set.
     */
    public String getAreas() {
        return areas;
    }

    public String getAreasCode() {
        return areasCode;
    }

    public String getAssociation() {
        return association;
    }

    public String getAssociationType() {
        return associationType;
    }

    public String getAssociationUid() {
        return associationUid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBrowser() {
        return browser;
    }

    public String getCommentStatus() {
        return commentStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getIpSource() {
        return ipSource;
    }

    public String getLastLoginIp() {
        return lastLoginIp;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    /**
     * Returns text, so it must be parsed before arithmetic, e.g. Integer.parseInt("12") gives 12,
     * and a non-numeric value throws NumberFormatException.
     */
    public String getLoginCount() {
        return loginCount;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getOs() {
        return os;
    }

    public String getPassWord() {
        return passWord;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getQqNumber() {
        return qqNumber;
    }

    public String getRealAreas() {
        return realAreas;
    }

    public String getRealCertificateBack() {
        return realCertificateBack;
    }

    public String getRealCertificateBegind() {
        return realCertificateBegind;
    }

    public String getRealCertificateCode() {
        return realCertificateCode;
    }

    public String getRealCertificateEndd() {
        return realCertificateEndd;
    }

    public String getRealCertificateFront() {
        return realCertificateFront;
    }

    public String getRealCertificateType() {
        return realCertificateType;
    }

    public String getRealName() {
        return realName;
    }

    public String getRealNationality() {
        return realNationality;
    }

    public String getRealPc() {
        return realPc;
    }

    public String getRealSex() {
        return realSex;
    }

    public String getSource() {
        return source;
    }

    public String getStartEmailNotification() {
        return startEmailNotification;
    }

    public int getStatus() {
        return status;
    }

    public String getSummary() {
        return summary;
    }

    public String getUid() {
        return uid;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserTag() {
        return userTag;
    }

    public String getUuid() {
        return uuid;
    }

    public String getValidCode() {
        return validCode;
    }

    public String getWeChat() {
        return weChat;
    }
}
