/*
 * Checks that the cache singletons keep what is stored in them: a login stays until
 * clearLoginInfo, while the stored phone number survives the clear. A search-history list comes
 * back in the same order it was saved.
 */
package cn.obrenex.news.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.obrenex.model.login.LoginDTO;
import cn.obrenex.model.me.UserInfoDTO;
import cn.obrenex.news.AppTest;

import java.util.Arrays;

import org.junit.Test;

public class CachesTest extends AppTest {

    @Test
    public void loginIsKeptUntilClearedButThePhoneStays() {
        UserInfoCache cache = UserInfoCache.getInstance();
        LoginDTO login = new LoginDTO();
        login.setToken("t1");
        login.setValidityTime(42L);
        UserInfoDTO user = new UserInfoDTO();
        user.setNickName("小明");
        login.setUser(user);
        cache.setLoginDTO(login);
        cache.setPhone("13800000009");

        assertEquals("t1", cache.getLoginDTO().getToken());
        assertEquals(42L, cache.getLoginDTO().getValidityTime());
        assertEquals("小明", cache.getLoginDTO().getUser().getNickName());

        // Clearing the login drops the whole LoginDTO, including its token, validity and user, but
        // leaves the phone number set just before.
        cache.clearLoginInfo();
        assertNull(cache.getLoginDTO());
        assertEquals("13800000009", cache.getPhone());
    }

    @Test
    public void searchHistoryListsAreStoredInOrder() {
        SearchInfoCache cache = SearchInfoCache.getInstance();
        // Reads null only while nothing has saved a home history yet in this process.
        assertNull(cache.getHome());
        cache.setHome(Arrays.asList("新闻", "视频"));
        assertEquals(Arrays.asList("新闻", "视频"), cache.getHome());
    }
}
