/*
 * Holds one page of message records as plain mutable beans: the outer object carries a total, the
 * current page number and the record list. Each record can carry one nested video object, and that
 * video can carry one nested user profile. Each of the three nested types is a non-static inner
 * class, so a record exists only inside a MeMessageDTO instance, a video only inside a record, and
 * a user only inside a video. No method computes, validates or copies anything: each getter
 * returns its field and each setter overwrites it, so the object graph stays exactly as the caller
 * or a mapper built it.
 */
package cn.obrenex.model.me;

import java.util.List;

/**
 * Outer page wrapper and root of the nesting chain. Every RecordsEntity, StudyVideoEntity and
 * UserEntity instance is tied to one object of this class through the implicit enclosing reference
 * the language gives inner classes.
 */
public class MeMessageDTO {

    /**
     * Set only through setTotal and never derived from records. After setTotal(57) with a list of
     * 10 records, getTotal still returns 57, so callers must not assume it matches records.size().
     */
    private int total;
    /**
     * An int that defaults to 0, so a page that was never given a number reads as 0, not as an
     * unset marker.
     */
    private int current;
    /**
     * Null until setRecords is called, so getRecords on a fresh object returns null rather than an
     * empty list.
     */
    private List<RecordsEntity> records;

    /**
     * Returns the stored value as given, with no bounds applied.
     */
    public int getCurrent() {
        return current;
    }

    /**
     * Returns the same list object that was stored. Adding or removing elements through it changes
     * this DTO, and changes made by whoever passed the list in show up here too.
     */
    public List<RecordsEntity> getRecords() {
        return records;
    }

    /**
     * Returns whatever setTotal last stored, or 0 if it was never called.
     */
    public int getTotal() {
        return total;
    }

    /**
     * Accepts any int, including 0 or negative values. Nothing checks it against total.
     */
    public void setCurrent(int current) {
        this.current = current;
    }

    /**
     * Stores the reference itself, not a copy, and accepts null, which makes later getRecords
     * calls return null again.
     */
    public void setRecords(List<RecordsEntity> records) {
        this.records = records;
    }

    /**
     * Stores the value as given, with no link to the size of records.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * A non-static inner class, so its constructor implicitly takes a MeMessageDTO. Code creates
     * it as dto.new RecordsEntity(), and any tool that instantiates it by reflection must supply
     * that enclosing instance. Nothing adds the new record to dto's records list; that takes a
     * separate setRecords call.
     */
    public class RecordsEntity {

        /**
         * blog and blogUid are two independent strings. Setting one never updates the other, so
         * keeping them consistent is up to whoever fills the record.
         */
        private String blog;
        private String blogUid;
        private String content;
        private String createTime;
        private String firstCommentUid;
        /**
         * Held as a single String, not a list. This class does no splitting or parsing of it.
         */
        private String replyList;
        private String source;
        private String sourceName;
        /**
         * status and type are ints that default to 0. A record whose value was never set cannot be
         * told apart from one explicitly set to 0.
         */
        private int status;
        /**
         * The only field in a record that holds an object rather than text or a number. It stays
         * null until setStudyVideo is called.
         */
        private StudyVideoEntity studyVideo;
        private String toComment;
        private String toUid;
        /**
         * toUser, toUserName, toUserUid and toUid are four separate strings with no syncing
         * between them. Changing one leaves the others as they were.
         */
        private String toUser;
        private String toUserName;
        private String toUserUid;
        private int type;
        private String uid;
        private String updateTime;
        /**
         * A String here, while the field of the same name inside StudyVideoEntity is a UserEntity.
         * Code that reads both must not mix up the two types.
         */
        private String user;
        private String userName;
        private String userUid;
        /**
         * Kept apart from studyVideo; setting videoUid does not load or change studyVideo, and the
         * reverse holds too.
         */
        private String videoUid;

        public String getBlog() {
            return blog;
        }

        public String getBlogUid() {
            return blogUid;
        }

        /**
         * Returns the record's own content. StudyVideoEntity has a separate content field with no
         * link to this one.
         */
        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFirstCommentUid() {
            return firstCommentUid;
        }

        public String getReplyList() {
            return replyList;
        }

        public String getSource() {
            return source;
        }

        public String getSourceName() {
            return sourceName;
        }

        /**
         * Returns 0 when setStatus was never called.
         */
        public int getStatus() {
            return status;
        }

        /**
         * May return null, so a chain such as getStudyVideo().getUser() needs a null check at each
         * step.
         */
        public StudyVideoEntity getStudyVideo() {
            return studyVideo;
        }

        public String getToComment() {
            return toComment;
        }

        public String getToUid() {
            return toUid;
        }

        public String getToUser() {
            return toUser;
        }

        public String getToUserName() {
            return toUserName;
        }

        public String getToUserUid() {
            return toUserUid;
        }

        /**
         * Returns 0 when setType was never called, like getStatus.
         */
        public int getType() {
            return type;
        }

        public String getUid() {
            return uid;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUser() {
            return user;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserUid() {
            return userUid;
        }

        /**
         * Returns only the stored id string. It is not read from studyVideo.getUid().
         */
        public String getVideoUid() {
            return videoUid;
        }

        public void setBlog(String blog) {
            this.blog = blog;
        }

        public void setBlogUid(String blogUid) {
            this.blogUid = blogUid;
        }

        /**
         * Overwrites the text as given, including null or an empty string.
         */
        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFirstCommentUid(String firstCommentUid) {
            this.firstCommentUid = firstCommentUid;
        }

        public void setReplyList(String replyList) {
            this.replyList = replyList;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Accepts any StudyVideoEntity, even one created under a different RecordsEntity. The
         * value's own enclosing instance is not checked against this record.
         */
        public void setStudyVideo(StudyVideoEntity studyVideo) {
            this.studyVideo = studyVideo;
        }

        public void setToComment(String toComment) {
            this.toComment = toComment;
        }

        public void setToUid(String toUid) {
            this.toUid = toUid;
        }

        public void setToUser(String toUser) {
            this.toUser = toUser;
        }

        public void setToUserName(String toUserName) {
            this.toUserName = toUserName;
        }

        public void setToUserUid(String toUserUid) {
            this.toUserUid = toUserUid;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        /**
         * Does not touch studyVideo, so after setVideoUid the two can point to different videos
         * unless the caller updates both.
         */
        public void setVideoUid(String videoUid) {
            this.videoUid = videoUid;
        }

        /**
         * Second level of nesting: created as record.new StudyVideoEntity(), which needs a
         * RecordsEntity. Building a full graph therefore runs dto.new RecordsEntity(), then
         * record.new StudyVideoEntity(), then video.new UserEntity().
         */
        public class StudyVideoEntity {

            private String adminUid;
            private String areasCodeList;
            private String baiduPath;
            /**
             * clickCount, collectCount, commentCount and praiseCount are ints with no range check.
             * Any value passed to their setters, negative included, is stored as is.
             */
            private int clickCount;
            private int collectCount;
            /**
             * A String, while the similar-looking focusOn below is a boolean. The two are set and
             * read independently.
             */
            private String collectOn;
            private int commentCount;
            /**
             * Held as one String, not a collection, and separate from commentCount. Neither field
             * is computed from the other.
             */
            private String comments;
            private String content;
            private String coverPath;
            private String createTime;
            private String fileUid;
            /**
             * A String, not a boolean. Its getter is named getIsPublish, so bean introspection
             * sees a String property called isPublish.
             */
            private String isPublish;
            private String name;
            /**
             * A single String; this class does not split it into entries.
             */
            private String photoList;
            private int praiseCount;
            private String releasePeople;
            private String resourceSort;
            private String resourceSortUid;
            private int status;
            private String summary;
            /**
             * uid, userUid, visitUid and adminUid are four independent ids. None is filled from
             * another, and userUid is not read from the nested user object.
             */
            private String uid;
            private String updateTime;
            private String uploadTime;
            private String userUid;
            private String visitUid;
            /**
             * Null until setUser is called.
             */
            private UserEntity user;
            /**
             * A primitive boolean that defaults to false. Because its getter is isFocusOn, bean
             * introspection names the property focusOn.
             */
            private boolean focusOn;

            public String getAdminUid() {
                return adminUid;
            }

            public String getAreasCodeList() {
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

            public String getCollectOn() {
                return collectOn;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public String getComments() {
                return comments;
            }

            /**
             * The video's own content, separate from RecordsEntity's content field of the same
             * name.
             */
            public String getContent() {
                return content;
            }

            public String getCoverPath() {
                return coverPath;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getFileUid() {
                return fileUid;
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

            public String getResourceSort() {
                return resourceSort;
            }

            public String getResourceSortUid() {
                return resourceSortUid;
            }

            /**
             * Returns 0 when never set, like the record-level status.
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

            public String getUploadTime() {
                return uploadTime;
            }

            public String getUserUid() {
                return userUid;
            }

            public String getVisitUid() {
                return visitUid;
            }

            /**
             * May return null; see the note on the user field.
             */
            public UserEntity getUser() {
                return user;
            }

            /**
             * Boolean getters use the is prefix, which bean tools accept only for a primitive
             * boolean like this one.
             */
            public boolean isFocusOn() {
                return focusOn;
            }

            public void setAdminUid(String adminUid) {
                this.adminUid = adminUid;
            }

            public void setAreasCodeList(String areasCodeList) {
                this.areasCodeList = areasCodeList;
            }

            public void setBaiduPath(String baiduPath) {
                this.baiduPath = baiduPath;
            }

            public void setClickCount(int clickCount) {
                this.clickCount = clickCount;
            }

            public void setCollectCount(int collectCount) {
                this.collectCount = collectCount;
            }

            public void setCollectOn(String collectOn) {
                this.collectOn = collectOn;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public void setComments(String comments) {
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

            public void setResourceSort(String resourceSort) {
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

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            public void setVisitUid(String visitUid) {
                this.visitUid = visitUid;
            }

            /**
             * Accepts a UserEntity created under any StudyVideoEntity, and nothing checks which
             * one.
             */
            public void setUser(UserEntity user) {
                this.user = user;
            }

            public void setFocusOn(boolean focusOn) {
                this.focusOn = focusOn;
            }

            /**
             * Third and deepest level of nesting: created as video.new UserEntity(), so it needs a
             * StudyVideoEntity, which in turn needs a record and a DTO. Every field is text except
             * status.
             */
            public class UserEntity {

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
                /**
                 * Held as text even though it is named as a count. Any arithmetic needs parsing
                 * first, and Integer.parseInt throws on null or on non-digit text.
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
                 * realCertificateBegind and realCertificateEndd are unrelated strings as far as
                 * this class goes. No ordering or format between them is checked.
                 */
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
                 * The only int in this class, and it defaults to 0 like the other status fields.
                 */
                private int status;
                private String summary;
                private String uid;
                private String updateTime;
                private String userName;
                private String userTag;
                /**
                 * Separate from uid above; the two are set independently.
                 */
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
                 * Returns the text exactly as stored; see the loginCount field.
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
                 * Returns 0 if setStatus was never called.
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

                /**
                 * Returns the stored string or null; no default is supplied.
                 */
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
                 * Stores the text without checking that it is numeric.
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
                 * Accepts any int with no range check.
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
                 * Overwrites the value as given, including null.
                 */
                public void setWeChat(String weChat) {
                    this.weChat = weChat;
                }
            }
        }
    }

}
