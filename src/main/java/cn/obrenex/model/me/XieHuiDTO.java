/*
 * Carries one XieHui record: string identifiers and times, int counters such as integral and
 * population, and a nested AreasEntity describing an area. It implements the Entity interface from
 * app.common.base.model and java.io.Serializable. Its inner AreasEntity is Serializable too, and
 * all other fields are Strings or ints, so a whole instance, including its areas object, can pass
 * through Java serialization. All accessors are direct field reads and writes with no validation.
 */
package cn.obrenex.model.me;

import app.common.base.model.Entity;

import java.io.Serializable;

public class XieHuiDTO implements Entity, Serializable {

    /**
     * activeNumStr is kept as text, while population and integral are ints, so no numeric parsing
     * or range check applies to it.
     */
    private String activeNumStr;
    private String adminUid;
    /**
     * areas holds a nested object and areasCode a separate string; nothing ties areasCode to
     * areas.getCode(), so the two can disagree.
     */
    private AreasEntity areas;
    private String areasCode;
    private String createTime;
    /**
     * integral, openControl, population and status default to 0 when never set, which is
     * indistinguishable from an explicit 0.
     */
    private int integral;
    private String logoUrl;
    private String name;
    private int openControl;
    private int population;
    private String profile;
    private int status;
    private String uid;
    private String updateTime;

    public String getActiveNumStr() {
        return activeNumStr;
    }

    public String getAdminUid() {
        return adminUid;
    }

    public AreasEntity getAreas() {
        return areas;
    }

    public String getAreasCode() {
        return areasCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getIntegral() {
        return integral;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }

    public int getOpenControl() {
        return openControl;
    }

    public int getPopulation() {
        return population;
    }

    public String getProfile() {
        return profile;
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

    public void setActiveNumStr(String activeNumStr) {
        this.activeNumStr = activeNumStr;
    }

    public void setAdminUid(String adminUid) {
        this.adminUid = adminUid;
    }

    /**
     * setAreas stores the reference it is given, so later changes made through that AreasEntity
     * show up in this object; null is accepted and getAreas then returns null.
     */
    public void setAreas(AreasEntity areas) {
        this.areas = areas;
    }

    public void setAreasCode(String areasCode) {
        this.areasCode = areasCode;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenControl(int openControl) {
        this.openControl = openControl;
    }

    public void setPopulation(int population) {
        this.population = population;
    }

    public void setProfile(String profile) {
        this.profile = profile;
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

    /**
     * As a non-static inner class, each AreasEntity is bound to an enclosing XieHuiDTO and is
     * created as outer.new AreasEntity(); serializing it also writes that enclosing object through
     * the hidden reference.
     */
    public class AreasEntity implements Serializable {

        /**
         * areasFullName, code and name are independent strings; no method builds the full name
         * from the others or checks them against each other.
         */
        private String areasFullName;
        private String code;
        private String createTime;
        private String name;
        private int status;
        private String uid;
        private String updateTime;

        public String getAreasFullName() {
            return areasFullName;
        }

        public String getCode() {
            return code;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getName() {
            return name;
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

        public void setAreasFullName(String areasFullName) {
            this.areasFullName = areasFullName;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setName(String name) {
            this.name = name;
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
}
