/*
 * Holds the parsed form of a JSON object made of a token, a nested user record and a validityTime
 * value, laid out for Gson. Gson fills the fields by reflection through the @SerializedName keys
 * and does not call the setters. The user record nests an association record and an areas record,
 * and the association has its own areas record, so one JSON document maps down three levels of
 * static nested classes. No field is validated, defaulted or derived: every getter returns exactly
 * what Gson or a setter last stored, and any key missing from the JSON leaves its field null.
 */
package cn.obrenex.news.a_view_new.model;

import com.google.gson.annotations.SerializedName;

/**
 * The class declares no constructor, so the implicit no-argument one is used, and a fresh instance
 * starts with token, user and validityTime all null until Gson or the setters fill them.
 */
public class UserInfoBean {

    /**
     * token : string
     * user : {"avatar":"string","areasCode":"string","qqNumber":"string","realCertificateCode":"string","loginCount":0,"email":"string","ipSource":"string","photoUrl":"string","browser":"string","source":"string","weChat":"string","commentStatus":0,"lastLoginIp":"string","association":{"integral":0,"adminUid":"string","createTime":"string","areasCode":"string","uid":"string","name":"string","status":0,"population":0,"openControl":0,"updateTime":"string","areas":{"areasFullName":"string","code":"string","name":"string","status":0,"createTime":"string","uid":"string","updateTime":"string"}},"nickName":"string","userName":"string","realCertificateBegind":"string","associationType":0,"associationUid":"string","os":"string","summary":"string","uid":"string","realAreas":"string","userTag":0,"realNationality":"string","realName":"string","startEmailNotification":0,"passWord":"string","realCertificateBack":"string","gender":"string","realCertificateFront":"string","occupation":"string","realSex":"string","updateTime":"string","lastLoginTime":"string","uuid":"string","yinlinUser":0,"validCode":"string","realPc":"string","realCertificateEndd":"string","createTime":"string","birthday":"string","status":0,"realCertificateType":"string","mobile":"string","areas":{"areasFullName":"string","code":"string","name":"string","status":0,"createTime":"string","uid":"string","updateTime":"string"}}
     * validityTime : 0
     */
    @SerializedName("token")
    private String token;
    @SerializedName("user")
    private UserDTO user;
    /**
     * Boxed Integer, so a response with no validityTime, or with a JSON null, leaves this null.
     * Unboxing it into an int then throws NullPointerException. A JSON number outside the 32-bit
     * int range makes Gson fail the whole parse instead of storing a truncated value.
     */
    @SerializedName("validityTime")
    private Integer validityTime;

    /**
     * Returns the stored reference as is, null when the JSON had no token; nothing here trims or
     * checks it.
     */
    public String getToken() {
        return token;
    }

    /**
     * Returns the same nested object held here, not a copy, so changes made through its setters
     * are seen by every holder of this UserInfoBean.
     */
    public UserDTO getUser() {
        return user;
    }

    public Integer getValidityTime() {
        return validityTime;
    }

    /**
     * The setters only assign. Gson writes the fields directly when parsing, so any logic added to
     * a setter would run only for values set by hand and never for parsed ones.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setUser(UserDTO user) {
        this.user = user;
    }

    public void setValidityTime(Integer validityTime) {
        this.validityTime = validityTime;
    }

    /**
     * Maps the user object of the response. Every string and number is kept exactly as received,
     * and the nested association and areas objects go to AssociationDTO and AreasDTO, which are
     * the only non-scalar fields of this class.
     */
    public static class UserDTO {
        /**
         * avatar : string
         * areasCode : string
         * qqNumber : string
         * realCertificateCode : string
         * loginCount : 0
         * email : string
         * ipSource : string
         * photoUrl : string
         * browser : string
         * source : string
         * weChat : string
         * commentStatus : 0
         * lastLoginIp : string
         * association : {"integral":0,"adminUid":"string","createTime":"string","areasCode":"string","uid":"string","name":"string","status":0,"population":0,"openControl":0,"updateTime":"string","areas":{"areasFullName":"string","code":"string","name":"string","status":0,"createTime":"string","uid":"string","updateTime":"string"}}
         * nickName : string
         * userName : string
         * realCertificateBegind : string
         * associationType : 0
         * associationUid : string
         * os : string
         * summary : string
         * uid : string
         * realAreas : string
         * userTag : 0
         * realNationality : string
         * realName : string
         * startEmailNotification : 0
         * passWord : string
         * realCertificateBack : string
         * gender : string
         * realCertificateFront : string
         * occupation : string
         * realSex : string
         * updateTime : string
         * lastLoginTime : string
         * uuid : string
         * yinlinUser : 0
         * validCode : string
         * realPc : string
         * realCertificateEndd : string
         * createTime : string
         * birthday : string
         * status : 0
         * realCertificateType : string
         * mobile : string
         * areas : {"areasFullName":"string","code":"string","name":"string","status":0,"createTime":"string","uid":"string","updateTime":"string"}
         */

        @SerializedName("avatar")
        private String avatar;
        /**
         * A plain string, while the areas field further down holds a full AreasDTO with its own
         * code. Nothing in this class keeps the two in step; each comes straight from its own JSON
         * key.
         */
        @SerializedName("areasCode")
        private String areasCode;
        @SerializedName("qqNumber")
        private String qqNumber;
        @SerializedName("realCertificateCode")
        private String realCertificateCode;
        /**
         * Boxed like every number in this class, so an absent count reads as null rather than 0.
         * For example, getLoginCount() + 1 throws NullPointerException when the key was missing,
         * so arithmetic needs a null check first.
         */
        @SerializedName("loginCount")
        private Integer loginCount;
        @SerializedName("email")
        private String email;
        @SerializedName("ipSource")
        private String ipSource;
        @SerializedName("photoUrl")
        private String photoUrl;
        @SerializedName("browser")
        private String browser;
        @SerializedName("source")
        private String source;
        @SerializedName("weChat")
        private String weChat;
        @SerializedName("commentStatus")
        private Integer commentStatus;
        @SerializedName("lastLoginIp")
        private String lastLoginIp;
        /**
         * Parsed into an AssociationDTO when the JSON value is an object. If the key is absent or
         * null, the field stays null, so chained calls such as getAssociation().getName() need a
         * guard.
         */
        @SerializedName("association")
        private AssociationDTO association;
        @SerializedName("nickName")
        private String nickName;
        @SerializedName("userName")
        private String userName;
        /**
         * Kept as raw text, like every time-named field in this class. No parsing happens here, so
         * any ordering, comparison or formatting of these values happens in calling code.
         */
        @SerializedName("realCertificateBegind")
        private String realCertificateBegind;
        @SerializedName("associationType")
        private Integer associationType;
        @SerializedName("associationUid")
        private String associationUid;
        @SerializedName("os")
        private String os;
        @SerializedName("summary")
        private String summary;
        @SerializedName("uid")
        private String uid;
        @SerializedName("realAreas")
        private String realAreas;
        /**
         * userTag, startEmailNotification, yinlinUser, commentStatus, associationType and status
         * are all stored as received. No constant or range check exists in this class, so the
         * meaning of each number is defined elsewhere.
         */
        @SerializedName("userTag")
        private Integer userTag;
        @SerializedName("realNationality")
        private String realNationality;
        @SerializedName("realName")
        private String realName;
        @SerializedName("startEmailNotification")
        private Integer startEmailNotification;
        /**
         * Gson matches this key with its exact casing, so a response that spells it differently
         * leaves the field null.
         */
        @SerializedName("passWord")
        private String passWord;
        @SerializedName("realCertificateBack")
        private String realCertificateBack;
        @SerializedName("gender")
        private String gender;
        @SerializedName("realCertificateFront")
        private String realCertificateFront;
        @SerializedName("occupation")
        private String occupation;
        @SerializedName("realSex")
        private String realSex;
        @SerializedName("updateTime")
        private String updateTime;
        @SerializedName("lastLoginTime")
        private String lastLoginTime;
        /**
         * A separate key from uid above. Both are plain strings and nothing here relates one to
         * the other.
         */
        @SerializedName("uuid")
        private String uuid;
        @SerializedName("yinlinUser")
        private Integer yinlinUser;
        @SerializedName("validCode")
        private String validCode;
        @SerializedName("realPc")
        private String realPc;
        @SerializedName("realCertificateEndd")
        private String realCertificateEndd;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("birthday")
        private String birthday;
        @SerializedName("status")
        private Integer status;
        @SerializedName("realCertificateType")
        private String realCertificateType;
        @SerializedName("mobile")
        private String mobile;
        /**
         * Typed AreasDTO, while the association's areas field uses AreasDTOX. The two classes
         * carry the same seven keys but are distinct types, so a value of one can only reach the
         * other by copying field by field.
         */
        @SerializedName("areas")
        private AreasDTO areas;

        /**
         * Each getter in UserDTO returns its field directly with no default. A null result means
         * the key was missing or null in the JSON, or a setter stored null.
         */
        public String getAvatar() {
            return avatar;
        }

        public String getAreasCode() {
            return areasCode;
        }

        public String getQqNumber() {
            return qqNumber;
        }

        public String getRealCertificateCode() {
            return realCertificateCode;
        }

        /**
         * Returns Integer, not int, so a line such as int n = getLoginCount() throws
         * NullPointerException when the count was absent.
         */
        public Integer getLoginCount() {
            return loginCount;
        }

        public String getEmail() {
            return email;
        }

        public String getIpSource() {
            return ipSource;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getBrowser() {
            return browser;
        }

        public String getSource() {
            return source;
        }

        public String getWeChat() {
            return weChat;
        }

        public Integer getCommentStatus() {
            return commentStatus;
        }

        public String getLastLoginIp() {
            return lastLoginIp;
        }

        /**
         * Returns the shared nested object rather than a copy, or null when the user JSON had no
         * association.
         */
        public AssociationDTO getAssociation() {
            return association;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserName() {
            return userName;
        }

        public String getRealCertificateBegind() {
            return realCertificateBegind;
        }

        public Integer getAssociationType() {
            return associationType;
        }

        public String getAssociationUid() {
            return associationUid;
        }

        public String getOs() {
            return os;
        }

        public String getSummary() {
            return summary;
        }

        public String getUid() {
            return uid;
        }

        public String getRealAreas() {
            return realAreas;
        }

        public Integer getUserTag() {
            return userTag;
        }

        public String getRealNationality() {
            return realNationality;
        }

        public String getRealName() {
            return realName;
        }

        public Integer getStartEmailNotification() {
            return startEmailNotification;
        }

        public String getPassWord() {
            return passWord;
        }

        public String getRealCertificateBack() {
            return realCertificateBack;
        }

        public String getGender() {
            return gender;
        }

        public String getRealCertificateFront() {
            return realCertificateFront;
        }

        public String getOccupation() {
            return occupation;
        }

        public String getRealSex() {
            return realSex;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getLastLoginTime() {
            return lastLoginTime;
        }

        public String getUuid() {
            return uuid;
        }

        public Integer getYinlinUser() {
            return yinlinUser;
        }

        public String getValidCode() {
            return validCode;
        }

        public String getRealPc() {
            return realPc;
        }

        public String getRealCertificateEndd() {
            return realCertificateEndd;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getBirthday() {
            return birthday;
        }

        public Integer getStatus() {
            return status;
        }

        public String getRealCertificateType() {
            return realCertificateType;
        }

        public String getMobile() {
            return mobile;
        }

        /**
         * Returns null when the user JSON had no areas object. Otherwise it returns the same
         * AreasDTO instance that later setAreas calls would replace.
         */
        public AreasDTO getAreas() {
            return areas;
        }

        /**
         * Each setter in UserDTO stores its argument unchecked, null included, and returns
         * nothing, so calls cannot be chained.
         */
        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setAreasCode(String areasCode) {
            this.areasCode = areasCode;
        }

        public void setQqNumber(String qqNumber) {
            this.qqNumber = qqNumber;
        }

        public void setRealCertificateCode(String realCertificateCode) {
            this.realCertificateCode = realCertificateCode;
        }

        /**
         * Accepts null, which then reads back as null from getLoginCount.
         */
        public void setLoginCount(Integer loginCount) {
            this.loginCount = loginCount;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setIpSource(String ipSource) {
            this.ipSource = ipSource;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public void setBrowser(String browser) {
            this.browser = browser;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setWeChat(String weChat) {
            this.weChat = weChat;
        }

        public void setCommentStatus(Integer commentStatus) {
            this.commentStatus = commentStatus;
        }

        public void setLastLoginIp(String lastLoginIp) {
            this.lastLoginIp = lastLoginIp;
        }

        /**
         * Replaces the whole nested object. The previous AssociationDTO is no longer reachable
         * from this user, though any other code that kept a reference to it still holds it
         * unchanged.
         */
        public void setAssociation(AssociationDTO association) {
            this.association = association;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setRealCertificateBegind(String realCertificateBegind) {
            this.realCertificateBegind = realCertificateBegind;
        }

        public void setAssociationType(Integer associationType) {
            this.associationType = associationType;
        }

        public void setAssociationUid(String associationUid) {
            this.associationUid = associationUid;
        }

        public void setOs(String os) {
            this.os = os;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setRealAreas(String realAreas) {
            this.realAreas = realAreas;
        }

        public void setUserTag(Integer userTag) {
            this.userTag = userTag;
        }

        public void setRealNationality(String realNationality) {
            this.realNationality = realNationality;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setStartEmailNotification(Integer startEmailNotification) {
            this.startEmailNotification = startEmailNotification;
        }

        public void setPassWord(String passWord) {
            this.passWord = passWord;
        }

        public void setRealCertificateBack(String realCertificateBack) {
            this.realCertificateBack = realCertificateBack;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setRealCertificateFront(String realCertificateFront) {
            this.realCertificateFront = realCertificateFront;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }

        public void setRealSex(String realSex) {
            this.realSex = realSex;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setYinlinUser(Integer yinlinUser) {
            this.yinlinUser = yinlinUser;
        }

        public void setValidCode(String validCode) {
            this.validCode = validCode;
        }

        public void setRealPc(String realPc) {
            this.realPc = realPc;
        }

        public void setRealCertificateEndd(String realCertificateEndd) {
            this.realCertificateEndd = realCertificateEndd;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setRealCertificateType(String realCertificateType) {
            this.realCertificateType = realCertificateType;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        /**
         * Replaces the areas object only. areasCode on this user is a separate field and is not
         * updated to match.
         */
        public void setAreas(AreasDTO areas) {
            this.areas = areas;
        }

        /**
         * Maps the association object inside user. It repeats key names such as uid, status,
         * createTime and areasCode from UserDTO, but Gson binds keys per JSON object, so each
         * level holds only the values from its own object.
         */
        public static class AssociationDTO {
            /**
             * integral : 0
             * adminUid : string
             * createTime : string
             * areasCode : string
             * uid : string
             * name : string
             * status : 0
             * population : 0
             * openControl : 0
             * updateTime : string
             * areas : {"areasFullName":"string","code":"string","name":"string","status":0,"createTime":"string","uid":"string","updateTime":"string"}
             */

            @SerializedName("integral")
            private Integer integral;
            @SerializedName("adminUid")
            private String adminUid;
            @SerializedName("createTime")
            private String createTime;
            @SerializedName("areasCode")
            private String areasCode;
            @SerializedName("uid")
            private String uid;
            @SerializedName("name")
            private String name;
            @SerializedName("status")
            private Integer status;
            /**
             * Boxed Integer: null when absent. A value beyond the 32-bit int range makes Gson
             * reject the whole response rather than this field alone.
             */
            @SerializedName("population")
            private Integer population;
            @SerializedName("openControl")
            private Integer openControl;
            @SerializedName("updateTime")
            private String updateTime;
            /**
             * Typed AreasDTOX rather than UserDTO.AreasDTO, so code that handles both levels of
             * areas needs separate handling or a field-by-field copy.
             */
            @SerializedName("areas")
            private AreasDTOX areas;

            /**
             * The getters here behave like those of UserDTO: direct field reads with null for
             * anything missing from the association JSON.
             */
            public Integer getIntegral() {
                return integral;
            }

            public String getAdminUid() {
                return adminUid;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getAreasCode() {
                return areasCode;
            }

            public String getUid() {
                return uid;
            }

            public String getName() {
                return name;
            }

            public Integer getStatus() {
                return status;
            }

            public Integer getPopulation() {
                return population;
            }

            public Integer getOpenControl() {
                return openControl;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            /**
             * May return null when the association JSON has no areas object, so chained reads such
             * as getAreas().getName() need a guard.
             */
            public AreasDTOX getAreas() {
                return areas;
            }

            /**
             * The setters assign without checks. Gson bypasses them when parsing, as it does for
             * the outer classes.
             */
            public void setIntegral(Integer integral) {
                this.integral = integral;
            }

            public void setAdminUid(String adminUid) {
                this.adminUid = adminUid;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setAreasCode(String areasCode) {
                this.areasCode = areasCode;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setPopulation(Integer population) {
                this.population = population;
            }

            public void setOpenControl(Integer openControl) {
                this.openControl = openControl;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setAreas(AreasDTOX areas) {
                this.areas = areas;
            }

            /**
             * Has the same shape as UserDTO.AreasDTO but is kept as a separate nested class. A key
             * added to one level of the JSON must be added to whichever of the two classes maps
             * that level, or it is silently dropped.
             */
            public static class AreasDTOX {
                /**
                 * areasFullName : string
                 * code : string
                 * name : string
                 * status : 0
                 * createTime : string
                 * uid : string
                 * updateTime : string
                 */

                @SerializedName("areasFullName")
                private String areasFullName;
                @SerializedName("code")
                private String code;
                @SerializedName("name")
                private String name;
                /**
                 * Boxed, so null when the key is absent; no check ties it to any set of allowed
                 * values.
                 */
                @SerializedName("status")
                private Integer status;
                @SerializedName("createTime")
                private String createTime;
                @SerializedName("uid")
                private String uid;
                @SerializedName("updateTime")
                private String updateTime;

                /**
                 * Direct field reads; a null result means the key was missing or null in this
                 * areas object.
                 */
                public String getAreasFullName() {
                    return areasFullName;
                }

                public String getCode() {
                    return code;
                }

                public String getName() {
                    return name;
                }

                public Integer getStatus() {
                    return status;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getUid() {
                    return uid;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                /**
                 * Plain assignments, null accepted, with no link to the association's own
                 * areasCode field.
                 */
                public void setAreasFullName(String areasFullName) {
                    this.areasFullName = areasFullName;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setStatus(Integer status) {
                    this.status = status;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setUid(String uid) {
                    this.uid = uid;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }
            }
        }

        /**
         * Maps the areas object directly under user. Its code is a separate field from
         * UserDTO.areasCode, and no code here checks that the two agree.
         */
        public static class AreasDTO {
            /**
             * areasFullName : string
             * code : string
             * name : string
             * status : 0
             * createTime : string
             * uid : string
             * updateTime : string
             */

            @SerializedName("areasFullName")
            private String areasFullName;
            @SerializedName("code")
            private String code;
            @SerializedName("name")
            private String name;
            /**
             * Boxed, so null when absent. Comparing it with == against another Integer tests
             * identity rather than value outside the small cached range, so equals is the reliable
             * test.
             */
            @SerializedName("status")
            private Integer status;
            @SerializedName("createTime")
            private String createTime;
            @SerializedName("uid")
            private String uid;
            @SerializedName("updateTime")
            private String updateTime;

            /**
             * Each getter returns its field unchanged, null when the areas JSON lacked that key.
             */
            public String getAreasFullName() {
                return areasFullName;
            }

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public Integer getStatus() {
                return status;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getUid() {
                return uid;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            /**
             * Setters store their argument as given; Gson does not call them, so parsed values
             * never pass through here.
             */
            public void setAreasFullName(String areasFullName) {
                this.areasFullName = areasFullName;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            /**
             * Last setter of the innermost class. The nested classes define no equals or hashCode,
             * so two instances with the same values are still unequal, and collections treat them
             * as distinct.
             */
            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
