/*
 * Wraps one XXPermissions builder made from the context in with(). permission() adds names to it
 * and returns this, so calls can be chained. request() hands the callback to the builder. The
 * order is with, then permission as often as needed, then request; isGranted checks a single
 * permission without a builder.
 */
package vendor.permission.core;

import android.content.Context;

import com.hjq.permissions.XXPermissions;

/**
 * Runtime permission request over XXPermissions: with(context), add permissions, then
 * request(callback).
 */
public final class PermissionRequest {

    private final XXPermissions permissions;

    private PermissionRequest(Context context) {
        permissions = XXPermissions.with(context);
    }

    public static PermissionRequest with(Context context) {
        return new PermissionRequest(context);
    }

    public static boolean isGranted(Context context, String permission) {
        return XXPermissions.isGranted(context, permission);
    }

    public PermissionRequest permission(String... permission) {
        permissions.permission(permission);
        return this;
    }

    public void request(PermissionCallback callback) {
        permissions.request(callback);
    }
}
