/*
 * Opens AgreementActivity with each of three title extras and checks that the action bar echoes
 * the title and that the body text is the agreement chosen by that title.
 */
package cn.obrenex.news.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import cn.obrenex.news.AppTest;
import cn.obrenex.news.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AgreementActivityTest extends AppTest {

    /**
     * Builds a fresh activity for each title, asserts the title is echoed and returns the body
     * text, which the test checks only by its opening words.
     */
    private String textFor(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgreementActivity.class)
                .putExtra("title", title);
        AgreementActivity activity =
                Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
        assertEquals(title, ((TextView) activity.findViewById(R.id.tv_actionbar_title)).getText().toString());
        return ((TextView) activity.findViewById(R.id.tv_xieyi)).getText().toString();
    }

    @Test
    public void titlePicksTheText() {
        assertTrue(textFor("隐私政策").startsWith("示例资讯隐私政策"));
        assertTrue(textFor("新闻负责人协议").startsWith("欢迎您成为星河新闻负责人"));
        assertTrue(textFor("用户协议").startsWith("示例资讯用户协议"));
    }
}
