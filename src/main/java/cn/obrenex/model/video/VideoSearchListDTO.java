/*
 * Mutable holder for a list of RecordsEntity items plus two counts, size and total, that nothing
 * here computes from the list. Each RecordsEntity carries flat fields along with one nested
 * ResourceSortEntity and one UserEntity, each reached through its own getter and setter. All three
 * nested types are inner classes, so each instance is bound to an enclosing instance: a
 * RecordsEntity needs a VideoSearchListDTO, and the two nested entities need a RecordsEntity. No
 * constructor or validation exists, so unset references stay null, ints read 0 and booleans false
 * until a setter runs.
 */
package cn.obrenex.model.video;

import java.util.List;

public class VideoSearchListDTO {

    /**
     * Starts null rather than empty, so callers iterating getRecords() must handle null until
     * setRecords has run.
     */
    private List<RecordsEntity> records;
    /**
     * Stored as given with no range check and not derived from records, so a list of 3 items can
     * sit beside a size of 10.
     */
    private int size;
    /**
     * Also independent of records and size; any int, negative included, is accepted unchanged.
     */
    private int total;

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object's
     * state.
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
     * Keeps the caller's list reference, so later edits the caller makes to that list show up here
     * too.
     */
    public void setRecords(List<RecordsEntity> records) {
        this.records = records;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Not static: creating one outside this class takes the form dto.new RecordsEntity(), and each
     * instance keeps a reference to that VideoSearchListDTO.
     */
    public class RecordsEntity {

        private String adminUid;
        /**
         * Null until set; the getter and setter pass this list reference through without copying
         * it.
         */
        private List<String> areasCodeList;
        private String baiduPath;
        /**
         * Counts here are plain ints with no overflow or sign check; they start at 0, so an unset
         * count and a real zero look the same.
         */
        private int clickCount;
        private int collectCount;
        /**
         * The boolean flags default to false, which cannot be told apart from an explicit false.
         */
        private boolean collectOn;
        private int commentCount;
        /**
         * Wildcard element type: elements read back as Object, and nothing but null can be added
         * through this type.
         */
        private List<?> comments;
        private String content;
        /**
         * Timestamps are kept as raw Strings; nothing here parses or checks their format, so
         * ordering by them depends on the caller knowing that format.
         */
        private String createTime;
        private String fileUid;
        private boolean focusOn;
        /**
         * The field name carries the is prefix, but its accessors are isCheck() and
         * setCheck(boolean), so under JavaBeans naming the property is called check, not isCheck.
         */
        private boolean isCheck;
        /**
         * A String, unlike the boolean flags, with getIsPublish/setIsPublish accessors, so here
         * the bean property name keeps the isPublish form.
         */
        private String isPublish;
        private String name;
        /**
         * A single String, not a collection; any splitting into several entries is left to the
         * caller.
         */
        private String photoList;
        private int praiseCount;
        private String releasePeople;
        /**
         * The nested sort object and resourceSortUid are stored independently; setting one leaves
         * the other unchanged.
         */
        private ResourceSortEntity resourceSort;
        private String resourceSortUid;
        private String summary;
        private String uid;
        private String updateTime;
        private String uploadTime;
        /**
         * Same pattern as resourceSort: user and userUid are set separately, and no code here
         * keeps them in step.
         */
        private UserEntity user;
        private String userUid;
        private String visitUid;
        private String coverPath;
        /**
         * Plain int defaulting to 0; this class gives no meaning to particular values.
         */
        private int status;

        public String getAdminUid() {
            return adminUid;
        }

        public List<String> getAreasCodeList() {
            return areasCodeList;
        }

        public String getBaiduPath() {
            return baiduPath;
        }

        public int getClickCount() {
            return clickCount;
        }

        public int getCollectCount() {
            return collectCount;
        }

        /**
         * Boolean getters use the is prefix, so the bean properties are collectOn and focusOn.
         */
        public boolean isCollectOn() {
            return collectOn;
        }

        public int getCommentCount() {
            return commentCount;
        }

        /**
         * Returns the wildcard list, so callers must cast each element to the type they expect.
         */
        public List<?> getComments() {
            return comments;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFileUid() {
            return fileUid;
        }

        public boolean isFocusOn() {
            return focusOn;
        }

        /**
         * Reads the isCheck field; its pair is setCheck below, not a setIsCheck.
         */
        public boolean isCheck() {
            return isCheck;
        }

        public String getIsPublish() {
            return isPublish;
        }

        public String getName() {
            return name;
        }

        public String getPhotoList() {
            return photoList;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public String getReleasePeople() {
            return releasePeople;
        }

        /**
         * Null until setResourceSort runs, so getResourceSort().getSortName() throws
         * NullPointerException on a record where it was never set.
         */
        public ResourceSortEntity getResourceSort() {
            return resourceSort;
        }

        public String getResourceSortUid() {
            return resourceSortUid;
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

        public String getUploadTime() {
            return uploadTime;
        }

        /**
         * Returns null until setUser runs; a chain such as getUser().getNickName() needs a null
         * check first.
         */
        public UserEntity getUser() {
            return user;
        }

        public String getUserUid() {
            return userUid;
        }

        public String getVisitUid() {
            return visitUid;
        }

        public String getCoverPath() {
            return coverPath;
        }

        public int getStatus() {
            return status;
        }


        public void setAdminUid(String adminUid) {
            this.adminUid = adminUid;
        }

        public void setAreasCodeList(List<String> areasCodeList) {
            this.areasCodeList = areasCodeList;
        }

        public void setBaiduPath(String baiduPath) {
            this.baiduPath = baiduPath;
        }

        /**
         * No check for negatives: -1 is stored as -1.
         */
        public void setClickCount(int clickCount) {
            this.clickCount = clickCount;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public void setCollectOn(boolean collectOn) {
            this.collectOn = collectOn;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        /**
         * Accepts a list of any element type, so the field can hold lists with different element
         * types over time.
         */
        public void setComments(List<?> comments) {
            this.comments = comments;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCoverPath(String coverPath) {
            this.coverPath = coverPath;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFileUid(String fileUid) {
            this.fileUid = fileUid;
        }

        public void setFocusOn(boolean focusOn) {
            this.focusOn = focusOn;
        }

        /**
         * Assigns without this. because the parameter is named check and does not shadow the
         * isCheck field.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setIsPublish(String isPublish) {
            this.isPublish = isPublish;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhotoList(String photoList) {
            this.photoList = photoList;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public void setReleasePeople(String releasePeople) {
            this.releasePeople = releasePeople;
        }

        /**
         * Stores the given reference; since ResourceSortEntity is an inner class, the object
         * passed may belong to a different RecordsEntity, and its enclosing reference stays the
         * one fixed when it was created.
         */
        public void setResourceSort(ResourceSortEntity resourceSort) {
            this.resourceSort = resourceSort;
        }

        public void setResourceSortUid(String resourceSortUid) {
            this.resourceSortUid = resourceSortUid;
        }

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

        public void setUploadTime(String uploadTime) {
            this.uploadTime = uploadTime;
        }

        /**
         * Same as setResourceSort: the passed UserEntity keeps whatever RecordsEntity created it
         * as its enclosing instance.
         */
        public void setUser(UserEntity user) {
            this.user = user;
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        public void setVisitUid(String visitUid) {
            this.visitUid = visitUid;
        }

        /**
         * Inner class of RecordsEntity: built as record.new ResourceSortEntity(), and each
         * instance holds a reference to that RecordsEntity and, through it, to the
         * VideoSearchListDTO.
         */
        public class ResourceSortEntity {

            /**
             * Unlike RecordsEntity.clickCount, which is an int, this count is a String, so using
             * it as a number needs parsing plus handling of null or non-numeric text.
             */
            private String clickCount;
            private String content;
            private String createTime;
            private String fileUid;
            private String photoList;
            /**
             * sort and status are ints defaulting to 0; nothing here orders or validates by them.
             */
            private int sort;
            private String sortName;
            private int status;
            private String uid;
            private String updateTime;

            /**
             * Returns the String as stored, or null when it was never set.
             */
            public String getClickCount() {
                return clickCount;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getFileUid() {
                return fileUid;
            }

            public String getPhotoList() {
                return photoList;
            }

            public int getSort() {
                return sort;
            }

            public String getSortName() {
                return sortName;
            }

            public int getStatus() {
                return status;
            }

            public String getUid() {
                return uid;
            }

            public String getUpdateTime() {
                return updateTime;
            }


            /**
             * Accepts any text, including values that are not numbers.
             */
            public void setClickCount(String clickCount) {
                this.clickCount = clickCount;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setFileUid(String fileUid) {
                this.fileUid = fileUid;
            }

            public void setPhotoList(String photoList) {
                this.photoList = photoList;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setSortName(String sortName) {
                this.sortName = sortName;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

        }

        /**
         * Inner class of RecordsEntity like ResourceSortEntity; create it through an existing
         * record, for example record.new UserEntity().
         */
        public class UserEntity {

            /**
             * Every field except status is a String, so values such as loginCount, birthday or
             * lastLoginTime stay unparsed and are null until set.
             */
            private String areas;
            private String areasCode;
            private String association;
            private String associationType;
            private String associationUid;
            private String avatar;
            private String birthday;
            private String browser;
            private String commentStatus;
            private String createTime;
            private String email;
            private String gender;
            private String ipSource;
            private String lastLoginIp;
            private String lastLoginTime;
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
            private String startEmailNotification;
            /**
             * The only int field in this class, defaulting to 0; it is separate from
             * RecordsEntity's own status field.
             */
            private int status;
            private String summary;
            private String uid;
            private String updateTime;
            private String userName;
            private String userTag;
            private String uuid;
            private String validCode;
            private String weChat;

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
             * loginCount comes back as text, so arithmetic on it needs the caller to parse it
             * first.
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

            /**
             * Returns 0 when never set, the same as an explicit 0.
             */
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
             * Any String is stored, so a count given as text is kept verbatim.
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
             * Changes only this user's status; RecordsEntity.setStatus writes a different field.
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

            /**
             * Like each setter in this class it assigns directly with no null check, so passing
             * null clears the value.
             */
            public void setWeChat(String weChat) {
                this.weChat = weChat;
            }

        }
    }
}
