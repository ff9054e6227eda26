/*
 * Builds the full address of each server endpoint by joining a base address with a fixed path.
 * Every path built on baseUrl starts with /iafoot-web; only the crop picture address uses
 * fileBaseUrl, under /iafoot-picture. Both bases are copied from AppConfig once, when this class
 * is first initialized, and each getter returns a fresh string built from those copies. The class
 * also carries public static values (web address, debug flag, screen size) that any caller can
 * read or overwrite.
 */
package cn.obrenex.news.api3;

import cn.obrenex.news.a_view_new.base.AppConfig;

public class ApiUrls {
    /**
     * Shares the web/collect prefix with the list, add, delete and batch-delete collect addresses
     * below.
     */
    public static String getCollectCommentUrl() {
        return baseUrl + "/iafoot-web/web/collect/getComment";
    }

    /**
     * Login, logout, register, update, validation and the password and mobile changes all sit
     * under /iafoot-web/login.
     */
    public static String getLoginUrl() {
        return baseUrl + "/iafoot-web/login/login";
    }

    public static String getLogoutUrl() {
        return baseUrl + "/iafoot-web/login/logout";
    }

    /**
     * Sits under /iafoot-web/concern, as do the follow, unfollow, fans and user details addresses.
     */
    public static String getMyFansMessageUrl() {
        return baseUrl + "/iafoot-web/concern/getMyFansMessage";
    }

    public static String getMyMessageUrl() {
        return baseUrl + "/iafoot-web/concern/getMyMessage";
    }

    /**
     * The personal study video list; getStudyVideoListUrl uses getList on the same studyVideo
     * path.
     */
    public static String getMyStudyVideoListUrl() {
        return baseUrl + "/iafoot-web/studyVideo/myStudyVideoList";
    }

    public static String getAddStudyVideoUrl() {
        return baseUrl + "/iafoot-web/studyVideo/add";
    }


    /**
     * Read once when ApiUrls is initialized, so a later change to AppConfig.apiBaseUrl does not
     * reach the addresses built here. Any static method call first triggers that initialization,
     * so the field's position below the methods does not matter.
     */
    private static String baseUrl = AppConfig.apiBaseUrl;
    /**
     * Used only by getCropPictureUrl, so that address follows AppConfig.imageBaseUrl rather than
     * apiBaseUrl.
     */
    private static String fileBaseUrl = AppConfig.imageBaseUrl;
    public static String webUrl = AppConfig.webBaseUrl;
    /**
     * Public and mutable; both screen fields stay 0 until some caller assigns them.
     */
    public static int screenWidth;
    /**
     * Copied from AppConfig once at class initialization, like the base addresses, but public, so
     * callers can overwrite it.
     */
    public static boolean debugMode = AppConfig.debugMode;
    public static int screenHeight;
    // 注册
    public static String getRegisterUrl() {
        // For example, with baseUrl set to B the result is B followed by
        // /iafoot-web/login/register; no separator is added, so a base ending in a slash yields a
        // double slash.
        return baseUrl + "/iafoot-web/login/register";
    }
    // 修改密码
    public static String getResetPasswordByOldUrl() {
        return baseUrl + "/iafoot-web/login/resetPassWordByOldPassWord";
    }
    // 获取博文收藏列表
    public static String getCollectListUrl() {
        return baseUrl + "/iafoot-web/web/collect/getList";
    }
    // 查询博客
    public static String getSearchBlogUrl() {
        return baseUrl + "/iafoot-web/search/sqlSearchBlog";
    }
    // 搜索视频
    public static String getSearchVideoUrl() {
        return baseUrl + "/iafoot-web/search/sqlSearchVideo";
    }
    // 修改个人资料
    public static String getUpdateUrl() {
        return baseUrl + "/iafoot-web/login/update";
    }
    // 裁剪图片
    public static String getCropPictureUrl() {
        return fileBaseUrl + "/iafoot-picture/file/cropperPicture";
    }
    public static String getUserAsAssociationUrl() {
        return baseUrl + "/iafoot-web/web/association/getUserAsAssociation";
    }
    public static String getUserDetailsUrl() {
        return baseUrl + "/iafoot-web/concern/getUserDetails";
    }
    // 根据uid查询用户
    public static String getSelectUserByUidUrl() {
        return baseUrl + "/iafoot-web/login/selectUserByUid";
    }
    public static String getUserDetailsAllUrl() {
        return baseUrl + "/iafoot-web/concern/getUserDetailsAll";
    }
    // 用户列表
    public static String getUserListUrl() {
        return baseUrl + "/iafoot-web/login/getList";
    }
    public static String getValidationUrl() {
        return baseUrl + "/iafoot-web/login/validation";
    }
    // 添加视频评论
    public static String getAddVideoCommentUrl() {
        return baseUrl + "/iafoot-web/web/comment/video/add";
    }
    // 浏览记录列表
    public static String getVisitVideoByUidUrl() {
        return baseUrl + "/iafoot-web/webVisit/getVideoByUid";
    }
    public static String getResourceSortListUrl() {
        return baseUrl + "/iafoot-web/resourceSort/getList";
    }
    // 点赞/取消点赞博客
    public static String getPraiseBlogByUidUrl() {
        return baseUrl + "/iafoot-web/web/praise/praiseBlogByUid";
    }
    // 学习视频
    public static String getStudyVideoListUrl() {
        return baseUrl + "/iafoot-web/studyVideo/getList";
    }
    // 删除收藏
    public static String getCollectDeleteUrl() {
        return baseUrl + "/iafoot-web/web/collect/delete";
    }
    // 添加评论
    public static String getAddCommentUrl() {
        return baseUrl + "/iafoot-web/web/comment/add";
    }
    // 添加视频收藏
    public static String getAddCollectVideoUrl() {
        return baseUrl + "/iafoot-web/web/collect/video/add";
    }
    // 获取所有城市
    public static String getAllCityListUrl() {
        return baseUrl + "/iafoot-web/areas/getAllCityList";
    }
    /**
     * Differs from getAddCollectVideoUrl only in its last segment, addShare instead of add;
     * getAddShareCollectUrl does the same for non-video collects.
     */
    public static String getAddShareCollectVideoUrl() {
        return baseUrl + "/iafoot-web/web/collect/video/addShare";
    }
    public static String getAreasByNameUrl() {
        return baseUrl + "/iafoot-web/areas/getAreasByName";
    }
    /**
     * Lives under /classify together with getBlogSortListUrl, not under /index or /search.
     */
    public static String getArticleByBlogSortUidUrl() {
        return baseUrl + "/iafoot-web/classify/getArticleByBlogSortUid";
    }
    // 点赞
    public static String getContentPraiseBlogUrl() {
        return baseUrl + "/iafoot-web/content/praiseBlogByUid";
    }
    // 添加收藏
    public static String getAddCollectUrl() {
        return baseUrl + "/iafoot-web/web/collect/add";
    }
    public static String getAddShareCollectUrl() {
        return baseUrl + "/iafoot-web/web/collect/addShare";
    }
    /**
     * Both association addresses here and getUserApplyAssociationUrl share web/association, as
     * does getUserAsAssociationUrl.
     */
    public static String getAssociationListUrl() {
        return baseUrl + "/iafoot-web/web/association/getList";
    }
    // 根据级别查询博客
    public static String getBlogByLevelUrl() {
        return baseUrl + "/iafoot-web/index/getBlogByLevel";
    }
    // 浏览记录列表
    public static String getVisitBlogByUidUrl() {
        return baseUrl + "/iafoot-web/webVisit/getBlogByUid";
    }
    // 获取博客分类
    public static String getBlogSortListUrl() {
        return baseUrl + "/iafoot-web/classify/getBlogSortList";
    }
    // 批量删除浏览记录
    public static String getDeleteVisitBatchUrl() {
        return baseUrl + "/iafoot-web/webVisit/deleteBatch";
    }
    // 修改手机号码
    public static String getChangeMobileUrl() {
        return baseUrl + "/iafoot-web/login/changeMobile";
    }
    // 获取评论列表
    public static String getCommentListUrl() {
        return baseUrl + "/iafoot-web/web/comment/getList";
    }
    // 关注
    public static String getAddConcernUrl() {
        return baseUrl + "/iafoot-web/concern/add";
    }
    // 取消关注
    public static String getDeleteConcernUrl() {
        return baseUrl + "/iafoot-web/concern/delete";
    }
    // 关注用户列表
    public static String getUsersUrl() {
        return baseUrl + "/iafoot-web/concern/getUsers";
    }
    // 批量删除学习视频
    public static String getDeleteStudyVideoBatchUrl() {
        return baseUrl + "/iafoot-web/studyVideo/deleteBatch";
    }
    // 删除粉丝
    public static String getDeleteFansUrl() {
        return baseUrl + "/iafoot-web/concern/deleteFans";
    }
    // 批量删除收藏
    public static String getDeleteCollectBatchUrl() {
        return baseUrl + "/iafoot-web/web/collect/deleteBatch";
    }
    // 粉丝列表
    public static String getFansUsersUrl() {
        return baseUrl + "/iafoot-web/concern/getFansUsers";
    }
    // 添加反馈
    public static String getAddFeedbackUrl() {
        return baseUrl + "/iafoot-web/userfeedback/add";
    }
    // 重设密码 验证码
    public static String getResetPasswordByValidationUrl() {
        return baseUrl + "/iafoot-web/login/resetPassWordByValidation";
    }
    // 根据用户行为查询浏览内容列表
    public static String getVisitListByBehaviorUrl() {
        return baseUrl + "/iafoot-web/webVisit/getListByBehavior";
    }
    // 获取用户的积分列表
    public static String getCommentCreditsListUrl() {
        return baseUrl + "/iafoot-web/web/comment/getCreditsList";
    }
    // 申请加入协会
    public static String getUserApplyAssociationUrl() {
        return baseUrl + "/iafoot-web/web/association/userApplyAssociation";
    }
}
