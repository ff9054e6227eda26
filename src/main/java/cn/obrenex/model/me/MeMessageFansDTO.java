/*
 * Holds one page of user-profile records together with the paging data that came with it: total,
 * page size, current page, an untyped order list and two boolean flags. RecordsEntity is a flat
 * bean with the same 45 field names and types as MeMessageDTO's UserEntity, but it is a separate
 * type. Neither class converts to the other. Every method either returns or overwrites one field,
 * so the values stay exactly as set and none is derived from another.
 */
package cn.obrenex.model.me;

import java.util.List;

/**
 * Root of the page; its non-static inner RecordsEntity can only be created through an instance of
 * it.
 */
public class MeMessageFansDTO {

    /**
     * total, size and current are ints that default to 0, and no relation between them or with
     * records is enforced. With setTotal(57), setSize(10) and a list of 3 records, the getters
     * still return 57, 10 and 3 elements.
     */
    private int total;
    private int size;
    private int current;
    /**
     * Typed as List<?>, so readers get elements only as Object, and code holding this reference
     * cannot add anything except null.
     */
    private List<?> orders;
    /**
     * Both flags default to false. No method in this class reads them; they are only stored and
     * returned.
     */
    private boolean optimizeCountSql;
    /**
     * The field itself starts with is, and the accessors are isIsSearchCount and setIsSearchCount,
     * so bean introspection reports the property as isSearchCount. Renaming the getter to
     * isSearchCount would change that property name to searchCount.
     */
    private boolean isSearchCount;
    /**
     * Null until setRecords is called.
     */
    private List<RecordsEntity> records;

    public int getCurrent() {
        return current;
    }

    /**
     * Returns the stored list object itself, or null if none was set.
     */
    public List<?> getOrders() {
        return orders;
    }

    /**
     * Returns the same list reference that was stored, so edits through it change this page.
     */
    public List<RecordsEntity> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Returns false unless setIsSearchCount(true) was called.
     */
    public boolean isIsSearchCount() {
        return isSearchCount;
    }

    public boolean isOptimizeCountSql() {
        return optimizeCountSql;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setIsSearchCount(boolean isSearchCount) {
        this.isSearchCount = isSearchCount;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    /**
     * Accepts a list of any element type, such as a List<String>, and keeps that reference without
     * copying it.
     */
    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    /**
     * Stores the reference as given; a later change to the caller's list shows through getRecords.
     */
    public void setRecords(List<RecordsEntity> records) {
        this.records = records;
    }

    /**
     * Does not trim or check records; a size of 10 can sit next to any number of entries.
     */
    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * A non-static inner class, created as page.new RecordsEntity(), and a different type from
     * MeMessageDTO.RecordsEntity despite the same simple name. Its fields match MeMessageDTO's
     * UserEntity one for one, so copying between them takes explicit per-field code.
     */
    public class RecordsEntity {

        private String avatar;
        private String passWord;
        private String nickName;
        private String commentStatus;
        private String occupation;
        private String realNationality;
        private String realSex;
        private String realCertificateEndd;
        private String qqNumber;
        private String ipSource;
        private String updateTime;
        private String uuid;
        private String summary;
        private String realCertificateBegind;
        /**
         * The only int field in the record, so it defaults to 0, while every other field defaults
         * to null.
         */
        private int status;
        private String source;
        private String email;
        private String realAreas;
        private String validCode;
        private String weChat;
        private String associationUid;
        private String gender;
        private String realCertificateCode;
        private String createTime;
        private String userName;
        private String mobile;
        /**
         * Held as text rather than a number, so numeric use needs parsing. Integer.parseInt throws
         * on null or non-digit text.
         */
        private String loginCount;
        private String photoUrl;
        private String birthday;
        private String lastLoginTime;
        private String realCertificateBack;
        private String realCertificateType;
        private String associationType;
        private String startEmailNotification;
        private String lastLoginIp;
        private String realName;
        private String areasCode;
        private String areas;
        private String association;
        private String userTag;
        private String uid;
        private String os;
        private String browser;
        private String realCertificateFront;
        private String realPc;

        public String getAvatar() {
            return avatar;
        }

        public String getPassWord() {
            return passWord;
        }

        public String getNickName() {
            return nickName;
        }

        public String getCommentStatus() {
            return commentStatus;
        }

        public String getOccupation() {
            return occupation;
        }

        public String getRealNationality() {
            return realNationality;
        }

        public String getRealSex() {
            return realSex;
        }

        public String getRealCertificateEndd() {
            return realCertificateEndd;
        }

        public String getQqNumber() {
            return qqNumber;
        }

        public String getIpSource() {
            return ipSource;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUuid() {
            return uuid;
        }

        public String getSummary() {
            return summary;
        }

        public String getRealCertificateBegind() {
            return realCertificateBegind;
        }

        /**
         * Returns 0 when setStatus was never called.
         */
        public int getStatus() {
            return status;
        }

        public String getSource() {
            return source;
        }

        public String getEmail() {
            return email;
        }

        public String getRealAreas() {
            return realAreas;
        }

        public String getValidCode() {
            return validCode;
        }

        public String getWeChat() {
            return weChat;
        }

        public String getAssociationUid() {
            return associationUid;
        }

        public String getGender() {
            return gender;
        }

        public String getRealCertificateCode() {
            return realCertificateCode;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUserName() {
            return userName;
        }

        public String getMobile() {
            return mobile;
        }

        /**
         * Returns the stored text unchanged, with no numeric conversion.
         */
        public String getLoginCount() {
            return loginCount;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public String getRealCertificateBack() {
            return realCertificateBack;
        }

        public String getRealCertificateType() {
            return realCertificateType;
        }

        public String getAssociationType() {
            return associationType;
        }

        public String getStartEmailNotification() {
            return startEmailNotification;
        }

        public String getLastLoginIp() {
            return lastLoginIp;
        }

        public String getRealName() {
            return realName;
        }

        public String getAreasCode() {
            return areasCode;
        }

        public String getAreas() {
            return areas;
        }

        public String getAssociation() {
            return association;
        }

        public String getUserTag() {
            return userTag;
        }

        public String getUid() {
            return uid;
        }

        public String getOs() {
            return os;
        }

        public String getBrowser() {
            return browser;
        }

        public String getRealCertificateFront() {
            return realCertificateFront;
        }

        public String getRealPc() {
            return realPc;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setPassWord(String passWord) {
            this.passWord = passWord;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setCommentStatus(String commentStatus) {
            this.commentStatus = commentStatus;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }

        public void setRealNationality(String realNationality) {
            this.realNationality = realNationality;
        }

        public void setRealSex(String realSex) {
            this.realSex = realSex;
        }

        public void setRealCertificateEndd(String realCertificateEndd) {
            this.realCertificateEndd = realCertificateEndd;
        }

        public void setQqNumber(String qqNumber) {
            this.qqNumber = qqNumber;
        }

        public void setIpSource(String ipSource) {
            this.ipSource = ipSource;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setRealCertificateBegind(String realCertificateBegind) {
            this.realCertificateBegind = realCertificateBegind;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setRealAreas(String realAreas) {
            this.realAreas = realAreas;
        }

        public void setValidCode(String validCode) {
            this.validCode = validCode;
        }

        public void setWeChat(String weChat) {
            this.weChat = weChat;
        }

        public void setAssociationUid(String associationUid) {
            this.associationUid = associationUid;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setRealCertificateCode(String realCertificateCode) {
            this.realCertificateCode = realCertificateCode;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        /**
         * Stores the string without checking that it holds digits.
         */
        public void setLoginCount(String loginCount) {
            this.loginCount = loginCount;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public void setRealCertificateBack(String realCertificateBack) {
            this.realCertificateBack = realCertificateBack;
        }

        public void setRealCertificateType(String realCertificateType) {
            this.realCertificateType = realCertificateType;
        }

        public void setAssociationType(String associationType) {
            this.associationType = associationType;
        }

        public void setStartEmailNotification(String startEmailNotification) {
            this.startEmailNotification = startEmailNotification;
        }

        public void setLastLoginIp(String lastLoginIp) {
            this.lastLoginIp = lastLoginIp;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setAreasCode(String areasCode) {
            this.areasCode = areasCode;
        }

        public void setAreas(String areas) {
            this.areas = areas;
        }

        public void setAssociation(String association) {
            this.association = association;
        }

        public void setUserTag(String userTag) {
            this.userTag = userTag;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setOs(String os) {
            this.os = os;
        }

        public void setBrowser(String browser) {
            this.browser = browser;
        }

        public void setRealCertificateFront(String realCertificateFront) {
            this.realCertificateFront = realCertificateFront;
        }

        /**
         * Overwrites the value as given, including null; nothing else in the record changes.
         */
        public void setRealPc(String realPc) {
            this.realPc = realPc;
        }
    }
}
