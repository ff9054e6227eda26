package vendor.permission.core;

import com.hjq.permissions.Permission;

/**
 * Permission groups requested together.
 */
public final class PermissionNames {

    private PermissionNames() {
    }

    public static final class Group {
        /** Storage read/write, needed to save downloads (e.g. the update APK). */
        public static final String[] BASIC = Permission.Group.STORAGE;

        private Group() {
        }
    }
}
