/*
 * Shows CommonDialog through BaseActivity.showDialog over an AgreementActivity and checks that
 * each button calls its callback method and closes the dialog, that a null title hides the title
 * view, and that a null cancel text hides the later button.
 */
package cn.obrenex.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import app.common.res.id;

import cn.obrenex.news.AppTest;
import cn.obrenex.news.base.BaseActivity;
import cn.obrenex.news.welcome.AgreementActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class CommonDialogTest extends AppTest {

    /**
     * JUnit builds a new test instance per test, so calls starts empty in each test and grows
     * across the dialogs shown within one.
     */
    private final List<String> calls = new ArrayList<>();
    private final CommonDialog.DialogCallback callback = new CommonDialog.DialogCallback() {
        public void onLater() { calls.add("later"); }
        public void onConfirm() { calls.add("confirm"); }
    };

    private CommonDialog show(String title, String ok, String cancel) {
        // Built without extras, only to host the dialog.
        AgreementActivity activity = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        BaseActivity.showDialog(activity, title, "内容", ok, cancel, callback);
        // The dialog just shown is the latest one Robolectric recorded.
        return (CommonDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void buttonsCallBackAndClose() {
        CommonDialog dialog = show("标题", "确定", "取消");
        assertEquals("标题", ((TextView) dialog.findViewById(id.dialog_title)).getText().toString());
        dialog.findViewById(id.dialog_later).performClick();
        // "later" alone is recorded and the dialog closes.
        assertEquals("[later]", calls.toString());
        assertFalse(dialog.isShowing());

        dialog = show(null, "确定", "取消");
        assertEquals(View.GONE, dialog.findViewById(id.dialog_title).getVisibility());
        dialog.findViewById(id.dialog_confirm).performClick();
        // The list grows from the first dialog's entry, showing callbacks land in click order.
        assertEquals("[later, confirm]", calls.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void withoutCancelTextThereIsNoLaterButton() {
        // Null cancel text with only a confirm label.
        CommonDialog dialog = show(null, "知道了", null);
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.findViewById(id.dialog_later).getVisibility());
        assertEquals("知道了", ((TextView) dialog.findViewById(id.dialog_confirm)).getText().toString());
    }
}
