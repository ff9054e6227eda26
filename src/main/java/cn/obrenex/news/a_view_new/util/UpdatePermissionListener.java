package cn.obrenex.news.a_view_new.util;

import android.content.Context;

import f.a.b.s.b;

import g.g.a.e_2;
import g.g.a.v;

import java.util.List;

class UpdatePermissionListener implements e_2 {
    final AppDialogManager.OnConfirmListener listener;
    final Context context;

    UpdatePermissionListener(AppDialogManager appDialogManager, AppDialogManager.OnConfirmListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void a(List<String> permissions, boolean never) {
        // On permanent denial the message is shown first, then v.j receives the denied
        // permissions.
        if (never) {
            b.b(context, "被永久拒绝授权，请手动授予文件操作权限");
            v.j(context, permissions);
        } else {
            b.b(context, "权限未授予，无法下载最新版本");
        }
    }

    @Override
    public void b(List<String> permissions, boolean all) {
        listener.onConfirm("Update");
    }
}
