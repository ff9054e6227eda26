/*
 * Carries one user's record as 46 mutable fields, 40 of them String and six int, each with a
 * matching getter and setter. No method validates, converts or links fields: every setter stores
 * its argument as given and every getter returns the stored value. Keeping related fields
 * consistent, such as areas with areasCode or the realCertificate group, is left to whoever fills
 * the object. Fields named like dates, such as birthday, createTime, lastLoginTime and updateTime,
 * are plain String, so their format is whatever the caller supplied.
 */
package cn.obrenex.model.me;

public class UserInfoDTO {

    /**
     * areas and areasCode are independent strings; setting one never updates the other, and
     * nothing here keeps them in step.
     */
    private String areas;
    private String areasCode;
    /**
     * association, associationType and associationUid are three separate strings with no linkage
     * in this class, so any one of them may be null while the others are set.
     */
    private String association;
    private String associationType;
    private String associationUid;
    private String avatar;
    private String birthday;
    private String browser;
    /**
     * The int fields commentStatus, firstRegister, loginCount, startEmailNotification, status and
     * userTag start at 0 when never set, so an absent value cannot be told apart from an explicit
     * 0.
     */
    private int commentStatus;
    /**
     * createTime is a String, not a date type, so comparing two values compares text character by
     * character rather than as times, and any ordering by time needs conversion first.
     */
    private String createTime;
    private String email;
    private int firstRegister;
    private String gender;
    private String ipSource;
    private String lastLoginIp;
    private String lastLoginTime;
    /**
     * loginCount changes only through setLoginCount; there is no increment method, so counting one
     * more login means reading the value, adding one and setting it back.
     */
    private int loginCount;
    private String mobile;
    private String nickName;
    private String occupation;
    private String os;
    /**
     * passWord is held and returned exactly as set; the accessor pair getPassWord and setPassWord
     * gives the bean property name passWord, with a capital W.
     */
    private String passWord;
    private String photoUrl;
    private String qqNumber;
    private String realAreas;
    /**
     * The six realCertificate fields are separate strings; nothing checks that front, back, code,
     * type and the Begind and Endd values belong together or are all present.
     */
    private String realCertificateBack;
    private String realCertificateBegind;
    private String realCertificateCode;
    private String realCertificateEndd;
    private String realCertificateFront;
    private String realCertificateType;
    private String realName;
    private String realNationality;
    private String realPc;
    private String realSex;
    private String source;
    private int startEmailNotification;
    private int status;
    private String summary;
    /**
     * uid and uuid are two distinct String fields; no method derives one from the other or checks
     * that they match.
     */
    private String uid;
    private String updateTime;
    private String userName;
    private int userTag;
    private String uuid;
    /**
     * validCode is stored as given, with no expiry or comparison logic in this class.
     */
    private String validCode;
    private String weChat;

    /**
     * Getters return field values directly; the String values are immutable, so a caller cannot
     * change this object through what a getter returns.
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

    public int getCommentStatus() {
        return commentStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEmail() {
        return email;
    }

    public int getFirstRegister() {
        return firstRegister;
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

    public int getLoginCount() {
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

    /**
     * Bean property names follow the accessor spelling, here qqNumber, and weChat for getWeChat
     * and setWeChat, so renaming an accessor renames the property that introspection-based tools
     * see.
     */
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

    public int getStartEmailNotification() {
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

    public int getUserTag() {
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

    /**
     * Every setter assigns its argument without null, blank or range checks, so null Strings and
     * any int value, negatives included, are stored unchanged.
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

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstRegister(int firstRegister) {
        this.firstRegister = firstRegister;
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
     * A negative or lowered loginCount is accepted, because nothing here requires the count to
     * only grow.
     */
    public void setLoginCount(int loginCount) {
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

    /**
     * startEmailNotification is an int rather than a boolean, so values other than 0 and 1 are
     * stored unchanged.
     */
    public void setStartEmailNotification(int startEmailNotification) {
        this.startEmailNotification = startEmailNotification;
    }

    /**
     * status takes any int, and this class declares no set of allowed values.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * setUid and setUuid write different fields; calling one leaves the other unchanged.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserTag(int userTag) {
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
}
